/*
 * Draws a drawable beneath each calendar day found in a given set. newInstance loads the drawable
 * and sizes its bounds to its intrinsic size, then hands it to the private constructor.
 * shouldDecorate checks set membership, and decorate adds a line-background span that centres the
 * drawable horizontally and places its top at the bottom of the text line. The set is kept by
 * reference, so later changes to it change which days match.
 */
package com.drareria.iro.framework.views.decorators.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.LineBackgroundSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashSet;

public class DrawableDecorator implements DayViewDecorator {

    private final Drawable drawable;
    private final HashSet<CalendarDay> dates;

    private DrawableDecorator(Drawable drawable, HashSet<CalendarDay> dates) {
        this.drawable = drawable;
        this.dates=dates;
    }

    public static DrawableDecorator newInstance(Context context, int drawableId, HashSet<CalendarDay> dates) {
        Drawable drawable = context.getResources().getDrawable(drawableId);
        // Bounds must be set before drawing, because the span below reads their width to centre
        // the drawable.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return new DrawableDecorator(drawable,dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Membership depends on CalendarDay equals and hashCode, because the days are held in a
        // HashSet.
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(
                new LineBackgroundSpan() {
                    @Override
                    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNum) {
                        int width = right - left;
                        int drawableWidth=drawable.getBounds().width();
                        // The centre offset, worked through: with a 100px line and a 20px-wide
                        // drawable, centerX is 50 and offsetX is 40, so the drawable covers 40 to
                        // 60.
                        int centerX = width / 2;
                        int offsetX = centerX - drawableWidth / 2;
                        // Save and restore wrap the translate so the shift does not carry over to
                        // later drawing on the same canvas.
                        canvas.save();
                        canvas.translate(offsetX, bottom);
                        drawable.draw(canvas);
                        canvas.restore();
                    }
                });
    }
}
