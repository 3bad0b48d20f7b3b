package age;

import java.util.Calendar;

import brinoria.smart.tool.smarttoolslib.Utils;
import unitconverter.date_different;

/**
 * The age from a date of birth to today: date_different with today as its end date. Months are
 * 0-based, as Calendar.MONTH is.
 */
public class AgeCalculation extends date_different {

    /**
     * Sets today as the end date and returns it as dd-MM-yyyy.
     */
    public String getCurrentDate() {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        enddate(year, month, day);
        return Utils.pad(day + "") + "-" + Utils.pad((month + 1) + "") + "-" + year;
    }

    @Override
    public void setDateOfBirth(int year, int month, int day) {
        super.setDateOfBirth(year, month, day);
        getCurrentDate();
    }
}
