package com.drareria.iro.ui.controller.settings.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel;
import com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel;

/**
 * Base for the controller settings fragments, typed to ControllerSettingsViewModel.
 */
public abstract class BaseViewModelControllerSettingsFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, ControllerSettingsViewModel> {
    /**
     * Unlike the share access activities, this one accepts any BaseViewModelFragment as a step,
     * not only subclasses of the settings base; the activity's own model is
     * ControllerSettingsViewModel.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelFragment<?, ?>, ControllerSettingsViewModel> {
        protected FlowNotificationsViewModel flowNotificationsViewModel;

        /**
         * Loads the flow notifications child model. The field stays null until this runs.
         */
        void loadChildViewModels() {
            flowNotificationsViewModel = loadChildViewModel(FlowNotificationsViewModel.class);
        }
    }
}
