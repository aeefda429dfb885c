/*
 * Fragment that shows flow meter state by binding DrareriaFlowMeterViewModel into its layout. It
 * is created through newInstance and identified on the back stack by BACKSTACKTAG.
 */
package com.drareria.iro.ui.accessories.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentAccessoriesFlowmeterBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.accessories.viewmodel.DrareriaFlowMeterViewModel;

/**
 * Flow meter screen. It binds the activity-scoped DrareriaFlowMeterViewModel whose events the
 * activity registers in onCreate.
 */
public class AccessoriesActivity$$FlowMeterFragment extends BaseViewModelFragment<FragmentAccessoriesFlowmeterBinding, DrareriaFlowMeterViewModel> {

    /**
     * Tag used for this screen's back stack entry. getBackStackTag is final, so subclasses cannot
     * change it.
     */
    public final static String BACKSTACKTAG = "FlowMeter";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    public static AccessoriesActivity$$FlowMeterFragment newInstance() {
        return new AccessoriesActivity$$FlowMeterFragment();
    }

    @Override
    public int getTitle() {
        // This title id differs from the one used by the calibrate screens.
        return 2131689539;

    }

    @Override
    public int getLayout() {
        return 2131427423;
    }

    @Override
    protected void bindViewModel(FragmentAccessoriesFlowmeterBinding binding, DrareriaFlowMeterViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public DrareriaFlowMeterViewModel getViewModel() {
        // The lookup is scoped to the host activity, so this returns the view model instance tied
        // to that activity rather than one per fragment.
        return ViewModelProviders.of(getActivity()).get(DrareriaFlowMeterViewModel.class);
    }
}
