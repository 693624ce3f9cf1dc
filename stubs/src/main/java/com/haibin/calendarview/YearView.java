// Stand-in for the calendar library com.haibin:calendarview, not served here. One month of the year view,
// drawn through the hooks that a subclass overrides: a title row, the week labels, then the weeks.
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

    /** Cell width and height. */
    protected int OooOo0O, OooOo0;
    /** Baselines in a cell: day, month title, week label. */
    protected int OooOo0o, OooOo, OooOoO0;
    /** Paints: week label, month title, marked day, selected day, today, a day, selected circle. */
    protected Paint OooOOoo = paint(Color.GRAY, true), OooOOo = paint(Color.BLACK, false),
            OooOOO = paint(0xFFFF6D00, true), OooOOOO = paint(Color.WHITE, true),
            OooOOOo = paint(Color.RED, true), OooO0o = paint(Color.BLACK, true),
            OooOOO0 = paint(0xFF1565C0, true);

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
        OooOo0O = getWidth() / 7;
        OooOo0 = getHeight() / 8;
        OooOo0o = OooOo = OooOoO0 = OooOo0 * 2 / 3;
        OooO0oO(canvas, year, month, 0, 0, getWidth(), OooOo0);
        int first = weekStart - 1;
        for (int i = 0; i < 7; i++) {
            OooOOO0(canvas, (first + i) % 7, i * OooOo0O, OooOo0, OooOo0O, OooOo0);
        }
        int offset = (new Calendar(year, month, 1).dayOfWeek() - first + 7) % 7;
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            Calendar calendar = new Calendar(year, month, day);
            int cell = offset + day - 1;
            int x = cell % 7 * OooOo0O, y = (cell / 7 + 2) * OooOo0;
            boolean isSelected = calendar.isSameDay(selected);
            boolean hasScheme = marked.stream().anyMatch(calendar::isSameDay);
            if (isSelected) {
                OooOO0(canvas, calendar, x, y, true);
            }
            if (hasScheme) {
                OooO(canvas, calendar, x, y);
            }
            OooOO0O(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** The hooks: month title (month 1 to 12), week label (0 Sunday), selected day's background, marked day, day number. */
    protected abstract void OooO0oO(Canvas canvas, int year, int month, int x, int y, int width, int height);
    protected abstract void OooOOO0(Canvas canvas, int week, int x, int y, int w, int h);
    protected abstract boolean OooOO0(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);
    protected abstract void OooO(Canvas canvas, Calendar calendar, int x, int y);
    protected abstract void OooOO0O(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
