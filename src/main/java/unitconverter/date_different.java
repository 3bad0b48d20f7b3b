/*
 * Works out the difference between a start date and an end date as years, months and days,
 * returned as "y/m/d". Callers must set both dates and then call calcualteYear, calcualteMonth and
 * calcualteDay in that order, because each later step borrows from the result of the earlier one.
 */
package unitconverter;

public class date_different {

    int startDay;
    int startMonth;
    int startYear;
    int endDay;
    int endMonth;
    int endYear;
    int resDay;
    int resMonth;
    int resYear;

    public void enddate(int year, int month,int day)
    {
        this.endYear = year;
        this.endMonth = month;
        this.endDay = day;
    }

    public void setDateOfBirth(int year, int month, int day) {

        this.startYear = year;
        this.startMonth = month;
        this.startDay = day;
    }

    public void calcualteYear() {
        resYear = endYear - startYear;
    }

    /**
     * Example: start 2000/5/20, end 2003/3/10. resYear is 3, and resMonth = 3-5 = -2. The years
     * differ, so it becomes 10 and resYear becomes 2.
     */
    public void calcualteMonth() {
        if (endMonth > startMonth) {
            resMonth = endMonth - startMonth;
        } else {
            resMonth = endMonth - startMonth;
            if (endMonth == startMonth && endDay < startDay) {
                resMonth = resMonth + 11;
                resYear = resYear - 1;
            }
            if (endYear != startYear && endMonth != startMonth) {
                resMonth = resMonth + 12;
                resYear = resYear - 1;
            }

        }
    }

    /**
     * Borrowing uses a fixed 30-day month. Continuing the example, resDay = 10-20+30 = 20 and
     * resMonth drops to 9, giving "2/9/20".
     */
    public void calcualteDay() {
        if (endDay >= startDay) {
            resDay = endDay - startDay;
        } else {
            resDay = endDay - startDay;
            resDay = resDay + 30;
            if (endMonth != startMonth) {
                resMonth = resMonth - 1;
            }
        }
    }

    public String getResult() {
        return resYear+"/"+resMonth+"/"+resDay;

    }

}
