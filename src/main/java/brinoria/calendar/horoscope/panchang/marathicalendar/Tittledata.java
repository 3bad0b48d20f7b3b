/*
 * Pairs a drawable resource id with a title string for one card shown by TittleAdapter.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

public class Tittledata {
    int timg_id;
    String tittle;
    public Tittledata(int timg_id,String tittle)
    {
       this.timg_id=timg_id;
        this.tittle=tittle;
    }
    public int getTimg_id()
    {
        return timg_id;
    }
    public String getTittle()
    {
        return tittle;
    }
}
