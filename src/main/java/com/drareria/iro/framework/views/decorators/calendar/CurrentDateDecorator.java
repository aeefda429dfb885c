/*
 * Highlights one calendar day in a MaterialCalendarView. shouldDecorate matches only the day given
 * at construction, and decorate gives that cell a background drawable and a blue text colour span.
 */
package com.drareria.iro.framework.views.decorators.calendar;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.style.ForegroundColorSpan;

import com.drareria.iro.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class CurrentDateDecorator implements DayViewDecorator {

    private final CalendarDay today;
    private final Context mContext;

    public CurrentDateDecorator(Context context, CalendarDay today) {
        this.mContext= context;
        this.today = today;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // CalendarDay equality means only the stored day is decorated, and since that field is
        // final the matched day never changes after construction.
        return day.equals(today);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Resources are looked up through the stored context on every decorate call, so the
        // context must stay usable for the decorator's lifetime.
        view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_current_date));
        view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.drareria_palette_blue_1_default)));
    }
}
