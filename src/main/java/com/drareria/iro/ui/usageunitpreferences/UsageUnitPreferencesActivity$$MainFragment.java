/*
 * Serves as the first page of the usage unit preferences screen: it names the layout to inflate
 * and hands the activity's state and handlers to the generated binding that the layout reads.
 */
package com.drareria.iro.ui.usageunitpreferences;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentUsageunitpreferencesMainBinding;

public class UsageUnitPreferencesActivity$$MainFragment extends BaseUsageUnitPreferencesFragment<FragmentUsageunitpreferencesMainBinding> {

    public static final String BACKSTACKTAG = "Main";

    public static UsageUnitPreferencesActivity$$MainFragment newInstance() {
        return new UsageUnitPreferencesActivity$$MainFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    protected void bindState(FragmentUsageunitpreferencesMainBinding binding, UsageUnitPreferencesActivity.State state) {
        // super runs first so the base fragment's own binding work happens before the layout
        // variable is set.
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentUsageunitpreferencesMainBinding binding, UsageUnitPreferencesActivity.Handlers handlers) {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public UsageUnitPreferencesActivity.Handlers getHandlers() {
        // Reads the handlers back from the binding, so the result is whatever bindHandlers last
        // set.
        return binding.getHandlers();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_usageunitpreferences_main;
    }
}
