/*
 * Base adapter for single-choice lists over a schedule state, bound into one-line radio rows. A
 * subclass supplies the rows, the click action and a selection test. This class keeps each row's
 * selected flag in step with isSelected at construction, on every bind and after every click. The
 * constructor calls getStates and isSelected before any subclass constructor body runs, so those
 * implementations cannot rely on the subclass's own instance fields.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineRadioViewHolder;
import com.drareria.iro.ui.schedules.ScheduleCommon;

public abstract class BaseIntervalRestrictionAdapter<RowState extends ListViewHolders.SelectableRow>
        extends RecyclerView.Adapter<ListViewHolders$$OneLineRadioViewHolder> {
    protected final ScheduleCommon.ScheduleState state;
    /**
     * Fixed once at construction; its length is the item count.
     */
    private final RowState[] types;

    protected BaseIntervalRestrictionAdapter(ScheduleCommon.ScheduleState state) {
        this.state = state;
        types = getStates();
        fixupSelectedState();
    }

    protected abstract RowState[] getStates();
    protected abstract void onRowClicked(RowState state);
    protected abstract boolean isSelected(RowState state);

    private void fixupSelectedState() {
        for (RowState s : types) {
            s.setSelected(isSelected(s));
        }
    }

    @Override
    public final int getItemCount() {
        return types.length;
    }

    @Override
    public final void onBindViewHolder(ListViewHolders$$OneLineRadioViewHolder holder, final int position) {
        final RowState state = types[position];
        // Re-read on bind so a recycled row shows the current selection.
        state.setSelected(isSelected(state));
        holder.bind(state, new ListViewHolders.RowCallbacks() {
            @Override
            public void onClick(ListViewHolders.SelectableRow ignored) {
                onRowClicked(state);
                // Recomputes every row's flag, since onRowClicked may have changed which row
                // isSelected picks.
                fixupSelectedState();
            }
        });
    }

    @Override
    public final ListViewHolders$$OneLineRadioViewHolder onCreateViewHolder(ViewGroup parent,
                                                                            int viewType) {
        return ListViewHolders$$OneLineRadioViewHolder.create(parent.getContext(), parent);
    }
}
