/*
 * Builds the rows for run-book settings as two-line entries with a chevron, each showing a
 * parameter title and a summary derived from the current RunBookState. The boolean given at
 * creation chooses between the general list and the date list. Tapping a row reports its enum
 * constant through Handlers. Summaries are computed on every bind, so a re-bind reflects the
 * latest state.
 */
package com.drareria.iro.ui.directaccess.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineChevronViewHolder;
import com.drareria.iro.state.zone.StateWithZoneDurations;
import com.drareria.iro.state.zone.ZoneWithDuration;
import com.drareria.iro.ui.directaccess.state.RunBookState;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.ui.utils.UnitFormatter;

import java.util.ArrayList;
import java.util.List;

public class ScheduleParameterAdapter extends ListViewHolders$$TwoLineChevronViewHolder.ObservableAdapter<RunBookState>
        implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    public interface Handlers {
        void onScheduleParameterSelected(ScheduleParameterAdapter$$ScheduleParameter selectableRow);
    }

    private final Handlers handlers;
    private final List<ListViewHolders.EnumWithResourcesSelectableRow<ScheduleParameterAdapter$$ScheduleParameter>> items;

    private ScheduleParameterAdapter(RunBookState state, Handlers handlers, boolean dateParams) {
        super(state);
        this.handlers = handlers;

        items = new ArrayList<>();
        for (ScheduleParameterAdapter$$ScheduleParameter parameter : ScheduleParameterAdapter$$ScheduleParameter.values()) {
            // Ordinals run DAYS 0 through ENDDATE 6; with dateParams true only STARTDATE (5) and
            // ENDDATE (6) pass, with it false DAYS, ZONES, WATERINGDURATION and STARTTIMES pass
            // while STARTENDDATES (4) is dropped by name.
            if ((dateParams && parameter.ordinal() >= ScheduleParameterAdapter$$ScheduleParameter.STARTDATE.ordinal()) || (!dateParams && parameter.ordinal() < ScheduleParameterAdapter$$ScheduleParameter.STARTDATE.ordinal() && parameter != ScheduleParameterAdapter$$ScheduleParameter.STARTENDDATES)) {
                items.add(new Row(parameter));
            }
        }

        if (!dateParams) {
            // The general list ends with a row picked by run-book type: OVERRIDE adds the combined
            // start-and-end row, SCHEDULED adds the start-date row, and any other type adds none.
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

    @Override
    public void onBindViewHolder(ListViewHolders$$TwoLineChevronViewHolder holder, int i) {
        // The constant is read back from the bound row itself, so the handler gets the parameter
        // the holder was bound with.
        holder.bind(items.get(i), (r) -> handlers.onScheduleParameterSelected((ScheduleParameterAdapter$$ScheduleParameter) ((ListViewHolders.EnumWithResourcesSelectableRow) r).getEnumWithResources()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static ScheduleParameterAdapter createAdapter(RunBookState state, Handlers handlers, boolean dateParams) {
        return new ScheduleParameterAdapter(state, handlers, dateParams);
    }

    /**
     * Non-static so getDescription can read the adapter's state.
     */
    private class Row extends ListViewHolders.EnumWithResourcesSelectableRow<ScheduleParameterAdapter$$ScheduleParameter> {

        public Row(ScheduleParameterAdapter$$ScheduleParameter param) {
            super(param);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            switch (this.getEnumWithResources()) {
                // DAYS and ZONES both yield an empty string when nothing is chosen, since joining
                // an empty list gives "".
                case DAYS:
                    return TextUtils.join(", ", state.getDaysStrings());
                case ZONES:
                    List<String> zoneNames = new ArrayList<>();
                    for (ZoneWithDuration zone : state.zones) {
                        if (zone.isSelected()) {
                            zoneNames.add(zone.zoneName.get());
                        }
                    }
                    return TextUtils.join(", ", zoneNames);
                case STARTDATE:
                    return "Starts week of " + DateFormatter.dayMonth(state.startDate);
                case ENDDATE:
                    return "Ends " + DateFormatter.date(state.endDate);
                case STARTTIMES:
                    return state.getRepeatSummary(context);
                case WATERINGDURATION:
                    // Sums the zone durations through countZoneDurations before formatting them.
                    return UnitFormatter.formatDuration(context, StateWithZoneDurations.Utils.countZoneDurations(state));
                case STARTENDDATES:
                    return "Starts week of " + DateFormatter.dayMonth(state.startDate) + ", Ends " + DateFormatter.date(state.endDate);
            }

            // Every current constant has a case above; this return serves only a constant added
            // without one.
            return "";
        }
    }
}
