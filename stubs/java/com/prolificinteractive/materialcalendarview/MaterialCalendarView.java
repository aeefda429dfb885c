// Stand-in for material-calendarview's view: lays out one month as a grid of days and applies the decorators.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MaterialCalendarView extends GridLayout {
    public interface OnDateSelectedListener {
        void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
    }

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private CalendarDay currentDate = CalendarDay.from(Calendar.getInstance());
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One bare grid of days, with no title bar, month arrows or weekday labels as the library
        // draws.
        setColumnCount(7);
        layoutMonth();
    }

    /** Shows the month holding the given day. */
    public void setCurrentDate(CalendarDay day) {
        currentDate = day;
        layoutMonth();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        layoutMonth();
    }

    public void removeDecorators() {
        decorators.clear();
        layoutMonth();
    }

    public void invalidateDecorators() {
        layoutMonth();
    }

    private void layoutMonth() {
        removeAllViews();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(currentDate.getYear(), currentDate.getMonth(), 1);
        // Blank cells before the first day line it up under its weekday.
        int blanks = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < blanks; i++) addView(new TextView(getContext()), cell());
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            CalendarDay day = new CalendarDay(currentDate.getYear(), currentDate.getMonth(), d);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) decorator.decorate(facade);
            }
            SpannableString label = new SpannableString(String.valueOf(d));
            for (Object span : facade.spans) label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView view = new TextView(getContext());
            view.setText(label);
            view.setGravity(Gravity.CENTER);
            if (facade.background != null) view.setBackground(facade.background);
            view.setOnClickListener(v -> {
                // Always reports selected as true and keeps no selection, unlike the library,
                // which tracks and highlights the selected date.
                if (listener != null) listener.onDateSelected(this, day, true);
            });
            addView(view, cell());
        }
    }

    private LayoutParams cell() {
        return new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
    }
}
