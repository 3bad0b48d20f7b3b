/*
 * Computes simple or compound interest on a principal between two dates that are typed as separate
 * day, month and year fields. The click handler on nextbutt1 checks the inputs, stores both dates
 * in the shared dateDifferent object, and then calls simple_inst or compound_inst depending on the
 * selected tab. Both methods read the elapsed years, months and days back from dateDifferent and
 * turn them into a count of months. They then write the figures into the result views. The tab
 * listener hides every result panel, so figures from one mode do not stay on screen under the
 * other tab.
 */
package unitconverter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * Views are looked up once in onCreateView and kept in fields, so the listeners and both compute
 * methods can share them.
 */
public class InterstFragment extends Fragment {

    TabLayout tabLayout;
    TextView nextbutt1,year_txt,month_txt,day_txt,int_res;
    AppCompatEditText amt_txt,int_txt;
    EditText from_day,from_month,from_year,to_day,to_month,to_year;

    /**
     * Holds the start and end dates set by the click handler. simple_inst and compound_inst read
     * the difference from it, so they must run only after setDateOfBirth and enddate have both
     * been called.
     */
    date_different dateDifferent=new date_different();
    set_decimal_point set=new set_decimal_point();
    /**
     * layyyy wraps the whole result area. s_result holds the simple-interest rows (p_amt, in_amt,
     * tot_amt), and c_result holds the single compound figure in int_res. Each calculation branch
     * makes one of these inner panels visible and hides the other.
     */
    LinearLayout layyyy,c_result,s_result;
    TextView p_amt,in_amt,tot_amt;

