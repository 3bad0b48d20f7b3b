/*
 * Shows one day as a pager page. The "title" argument is the date key that showDay looks up, and
 * the first row it returns fills the date, weekday, Paksh, month and year names, Abijth, Dur_mor
 * and Dur_eve, Suryodya and Suryast texts. showDay then chains further lookups from that row's
 * date: kalangal_view for the weekday's Ragu, Kuligai and Emakandam values, others for Thithi,
 * Nakshatra, Yog, Karan, leave and festival text, and Viratham_view for vrat names and their
 * icons. Most queries run on the disk executor and post their results to the main thread, which
 * drops them once the fragment is no longer added. Buttons move the shared pager, restart the date
 * or month screens through saved preferences, open the notes screens, or offer an interstitial
 * before leaving. The ad containers follow the "add_remove" preference and the network state.
 */
package Fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import database.Internal_Database;
import database.MainApplication;
import database.pojo.Main_table;
import database.pojo.Main_table1;
import database.pojo.Ragu_table;
import database.pojo.Viratha_table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;

import brinoria.calendar.horoscope.panchang.marathicalendar.AppExecutors;
import brinoria.calendar.horoscope.panchang.marathicalendar.FragmentInterface;
import brinoria.calendar.horoscope.panchang.marathicalendar.Notes_Fragment;
import brinoria.calendar.horoscope.panchang.marathicalendar.Notes_List;
import brinoria.calendar.horoscope.panchang.marathicalendar.R;
import brinoria.calendar.horoscope.panchang.marathicalendar.SharedPreference;
import brinoria.calendar.horoscope.panchang.marathicalendar.Temp_date_2;
import brinoria.calendar.horoscope.panchang.marathicalendar.Temp_month_1;
import brinoria.calendar.horoscope.panchang.marathicalendar.Utils;

import static android.content.Context.LAYOUT_INFLATER_SERVICE;
import static brinoria.calendar.horoscope.panchang.marathicalendar.Temp_date_2.Fb_Native_banner_FromMain2;
import static brinoria.calendar.horoscope.panchang.marathicalendar.Temp_date_2.interstitialAd_day;
import static brinoria.calendar.horoscope.panchang.marathicalendar.Temp_date_2.mPager;
import static brinoria.calendar.horoscope.panchang.marathicalendar.Utils.get_month_num;

public class Fragment_day2 extends Fragment implements FragmentInterface {
    TextView eng_date, week_day, leave_txt, ragu_txt, ani_time, emakandam_txt, kuliaki_txt, dur_txt1, dur_txt2;
    LinearLayout img_lay, lay_nearm1, lay_kalam1, main_layy, ads_lay;
    ImageView back_arrow;
    TextView hindi_month, hindi_month2;
    Bundle args;
    TextView load_txt, txt12, txt22, txt32, txt42, fes_txt, virathaday_txt;
    ImageView remind_img;
    Button month_but;
    /**
     * Day, zero-based month and year of the shown row, filled by showDay; the goto picker declares
     * its own locals with these names and does not use these fields.
     */
    int mYear = 0, mMonth = 0, mDay = 0;
    MainApplication application;
    TextView suryodya_txt, suryast_txt;
    int reminderTapped = 0;
    /**
     * Year string and month as stored in the shown row, saved by showDay; get_month_num turns the
     * same stored month into a number.
     */
    String yearr = "", monthh = "";
    SharedPreference sharedPreference = new SharedPreference();
    Internal_Database internal_database;
    /**
     * Combined important-days and festivals text, rebuilt by others() on the main thread and read
     * by the runnable it posts right after.
     */
    String str1 = "";
    RelativeLayout adLayoutMain;

