/*
 * Provides the wizard page where the user names the new location. It binds the shared State and
 * Handlers into its data-binding layout, so the name field writes into State and is checked by
 * getLocationNameValid.
 */
package com.drareria.iro.ui.location.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentAddlocationLocationnameBinding;

public class AddLocationActivity$$LocationNameFragment extends BaseAddLocationFragment<FragmentAddlocationLocationnameBinding> {

    /**
     * locationName() pushes this page at stage LOCATIONNAME. Next then runs createLocation. If
     * that fails and the user picks RETRY at this stage, busy is cleared and the wizard returns to
     * manual address entry.
     */
    public static final String BACKSTACKTAG = "LocationName";

    public static AddLocationActivity$$LocationNameFragment newInstance() {
        return new AddLocationActivity$$LocationNameFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    protected void bindState(FragmentAddlocationLocationnameBinding binding, AddLocationActivity.State state) {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentAddlocationLocationnameBinding binding, AddLocationActivity.Handlers handlers) {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public AddLocationActivity.Handlers getHandlers() {
        return binding.getHandlers();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_addlocation_locationname;
    }
}
