/*
 * Builds the quick-run wizard's duration adapter. Its handler raises two property-change
 * notifications, ids 266 then 166, on the wizard state each time the duration changes, so bindings
 * on those properties refresh.
 */
package com.drareria.iro.ui.remote.adapter;

import com.drareria.iro.ui.createschedule.adapter.BaseDurationAdapter;
import com.drareria.iro.ui.remote.activity.QuickRunWizard;

public class DurationAdapter extends BaseDurationAdapter
{
    private DurationAdapter(final QuickRunWizard.State state)
    {
        super(state, new BaseHandlers()
        {
            @Override
            public void notifyDurationChange()
            {
                state.notifyPropertyChanged(266);
                state.notifyPropertyChanged(166);
            }
        });
    }

    public static DurationAdapter createAdapter(final QuickRunWizard.State state)
    {
        return new DurationAdapter(state);
    }
}