    /**
     * Binds the views, sets the ad and button state and every click handler, then starts showDay
     * for the argument date; content is revealed only when that lookup finds a row.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.temp_date_2, viewGroup, false);
        args = getArguments();
        application = (MainApplication) requireActivity().getApplication();
        internal_database = Internal_Database.getDatabaseInstance(getActivity());
        eng_date = root.findViewById(R.id.eng_date);
        week_day = root.findViewById(R.id.week_day);
        hindi_month = root.findViewById(R.id.hindi_month);
        ani_time = root.findViewById(R.id.ani_time);
        leave_txt = root.findViewById(R.id.leave_txt);
        fes_txt = root.findViewById(R.id.fes_txt);
        virathaday_txt = root.findViewById(R.id.virathaday_txt);
        hindi_month2 = root.findViewById(R.id.hindi_month2);
        back_arrow = root.findViewById(R.id.back_arrow);
        img_lay = root.findViewById(R.id.img_lay);
        main_layy = root.findViewById(R.id.main_layy);
        load_txt = root.findViewById(R.id.load_txt);
        remind_img = root.findViewById(R.id.remind_img);
        lay_nearm1 = root.findViewById(R.id.lay_nearm1);
        lay_kalam1 = root.findViewById(R.id.lay_kalam1);
        ads_lay = root.findViewById(R.id.ads_lay);
        // Two extra layouts are inflated without a parent and added to lay_nearm1 and lay_kalam1
        // below; the time texts and txt12 to txt42 live in them, so they must be looked up here
        // before showDay or others fill them.
        View inflatedLayout1 = ((LayoutInflater) requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.lay_nearm3, null);
        View inflatedLayout2 = ((LayoutInflater) requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.lay_kalam3, null);
        ragu_txt = inflatedLayout1.findViewById(R.id.ragu_txt);
        kuliaki_txt = inflatedLayout1.findViewById(R.id.kuliaki_txt);
        emakandam_txt = inflatedLayout1.findViewById(R.id.emakandam_txt);
        dur_txt1 = inflatedLayout1.findViewById(R.id.dur_txt1);
        dur_txt2 = inflatedLayout1.findViewById(R.id.dur_txt2);
        suryast_txt = inflatedLayout1.findViewById(R.id.suryast_txt);
        suryodya_txt = inflatedLayout1.findViewById(R.id.suryodya_txt);
        txt12 = inflatedLayout2.findViewById(R.id.txt12);
        txt22 = inflatedLayout2.findViewById(R.id.txt22);
        txt32 = inflatedLayout2.findViewById(R.id.txt32);
        txt42 = inflatedLayout2.findViewById(R.id.txt42);
        lay_nearm1.addView(inflatedLayout1);
        lay_kalam1.addView(inflatedLayout2);
        month_but = root.findViewById(R.id.month_but);
        adLayoutMain = root.findViewById(brinoria.smart.tool.smarttoolslib.R.id.adLayoutMain);
        // The ad container shows only with a network and "add_remove" false; fragmentBecameVisible
        // repeats this check and also loads the banner.
        if (Utils.isNetworkAvailable(requireActivity()) && (!sharedPreference.getBoolean1(requireActivity(), "add_remove"))) {
            adLayoutMain.setVisibility(View.VISIBLE);
        } else {
            adLayoutMain.setVisibility(View.GONE);
        }
        // The month button is hidden when the stored "month_click" value is 1, and shown for any
        // other value.
        if (sharedPreference.getInt(requireActivity(), "month_click") == 1) {
            month_but.setVisibility(View.GONE);
        } else {
            month_but.setVisibility(View.VISIBLE);
        }
        // Uses the year and month set in showDay(); both are empty until that query returns.
        // Finishing before starting means back from the month view does not return here.
        month_but.setOnClickListener(v -> {
            Utils.prefnull(sharedPreference);
            sharedPreference.putString(requireActivity(), "click_year", "" + yearr);
            sharedPreference.putString(requireActivity(), "click_date1", "" + monthh);
            Intent i = new Intent(requireActivity(), Temp_month_1.class);
            requireActivity().finish();
            startActivity(i);
        });
        Button pre_but = root.findViewById(R.id.pre_but);
        Button nxt_but = root.findViewById(R.id.nxt_but);
        // These only change the shared pager's page; this fragment's date is not involved.
        pre_but.setOnClickListener(v -> mPager.setCurrentItem(mPager.getCurrentItem() - 1));
        nxt_but.setOnClickListener(v -> mPager.setCurrentItem(mPager.getCurrentItem() + 1));
        Button goto_but = root.findViewById(R.id.goto_but);
        Button today_but = root.findViewById(R.id.today_but);
        goto_but.setOnClickListener(v -> {
            // The picker opens on today's date taken from the device calendar.
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    (view, year, monthOfYear, dayOfMonth) -> {
                        Utils.prefnull(sharedPreference);
                        // Stored unpadded as day/month/year with the month made one-based, e.g.
                        // dayOfMonth 5, monthOfYear 2 and year Y store "5/3/Y"; the date screen is
                        // then finished and started again.
                        sharedPreference.putString(requireActivity(), "click_date1", (dayOfMonth) + "/" + (monthOfYear + 1) + "/" + year);
                        Intent i = new Intent(requireActivity(), Temp_date_2.class);
                        requireActivity().finish();
                        startActivity(i);
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });
        today_but.setOnClickListener(v -> {
            Utils.prefnull(sharedPreference);
            // Stores an empty "click_date1" instead of a picked date before restarting the date
            // screen.
            sharedPreference.putString(requireActivity(), "click_date1", "");
            Intent i = new Intent(requireActivity(), Temp_date_2.class);
            requireActivity().finish();
            startActivity(i);
        });
        // Setting reminderTapped to 1 makes onResume refresh the reminder icon after returning
        // from the notes screens. The tag holds the page date set in showDay().
        remind_img.setOnClickListener(v -> {
            reminderTapped = 1;
            Utils.prefnull(sharedPreference);
            // A null Get_Notes result for the tagged date opens Notes_Fragment with notes_id "0";
            // any other result opens Notes_List with notes_viratha "0"; both pass the date as
            // notes_date.
            if (internal_database.internal_DB().Get_Notes(remind_img.getTag().toString()) == null) {
                sharedPreference.putString(requireActivity(), "notes_date", "" + remind_img.getTag().toString());
                sharedPreference.putString(requireActivity(), "notes_id", "0");
                startActivity(new Intent(requireActivity(), Notes_Fragment.class));
            } else {
                sharedPreference.putString(requireActivity(), "notes_date", "" + remind_img.getTag().toString());
                sharedPreference.putString(requireActivity(), "notes_viratha", "0");
                startActivity(new Intent(requireActivity(), Notes_List.class));
            }
        });
        back_arrow.setOnClickListener(v -> {
            // The exit dialog appears only when the shared interstitial exists and has loaded;
            // otherwise back simply finishes the activity.
            if (interstitialAd_day != null && interstitialAd_day.isAdLoaded()) {
                Dialog dialog = new Dialog(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.ad_exitdailog);
                // Outside touches do not close it, so only the two buttons can.
                dialog.setCanceledOnTouchOutside(false);
                Button btn_yes = dialog.findViewById(R.id.btn_yes);
                Button btn_no = dialog.findViewById(R.id.btn_no);
                AppCompatTextView editText1 = dialog.findViewById(R.id.editText1);
                btn_yes.setText("होय");
                btn_no.setText("नाही");
                dialog.show();
                editText1.setText("आपण क्षेत्र सोडू इच्छिता?");
                btn_yes.setOnClickListener(v1 -> {
                    // Yes resets ADS_SHOW_DAY_ACTIVITY to 0, shows the ad, finishes the activity,
                    // and then asks the same interstitial object to load again with a
                    // DayInterstitialAdListener attached.
                    sharedPreference.putInt(requireContext(), "ADS_SHOW_DAY_ACTIVITY", 0);
                    dialog.dismiss();
                    interstitialAd_day.show();
                    requireActivity().finish();
                    interstitialAd_day.loadAd(interstitialAd_day.buildLoadAdConfig().withAdListener(new DayInterstitialAdListener(this)).build());
                });
                // No only closes the dialog and keeps the page open.
                btn_no.setOnClickListener(v12 -> {
                    dialog.dismiss();
                });
            } else {
                requireActivity().finish();
            }
        });
        // The "title" argument is the date key; args is read without a null check, so the fragment
        // must be created with arguments.
        showDay(args.getString("title"));
        return root;
    }

    /**
     * Only the reminder icon is refreshed, and only after a tap on it set reminderTapped to 1.
     */
    public void onResume() {
        super.onResume();
        if (reminderTapped == 1) {
            reminderTapped = 0;
            showReminderIcon(args.getString("title"));
        }
    }

