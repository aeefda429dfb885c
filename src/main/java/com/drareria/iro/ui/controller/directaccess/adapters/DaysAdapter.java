/*
 * Lists the seven weekdays as checkable rows, each preselected when the run book's days contain
 * its index, and routes taps to the run book's day toggle.
 */
package com.drareria.iro.ui.controller.directaccess.adapters;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineCheckViewHolder;
import com.drareria.iro.ui.controller.directaccess.state.RunBookState;
import com.drareria.iro.ui.controller.directaccess.viewmodel.DirectAccessViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DaysAdapter extends ListViewHolders$$OneLineCheckViewHolder.Adapter
        implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    private final RunBookState runBook;
    private final ArrayList<ListViewHolders.SelectableRow> days;

    private DaysAdapter(DirectAccessViewModel viewModel){
        this.runBook = viewModel.getRunBook();
        days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        // Starting from Sunday makes index 0 Sunday and index 6 Saturday, the indices checked in
        // runBook.days; the names come from the default locale.
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        for (int i=0; i<7; i++) {
            ListViewHolders.StringsSelectableRow row = new ListViewHolders.StringsSelectableRow(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
            row.setSelected(runBook.days.contains(i));
            c.add(Calendar.DAY_OF_WEEK, 1);
            days.add(row);
        }
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$OneLineCheckViewHolder holder, int position) {
        holder.bind(days.get(position), view -> {
            // The adapter position doubles as the day index, and the checkmark flips only when
            // toggleDay returns true, so the row follows the run book's answer.
            if (runBook.toggleDay(position)) view.toggle();
        });
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public static DaysAdapter createAdapter(DirectAccessViewModel viewModel) {
        return new DaysAdapter(viewModel);
    }
}
