// Stand-in for the calendar library com.haibin:calendarview, not served here. The bar of weekday labels above a month.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    /** The library calls this when the week start changes: 1 Sunday, 2 Monday, else Saturday. */
    protected void OooO0Oo(int weekStart) {
    }

    /** The library calls this when a day is selected. */
    protected void OooO0OO(Calendar calendar, int weekStart, boolean isMore) {
    }

    /** The index of the day's label in a bar whose first label is the week start's day. */
    protected int OooO00o(Calendar calendar, int weekStart) {
        int first = weekStart == 1 ? 0 : weekStart == 2 ? 1 : 6;
        return (calendar.dayOfWeek() - first + 7) % 7;
    }
}