    /**
     * The follow-up lookups below use the found row's own date value rather than this argument.
     */
    public void showDay(String date) {
        System.out.println("=======nxtstring :" + date);
        // Open_get runs on the disk executor; every view change happens in the runnable posted
        // back to the main thread.
        AppExecutors.getInstance().diskIO().execute(() -> {
            final List<Main_table> rows = application.getDatabase().main_table_access_data().Open_get("" + date);
            System.out.println("rows " + rows.size());
            Log.d("TAG", "size: " + rows.size());
            // A page removed before the query returns has no activity; its result is dropped.
            FragmentActivity activity = getActivity();
            if (activity != null) activity.runOnUiThread(() -> {
                // Guards against a fragment detached after the activity check but before the
                // runnable runs.
                if (!isAdded()) return;
                // Only the first row is used; with no row nothing is filled, the content stays
                // hidden and no follow-up lookups start.
                if (rows.size() != 0) {
                    mYear = Integer.parseInt(rows.get(0).getYear());
                    // The month is kept zero-based: get_month_num gives a number that is parsed
                    // and reduced by one, e.g. 3 becomes 2.
                    mMonth = Integer.parseInt(Utils.pad("" + get_month_num(rows.get(0).getMonth()))) - 1;
                    mDay = Integer.parseInt(Utils.pad(rows.get(0).getDay()));
                    // Shown as day-month-year from the padded day, the padded month number and the
                    // stored year.
                    eng_date.setText(Utils.pad(rows.get(0).getDay()) + "-" + Utils.pad("" + get_month_num(rows.get(0).getMonth())) + "-" + rows.get(0).getYear());
                    week_day.setText(rows.get(0).getMonth() + " - " + rows.get(0).getWeekday());
                    hindi_month.setText("पक्ष : " + rows.get(0).getPaksh());
                    hindi_month2.setText(rows.get(0).getMonth_name() + " - " + rows.get(0).getYear_name() + " " + rows.get(0).getYear_num());
                    monthh = rows.get(0).getMonth();
                    yearr = rows.get(0).getYear();
                    // kalangal_view runs its query synchronously on the calling thread, here the
                    // main thread, keyed by the weekday and the year as a string.
                    kalangal_view(rows.get(0).getWeekday(), "" + mYear);
                    ani_time.setText(rows.get(0).getAbijth());
                    dur_txt1.setText(rows.get(0).getDur_mor());
                    dur_txt2.setText(rows.get(0).getDur_eve());
                    // A value made only of dashes, such as "--", is empty once they are removed
                    // and hides that line; nothing here shows it again.
                    if (dur_txt1.getText().toString().replaceAll("-", "").length() == 0) {
                        dur_txt1.setVisibility(View.GONE);
                    }
                    if (dur_txt2.getText().toString().replaceAll("-", "").length() == 0) {
                        dur_txt2.setVisibility(View.GONE);
                    }
                    suryodya_txt.setText(rows.get(0).getSuryodya());
                    suryast_txt.setText(rows.get(0).getSuryast());
                    // Each of these starts its own disk query by the row's date, so their views
                    // fill in after this runnable ends.
                    others(rows.get(0).getDate());
                    Viratham_view(rows.get(0).getDate());
                    // The tag gives the reminder click handler the row's date, the same value
                    // showReminderIcon sets.
                    remind_img.setTag("" + rows.get(0).getDate());
                    remind_img.setVisibility(View.GONE);
                    // The icon is hidden first and shown only when Get_Notes returns a value: "0"
                    // selects remaind and any other value selects remaindnr.
                    String reminderFlag = internal_database.internal_DB().Get_Notes(rows.get(0).getDate());
                    if (reminderFlag == null) {
                        remind_img.setVisibility(View.GONE);
                    } else {
                        remind_img.setVisibility(View.VISIBLE);
                        if (reminderFlag.equals("0")) {
                            remind_img.setImageResource(R.drawable.remaind);
                        } else {
                            remind_img.setImageResource(R.drawable.remaindnr);
                        }
                    }
                    // This is already the main thread, so runOnUiThread runs this at once,
                    // revealing the content and hiding the loading text.
                    requireActivity().runOnUiThread(() -> {
                        main_layy.setVisibility(View.VISIBLE);
                        load_txt.setVisibility(View.GONE);
                    });
                }
            });
        });
    }

