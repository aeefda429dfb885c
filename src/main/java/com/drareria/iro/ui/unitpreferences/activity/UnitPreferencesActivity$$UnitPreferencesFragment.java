/*
 * The one screen fragment of the unit-preferences flow. It names its own layout and back-stack
 * tag. After the base class has done its own binding, it places the activity's State and Handlers
 * into the data binding so the layout's expressions can reach them.
 */
package com.drareria.iro.ui.unitpreferences.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentUnitpreferencesUnitpreferencesBinding;

public class UnitPreferencesActivity$$UnitPreferencesFragment extends BaseUnitPreferencesFragment<FragmentUnitpreferencesUnitpreferencesBinding>
{
    public static UnitPreferencesActivity$$UnitPreferencesFragment newInstance()
    {
        return new UnitPreferencesActivity$$UnitPreferencesFragment();
    }

    /**
     * getBackStackTag returns this value to identify the fragment on the activity's back stack.
     */
    public static final String BACKSTACKTAG = "UnitPreferences";


    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }

    @Override
    protected void bindState(FragmentUnitpreferencesUnitpreferencesBinding binding, UnitPreferencesActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentUnitpreferencesUnitpreferencesBinding binding, UnitPreferencesActivity.Handlers handlers)
    {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    /**
     * Reads the handlers back from the binding, so it yields the handlers only after bindHandlers
     * has stored them.
     */
    public UnitPreferencesActivity.Handlers getHandlers() { return binding.getHandlers(); }

    public int getLayout() { return R.layout.fragment_unitpreferences_unitpreferences; }
}
