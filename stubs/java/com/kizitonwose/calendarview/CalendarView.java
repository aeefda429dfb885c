// Stand-in for kizitonwose CalendarView v1: a horizontally paged list of month grids.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthScrollListener;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.List;

public class CalendarView extends RecyclerView {
    private YearMonth startMonth = YearMonth.now();
    private int monthCount = 1;
    private DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
    private int dayViewResource;
    private DayBinder<ViewContainer> dayBinder;
    private MonthScrollListener monthScrollListener;
    private int reportedPosition = -1;

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always horizontal and snapped page by page, whatever the XML sets; the library takes
        // orientation and scroll mode from cv_orientation and cv_scrollMode.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new MonthAdapter());
    }

    /** Shows the months from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.monthCount = (int) ChronoUnit.MONTHS.between(startMonth, endMonth) + 1;
        this.firstDayOfWeek = firstDayOfWeek;
        notifyCalendarChanged();
    }

    /** Layout of a day cell; without one a day shows as plain text. */
    public void setDayViewResource(int dayViewResource) {
        this.dayViewResource = dayViewResource;
        notifyCalendarChanged();
    }

    @SuppressWarnings("unchecked")
    public void setDayBinder(DayBinder<? extends ViewContainer> dayBinder) {
        this.dayBinder = (DayBinder<ViewContainer>) dayBinder;
        notifyCalendarChanged();
    }

    public void setMonthScrollListener(MonthScrollListener monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    public void notifyCalendarChanged() {
        getAdapter().notifyDataSetChanged();
    }

    public void scrollToMonth(YearMonth month) {
        scrollToPosition(positionOf(month));
        post(this::reportMonth);
    }

    public void smoothScrollToMonth(YearMonth month) {
        smoothScrollToPosition(positionOf(month));
    }

    private int positionOf(YearMonth month) {
        return (int) Math.max(0, Math.min(monthCount - 1, ChronoUnit.MONTHS.between(startMonth, month)));
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) reportMonth();
    }

    private void reportMonth() {
        int position = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (position != NO_POSITION && position != reportedPosition && monthScrollListener != null) {
            reportedPosition = position;
            monthScrollListener.onScroll(new CalendarMonth(startMonth.plusMonths(position), firstDayOfWeek));
        }
    }

    private class MonthAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return monthCount;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LinearLayout page = (LinearLayout) holder.itemView;
            page.removeAllViews();
            CalendarMonth month = new CalendarMonth(startMonth.plusMonths(position), firstDayOfWeek);
            for (List<CalendarDay> week : month.getWeekDays()) {
                LinearLayout row = new LinearLayout(page.getContext());
                for (CalendarDay day : week) {
                    // With no day layout a plain TextView is used, whereas the library throws
                    // IllegalStateException when cv_dayViewResource is unset.
                    View cell = dayViewResource != 0
                            ? LayoutInflater.from(page.getContext()).inflate(dayViewResource, row, false)
                            : new TextView(page.getContext());
                    if (dayBinder != null) {
                        // A new container is made on every bind, whereas the library creates one
                        // per day view and reuses it across binds.
                        dayBinder.bind(dayBinder.create(cell), day);
                    } else if (cell instanceof TextView) {
                        ((TextView) cell).setText(String.valueOf(day.getDate().getDayOfMonth()));
                    }
                    row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                }
                page.addView(row);
            }
        }
    }
}