    /**
     * Same icon logic as the end of showDay(), skipped for a null or empty date.
     */
    public void showReminderIcon(String date) {
        if (date != null && date.length() != 0) {
            remind_img.setTag("" + date);
            remind_img.setVisibility(View.GONE);
            // Runs on the caller's thread; onResume calls it on the main thread.
            String reminderFlag = internal_database.internal_DB().Get_Notes(date);
            if (reminderFlag == null) {
                remind_img.setVisibility(View.GONE);
            } else {
                remind_img.setVisibility(View.VISIBLE);
                if (reminderFlag.equals("0")) {
                    remind_img.setImageResource(R.drawable.remaind);
                } else {
                    remind_img.setImageResource(R.drawable.remaindnr);
                }
            }
        }
    }

    public void Viratham_view(String Date) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            // Each row supplies one name through getVrat_days for the given date.
            final List<Viratha_table> rows = application.getDatabase().main_table_access_data().Viratham_get_list(Date);
            System.out.println("rows " + rows.size());
            Log.d("TAG", "size: " + rows.size());
            FragmentActivity activity = getActivity();
            if (activity != null) activity.runOnUiThread(() -> {
                if (!isAdded()) return;
                if (rows.size() != 0) {
                    String viratham = "";
                    // Names are joined with ", " in row order, with no duplicate removal. The
                    // empty check also keeps an empty name from adding a separator, e.g. names "",
                    // "B", "C" give "B, C".
                    for (int i = 0; i < rows.size(); i++) {
                        final String vratName = rows.get(i).getVrat_days();
                        if (viratham.equals("")) {
                            viratham = rows.get(i).getVrat_days();
                        } else {
                            viratham = viratham + ", " + rows.get(i).getVrat_days();
                        }
                        // vratName is captured per iteration, so each icon gets its own name.
                        requireActivity().runOnUiThread(() -> viratha_img(vratName));
                    }
                    String finalViratham = viratham;
                    // The text is hidden when every name was empty, even though rows were found.
                    requireActivity().runOnUiThread(() -> {
                        if (!finalViratham.equals("")) {
                            virathaday_txt.setText(finalViratham);
                            virathaday_txt.setVisibility(View.VISIBLE);
                        } else {
                            virathaday_txt.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // With no rows only the text is hidden; icons already in img_lay are left in
                    // place.
                    virathaday_txt.setVisibility(View.GONE);
                }
            });
        });
    }

