// Stand-in for the calendar library com.haibin:calendarview, not served here. The bar of weekday labels above a month.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    /** 1 Sunday, 2 Monday, else Saturday. */
    protected void onWeekStartChange(int weekStart) {
    }

    protected void onDateSelected(Calendar calendar, int weekStart, boolean isMore) {
    }

    /** The index of the day's label in a bar whose first label is the week start's day. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int first = weekStart == 1 ? 0 : weekStart == 2 ? 1 : 6;
        return (calendar.dayOfWeek() - first + 7) % 7;
    }
}
