/*
 * Lists the seven weekday names as checkable rows, each mirroring whether the run book's day set
 * contains that day's index. Rows are built once at construction. A tap asks the run book to
 * toggle that index, and the row flips only when the run book accepts the change.
 */
package com.drareria.iro.ui.directaccess.adapters;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineCheckViewHolder;
import com.drareria.iro.ui.directaccess.state.RunBookState;
import com.drareria.iro.ui.directaccess.state.State;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DaysAdapter extends ListViewHolders$$OneLineCheckViewHolder.Adapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    private final RunBookState runBook;
    private final ArrayList<ListViewHolders.StringsSelectableRow> days;

    private DaysAdapter(State state) {
        this.runBook = state.getRunBook();
        days = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // Moving the calendar to Sunday makes the loop start there, so index 0 is Sunday and 6 is
        // Saturday, the numbers checked against runBook.days.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        for (int i = 0; i < 7; ++i) {
            // Names come in long form for the device's default locale.
            ListViewHolders.StringsSelectableRow day = new ListViewHolders.StringsSelectableRow(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
            day.setSelected(runBook.days.contains(i));
            calendar.add(Calendar.DAY_OF_WEEK, 1);
            days.add(day);
        }
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$OneLineCheckViewHolder holder, int i) {
        holder.bind(days.get(i), (row) -> {
            // The boolean from toggleDay gates the visual toggle, so a refused change leaves the
            // check mark as it was.
            if (runBook.toggleDay(i)) {
                row.toggle();
            }
        });
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public static DaysAdapter createAdapter(State state) {
        return new DaysAdapter(state);
    }
}