    /**
     * Copies the first matching Ragu_table row's Ragu, Kuligai and Emakandam values into the
     * inflated texts; with no match the texts keep whatever they held.
     */
    public void kalangal_view(String week, String year) {
        System.out.println("======kalangal : " + week + ":" + year);
        final List<Ragu_table> rows = application.getDatabase().main_table_access_data().Ragu_get(week, year);
        System.out.println("====== rows : " + rows.size());
        Log.d("TAG", "====== valsize: " + rows.size());
        if (rows.size() != 0) {
            System.out.println("======resut :" + rows.get(0).getRagu() + " : " + rows.get(0).getKuligai() + " : " + rows.get(0).getEmakandam());
            ragu_txt.setText(rows.get(0).getRagu());
            kuliaki_txt.setText(rows.get(0).getKuligai());
            emakandam_txt.setText(rows.get(0).getEmakandam());
        }
    }

    /**
     * Fills the Thithi, Nakshatra, Yog and Karan texts, the leave marker and the combined
     * important-days and festivals text from the first Main_table1 row for a date.
     */
    public void others(String dateval) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            final List<Main_table1> rows = application.getDatabase().main_table_access_data().Open_get1(dateval);
            System.out.println("rows " + rows.size());
            Log.d("TAG", "size: " + rows.size());
            FragmentActivity activity = getActivity();
            if (activity != null) activity.runOnUiThread(() -> {
                if (!isAdded()) return;
                // Reset on each run, so a date with no row ends with fes_txt hidden.
                str1 = "";
                if (rows.size() != 0) {
                    // leave_txt shows only when the flag is exactly "1".
                    if (rows.get(0).getLeave_flag().equals("1")) {
                        leave_txt.setVisibility(View.VISIBLE);
                    } else {
                        leave_txt.setVisibility(View.GONE);
                    }
                    txt12.setText("" + rows.get(0).getThithi());
                    txt22.setText("" + rows.get(0).getNakshatra());
                    txt32.setText("" + rows.get(0).getYog());
                    txt42.setText("" + rows.get(0).getKaran());
                    // Every dash is stripped, so a value of just "-" counts as empty and is
                    // skipped.
                    String important_val = rows.get(0).getImportantdays().replace("-", "");
                    String fes_val = rows.get(0).getFestivals().replace("-", "");
                    if (!important_val.equals("")) {
                        str1 = str1 + important_val;
                    }
                    // A comma is added only when both parts are non-empty, e.g. "A,B" and "B" give
                    // "A,B,B".
                    if (!fes_val.equals("")) {
                        if (!str1.equals("")) {
                            str1 = str1 + ",";
                        }
                        str1 = str1 + fes_val;
                    }
                    // Remove duplicate entries while keeping their order
                    ArrayList<String> listStr = new ArrayList<>(Arrays.asList(str1.trim().split(",")));
                    // Continuing the example, the set keeps A then B, which are joined and spaced
                    // as "A, B". An empty str1 splits into one empty item and joins back to empty,
                    // so fes_txt is hidden.
                    LinkedHashSet<String> listStr1 = new LinkedHashSet<>(listStr);
                    listStr = new ArrayList<>(listStr1);
                    str1 = TextUtils.join(",", listStr);
                    str1 = str1.replace(",", ", ");
                }
                // This is already the main thread, so it runs at once; fes_txt shows only a
                // non-empty result.
                requireActivity().runOnUiThread(() -> {
                    if (!str1.equals("")) {
                        fes_txt.setText("" + str1);
                        fes_txt.setVisibility(View.VISIBLE);
                    } else {
                        fes_txt.setVisibility(View.GONE);
                    }
                });
            });
        });
    }

    /**
     * Builds one circled icon for a name and appends it to img_lay. A tap shows a short, centred
     * custom toast whose text is the name after a fixed prefix.
     */
    public void viratha_img(String day_name) {
        @SuppressLint("InflateParams")
        final View inflatedLayout = ((LayoutInflater) requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.img_lay, null);
        ImageView img = inflatedLayout.findViewById(R.id.img);
        set_icon(img, day_name);
        img.setBackgroundResource(R.drawable.circle);
        // The tag keeps the name for the click handler.
        img.setTag("" + day_name);
        img.setOnClickListener(v -> {
            String vratName = img.getTag().toString();
            View toastView = getActivity().getLayoutInflater().inflate(R.layout.custom_toast, null);
            TextView itemName = toastView.findViewById(R.id.itemName);
            ImageView icon = toastView.findViewById(androidx.work.R.id.icon);
            icon.setImageResource(R.drawable.subamuhurtham);
            icon.setVisibility(View.GONE);
            set_icon(icon, vratName);
            itemName.setText("आज " + vratName);
            Toast toast = new Toast(getActivity());
            toast.setView(toastView);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
        // Each call appends a new item, so img_lay holds one item per call.
        getActivity().runOnUiThread(() -> img_lay.addView(inflatedLayout));
    }

    /**
     * Maps a name to a drawable at the first match: most names must match exactly, while the two
     * contains checks accept any name holding that word; an unmatched name hides the view, and
     * nothing here makes it visible again.
     */
    public void set_icon(ImageView img, String icon_txt) {
        if (icon_txt.equals("अमावस्या")) {
            img.setImageResource(R.drawable.blackmoon);
        } else if (icon_txt.equals("पौर्णिमा")) {
            img.setImageResource(R.drawable.fullmoon);
        } else if (icon_txt.contains("एकादशी")) {
            img.setImageResource(R.drawable.ekadasi);
        } else if (icon_txt.contains("षष्ठी")) {
            img.setImageResource(R.drawable.shasti);
        } else if (icon_txt.equals("चतुर्दशी")) {
            img.setImageResource(R.drawable.sankataharachaturti);
        } else if (icon_txt.equals("शिवरात्री")) {
            img.setImageResource(R.drawable.shivaratri);
        } else if (icon_txt.equals("प्रदोष")) {
            img.setImageResource(R.drawable.pirathoosam);
        } else if (icon_txt.equals("संकष्ट चतुर्थी")) {
            img.setImageResource(R.drawable.vinayagar);
        } else if (icon_txt.equals("चतुर्थी")) {
            img.setImageResource(R.drawable.chaturthi);
        } else if (icon_txt.equals("शुभ दिवस")) {
            img.setImageResource(R.drawable.subamuhurtham);
        } else {
            img.setVisibility(View.GONE);
        }
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Does nothing while detached. With "add_remove" set, both ad containers are hidden. Otherwise
     * a network shows adLayoutMain and loads the native banner into ads_lay, and no network hides
     * adLayoutMain.
     */
    @Override
    public void fragmentBecameVisible() {
        if (getActivity() != null) {
            if (sharedPreference.getBoolean1(getActivity(), "add_remove")) {
                ads_lay.setVisibility(View.GONE);
                adLayoutMain.setVisibility(View.GONE);
            } else {
                if (Utils.isNetworkAvailable(getActivity())) {
                    adLayoutMain.setVisibility(View.VISIBLE);
                    Fb_Native_banner_FromMain2(getActivity(), ads_lay);
                } else {
                    adLayoutMain.setVisibility(View.GONE);
                }
            }

        }
    }
}
