/*
 * Provides the final page of the add-location wizard. It binds the shared State and Handlers into
 * its data-binding layout, the same way the other add-location pages do.
 */
package com.drareria.iro.ui.location.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentAddlocationCompleteBinding;
import com.drareria.iro.framework.fragments.BaseFragment;

@BaseFragment.ActionBarFlags(showHome = BaseFragment.Flag.NEVER)
public class AddLocationActivity$$CompleteFragment extends BaseAddLocationFragment<FragmentAddlocationCompleteBinding> {

    /**
     * onLocationCreated pushes this page only after the stage has moved to COMPLETE. A Next press
     * here therefore reaches finishAddLocation, which sets the activity result and closes it.
     */
    public static final String BACKSTACKTAG = "Complete";

    public static AddLocationActivity$$CompleteFragment newInstance() {
        return new AddLocationActivity$$CompleteFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    protected void bindState(FragmentAddlocationCompleteBinding binding, AddLocationActivity.State state) {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentAddlocationCompleteBinding binding, AddLocationActivity.Handlers handlers) {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public AddLocationActivity.Handlers getHandlers() {
        // Returns the handlers that bindHandlers last stored on the binding.
        return binding.getHandlers();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_addlocation_complete;
    }
}
