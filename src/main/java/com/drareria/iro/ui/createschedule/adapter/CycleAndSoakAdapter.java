/*
 * Lists cycle-and-soak modes as two-line radio rows and reports a tapped mode to Handlers. The
 * rows are built from the CycleAndSoakMode values, dropping the last value when the schedule's
 * showDelayMode is off. Each bind selects the row matching the schedule's smartCycleMode. Position
 * 3 starts an "Advanced" section for the header decorator.
 */
package com.drareria.iro.ui.createschedule.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.misc.RecommendableEnumWithResourcesSelectableRow;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineRadioViewHolder;
import com.drareria.iro.framework.views.decorators.SectionHeaderDecorator;
import com.drareria.iro.ui.schedules.ScheduleCommon;
import com.drareria.iro.ui.schedules.ScheduleCommon$$CycleAndSoakMode;

public class CycleAndSoakAdapter extends ListViewHolders$$TwoLineRadioViewHolder.ObservableAdapter<ScheduleCommon.ScheduleState>
        implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim, SectionHeaderDecorator.Adapter {
    public static CycleAndSoakAdapter createAdapter(ScheduleCommon.ScheduleState state, Handlers handlers) {
        return new CycleAndSoakAdapter(state, handlers);
    }

    /**
     * One row per mode. Only SMART is marked recommended.
     */
    final static class State extends RecommendableEnumWithResourcesSelectableRow {
        final ScheduleCommon$$CycleAndSoakMode mode;
        public State(ScheduleCommon$$CycleAndSoakMode mode) {
            super(mode);
            this.mode = mode;
        }

        @Override
        public boolean isRecommended() {
            return mode == ScheduleCommon$$CycleAndSoakMode.SMART;
        }
    }

    public interface Handlers {
        void changeCycleAndSoakMode(ScheduleCommon$$CycleAndSoakMode mode);
    }

    private final Handlers handlers;
    private final State[] modes;

    public CycleAndSoakAdapter(ScheduleCommon.ScheduleState state, Handlers handlers) {
        super(state);
        this.handlers = handlers;
        ScheduleCommon$$CycleAndSoakMode[] modes = ScheduleCommon$$CycleAndSoakMode.values();
        // When showDelayMode is off the array is one shorter, so the loop never reaches the final
        // enum value; with n values the rows hold the first n-1.
        this.modes = new State[state.getSchedule().showDelayMode ? modes.length : modes.length - 1];
        for (int i = 0; i<this.modes.length; i++) {
            if (modes[i] != ScheduleCommon$$CycleAndSoakMode.DELAY || state.getSchedule().showDelayMode) {
                this.modes[i] = new State(modes[i]);
            }
        }
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$TwoLineRadioViewHolder holder, int position) {
        final State mode = this.modes[position];
        // A hidden delay mode is shown as "none"
        mode.setSelected(mode.mode == state.getSchedule().smartCycleMode ||
                (mode.mode == ScheduleCommon$$CycleAndSoakMode.NONE &&
                        state.getSchedule().smartCycleMode == ScheduleCommon$$CycleAndSoakMode.DELAY && !state.getSchedule().showDelayMode));
        // Only the mode goes to the handler; the selected flag comes from the schedule on the next
        // bind.
        holder.bind(mode, row -> handlers.changeCycleAndSoakMode(((State) row).mode));
    }

    @Override
    public int getItemCount() {
        return modes.length;
    }

    @Override
    public String getSectionName(int position) {
        // Every position reports the same section name.
        return "Advanced";
    }

    @Override
    public boolean isFirstInSection(int position) {
        // Only position 3 starts the section, so the header appears once and only if there are at
        // least four rows.
        return position == 3;
    }
}
