/*
 * Holds the data for one month section: two strings, month and tam_months, and nine lists of
 * strings, each reached through a plain getter and setter pair. Setters store the given value
 * without checks and getters return it unchanged, so the model has no state beyond these eleven
 * fields and needs no call order.
 */
package items;

import java.util.List;

public class SectionDataModel {
    private String month;
    private String tam_months;
    /**
     * The list fields have package access, so code in package items can read or replace them
     * directly, bypassing the setters; no code here checks that the lists are non-null or of equal
     * length.
     */
    List<String> date_txt;
    List<String> date_tag;
    List<String> tam_date;
    List<String> leave_date;
    List<String> moogurtham_date;
    List<String> virtha_flag;
    List<String> virtha_name;
    List<String> r_flag;
    List<String> week_txt;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTam_months() {
        return tam_months;
    }

    public void setTam_months(String tam_months) {
        this.tam_months = tam_months;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this model.
     */
    public List<String> getDate_txt() {
        return date_txt;
    }

    public void setDate_txt(List<String> date_txt) {
        this.date_txt = date_txt;
    }

    public List<String> getDate_tag() {
        return date_tag;
    }

    public void setDate_tag(List<String> date_tag) {
        this.date_tag = date_tag;
    }

    public List<String> getTam_date() {
        return tam_date;
    }

    public void setTam_date(List<String> tam_date) {
        this.tam_date = tam_date;
    }

    public List<String> getLeave_date() {
        return leave_date;
    }

    public void setLeave_date(List<String> leave_date) {
        this.leave_date = leave_date;
    }

    public List<String> getMoogurtham_date() {
        return moogurtham_date;
    }

    public void setMoogurtham_date(List<String> moogurtham_date) {
        this.moogurtham_date = moogurtham_date;
    }

    public List<String> getVirtha_flag() {
        return virtha_flag;
    }

    public void setVirtha_flag(List<String> virtha_flag) {
        this.virtha_flag = virtha_flag;
    }

    public List<String> getVirtha_name() {
        return virtha_name;
    }

    public void setVirtha_name(List<String> virtha_name) {
        this.virtha_name = virtha_name;
    }

    public List<String> getR_flag() {
        return r_flag;
    }

    public void setR_flag(List<String> r_flag) {
        this.r_flag = r_flag;
    }

    public List<String> getWeek_txt() {
        return week_txt;
    }

    /**
     * Accepts null like every setter here; getWeek_txt then returns null.
     */
    public void setWeek_txt(List<String> week_txt) {
        this.week_txt = week_txt;
    }
}
