/*
 * Fragment for picking a sensor type. It binds the AccessoriesViewModel shared at activity level
 * into its data binding, is created through newInstance, and is identified on the back stack by
 * BACKSTACKTAG.
 */
package com.drareria.iro.ui.accessories.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentAccessoriesSensortypeBinding;
import com.drareria.iro.ui.accessories.viewmodel.AccessoriesViewModel;

public class AccessoriesActivity$$SensorTypeFragment extends BaseViewModelAccessoriesFragment<FragmentAccessoriesSensortypeBinding> {

    /**
     * Back stack key for this screen, returned by the final getBackStackTag.
     */
    public final static String BACKSTACKTAG = "SensorType";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    public static AccessoriesActivity$$SensorTypeFragment newInstance() {
        return new AccessoriesActivity$$SensorTypeFragment();
    }

    @Override
    public int getTitle() {
        return 2131689582;
    }

    @Override
    public int getLayout() {
        // This layout id sits after the shared sensor layout, in the same run as the other
        // accessories screens.
        return 2131427426;
    }

    @Override
    protected void bindViewModel(FragmentAccessoriesSensortypeBinding binding, AccessoriesViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public AccessoriesViewModel getViewModel() {
        // Fetched through the host activity's provider, so sensor type choices land in the same
        // AccessoriesViewModel that the sensor screens bind.
        return ViewModelProviders.of(getActivity()).get(AccessoriesViewModel.class);
    }
}
