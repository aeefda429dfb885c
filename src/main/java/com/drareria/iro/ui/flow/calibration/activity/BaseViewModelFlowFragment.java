/*
 * Ties flow calibration fragments to FlowCalibrationViewModel, leaving each subclass to pick its
 * data binding type. The nested abstract activity bases fix the fragment and view model types for
 * hosts, such as FlowCalibrationActivity, that swap these fragments.
 */
package com.drareria.iro.ui.flow.calibration.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.flow.calibration.viewmodel.FlowCalibrationViewModel;

public abstract class BaseViewModelFlowFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, FlowCalibrationViewModel> {

    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity<BaseViewModelFlowFragment<?>, FlowCalibrationViewModel> {}
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelFlowFragment<?>, FlowCalibrationViewModel> {}

}
