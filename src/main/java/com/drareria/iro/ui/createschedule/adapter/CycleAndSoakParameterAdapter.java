/*
 * Shows duration rows for cycle and soak, or only for the zone delay. Each row pairs a
 * CycleAndSoakParameter with the schedule's matching CycleSoakDuration object, and the view holder
 * binds that pair. The rows are fixed at construction.
 */
package com.drareria.iro.ui.createschedule.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.schedules.ScheduleCommon;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public class CycleAndSoakParameterAdapter
    extends CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder.Adapter
    implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    public static CycleAndSoakParameterAdapter createAdapter(ScheduleCommon.ScheduleState state) {
        // Defaults to the cycle and soak rows.
        return createAdapter(state, false);
    }

    public static CycleAndSoakParameterAdapter createAdapter(ScheduleCommon.ScheduleState state,
                                                             boolean delayOnly) {
        return new CycleAndSoakParameterAdapter(state, delayOnly);
    }

    /**
     * Non-static, so each row also keeps a reference to its adapter.
     */
    public class State extends ListViewHolders.EnumWithResourcesSelectableRow {
        /**
         * The schedule's own duration object, not a value read from it.
         */
        public final ScheduleCommon.Schedule.CycleSoakDuration duration;
        public State(EnumWithResourcesUtil.EnumWithResources mode, ScheduleCommon.Schedule.CycleSoakDuration duration) {
            super(mode);
            this.duration = duration;
        }
    }

    private final State[] parameters;

    @SuppressWarnings("WrongConstant")
    public CycleAndSoakParameterAdapter(ScheduleCommon.ScheduleState state, boolean delayOnly) {
        CycleAndSoakParameterAdapter$$CycleAndSoakParameter[] parameters = CycleAndSoakParameterAdapter$$CycleAndSoakParameter.values();
        // One row in delay-only mode, otherwise two.
        this.parameters = new State[delayOnly ? 1 : 2];
        if (delayOnly) {
            // Index 2 is DELAY in the enum's declared order.
            this.parameters[0] = new State(parameters[2], state.getSchedule().zoneDelay);
        } else {
            // Indexes 0 and 1 are CYCLE and SOAK; reordering the enum would change which rows
            // appear.
            this.parameters[0] = new State(parameters[0], state.getSchedule().cycle);
            this.parameters[1] = new State(parameters[1], state.getSchedule().soak);
        }
    }

    @Override
    public void onBindViewHolder(CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder holder, int position) {
        holder.bind(parameters[position]);
    }

    @Override
    public int getItemCount() {
        return parameters.length;
    }
}
