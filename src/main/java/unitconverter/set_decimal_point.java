/*
 * Formats a number as a string with a grouping pattern picked by number_format and a caller-set
 * cap on decimal places.
 */
package unitconverter;

import java.text.DecimalFormat;

public class set_decimal_point {

    /**
     * Static, so every instance shares it and the last pattern built stays in place between calls.
     */
    public static DecimalFormat formatter;
    String c1 = "####0";
    /**
     * Groups in twos after the first three digits, e.g. 1234567 becomes 12,34,567.
     */
    String c2 = "#,##,##,##,##,##0";
    /**
     * Groups in threes, e.g. 1234567 becomes 1,234,567.
     */
    String c3 = "###,###,###,##0";

    /**
     * Cases 0, 1 and 3 pick c2, c3 and c1. DecimalFormat rounds half-even to max_frac_dig places,
     * so 2.345 with 2 digits gives 2.34.
     */
    public String set_decimal(double value, int max_frac_dig, int number_format) {
        switch (number_format) {
            case 0:
                formatter = new DecimalFormat(c2);
                formatter.setMaximumFractionDigits(max_frac_dig);
                break;
            case 1:

                formatter = new DecimalFormat(c3);
                formatter.setMaximumFractionDigits(max_frac_dig);
                break;
            case 2:

                break;
            case 3:
                formatter = new DecimalFormat(c1);
                formatter.setMaximumFractionDigits(max_frac_dig);
                break;

        }
        return formatter.format(value);
    }

    /**
     * Same pattern choice as set_decimal, for a boxed Long.
     */
    public String set_decimal_long(Long value, int max_frac_dig, int number_format) {
        switch (number_format) {
            case 0:
                formatter = new DecimalFormat(c2);
                formatter.setMaximumFractionDigits(max_frac_dig);
                break;
            case 1:

                formatter = new DecimalFormat(c3);
                formatter.setMaximumFractionDigits(max_frac_dig);
                break;
            case 2:

                break;
            case 3:
                formatter = new DecimalFormat(c1);
                formatter.setMaximumFractionDigits(max_frac_dig);
                break;

        }
        return formatter.format(value);
    }

}