    public InterstFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_interst, container, false);

        tabLayout=(v.findViewById(R.id.tabs));
        nextbutt1=(v.findViewById(R.id.nextbutt1));
        amt_txt=(v.findViewById(R.id.amt_txt));
        int_txt=(v.findViewById(R.id.int_txt));
        from_day=(v.findViewById(R.id.from_day));
        from_month=(v.findViewById(R.id.from_month));
        from_year=(v.findViewById(R.id.from_year));
        to_day=(v.findViewById(R.id.to_day));
        to_month=(v.findViewById(R.id.to_month));
        to_year=(v.findViewById(R.id.to_year));
        year_txt=(v.findViewById(R.id.year_txt));
        month_txt=(v.findViewById(R.id.month_txt));
        day_txt=(v.findViewById(R.id.day_txt));
        int_res=(v.findViewById(R.id.int_res));
        p_amt=(v.findViewById(R.id.p_amt));
        in_amt=(v.findViewById(R.id.in_amt));
        tot_amt=(v.findViewById(R.id.tot_amt));
        layyyy=(v.findViewById(R.id.layyyy));
        c_result=(v.findViewById(R.id.c_result));
        s_result=(v.findViewById(R.id.s_result));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // TabLayout selects the first tab it receives, so the selected position starts at 0.
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.simple).setText("Simple Interest"));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.t_interest).setText("Compound Interest"));

        tabLayout.setBackgroundColor(Utils.get_color(getActivity()));

        // All results stay hidden until a calculation branch shows them.
        layyyy.setVisibility(View.GONE);
        c_result.setVisibility(View.GONE);
        s_result.setVisibility(View.GONE);

        // Moves focus to the month field once the day field holds two characters, so a date can be
        // typed without tapping each box. The year fields have no watcher and keep focus.
        from_day.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int d=from_day.getText().toString().length();
                if (d==2){
                    from_month.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same two-character auto-advance, from the month field to the year field.
        from_month.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int m=from_month.getText().toString().length();
                if (m==2){
                    from_year.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The ending date repeats the starting date's auto-advance chain.
        to_day.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int d=to_day.getText().toString().length();
                if (d==2){
                    to_month.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        to_month.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int m=to_month.getText().toString().length();
                if (m==2){
                    to_year.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Switching mode hides the earlier results, because they were computed with the other
        // formula. Nothing is recalculated until the button is pressed again.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                layyyy.setVisibility(View.GONE);
                c_result.setVisibility(View.GONE);
                s_result.setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        nextbutt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String p=amt_txt.getText().toString();
                String ip=int_txt.getText().toString();
                try {
                    // The principal must be non-blank and may not begin with a dot or a zero, so
                    // inputs like 0.5 or 050 are refused. The rate may begin with a zero but not
                    // with a dot.
                    if (!p.isEmpty() && p.trim().length() != 0 && !p.startsWith(".") && !p.startsWith("0")) {

                        if (!ip.isEmpty() && ip.trim().length() != 0 && !ip.startsWith(".")) {

                            if (from_year.getText().toString().length()>0 && from_month.getText().toString().length()>0 && from_day.getText().toString().length()>0) {

                                if (to_year.getText().toString().length()>0 && to_month.getText().toString().length()>0 && to_day.getText().toString().length()>0) {


                                    // Hides the soft keyboard before the results appear, using the
                                    // button's window token.
                                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(nextbutt1.getWindowToken(), 0);

                                    // Integer.parseInt throws on non-digit text. That ends the
                                    // handler in the catch block below, and no toast is shown.
                                    int fd=Integer.parseInt(from_day.getText().toString());
                                    int fm=Integer.parseInt(from_month.getText().toString());
                                    int fy=Integer.parseInt(from_year.getText().toString());

                                    int td=Integer.parseInt(to_day.getText().toString());
                                    int tm=Integer.parseInt(to_month.getText().toString());
                                    int ty=Integer.parseInt(to_year.getText().toString());

                                    // isValidDate needs the exact dd/MM/yyyy width, so each part
                                    // must be typed zero-padded: 05/03/2021 passes, but 5/3/2021
                                    // fails on length. The ints parsed above serve only the order
                                    // checks that follow.
                                    if (!isValidDate(from_day.getText().toString()+"/"+from_month.getText().toString()+"/"+from_year.getText().toString())){
                                        Utils.toast_center(getActivity(),"Invalid Starting Date");
                                    }else if (!isValidDate(to_day.getText().toString()+"/"+to_month.getText().toString()+"/"+to_year.getText().toString())){
                                        Utils.toast_center(getActivity(),"Invalid Ending Date");
                                    }else if (fd>td && fm>=tm && fy>=ty){
                                        Utils.toast_center(getActivity(),"Invalid Starting Date");
                                    }else if (fy>ty){

                                        Utils.toast_center(getActivity(),"Invalid Starting Year");

                                    }else if (fm>tm && fy>=ty){

                                        Utils.toast_center(getActivity(),"Invalid Starting Month");

                                    }else {

                                        // Both dates must be stored before either compute method
                                        // runs, since those methods read the difference back from
                                        // dateDifferent.
                                        dateDifferent.setDateOfBirth(fy, fm, fd);
                                        dateDifferent.enddate(ty, tm, td);

                                        // Position 0 is the Simple Interest tab, the first one
                                        // added.
                                        if (tabLayout.getSelectedTabPosition()==0){
                                            simple_inst();
                                        }else {

                                            compound_inst();
                                        }
                                    }
                                } else {
                                    Utils.toast_center(getActivity(),"Please enter the Ending Date");
                                }

                            }else {
                                Utils.toast_center(getActivity(),"Please enter the Starting Date");
                            }

                        } else {
                            Utils.toast_center(getActivity(),"Please enter the Interest Amount");

                        }

                    } else {
                        Utils.toast_center(getActivity(),"Please enter the Principle Amount");


                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }



            }
        });

        return v;
    }


    /**
     * Returns true only for a string that trims to exactly ten characters and parses with
     * non-lenient dd/MM/yyyy. Impossible dates such as 31/02/2021 are rejected, and null returns
     * false.
     */
    public boolean isValidDate(String date) {
        if (date == null) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        if (date.trim().length() != sdf.toPattern().length()) {
            return false;
        }
        sdf.setLenient(false);
        try {
            sdf.parse(date.trim());
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    /**
     * Simple interest accrues per month: the yearly rate is divided by 12, and each whole month
     * earns rate/100 of the principal. In the last two branches, leftover days are charged at one
     * thirtieth of a month each.
     */
    public void simple_inst(){

        float f_pr=Float.valueOf(amt_txt.getText().toString());
        float f_inst=Float.valueOf(int_txt.getText().toString());

        // Turns the yearly percentage into a monthly one, so 12 becomes 1.
        f_inst=f_inst/12;

        dateDifferent.calcualteYear();
        dateDifferent.calcualteMonth();
        dateDifferent.calcualteDay();

        String res_date = dateDifferent.getResult();
        // getResult is split on slashes and read as year, month and day, in that order. With fewer
        // than three tokens, nextToken would throw.
        StringTokenizer resDate=new StringTokenizer(res_date,"/");
        String res_year=resDate.nextToken();
        String res_month=resDate.nextToken();
        String res_day=resDate.nextToken();


        // One is added to the reported day difference before any branching, so a reported 29
        // already reaches the 30-day rollover.
        int  day_d= 1+Integer.parseInt(res_day);
        int year_m=Integer.parseInt(res_year);
        int month_m=Integer.parseInt(res_month);

        String year,month,day;

        // The five branches normalise the period. A day count of 30 or more becomes one more
        // month, with the excess kept as days. When that rollover happens at month 11, it becomes
        // a whole extra year with month 0. The remaining days add interest only when no rollover
        // happens. Any combination not matched below leaves the result views unchanged.
        if (day_d>=30 && month_m==11){

            year_m=year_m+1;
            year=String.valueOf(year_m);
            day=""+(day_d-30);
            month="0";

            // Interest covers year_m*12 months, and the leftover days are shown but not charged.
            // For example, a reported 1/11/29 gives day_d 30 and becomes 2 years, 0 months and 0
            // days, which is 24 months of interest.
            float in_ye=year_m*12;
            float calc=in_ye;

            // This is the interest for one month. With a principal of 1000 and a yearly rate of
            // 12, f_inst is 1 and in is 10.
            double in=f_inst/100*f_pr;
            double tot=in*calc;
            double simple_int=tot;

            // The displayed principal comes from Double.valueOf of the raw text, while the total
            // adds the float f_pr.
            String bfin=set.set_decimal(Double.valueOf(amt_txt.getText().toString()),2,0);
            String in_p=set.set_decimal(simple_int,2,0);
            String afin=set.set_decimal((simple_int+f_pr),2,0);

            year_txt.setText(""+year);
            month_txt.setText(""+month);
            day_txt.setText(""+day);
            p_amt.setText(""+bfin);
            in_amt.setText(""+in_p);
            tot_amt.setText(""+afin);

            layyyy.setVisibility(View.VISIBLE);
            s_result.setVisibility(View.VISIBLE);
            c_result.setVisibility(View.GONE);



        }else if (day_d>=30 && month_m<11 && year_m==0){

            // With no whole years, the rolled-over month count alone sets the interest. For
            // example, a reported 0/5/30 gives day_d 31 and becomes 6 months and 1 day, and 6
            // months are charged.
            month_m=month_m+1;
            month=String.valueOf(month_m);
            day=""+(day_d-30);
            year="0";

            float in_mo=month_m;
            float calc=in_mo;

            double in=f_inst/100*f_pr;
            double ttt=in*(calc);
            double tot=ttt;
            double simple_int=tot;

            String bfin=set.set_decimal(Double.valueOf(amt_txt.getText().toString()),2,0);
            String in_p=set.set_decimal(simple_int,2,0);
            String afin=set.set_decimal((simple_int+f_pr),2,0);

            year_txt.setText(""+year);
            month_txt.setText(""+month);
            day_txt.setText(""+day);
            p_amt.setText(""+bfin);
            in_amt.setText(""+in_p);
            tot_amt.setText(""+afin);

            layyyy.setVisibility(View.VISIBLE);
            s_result.setVisibility(View.VISIBLE);
            c_result.setVisibility(View.GONE);


        }else if (day_d>=30 && month_m<11 && year_m>0){

            day=""+(day_d-30);
            month_m=month_m+1;

            // Counts whole years plus the rolled-over months; for example, 2 years and 4 months
            // after rollover gives 28 months.
            float in_m=Float.valueOf((year_m*12)+month_m);
            float calc=((in_m));

            month=String.valueOf(month_m);
            year=String.valueOf(year_m);

            double in=f_inst/100*f_pr;
            double tot=in*(calc);
            double simple_int=tot;

            String bfin=set.set_decimal(Double.valueOf(amt_txt.getText().toString()),2,0);
            String in_p=set.set_decimal(simple_int,2,0);
            String afin=set.set_decimal((simple_int+f_pr),2,0);

            year_txt.setText(""+year);
            month_txt.setText(""+month);
            day_txt.setText(""+day);
            p_amt.setText(""+bfin);
            in_amt.setText(""+in_p);
            tot_amt.setText(""+afin);

            layyyy.setVisibility(View.VISIBLE);
            s_result.setVisibility(View.VISIBLE);
            c_result.setVisibility(View.GONE);


        }else if (day_d<=29 && month_m<=11 && year_m==0){

            day=String.valueOf(day_d);
            month=String.valueOf(month_m);
            year=String.valueOf(year_m);

            float in_me=Float.valueOf(month_m);
            float calc=in_me;

            double in=f_inst/100*f_pr;
            double ttt=(in)*(calc);
            // Each leftover day adds a thirtieth of the monthly interest. For example, 3 months
            // and 10 days at 10 a month gives 30 + 10/30*10, about 33.33.
            double tot=ttt+((in)/30.0)*(day_d);
            double simple_int=tot;

            String bfin=set.set_decimal(Double.valueOf(amt_txt.getText().toString()),2,0);
            String in_p=set.set_decimal(simple_int,2,0);
            String afin=set.set_decimal((simple_int+f_pr),2,0);

            year_txt.setText(""+year);
            month_txt.setText(""+month);
            day_txt.setText(""+day);
            p_amt.setText(""+bfin);
            in_amt.setText(""+in_p);
            tot_amt.setText(""+afin);

            layyyy.setVisibility(View.VISIBLE);
            s_result.setVisibility(View.VISIBLE);
            c_result.setVisibility(View.GONE);


        }else if (day_d<=29 && month_m<=11 && year_m>0){

            day=String.valueOf(day_d);
            year=String.valueOf(year_m);
            month=String.valueOf(month_m);

            float in_mon=Float.valueOf((year_m*12)+month_m);
            float calc=in_mon;

            double in=f_inst/100*f_pr;
            double ttt=(in)*(calc);
            // For example, a reported 1/2/14 gives day_d 15, so 14 months plus 15 days. At 10 a
            // month that is 140 + 10/30*15 = 145, so tot_amt shows the total for a principal of
            // 1000 as 1145.
            double tot=ttt+((in)/30.0)*(day_d);
            double simple_int=tot;

            String bfin=set.set_decimal(Double.valueOf(amt_txt.getText().toString()),2,0);
            String in_p=set.set_decimal(simple_int,2,0);
            String afin=set.set_decimal((simple_int+f_pr),2,0);

            year_txt.setText(""+year);
            month_txt.setText(""+month);
            day_txt.setText(""+day);
            p_amt.setText(""+bfin);
            in_amt.setText(""+in_p);
            tot_amt.setText(""+afin);

            layyyy.setVisibility(View.VISIBLE);
            s_result.setVisibility(View.VISIBLE);
            c_result.setVisibility(View.GONE);


        }

    }



    /**
     * Compounds yearly over a fractional number of years. The same month count as in simple_inst
     * is divided by 12 and used as the exponent in P*(1+rate/100)^years. Leftover days are shown
     * but never enter the exponent. Only the final amount, principal included, is written to
     * int_res.
     */
    public void compound_inst(){

        float f_pr=Float.valueOf(amt_txt.getText().toString());
        // The rate stays yearly here, unlike in simple_inst.
        float f_inst=Float.valueOf(int_txt.getText().toString());

        dateDifferent.calcualteYear();
        dateDifferent.calcualteMonth();
        dateDifferent.calcualteDay();

        String res_date = dateDifferent.getResult();
        StringTokenizer resDate=new StringTokenizer(res_date,"/");
        String res_year=resDate.nextToken();
        String res_month=resDate.nextToken();
        String res_day=resDate.nextToken();

        int  day_d= 1+Integer.parseInt(res_day);
        int year_m=Integer.parseInt(res_year);
        int month_m=Integer.parseInt(res_month);

        String year,month,day;

        if (day_d>=30 && month_m==11){

            year_m=year_m+1;
            year=String.valueOf(year_m);
            day=""+(day_d-30);
            month="0";

            float in_ye=year_m*12;
            // For example, 2 years after rollover gives an exponent of 2, so a principal of 1000
            // at 10 percent gives amo 1210.
            float calc=in_ye/12;

            double p_amount=f_pr;

            double amo=p_amount * (Math.pow((1+ f_inst/100),calc));

            year_txt.setText(""+year);
            month_txt.setText(""+month);
            day_txt.setText(""+day);
            String cmp=set.set_decimal(amo,2,0);

            int_res.setText(""+cmp);

            layyyy.setVisibility(View.VISIBLE);
            s_result.setVisibility(View.GONE);
            c_result.setVisibility(View.VISIBLE);



        }else if (day_d>=30 && month_m<11 && year_m==0){

            month_m=month_m+1;
            month=String.valueOf(month_m);
            day=""+(day_d-30);
            year="0";

            float in_mo=month_m;
            // Six months gives an exponent of 0.5, so a principal of 1000 at 10 percent gives amo
            // of about 1048.81.
            float calc=in_mo/12;

            double p_amount=f_pr;

            double amo=p_amount * (Math.pow((1+ f_inst/100),calc));

            year_txt.setText(""+year);
            month_txt.setText(""+month);
            day_txt.setText(""+day);
            String cmp=set.set_decimal(amo,2,0);

            int_res.setText(""+cmp);

            layyyy.setVisibility(View.VISIBLE);
            s_result.setVisibility(View.GONE);
            c_result.setVisibility(View.VISIBLE);


        }else if (day_d>=30 && month_m<11 && year_m>0){

            day=""+(day_d-30);
            month_m=month_m+1;

            float in_m=Float.valueOf((year_m*12)+month_m);
            float calc=((in_m)/12);

            month=String.valueOf(month_m);
            year=String.valueOf(year_m);

            double p_amount=f_pr;

            double amo=p_amount * (Math.pow((1+ f_inst/100),calc));

            year_txt.setText(""+year);
            month_txt.setText(""+month);
            day_txt.setText(""+day);
            String cmp=set.set_decimal(amo,2,0);

            int_res.setText(""+cmp);

            layyyy.setVisibility(View.VISIBLE);
            s_result.setVisibility(View.GONE);
            c_result.setVisibility(View.VISIBLE);

        }else if (day_d<=29 && month_m<=11 && year_m==0){

            day=String.valueOf(day_d);
            month=String.valueOf(month_m);
            year=String.valueOf(year_m);

            // Days in this branch are only displayed; the exponent uses month_m alone.
            float in_me=Float.valueOf(month_m);
            float calc=in_me/12;

            double p_amount=f_pr;

            double amo=p_amount * (Math.pow((1+ f_inst/100),calc));

            year_txt.setText(""+year);
            month_txt.setText(""+month);
            day_txt.setText(""+day);
            String cmp=set.set_decimal(amo,2,0);

            int_res.setText(""+cmp);

            layyyy.setVisibility(View.VISIBLE);
            s_result.setVisibility(View.GONE);
            c_result.setVisibility(View.VISIBLE);


        }else if (day_d<=29 && month_m<=11 && year_m>0){

            day=String.valueOf(day_d);
            year=String.valueOf(year_m);
            month=String.valueOf(month_m);

            // For example, 1 year and 3 months gives 15 months and an exponent of 1.25.
            float in_mon=Float.valueOf((year_m*12)+month_m);
            float calc=in_mon/12;

            double p_amount=f_pr;

            double amo=p_amount * (Math.pow((1+ f_inst/100),calc));

            year_txt.setText(""+year);
            month_txt.setText(""+month);
            day_txt.setText(""+day);
            String cmp=set.set_decimal(amo,2,0);

            int_res.setText(""+cmp);

            layyyy.setVisibility(View.VISIBLE);
            s_result.setVisibility(View.GONE);
            c_result.setVisibility(View.VISIBLE);


        }
    }



}
