/*
 * Builds the menu of schedule parameters for a run book, each row showing a parameter's title and
 * a summary taken from the run-book state, and forwards a tap to the Handlers callback. The
 * constructor picks the rows once: the override editor gets the start-date and end-date rows,
 * while the normal editor gets days, watering duration and start times plus one date row chosen by
 * the run book's type.
 */
package com.drareria.iro.ui.controller.directaccess.adapters;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineChevronViewHolder;
import com.drareria.iro.framework.state.zone.StateWithZoneDurations;
import com.drareria.iro.ui.controller.directaccess.state.RunBookState;
import com.drareria.iro.util.DateFormatter;
import com.drareria.iro.util.UnitFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ScheduleParameterAdapter extends ListViewHolders$$TwoLineChevronViewHolder.ObservableAdapter
        implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    public interface Handlers {
        public void onScheduleParameterSelected(ScheduleParameterAdapter$$ScheduleParameter parameter);
    }

    private class Row extends ListViewHolders.EnumWithResourcesSelectableRow {

        public Row(ScheduleParameterAdapter$$ScheduleParameter enumWithResources) {
            super(enumWithResources);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            // The summary is computed on each call from the adapter's state, cast to RunBookState
            // or StateWithZoneDurations as the parameter needs.
            switch ((ScheduleParameterAdapter$$ScheduleParameter)this.getEnumWithResources()) {
                case DAYS:
                    return TextUtils.join(", ", ((RunBookState)state).getDaysStrings());
                case WATERINGDURATION:
                    return UnitFormatter.formatDuration(context, StateWithZoneDurations.Utils.countZoneDurations((StateWithZoneDurations)state));
                case STARTTIMES:
                    return ((RunBookState)state).getRepeatSummary(context);
                case STARTENDDATES:
                    // The start date is formatted with the default time zone passed explicitly,
                    // the end date with DateFormatter's own default.
                    return "Starts week of " + DateFormatter.date(((RunBookState)state).startDate, TimeZone.getDefault()) + ", Ends " + DateFormatter.date(((RunBookState)state).endDate);
                case STARTDATE:
                    return "Starts week of " + DateFormatter.date(((RunBookState)state).startDate, TimeZone.getDefault());
                case ENDDATE:
                    return "Ends " + DateFormatter.date(((RunBookState)state).endDate);
                default:
                    return "";
            }
        }
    }

    private final Handlers handlers;
    private final List<ListViewHolders.SelectableRow> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the generic RecyclerView callback to the typed overload below, so the holder
        // must be a two-line chevron holder.
        onBindViewHolder((ListViewHolders$$TwoLineChevronViewHolder) holder, position);
    }

    private ScheduleParameterAdapter(RunBookState state, Handlers handlers, boolean forOverride) {
        super(state);
        this.handlers = handlers;
        items = new ArrayList<ListViewHolders.SelectableRow>();

        for (ScheduleParameterAdapter$$ScheduleParameter n : ScheduleParameterAdapter$$ScheduleParameter.values()) {
            // Example: forOverride true keeps STARTDATE and ENDDATE; false keeps DAYS,
            // WATERINGDURATION and STARTTIMES, since STARTENDDATES is left out here and added
            // below by type.
            if((forOverride && (n.ordinal() >= ScheduleParameterAdapter$$ScheduleParameter.STARTDATE.ordinal()))
                    || (!forOverride && (n.ordinal() < ScheduleParameterAdapter$$ScheduleParameter.STARTDATE.ordinal()) && (n != ScheduleParameterAdapter$$ScheduleParameter.STARTENDDATES)))
            items.add(new Row(n));
        }

        if(!forOverride) {
            // OVERRIDE run books get the combined start-and-end row, SCHEDULED ones the start-date
            // row, and any other type no date row.
            switch (state.type) {
                case OVERRIDE:
                    items.add(new Row(ScheduleParameterAdapter$$ScheduleParameter.STARTENDDATES));
                    break;
                case SCHEDULED:
                    items.add(new Row(ScheduleParameterAdapter$$ScheduleParameter.STARTDATE));
                    break;
            }
        }


    }

    public void onBindViewHolder(ListViewHolders$$TwoLineChevronViewHolder holder, int position){
        holder.bind(items.get(position), (view) -> {
            // The callback argument is cast to an enum-backed row to recover which parameter was
            // tapped.
            handlers.onScheduleParameterSelected(((ScheduleParameterAdapter$$ScheduleParameter)((ListViewHolders.EnumWithResourcesSelectableRow) view).getEnumWithResources()));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static ScheduleParameterAdapter createAdapter(RunBookState state, Handlers handlers, boolean forOverride) {
        return new ScheduleParameterAdapter(state, handlers, forOverride);
    }
}
