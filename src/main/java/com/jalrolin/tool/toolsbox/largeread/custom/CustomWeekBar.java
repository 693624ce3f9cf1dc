/*
 * Draws the calendar's weekday header from a custom layout whose children are the day labels. It
 * relabels them when the first day of the week changes and highlights the label for the selected
 * date's weekday.
 */
package com.jalrolin.tool.toolsbox.largeread.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.wholeandroid.leogem.baibquan.R;

public class CustomWeekBar extends WeekBar {
    private int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(0xFFFFFFFF);
    }

    @Override
    protected void onWeekStartChange(int startOfWeek) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every direct child of custom_week_bar must be a TextView, or this cast fails.
            TextView tv = (TextView) getChildAt(i);
            tv.setText(getWeekLabel(i, startOfWeek));
        }
    }

    private String getWeekLabel(int index, int startOfWeek) {
        String[] weeks = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        // With 2, index 6 wraps to weeks[0] and index 0 reads weeks[1]. Any other value shifts the
        // other way, so index 0 reads weeks[6] and index 3 reads weeks[2].
        switch (startOfWeek) {
            case 1:
                return weeks[index];
            case 2:
                return weeks[index == 6 ? 0 : index + 1];
            default:
                return weeks[index == 0 ? 6 : index - 1];
        }
    }

    @Override
    protected void onDateSelected(Calendar calendar, int startOfWeek, boolean isMore) {
        // selectedIndex starts at 0, so the first call deselects child 0.
        getChildAt(selectedIndex).setSelected(false);

        int index = getViewIndexByCalendar(calendar, startOfWeek);
        getChildAt(index).setSelected(true);

        selectedIndex = index;
    }
}
