/*
 * Duration list for the view model's run book, with handlers that report every duration change
 * back to that run book.
 */
package com.drareria.iro.ui.controller.directaccess.adapters;

import com.drareria.iro.ui.controller.directaccess.viewmodel.DirectAccessViewModel;

public class DurationsAdapter extends BaseDurationAdapter {

    private DurationsAdapter(final DirectAccessViewModel state) {
        super(state.getRunBook(), new BaseHandlers() {
            @Override
            public void notifyDurationChange() {
                // After a change the run book is told its durations changed, then that it was
                // modified, then property 507 is raised, one of the two ids
                // StartTimesAdapter.shouldNotify accepts.
                state.getRunBook().durationsChanged();
                state.getRunBook().afterModification();
                state.getRunBook().notifyPropertyChanged(507);
            }
        });
    }

    public static DurationsAdapter createAdapter(DirectAccessViewModel state) {
        return new DurationsAdapter(state);
    }
}
