/*
 * Supplies the day cells of a month grid from nine parallel arrays indexed by cell position.
 * date_txt sets the cell count, and each getView call reads the same index from every array to
 * fill the date text, a second date text, three status icons, the colours and a tag. Convert views
 * are reused, so every attribute a branch can change is set again on each call. get_curday builds
 * today's key in the same day/month/year form as the date_tag values it is compared with, and
 * set_icon picks a drawable from a name.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

import brinoria.calendar.horoscope.panchang.marathicalendar.R;

public class CustomGrid_m2 extends BaseAdapter {
    private Context mContext;
    /**
     * Every array is read at the same position, so each must be at least as long as date_txt, or
     * getView throws ArrayIndexOutOfBoundsException.
     */
    private final String date_txt[];
    private final String date_tag[];
    private final String hindi_date[];
    private final String leave_date[];
    private final String moogurtham_date[];
    private final String virtha_flag[];
    private final String virtha_name[];
    private final String remaind_flag[];
    private final String week_txt[];

    /**
     * The arrays are kept by reference, so later changes the caller makes to their contents show
     * up on the next getView.
     */
    public CustomGrid_m2(Context c, String date_txt[], String date_tag[], String hindi_date[], String[] leave_date, String[] moogurtha_date, String[] virtha_flag, String[] virtha_name, String[] r_flag, String[] week_txt) {
        mContext = c;
        this.date_txt = date_txt;
        this.date_tag = date_tag;
        this.hindi_date = hindi_date;
        this.leave_date = leave_date;
        this.moogurtham_date = moogurtha_date;
        this.virtha_flag = virtha_flag;
        this.virtha_name = virtha_name;
        this.remaind_flag = r_flag;
        this.week_txt = week_txt;
    }

    @Override
    public int getCount() {
        // The cell count comes from date_txt alone, and a null date_txt throws here.
        return date_txt.length;
    }

    @Override
    public Object getItem(int position) {
        // Every position gives a null item and id 0, so a click handler can identify a cell only
        // by its position or by the tag set on date_txt.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View gridView;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // With a null root, the root layout_ attributes of grid_item1 are not resolved against
            // the grid parent.
            gridView = inflater.inflate(R.layout.grid_item1, null);
        } else {
            gridView = convertView;
        }
        TextView textView = gridView
                .findViewById(R.id.date_txt);

        TextView tam_datee = gridView
                .findViewById(R.id.hindi_date);

        ImageView img1 = gridView.findViewById(R.id.img1);

        ImageView img2 = gridView.findViewById(R.id.img2);


        ImageView img3 = gridView.findViewById(R.id.img3);
        textView.setText(date_txt[position]);
        tam_datee.setText(hindi_date[position]);

        // A null or "0" reminder flag hides img3, and "01" and "11" pick two different icons.
        // Any other value leaves img3 as it was.
        if (remaind_flag[position] != null) {
            if (remaind_flag[position].equals("0")) {
                img3.setVisibility(View.INVISIBLE);

            } else if (remaind_flag[position].equals("01")) {

                img3.setVisibility(View.VISIBLE);
                img3.setImageResource(R.drawable.remaind);
            } else if (remaind_flag[position].equals("11")) {
                img3.setVisibility(View.VISIBLE);
                img3.setImageResource(R.drawable.remaindnr);
            }
        } else img3.setVisibility(View.INVISIBLE);


        // Only "1" shows img1. INVISIBLE, unlike GONE, keeps the icon's space, so cells keep the
        // same layout.
        if (moogurtham_date[position] != null) {

            if (moogurtham_date[position].equals("1"))
                img1.setVisibility(View.VISIBLE);
            else
                img1.setVisibility(View.INVISIBLE);
        } else img1.setVisibility(View.INVISIBLE);



        // VISIBLE is set before set_icon because set_icon turns an unknown name into GONE, and a
        // reused cell would otherwise stay hidden. When the flag is "1", virtha_name at that index
        // must be non-null, since set_icon calls equals on it.
        if (virtha_flag[position] != null) {

            if (virtha_flag[position].equals("1")) {
                img2.setVisibility(View.VISIBLE);
                set_icon(img2, virtha_name[position]);
            } else
                img2.setVisibility(View.INVISIBLE);

        } else img2.setVisibility(View.INVISIBLE);


        // Default colours, no background and the enabled state are set first, for a reused cell
        // too, so the Sunday, leave, today and blank branches below can override them.
        textView.setTextColor(Color.parseColor("#323852"));
        tam_datee.setTextColor(Color.parseColor("#3A7CEC"));
        textView.setBackgroundResource(0);
        gridView.setEnabled(true);


        // A non-null tag marks a real day, and a null tag marks a filler cell. For real days,
        // week_txt and leave_date at that index must be non-null, because equals is called on
        // them.
        if (date_tag[position] != null) {

            textView.setTag(date_tag[position]);

            // Sundays are shown in red
            if (week_txt[position].equals("\u0930\u0935\u093f\u0935\u093e\u0930")) {
                textView.setTextColor(Color.RED);
            }

            // A leave day takes the round_viewww2 background even when it is also today, because
            // the today check is only an else branch.
            if (leave_date[position].equals("1")) {
                textView.setTextColor(Color.WHITE);
                tam_datee.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.round_viewww2);

            } else if (date_tag[position].equals(get_curday())) {

                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.round_viewww1);
                tam_datee.setTextColor(Color.WHITE);
            }
        } else {

            // Filler cells get the tag "no" and are disabled, keeping the default colours and
            // empty background set above.
            textView.setTag("no");
            gridView.setEnabled(false);
        }



        return gridView;
    }

    /**
     * The result is compared with date_tag by equals, so date_tag must use the same unpadded form.
     */
    public String get_curday() {
        String curday;


        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR);

        int day = now.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, hence the +1. Day 5 at month index 2 gives "5/3/" followed
        // by the four-digit year, with no zero padding.
        curday = day + "/" + (month + 1) + "/" + year;

        return curday;
    }


    /**
     * The first match wins. Two of the tests use contains, so any title holding those substrings
     * gets their drawable. An unmatched title sets the view to GONE rather than clearing its
     * image.
     */
    public void set_icon(ImageView img, String title) {
        if (title.equals("\u0905\u092e\u093e\u0935\u0938\u094d\u092f\u093e")) img.setImageResource(R.drawable.blackmoon);
        else if (title.equals("\u092a\u094c\u0930\u094d\u0923\u093f\u092e\u093e")) img.setImageResource(R.drawable.fullmoon);
        else if (title.contains("\u090f\u0915\u093e\u0926\u0936\u0940")) img.setImageResource(R.drawable.ekadasi);
        else if (title.contains("\u0937\u0937\u094d\u0920\u0940")) img.setImageResource(R.drawable.shasti);
        else if (title.equals("\u091a\u0924\u0941\u0930\u094d\u0926\u0936\u0940")) img.setImageResource(R.drawable.sankataharachaturti);
        else if (title.equals("\u0936\u093f\u0935\u0930\u093e\u0924\u094d\u0930\u0940")) img.setImageResource(R.drawable.shivaratri);
        else if (title.equals("\u092a\u094d\u0930\u0926\u094b\u0937")) img.setImageResource(R.drawable.pirathoosam);
        else if (title.equals("\u0938\u0902\u0915\u0937\u094d\u091f \u091a\u0924\u0941\u0930\u094d\u0925\u0940")) img.setImageResource(R.drawable.vinayagar);
        else if (title.equals("\u091a\u0924\u0941\u0930\u094d\u0925\u0940")) img.setImageResource(R.drawable.chaturthi);
        else if (title.equals("\u0936\u0941\u092d \u0926\u093f\u0935\u0938")) img.setImageResource(R.drawable.subamuhurtham);
        else img.setVisibility(View.GONE);
    }
}
