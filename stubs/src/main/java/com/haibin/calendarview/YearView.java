// Stand-in for the calendar library com.haibin:calendarview, not served here. One month of the year view,
// drawn through the hooks that a subclass overrides.
package com.haibin.calendarview;

import static java.util.Calendar.DAY_OF_MONTH;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.GregorianCalendar;
import java.util.List;

public abstract class YearView extends View {

    protected int mItemWidth, mItemHeight;
    protected int mTextBaseLine, mMonthTextBaseLine, mWeekTextBaseLine;
    /**
     * Colours and text size are fixed here; the library's YearView takes them from the calendar
     * view's settings.
     */
    protected Paint mWeekTextPaint = paint(Color.GRAY, true), mMonthTextPaint = paint(Color.BLACK, false),
            mSchemeTextPaint = paint(0xFFFF6D00, true), mSelectTextPaint = paint(Color.WHITE, true),
            mCurDayTextPaint = paint(Color.RED, true), mCurMonthTextPaint = paint(Color.BLACK, true),
            mSelectedPaint = paint(0xFF1565C0, true);

    private int year, month, weekStart;
    private Calendar selected;
    private List<Calendar> marked;

    public YearView(Context context) {
        super(context);
    }

    private Paint paint(int color, boolean centred) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(14 * getContext().getResources().getDisplayMetrics().density);
        paint.setTextAlign(centred ? Paint.Align.CENTER : Paint.Align.LEFT);
        return paint;
    }

    /** The library's call: month 1 to 12; week start 1 Sunday, 2 Monday, 7 Saturday. */
    public void setMonth(int year, int month, int weekStart, Calendar selected, List<Calendar> marked) {
        this.year = year;
        this.month = month;
        this.weekStart = weekStart;
        this.selected = selected;
        this.marked = marked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / 8;
        mTextBaseLine = mMonthTextBaseLine = mWeekTextBaseLine = mItemHeight * 2 / 3;
        onDrawMonth(canvas, year, month, 0, 0, getWidth(), mItemHeight);
        int first = weekStart - 1;
        for (int i = 0; i < 7; i++) {
            onDrawWeek(canvas, (first + i) % 7, i * mItemWidth, mItemHeight, mItemWidth, mItemHeight);
        }
        int offset = (new Calendar(year, month, 1).dayOfWeek() - first + 7) % 7;
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            Calendar calendar = new Calendar(year, month, day);
            int cell = offset + day - 1;
            int x = cell % 7 * mItemWidth, y = (cell / 7 + 2) * mItemHeight;
            boolean isSelected = calendar.isSameDay(selected);
            boolean hasScheme = marked.stream().anyMatch(calendar::isSameDay);
            if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, true);
            }
            if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** month is 1 to 12; week 0 is Sunday. */
    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height);
    protected abstract void onDrawWeek(Canvas canvas, int week, int x, int y, int w, int h);
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
