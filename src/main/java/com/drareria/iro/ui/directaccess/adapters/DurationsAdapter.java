/*
 * Feeds the shared duration editor with the direct-access run book and, on each duration change,
 * refreshes the run book and notifies listeners.
 */
package com.drareria.iro.ui.directaccess.adapters;

import com.drareria.iro.ui.createschedule.adapter.BaseDurationAdapter;
import com.drareria.iro.ui.directaccess.state.State;

public class DurationsAdapter extends BaseDurationAdapter {
    private DurationsAdapter(State state) {
        super(state.getRunBook(), new BaseDurationAdapter.BaseHandlers() {
            @Override
            public void notifyDurationChange() {
                // Durations are recalculated before afterModification and before property 266 is
                // broadcast, and StartTimesAdapter redraws on 266, so its end times pick up the
                // new totals.
                state.getRunBook().durationsChanged();
                state.getRunBook().afterModification();
                state.getRunBook().notifyPropertyChanged(266);
            }
        });
    }

    public static DurationsAdapter createAdapter(State state) {
        return new DurationsAdapter(state);
    }
}
