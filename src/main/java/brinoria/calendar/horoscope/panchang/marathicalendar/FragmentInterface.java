/*
 * Declares one no-argument callback, fragmentBecameVisible, for implementing classes to define.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

public interface FragmentInterface {
    public void fragmentBecameVisible();
}
