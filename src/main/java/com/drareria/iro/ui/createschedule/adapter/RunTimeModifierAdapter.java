/*
 * Presents the four runtime modifiers as a two-line radio list tied to a schedule state. The
 * constructor builds one row per modifier, disables the before-sunrise and before-specific rows
 * when the state cannot create ends, and then moves those two rows to the bottom. Selection is
 * recomputed from the schedule's runtime on each bind. A click only hands the modifier to the
 * handler, so the radio mark moves only after the schedule's runtime modifier changes and the row
 * is bound again. Rows also mark one modifier as recommended and show the chosen specific time as
 * their description.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.content.Context;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.misc.RecommendableEnumWithResourcesSelectableRow;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineRadioViewHolder;
import com.drareria.iro.ui.schedules.ScheduleCommon;

import java.util.ArrayList;
import java.util.List;

/**
 * Modifier adapter for runtime
 */
public class RunTimeModifierAdapter extends ListViewHolders$$TwoLineRadioViewHolder.ObservableAdapter<ScheduleCommon.ScheduleState>
        implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    private final State[] modifiers;
    private final Handlers handlers;

    public RunTimeModifierAdapter(ScheduleCommon.ScheduleState scheduleState, Handlers handlers) {
        super(scheduleState);
        RunTimeModifierAdapter$$RunTimeModifier[] values = RunTimeModifierAdapter$$RunTimeModifier.values();

        List<State> filteredModifiers = new ArrayList<>();
        // Also feeds each row's recommendation, so the recommended row is always one that stays
        // enabled.
        boolean sunApplicable = scheduleState.canCreateEnds();

        // construct the mode list, the "before" modifiers are disabled if ends can't be created
        for (int i = 0; i < values.length; i++) {
            // Each row keeps the Runtime object read here, and its description compares against
            // that object, while onBindViewHolder reads getRuntime() afresh on each bind.
            State state = new State(scheduleState.getSchedule().getRuntime(), values[i], sunApplicable);

            if (values[i] == RunTimeModifierAdapter$$RunTimeModifier.BEFORESPECIFIC || values[i] == RunTimeModifierAdapter$$RunTimeModifier.BEFORESUNRISE) {
                // Both the functional and the visual enabled state are set, and both are false
                // when ends cannot be created.
                state.setEnabled(sunApplicable);
                state.setVisuallyEnabled(sunApplicable);
            }

            filteredModifiers.add(state);
        }

        // Put the disabled modifiers at the bottom if ends can't be created
        if (!sunApplicable) {
            // Relies on enum order. [BEFORESUNRISE, AFTERSUNSET, BEFORESPECIFIC, AFTERSPECIFIC]
            // becomes [AFTERSUNSET, BEFORESPECIFIC, AFTERSPECIFIC, BEFORESUNRISE] after the first
            // move. The second move then takes index 1, giving [AFTERSUNSET, AFTERSPECIFIC,
            // BEFORESUNRISE, BEFORESPECIFIC].
            filteredModifiers.add(filteredModifiers.remove(0));
            filteredModifiers.add(filteredModifiers.remove(1));
        }

        modifiers = filteredModifiers.toArray(new State[filteredModifiers.size()]);
        this.handlers = handlers;
    }

    public static RunTimeModifierAdapter createAdapter(ScheduleCommon.ScheduleState scheduleState, Handlers handlers) {
        return new RunTimeModifierAdapter(scheduleState, handlers);
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$TwoLineRadioViewHolder viewHolder, int position) {
        // Selection is not kept between binds; each bind sets it from the modifier currently
        // stored on the schedule's runtime.
        modifiers[position].setSelected(modifiers[position].modifier == state.getSchedule().getRuntime().modifier);
        viewHolder.bind(modifiers[position], (ListViewHolders.SelectableRow state) ->
        {
            // Handlers must be non-null. The adapter does not change the runtime itself; it only
            // reports the clicked modifier.
            handlers.onRuntimeModifierSelected(((RunTimeModifierAdapter.State) state).modifier);
        });
    }

    @Override
    public int getItemCount() {
        return modifiers.length;
    }

    public interface Handlers {
        void onRuntimeModifierSelected(RunTimeModifierAdapter$$RunTimeModifier workModifier);
    }

    public static class State extends RecommendableEnumWithResourcesSelectableRow {

        private final ScheduleCommon.Schedule.Runtime runtime;
        public final RunTimeModifierAdapter$$RunTimeModifier modifier;
        private final boolean canCreateEnds;

        public State(ScheduleCommon.Schedule.Runtime runtime, RunTimeModifierAdapter$$RunTimeModifier modifier, boolean canCreateEnds) {
            super(modifier);
            this.runtime = runtime;
            this.modifier = modifier;
            this.canCreateEnds = canCreateEnds;
        }

        @Override
        public boolean isRecommended() {
            // Exactly one row is recommended: BEFORESUNRISE when ends can be created, otherwise
            // AFTERSUNSET, which is never disabled.
            return  canCreateEnds && modifier == RunTimeModifierAdapter$$RunTimeModifier.BEFORESUNRISE ||
                    !canCreateEnds && modifier == RunTimeModifierAdapter$$RunTimeModifier.AFTERSUNSET;
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow state) {
            // Only the row for the runtime's current modifier, and only for the two specific-time
            // modifiers, shows the formatted time; the sunrise and sunset rows keep their default
            // text.
            if (modifier == runtime.modifier &&
                (modifier == RunTimeModifierAdapter$$RunTimeModifier.AFTERSPECIFIC || modifier == RunTimeModifierAdapter$$RunTimeModifier.BEFORESPECIFIC))
                return runtime.formatTime(context);
            return super.getDescription(context, state);
        }
    }
}
