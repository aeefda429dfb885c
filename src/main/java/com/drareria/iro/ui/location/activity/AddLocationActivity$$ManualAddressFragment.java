/*
 * Provides the wizard page for typing an address by hand. It binds the shared State, whose
 * AddressState the fields edit, and the Handlers into its data-binding layout.
 */
package com.drareria.iro.ui.location.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentAddlocationManualaddressBinding;

public class AddLocationActivity$$ManualAddressFragment extends BaseAddLocationFragment<FragmentAddlocationManualaddressBinding> {

    /**
     * This page is the activity's initial fragment, which matches the starting stage
     * ADDRESSINPUT_MANUAL. gotoManualAddressEntry pushes it again later.
     */
    public static final String BACKSTACKTAG = "ManualAddress";

    public static AddLocationActivity$$ManualAddressFragment newInstance() {
        return new AddLocationActivity$$ManualAddressFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    protected void bindState(FragmentAddlocationManualaddressBinding binding, AddLocationActivity.State state) {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentAddlocationManualaddressBinding binding, AddLocationActivity.Handlers handlers) {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public AddLocationActivity.Handlers getHandlers() {
        // The binding holds the activity's Handlers, so the cast returns the instance that
        // bindHandlers set.
        return (AddLocationActivity.Handlers) binding.getHandlers();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_addlocation_manualaddress;
    }
}
