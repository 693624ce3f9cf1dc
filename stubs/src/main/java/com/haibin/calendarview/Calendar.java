// Stand-in for the calendar library com.haibin:calendarview, not served here. One day of the Gregorian calendar.
package com.haibin.calendarview;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import java.util.GregorianCalendar;

public final class Calendar {

    /** month is 1 to 12. */
    final int year, month, day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    /**
     * Reads the device clock here; the library's Calendar instead returns a flag the library sets.
     */
    public boolean isCurrentDay() {
        GregorianCalendar now = new GregorianCalendar();
        return isSameDay(new Calendar(now.get(YEAR), now.get(MONTH) + 1, now.get(DAY_OF_MONTH)));
    }

    boolean isSameDay(Calendar other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }

    /** 0 Sunday to 6 Saturday. */
    int dayOfWeek() {
        return new GregorianCalendar(year, month - 1, day).get(DAY_OF_WEEK) - 1;
    }
}
