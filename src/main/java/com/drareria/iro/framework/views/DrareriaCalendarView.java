package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.drareria.iro.ui.controller.dayview.model.DayViewModel;
import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * The schedules calendar, fed with day views by its {@link CalendarHandler}: each day of a month
 * shows its number, a dot under it when something runs or was skipped that day, and opens its day
 * view when tapped.
 */
public class DrareriaCalendarView extends CalendarView {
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

    public void setHandler(CalendarHandler handler) {
        // The handler is captured by the binder. Each bind reads its day views afresh, so updates
        // show when cells are bound again.
        setDayBinder(new DayBinder<ViewContainer>() {
            @Override
            public ViewContainer create(View view) {
                return new ViewContainer(view);
            }

            @Override
            public void bind(ViewContainer container, CalendarDay day) {
                TextView cell = (TextView) container.getView();
                // Days of the previous or next month that fill out a week row get no day view, so
                // they stay blank and cannot be tapped.
                DayViewModel dayView = day.getOwner() == DayOwner.THIS_MONTH ? find(handler, day.getDate()) : null;
                // Schedule runs and skips count only when non-empty; quick runs count whenever
                // they are non-null.
                boolean events = dayView != null && (!dayView.getScheduleRuns().isEmpty() || dayView.getQuickRuns() != null || !dayView.getSkips().isEmpty());
                // The bare newline gives days without a dot the same two lines as days with one.
                cell.setText(day.getOwner() != DayOwner.THIS_MONTH ? "" : day.getDate().getDayOfMonth() + (events ? "\n•" : "\n"));
                // Cleared when there is no day view, since a reused cell may still hold the
                // listener of an earlier day.
                cell.setOnClickListener(dayView == null ? null : v -> handler.onDaySelected(dayView));
            }
        });
    }

    private static DayViewModel find(CalendarHandler handler, LocalDate date) {
        // Scans every loaded day for each bound cell, and the first match wins. Each instant is
        // turned into a date in that day's own time zone before comparing.
        for (List<DayViewModel> month : handler.getDayViews().values())
            for (DayViewModel dayView : month)
                if (dayView.getDate().toInstant().atZone(dayView.getTimeZone().toZoneId()).toLocalDate().equals(date))
                    return dayView;
        return null;
    }
}
