/*
 * Provides the wizard page where the user confirms an address taken from the device's location.
 * bindState and bindHandlers first let the base class bind, then give the data-binding layout the
 * shared AddLocationActivity.State and Handlers, so the layout reads the same State object that
 * the activity changes.
 */
package com.drareria.iro.ui.location.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentAddlocationAutolocationconfirmationBinding;

public class AddLocationActivity$$AutoLocationConfirmationFragment extends BaseAddLocationFragment<FragmentAddlocationAutolocationconfirmationBinding> {

    /**
     * The activity pushes this page from gotoAutomaticAddressEntry at stage ADDRESSINPUT_AUTO. A
     * confirmation there calls locationConfirmed, which leads on to the location-name page.
     */
    public static final String BACKSTACKTAG = "AutoLocationConfirmation";

    public static AddLocationActivity$$AutoLocationConfirmationFragment newInstance() {
        return new AddLocationActivity$$AutoLocationConfirmationFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    protected void bindState(FragmentAddlocationAutolocationconfirmationBinding binding, AddLocationActivity.State state) {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentAddlocationAutolocationconfirmationBinding binding, AddLocationActivity.Handlers handlers) {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public AddLocationActivity.Handlers getHandlers() {
        // Reads the handlers back from the binding, so it returns whatever bindHandlers last set
        // there.
        return binding.getHandlers();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_addlocation_autolocationconfirmation;
    }
}
