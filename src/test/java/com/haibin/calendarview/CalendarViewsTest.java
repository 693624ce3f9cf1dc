/*
 * Robolectric tests of CustomWeekBar and CustomYearView, run on top of the calendar library's
 * WeekBar and YearView. The week bar test sets three week starts and compares the seven labels for
 * each. It then selects two dates and checks that only one label is highlighted. The year view
 * test draws February of four years through a recording Canvas. It checks the leap day, the order
 * of the texts, the circle count and the paints for selected, marked, ordinary and current days.
 */
package com.haibin.calendarview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

import com.jalrolin.tool.toolsbox.largeread.custom.CustomWeekBar;
import com.jalrolin.tool.toolsbox.largeread.custom.CustomYearView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewsTest {

    @Test
    public void weekBarLabelsFollowTheWeekStartAndOneDayIsSelected() {
        WeekBar bar = new CustomWeekBar(RuntimeEnvironment.getApplication());
        // Each string is the week start digit and a space, followed by the labels expected in
        // order; 7 makes Saturday first.
        for (String labels : new String[] {"1 周日周一周二周三周四周五周六", "7 周六周日周一周二周三周四周五", "2 周一周二周三周四周五周六周日"}) {
            bar.onWeekStartChange(labels.charAt(0) - '0');
            // Seeding the builder with the two-character prefix lets the whole row be compared in
            // one assertion.
            StringBuilder shown = new StringBuilder(labels.substring(0, 2));
            for (int i = 0; i < 7; i++) {
                shown.append(((TextView) bar.getChildAt(i)).getText());
            }
            assertEquals(labels, shown.toString());
        }
        // With week start 2 (Monday first), Wednesday sits at index 2, as the stub's
        // getViewIndexByCalendar gives (3 - 1 + 7) % 7 = 2.
        int plain = ((TextView) bar.getChildAt(2)).getCurrentTextColor();
        bar.onDateSelected(new Calendar(2026, 12, 16), 2, false); // a Wednesday
        assertNotEquals(plain, ((TextView) bar.getChildAt(2)).getCurrentTextColor());
        // Sunday maps to (0 - 1 + 7) % 7 = 6, the last label.
        bar.onDateSelected(new Calendar(2026, 12, 20), 2, false); // a Sunday
        for (int i = 0; i < 7; i++) {
            // Only index 6 may be selected, so selecting Sunday must clear the earlier Wednesday.
            assertEquals(i == 6, bar.getChildAt(i).isSelected());
        }
    }

    /** Draws a month and records the texts in order, each with its paint, and the circles. */
    private static final class Drawn extends Canvas {
        final List<String> texts = new ArrayList<>();
        final Map<String, Paint> paints = new HashMap<>();
        int circles;

        Drawn(YearView view, int year, int month, int selected, int marked) {
            // A 700 by 800 px bitmap backs the canvas; text and circle calls are captured and
            // never reach it.
            super(Bitmap.createBitmap(700, 800, Bitmap.Config.ARGB_8888));
            // Week start 1 puts Sunday first; there is one selected day and one marked day.
            view.setMonth(year, month, 1, new Calendar(year, month, selected), Arrays.asList(new Calendar(year, month, marked)));
            // draw runs onDraw at once, whereas setMonth's invalidate only schedules it.
            view.draw(this);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            // Keyed by text, so a repeated text keeps only its last paint; the day numbers within
            // a month are unique.
            paints.put(text, paint);
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circles++;
        }
    }

    @Test
    public void yearViewDrawsAMonthWithLeapYearLabelDaysAndSelection() {
        YearView view = new CustomYearView(RuntimeEnvironment.getApplication());
        // The layout matches the canvas, so onDraw gets cells of 700/7 = 100 by 800/8 = 100 px.
        view.layout(0, 0, 700, 800);
        // Each pair is a year and the length of its February: 1900, a century not divisible by
        // 400, has 28 days; 2000 has 29.
        int[][] februaries = {{2024, 29}, {2023, 28}, {2000, 29}, {1900, 28}};
        for (int[] february : februaries) {
            Drawn drawn = new Drawn(view, february[0], 2, 10, 5);
            String texts = String.join(" ", drawn.texts);
            // Expected order: the month label (with a leap label for 29 days), seven weekday
            // labels from Sunday, then the day numbers.
            String days = " 1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18 19 20 21 22 23 24 25 26 27 28";
            assertEquals((february[1] == 29 ? "二月 闰年" : "二月") + " 日 一 二 三 四 五 六" + days
                    + (february[1] == 29 ? " 29" : ""), texts);
            // Only one of the selected day 10 and the marked day 5 may draw a circle.
            assertEquals(1, drawn.circles);
            assertEquals(view.mSelectTextPaint, drawn.paints.get("10"));
            assertEquals(view.mSchemeTextPaint, drawn.paints.get("5"));
            // Day 6 is neither selected nor marked, so it gets the current-month paint.
            assertEquals(view.mCurMonthTextPaint, drawn.paints.get("6"));
        }
        java.time.LocalDate now = java.time.LocalDate.now();
        // day % 28 + 1 never equals the day and never exceeds 28, for example 5 gives 6 and 28
        // gives 1, so today is marked but never selected.
        Drawn drawn = new Drawn(view, now.getYear(), now.getMonthValue(), now.getDayOfMonth() % 28 + 1, now.getDayOfMonth());
        // Today's number must use the current-day paint even though today is also marked.
        assertEquals(view.mCurDayTextPaint, drawn.paints.get(String.valueOf(now.getDayOfMonth())));
    }
}
