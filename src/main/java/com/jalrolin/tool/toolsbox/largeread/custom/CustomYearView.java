/*
 * Draws each month cell of the calendar library's year view. It draws weekday labels and month
 * titles from string arrays, a circle behind selected days, and a small grey label after the
 * February title in leap years. Pixel sizes are converted from dp once, in the constructor.
 */
package com.jalrolin.tool.toolsbox.largeread.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.YearView;
import com.wholeandroid.leogem.baibquan.R;

public class CustomYearView extends YearView {

    private int paddingPx;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomYearView(Context context) {
        super(context);
        paddingPx = dpToPx(context, 3);
        textPaint.setTextSize(dpToPx(context, 12));
        textPaint.setColor(0xFFD1D1D1);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
    }

    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 2.75 gives
        // 8.25 + 0.5 = 8.75, which truncates to 8.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    protected void onDrawWeek(Canvas canvas, int week, int x, int y, int w, int h) {
        String weekStr = getContext().getResources().getStringArray(R.array.year_view_week_string_array)[week];
        canvas.drawText(weekStr, x + (w / 2), y + mWeekTextBaseLine, mWeekTextPaint);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // 啥都不干
    }

    @Override
    protected void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height) {
        // 绘制月份标题
        String str = getContext().getResources().getStringArray(R.array.month_string_array)[month - 1];
        // month is 1-based, hence month - 1 above; the title starts paddingPx to the left of the
        // cell's horizontal centre.
        float startX = x + (mItemWidth / 2) - paddingPx, startY = y;
        canvas.drawText(str, startX, startY + mMonthTextBaseLine, mMonthTextPaint);
        // 是否是闰年的二月
        if (month == 2 && isLeapYear(year)) {
            // The leap-year label starts 6 dp past the title's measured width, so it shifts with
            // the length of the title text.
            startX = x + (mItemWidth / 2) - paddingPx + measureTextWidth(mMonthTextPaint, str) + dpToPx(getContext(),6);
            canvas.drawText("闰年", startX, startY + mMonthTextBaseLine, textPaint);
        }
    }

    private static boolean isLeapYear(int year) {
        // && binds tighter than ||, so this reads as "divisible by 4 and not by 100, or divisible
        // by 400": 1900 gives false, while 2000 and 2024 give true.
        return (year % 4 == 0) && (year % 100) != 0 || year % 400 == 0;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float startY = y + mTextBaseLine;
        int centerX = x + (mItemWidth / 2);
        if (isSelected) {
            // 选中的日期
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, startY, hasScheme ? mSchemeTextPaint : mSelectTextPaint);
        } else {
            // For an unselected day, the current day takes mCurDayTextPaint whether or not it has
            // a scheme. Other days use mSchemeTextPaint when they have a scheme and
            // mCurMonthTextPaint when they do not.
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, startY,
                    hasScheme ? (calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint) : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint
                    );
        }
    }

    /**
     * 绘制月份日期的背景
     * @param canvas 画布
     * @param calendar 当前日期属性
     * @param x 日期背景所在的x坐标
     * @param y 日期背景所在的y坐标
     * @param isSelected 是否为选中日期
     * @return 总是 true
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // Integer division happens before the multiply. If the smaller of mItemWidth and mItemHeight is
        // 60, then 60 / 8 = 7, and the radius is 35, not 37.5.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, Math.min(mItemWidth, mItemHeight) / 8 * 5, mSelectedPaint);
        return true;
    }

    private  float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }
}
