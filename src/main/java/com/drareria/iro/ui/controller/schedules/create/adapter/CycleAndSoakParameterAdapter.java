/*
 * Feeds the cycle-and-soak parameter rows of a schedule to a RecyclerView, either a single delay
 * row or a cycle row followed by a soak row. The constructor builds a fixed-size array of State
 * rows, each pairing a parameter constant with a duration object read from the schedule, and
 * binding hands the row at a position to its holder. When the observed schedule state changes, the
 * two-row form rebuilds both rows from the current schedule and redraws the list.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;
import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * Populates the Create Schedule parameters list
 */
public class CycleAndSoakParameterAdapter extends CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder.ObservableAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    /**
     * Length is fixed at construction, 1 in delay-only mode and 2 otherwise, and getItemCount
     * reports it.
     */
    private final State[] parameters;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Casts and forwards to the typed overload, so every holder passed here must be a
        // cycle-and-soak view holder.
        onBindViewHolder((CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder) holder, position);
    }

    public CycleAndSoakParameterAdapter(ScheduleCommon.ScheduleState state, boolean isZoneDelayOnly)
    {
        super(state);

        CycleAndSoakParameterAdapter$$CycleAndSoakParameter[] params = CycleAndSoakParameterAdapter$$CycleAndSoakParameter.values();
        // For example isZoneDelayOnly true gives a one-slot array holding DELAY with zoneDelay;
        // false gives two slots, CYCLE with cycle and then SOAK with soak.
        parameters = new State[isZoneDelayOnly ? 1 : 2];

        if (isZoneDelayOnly)
        {
            parameters[0] = new State(params[2],
                state.getSchedule().zoneDelay);
        }
        else
        {
            parameters[0] = new State(params[0],
                                      state.getSchedule().cycle);
    
            parameters[1] = new State(params[1],
                                      state.getSchedule().soak);
        }
    }

    public static CycleAndSoakParameterAdapter createAdapter(ScheduleCommon.ScheduleState state)
    {
        return createAdapter(state, false);
    }

    public static CycleAndSoakParameterAdapter createAdapter(ScheduleCommon.ScheduleState state, boolean isZoneDelayOnly)
    {
        return new CycleAndSoakParameterAdapter(state, isZoneDelayOnly);
    }

    public void onBindViewHolder(CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder holder, int position)
    {
        State state = parameters[position];

        holder.bind(state);
    }

    @Override
    protected void propertyChanged(int propertyId)
    {
        // A delay-only adapter keeps its single row untouched here; only the two-row form is
        // rebuilt.
        if (parameters.length > 1)
        {
            CycleAndSoakParameterAdapter$$CycleAndSoakParameter[] params = CycleAndSoakParameterAdapter$$CycleAndSoakParameter.values();

            //only need to change the cycle and soakduration instances here
            parameters[0] = new State(params[0],
                                      ((ScheduleCommon.ScheduleState) state).getSchedule().cycle);
    
            // New State objects are created rather than updated because duration is final, so a
            // changed cycle or soak object on the schedule needs a fresh row before the redraw.
            parameters[1] = new State(params[1],
                                      ((ScheduleCommon.ScheduleState) state).getSchedule().soak);
    
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount()
    {
        return parameters.length;
    }

    @Override
    protected boolean isDumb() { return false; }

    @Override
    protected boolean shouldNotify(int propertyId)
    {
        // Returns true for just these two property ids and false for every other id.
        return propertyId == 73 ||
               propertyId == 383;
    }

    public class State extends ListViewHolders.EnumWithResourcesSelectableRow
    {
        public final ScheduleCommon.Schedule.CycleSoakDuration duration;

        public State(EnumWithResourcesUtil.EnumWithResources enumWithRes, ScheduleCommon.Schedule.CycleSoakDuration duration)
        {
            super(enumWithRes);

            this.duration = duration;
        }
    }
}
