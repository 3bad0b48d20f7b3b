#!/usr/bin/env python3
"""Writes src/main/assets/databases/marathi.db: SAMPLE data (not a real panchang) in the schema of
database.External_Database_Impl, for the years (this year - 1) .. (this year + 1).
Run: python3 build/tools/make-marathi-db.py"""
import datetime, os, sqlite3

OUT = os.path.join(os.path.dirname(__file__), "../../src/main/assets/databases/marathi.db")
MONTHS = "जानेवारी फेब्रुवारी मार्च एप्रिल मे जून जुलै ऑगस्ट सप्टेंबर ऑक्टोबर नोव्हेंबर डिसेंबर".split()  # = Utils.hindi_months
WEEK = "रविवार सोमवार मंगळवार बुधवार गुरुवार शुक्रवार शनिवार".split()  # Sunday first = Utils.hindi_weeks
LUNAR = "चैत्र वैशाख ज्येष्ठ आषाढ श्रावण भाद्रपद आश्विन कार्तिक मार्गशीर्ष पौष माघ फाल्गुन".split()
TITHI = "प्रतिपदा द्वितीया तृतीया चतुर्थी पंचमी षष्ठी सप्तमी अष्टमी नवमी दशमी एकादशी द्वादशी त्रयोदशी चतुर्दशी पौर्णिमा".split()
NAK = "अश्विनी भरणी कृत्तिका रोहिणी मृग आर्द्रा पुनर्वसू".split()
YOG = "विष्कंभ प्रीती आयुष्मान सौभाग्य शोभन".split()
KARAN = "बव बालव कौलव तैतिल गर वणिज".split()
# one "day name" per month, January first; lunar months: April = चैत्र
FEST = ("14 मकर संक्रांत|5 वसंत पंचमी|15 होळी|9 राम नवमी|15 बुद्ध पौर्णिमा|15 वटपौर्णिमा|11 आषाढी एकादशी|"
        "5 नागपंचमी|14 अनंत चतुर्दशी|10 दसरा|2 भाऊबीज|15 दत्त जयंती").split("|")
HOL = ("26 प्रजासत्ताक दिन|19 छत्रपती शिवाजी महाराज जयंती|16 धुलिवंदन|14 डॉ. बाबासाहेब आंबेडकर जयंती|1 महाराष्ट्र दिन|"
       "17 बकरी ईद|16 मोहरम|15 स्वातंत्र्य दिन|4 गणेश चतुर्थी|2 गांधी जयंती|15 गुरु नानक जयंती|25 नाताळ").split("|")
IMP = ("12 राष्ट्रीय युवा दिन|27 मराठी भाषा दिन|8 जागतिक महिला दिन|7 जागतिक आरोग्य दिन|3 जागतिक पत्रकारिता दिन|"
       "5 जागतिक पर्यावरण दिन|1 कृषी दिन|29 राष्ट्रीय क्रीडा दिन|5 शिक्षक दिन|15 वाचन प्रेरणा दिन|14 बालदिन|10 मानवी हक्क दिन").split("|")
# by lunar day: 1..15 shukla, 16..30 krishna (30 = amavasya)
VRAT = {4: ["चतुर्थी"], 6: ["षष्ठी"], 8: ["अष्टमी"], 9: ["नवमी"], 11: ["भागवत एकादशी"], 13: ["प्रदोष"],
        14: ["चतुर्दशी"], 15: ["पौर्णिमा", "शुभ दिवस"], 19: ["संकष्ट चतुर्थी"], 22: ["पंचक"], 29: ["शिवरात्री"],
        30: ["अमावस्या"]}
MUH = {6: "विवाह मुहूर्त", 21: "विवाह मुहूर्त", 7: "उपनयन (मुंजीचे) मुहूर्त", 16: "वास्तु मुहूर्त", 17: "जावळ मुहूर्त"}
RAGU = [(7, 6, 4), (1, 5, 3), (6, 4, 2), (4, 3, 1), (5, 2, 0), (3, 1, 6), (2, 0, 5)]  # 1.5 h slots from 06:00


def day_of(entries, d):  # the month's name on its day, else "-"
    day, name = entries[d.month - 1].split(" ", 1)
    return name if int(day) == d.day else "-"


def slot(s):
    a, b = 360 + 90 * s, 450 + 90 * s
    return "%02d:%02d ते %02d:%02d" % (a // 60, a % 60, b // 60, b % 60)


if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
for t, cols in [("main_table", "date day month year year_num year_name weekday paksh month_name month_date suryodya "
                 "suryast abijth dur_mor dur_eve"),
                ("main_table1", "date thithi nakshatra yog karan importantdays festivals holiday leave_flag"),
                ("ragu_kulikai_emakandam", "year weekday ragu kuligai emakandam"),
                ("viratha_table", "date vratdays year"), ("muhurth_21", "date muhurth")]:
    db.execute("CREATE TABLE `%s` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s)"
               % (t, ", ".join("`%s` TEXT" % c for c in cols.split())))
ins = lambda t, *v: db.execute("INSERT INTO %s VALUES (NULL%s)" % (t, ",?" * len(v)), v)
this = datetime.date.today().year
for y in range(this - 1, this + 2):
    for w, (r, k, e) in zip(WEEK, RAGU):
        ins("ragu_kulikai_emakandam", str(y), w, slot(r), slot(k), slot(e))
    d = datetime.date(y, 1, 1)
    while d.year == y:
        ds, n, shukla = "%d/%d/%d" % (d.day, d.month, y), d.toordinal(), d.day <= 15
        last = ((d.replace(day=28) + datetime.timedelta(4)).replace(day=1) - datetime.timedelta(1)).day
        t = d.day - 1 if shukla else max(0, 14 - (last - d.day))  # the krishna half ends on amavasya
        lunar = t + 1 if shukla else t + 16
        ins("main_table", ds, str(d.day), MONTHS[d.month - 1], str(y), str(y - 78 if d.month > 3 else y - 79),
            "शालिवाहन शके", WEEK[(d.weekday() + 1) % 7], "शुक्ल" if shukla else "कृष्ण", LUNAR[(d.month + 8) % 12],
            str(t + 1), "06:50", "18:20", "12:10 ते 12:58", "08:40 ते 09:28", "-" if d.day % 2 else "15:10 ते 15:58")
        hol = day_of(HOL, d)
        ins("main_table1", ds, TITHI[t] if lunar < 30 else "अमावस्या", NAK[n % 7], YOG[n % 5], KARAN[n % 6],
            day_of(IMP, d), day_of(FEST, d), hol, "0" if hol == "-" else "1")
        for v in VRAT.get(lunar, []):
            ins("viratha_table", ds, v, str(y))
        if d.day in MUH:
            ins("muhurth_21", ds, MUH[d.day])
        d += datetime.timedelta(days=1)
db.commit()
db.execute("PRAGMA user_version = 2")
db.execute("PRAGMA journal_mode = DELETE")
db.execute("VACUUM")
db.close()
