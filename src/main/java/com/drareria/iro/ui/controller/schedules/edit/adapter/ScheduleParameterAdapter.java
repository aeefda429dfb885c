/*
 * Feeds the schedule edit screen's parameter list. It builds one row per ScheduleParameter
 * constant, skipping INTERVAL until an interval type is set and WEATHER_INTELLIGENCE for hourly
 * schedules. Each row is bound to a two-line chevron holder, or the colour holder for COLOR.
 * Whenever property 319 changes, the rows are rebuilt from the view model's schedule and the whole
 * list is refreshed. Row text comes from Row.getDescription, which reads the current schedule at
 * bind time. Taps go back to the view model's onParameterSelected with the row's constant.
 */
package com.drareria.iro.ui.controller.schedules.edit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineChevronViewHolder;
import com.drareria.iro.ui.controller.schedules.create.adapter.IntervalTypeAdapter$$IntervalType;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon$$ScheduleType;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel;
import com.drareria.iro.util.DateFormatter;
import com.drareria.iro.util.UnitFormatter;

import java.util.ArrayList;
import java.util.List;

public class ScheduleParameterAdapter extends ObservableRecyclerViewAdapter implements
        RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int TYPE_TWOLINE = 0;
    private final int TYPE_COLOR = 1;

    /**
     * All constants in declaration order, fixed for the adapter's life; rows is the filtered
     * subset and is replaced on each rebuild.
     */
    private final ScheduleParameterAdapter$$ScheduleParameter[] parameters;
    private Row[] rows;

    //------------------------------------------------------------------------------------
    // Construction
    //------------------------------------------------------------------------------------

    private ScheduleParameterAdapter(EditScheduleViewModel vm)
    {
        super(vm);
        setHasStableIds(true);

        parameters = ScheduleParameterAdapter$$ScheduleParameter.values();
        // Builds the first row set here so getItemCount is valid before any property change.
        setRows();
    }

    private void setRows()
    {
        List<Row> rowList = new ArrayList<>();
        // The schedule is read once per rebuild, so a change to intervalType shows up only after
        // the next rebuild.
        ScheduleCommon.Schedule schedule = ((EditScheduleViewModel) state).getSchedule();
        for (int i = 0; i < parameters.length; ++i)
        {
            // A Row is created for every parameter, even ones the switch then drops. An hourly
            // schedule keeps INTERVAL, because its type is set, and drops WEATHER_INTELLIGENCE: 9
            // of the 10 rows. A non-hourly schedule with no type set drops INTERVAL: also 9 rows.
            Row row = new Row((EditScheduleViewModel) state, parameters[i]);
            switch (parameters[i])
            {
                case INTERVAL:
                    // only show the interval row once an interval type is set
                    if (schedule.intervalType != null)
                    {
                        rowList.add(row);
                    }
                    break;
                case WEATHER_INTELLIGENCE:
                    // don't show the weather intelligence list for hourly schedules.
                    if (schedule.intervalType != IntervalTypeAdapter$$IntervalType.HOURLY)
                    {
                        rowList.add(row);
                    }
                    break;
                default:
                    // add all the other rows
                    rowList.add(row);
                    break;
            }
        }

        rows = rowList.toArray(new Row[rowList.size()]);
    }

    /**
     * The only way to build the adapter, since the constructor is private.
     */
    public static ScheduleParameterAdapter createAdapter(EditScheduleViewModel vm)
    {
        return new ScheduleParameterAdapter(vm);
    }

    //------------------------------------------------------------------------------------
    // Base overrides
    //------------------------------------------------------------------------------------

    @Override
    protected boolean isDumb()
    {
        return false;
    }

    @Override
    protected boolean shouldNotify(int propertyId)
    {
        // Only property id 319 leads to propertyChanged; any other id from the view model is
        // ignored here.
        return propertyId == 319;
    }

    @Override
    protected void propertyChanged(int propertyId)
    {
        // Rows are rebuilt before notifying so the count and Row objects RecyclerView reads match
        // the new schedule; notifyDataSetChanged rebinds every row without insert or remove
        // animations.
        setRows();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Indexes parameters rather than rows. The two agree here because the only rows ever
        // skipped come after COLOR, so position 2 is COLOR in both arrays.
        return parameters[position].hasColorFlag() ? TYPE_COLOR : TYPE_TWOLINE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case TYPE_TWOLINE:
                return ListViewHolders$$TwoLineChevronViewHolder.create(parent.getContext(), parent);
            case TYPE_COLOR:
                return ScheduleParameterAdapter$$ColorViewHolder.create(parent.getContext(), parent);
        }
        // Reached only for a view type other than the two above.
        throw new IllegalArgumentException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Branches on the holder class, not the position; the colour holder binds to the view
        // model directly and does not use a Row.
        if (holder instanceof ScheduleParameterAdapter$$ColorViewHolder)
        {
            ScheduleParameterAdapter$$ColorViewHolder r = (ScheduleParameterAdapter$$ColorViewHolder) holder;
            r.bind((EditScheduleViewModel) state);
        } else
        {
            ListViewHolders$$TwoLineChevronViewHolder r = (ListViewHolders$$TwoLineChevronViewHolder) holder;
            // The tap callback receives the Row as its event and passes the Row's constant to the
            // view model.
            r.bind(rows[position], event -> ((EditScheduleViewModel) state).onParameterSelected((ScheduleParameterAdapter$$ScheduleParameter) ((Row) event).getEnumWithResources()));
        }
    }

    @Override
    public int getItemCount()
    {
        return rows.length;
    }

    //------------------------------------------------------------------------------------
    // Row
    //------------------------------------------------------------------------------------

    private final class Row extends ListViewHolders.EnumWithResourcesSelectableRow
    {
        final EditScheduleViewModel vm;

        Row(EditScheduleViewModel vm, ScheduleParameterAdapter$$ScheduleParameter parameter)
        {
            super(parameter);
            this.vm = vm;
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row)
        {
            ScheduleCommon.Schedule schedule = ((EditScheduleViewModel) state).getSchedule();
            switch ((ScheduleParameterAdapter$$ScheduleParameter) getEnumWithResources())
            {
                case NAME:
                    return schedule.getName();
                case TYPE:
                    ScheduleCommon$$ScheduleType incomingType = schedule.getUiType();
                    return incomingType != null ? incomingType.getString(context) : null;
                case COLOR:
                    // Handled Locally
                    return null;
                case INTERVAL:
                    // The flag passed is true only for the DAYS interval type.
                    return ScheduleCommon.describeWaterIntervals(context, schedule.intervals, schedule.intervalType == IntervalTypeAdapter$$IntervalType.DAYS);
                case ZONES:
                    // Selected zones are joined with a comma and a space: zones A and B give "A,
                    // B", and no selection gives an empty string.
                    return TextUtils.join(", ", schedule.getSelectedZones());
                case TIMES:
                    return schedule.runtime.describe(context);
                case START_END_DATES:
                    // Both dates are formatted in the schedule's own time zone.
                    return DateFormatter.dateRange(schedule.getStartDate().getDate(), schedule.getEndDate().getDate(), schedule.timeZone);
                case DURATION:
                    // The localized total-time label is followed by the formatted total duration.
                    return String.format("%s %s", context.getString(R.string.editschedule_totaltime), UnitFormatter.formatDuration(context, schedule.getTotalDuration()));
                case CYCLE_AND_SOAK:
                    if (schedule.getSmartCycleMode() != null)
                    {
                        // DELAY with showDelayMode false falls through to the NONE case and reads
                        // "None".
                        switch (schedule.getSmartCycleMode())
                        {
                            case MANUAL:
                                return String.format("Cycle: %s, Soak: %s", UnitFormatter.formatDuration(context, schedule.cycle.getDuration()), UnitFormatter.formatDuration(context, schedule.soak.getDuration()));
                            case SMART:
                                return "Smart Cycle";
                            case DELAY:
                                if (schedule.showDelayMode)
                                {
                                    return String.format("Delay Duration %s", UnitFormatter.formatDuration(context, schedule.zoneDelay.getDuration()));
                                }
                            case NONE:
                                return "None";
                        }
                        // Reached only for a mode value not handled above.
                        throw new IllegalStateException();
                    } else
                    {
                        // A null mode reads the same as NONE.
                        return "None";
                    }
                case WEATHER_INTELLIGENCE:
                    List<String> selectedSmartSettings = new ArrayList<>();
                    // One "type: On" or "type: Off" entry per smart option, in list order and
                    // joined by a comma; an empty list gives an empty string.
                    for (ScheduleCommon.SmartOption smartOption : schedule.smartOptions)
                    {
                        selectedSmartSettings.add(String.format("%s: %s", smartOption.type.getString(context), smartOption.isSelected() ? "On" : "Off"));
                    }
                    return TextUtils.join(", ", selectedSmartSettings);
            }
            return null;
        }
    }

}
