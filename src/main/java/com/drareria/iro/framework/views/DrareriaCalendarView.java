package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.drareria.iro.ui.controller.dayview.model.DayViewModel;

import java.util.List;
import java.util.Map;

/**
 * The schedules calendar, fed with day views by its {@link CalendarHandler}.
 */
public class DrareriaCalendarView extends FrameLayout {
    /**
     * Supplies the calendar's days and hears which one the user picks.
     */
    public interface CalendarHandler {
        /**
         * The loaded days, keyed by month (a Pair of month and year).
         */
        Map<Object, List<DayViewModel>> getDayViews();

        void onDaySelected(DayViewModel dayView);
    }

    public DrareriaCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
