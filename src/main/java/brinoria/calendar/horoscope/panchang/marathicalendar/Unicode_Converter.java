package brinoria.calendar.horoscope.panchang.marathicalendar;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns text typed in the legacy Devlys (Kruti Dev 010 layout) Devanagari font encoding, as push
 * messages are rendered with Devlys_010.ttf, into Unicode for sharing. Each legacy glyph maps to
 * its Unicode letters; then the split vowel signs are joined, the short-i sign (typed before its
 * consonant) moves after the consonant cluster, and the reph (typed after its syllable) moves
 * before it. Characters outside the table pass unchanged.
 */
public class Unicode_Converter {
    private static final char REPH = '\uE000';
    private static final char PRE_I = '\uE001';
    private static final String HALANT = "\u094D";
    private static final String SIGNS = "ािीुूृेैोौंँःॅॉ़";

    private static final String[] BEFORE = {"bZ", "ई", "b±", "ईं"};

    private static final String[] GLYPHS = {
            "v", "अ", "b", "इ", "m", "उ", "Å", "ऊ", "_", "ऋ", ",", "ए",
            "d", "क", "D", "क्", "[", "ख्", "x", "ग", "X", "ग्", "?", "घ्", "³", "ङ",
            "p", "च", "P", "च्", "N", "छ", "t", "ज", "T", "ज्", ">", "झ्", "¥", "ञ",
            "V", "ट", "B", "ठ", "M", "ड", "<", "ढ", ".", "ण्",
            "r", "त", "R", "त्", "F", "थ्", "n", "द", "/", "ध्", "u", "न", "U", "न्",
            "i", "प", "I", "प्", "Q", "फ", "¶", "फ्", "c", "ब", "C", "ब्", "H", "भ्", "e", "म", "E", "म्",
            ";", "य", "¸", "य्", "j", "र", "y", "ल", "Y", "ल्", "G", "ळ", "o", "व", "O", "व्",
            "'", "श्", "\"", "ष्", "l", "स", "L", "स्", "g", "ह",
            "{", "क्ष्", "=", "त्र्", "«", "त्र्", "K", "ज्ञ", "J", "श्र", "Ø", "क्र", "Ù", "त्त्",
            "Ì", "द्द", "í", "द्ध", "|", "द्य", "}", "द्व", "#", "रु", ":", "रू",
            "z", "्र", "ª", "्र", "~", "्", "+", "़",
            "k", "ा", "h", "ी", "q", "ु", "w", "ू", "`", "ृ", "s", "े", "S", "ै",
            "a", "ं", "¡", "ँ", "%", "ः", "W", "ॅ", "‚", "ॉ",
            "f", "" + PRE_I, "Z", "" + REPH, "±", REPH + "ं",
            "A", "।", "-", ".", "&", "-", "¼", "(", "½", ")", "^", "‘", "*", "’", "Þ", "“", "ß", "”",
            "\\", "?", "]", ",", "@", "/", "¿", "{", "À", "}",
            "å", "०", "ƒ", "१", "„", "२", "…", "३", "†", "४", "‡", "५", "ˆ", "६", "‰", "७", "Š", "८", "‹", "९"
    };

    /** Vowel signs typed in two parts, and half letters completed by the aa sign. */
    private static final String[] AFTER = {
            "ाे", "ो", "ाै", "ौ", "्ा", "", "्ो", "ो", "्ौ", "ौ",
            "अा", "आ", "अो", "ओ", "अौ", "औ", "अॉ", "ऑ", "एे", "ऐ"
    };

    private static final Map<Character, String> MAP = new HashMap<>();

    static {
        for (int i = 0; i < GLYPHS.length; i += 2) {
            MAP.put(GLYPHS[i].charAt(0), GLYPHS[i + 1]);
        }
    }

    public String covert(String legacy) {
        for (int i = 0; i < BEFORE.length; i += 2) {
            legacy = legacy.replace(BEFORE[i], BEFORE[i + 1]);
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < legacy.length(); i++) {
            String u = MAP.get(legacy.charAt(i));
            out.append(u != null ? u : String.valueOf(legacy.charAt(i)));
        }
        String s = out.toString();
        for (int i = 0; i < AFTER.length; i += 2) {
            s = s.replace(AFTER[i], AFTER[i + 1]);
        }
        StringBuilder sb = new StringBuilder(s);

        // The short-i sign goes after the consonant that follows it, and after any halant-joined ones.
        for (int i = sb.indexOf("" + PRE_I); i >= 0; i = sb.indexOf("" + PRE_I, i + 1)) {
            int j = skipNukta(sb, i + 2);
            while (j + 1 < sb.length() && sb.charAt(j) == HALANT.charAt(0)) {
                j = skipNukta(sb, j + 2);
            }
            j = Math.min(j, sb.length());
            sb.deleteCharAt(i);
            sb.insert(j - 1, 'ि');
            i = j - 1;
        }

        // The reph goes before the syllable it follows: back over the vowel signs to the consonant,
        // and back over any halant-joined consonants before it.
        for (int r = sb.indexOf("" + REPH); r >= 0; r = sb.indexOf("" + REPH, r + 1)) {
            int p = r - 1;
            while (p > 0 && SIGNS.indexOf(sb.charAt(p)) >= 0) {
                p--;
            }
            while (p >= 2 && sb.charAt(p - 1) == HALANT.charAt(0)) {
                p -= 2;
            }
            sb.deleteCharAt(r);
            if (p < 0) {
                p = 0;
            }
            sb.insert(p, "र" + HALANT);
            r += 1;
        }
        return sb.toString();
    }

    private static int skipNukta(StringBuilder sb, int j) {
        return j < sb.length() && sb.charAt(j) == '़' ? j + 1 : j;
    }
}
