/*
 * Provides the shared base for the controller events screen: fragments whose binding type varies
 * but which all use ControllerEventsExpandedViewModel, and a nested activity base that hosts those
 * fragments. The activity also keeps three adjustment view models, which loadChildViewModels fills
 * through the framework's loadChildViewModel.
 */
package com.drareria.iro.ui.controller.events.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsExpandedViewModel;
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringDurationViewModel;
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringIntervalViewModel;
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel;

public abstract class BaseViewModelControllerEventsFragment<BindingType extends ViewDataBinding>
    extends BaseViewModelFragment<BindingType, ControllerEventsExpandedViewModel> {

    /**
     * Fragment type is a wildcard, so any subclass of the outer fragment base can be hosted
     * regardless of its binding.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelControllerEventsFragment<?>, ControllerEventsExpandedViewModel> {
        /**
         * These three fields stay null until loadChildViewModels runs, so subclasses must call it
         * before reading them.
         */
        protected AdjustWateringViewModel adjustWateringViewModel;
        protected AdjustWateringDurationViewModel adjustWateringDurationViewModel;
        protected AdjustWateringIntervalViewModel adjustWateringIntervalViewModel;

        void loadChildViewModels() {
            adjustWateringViewModel = (AdjustWateringViewModel)this.loadChildViewModel(AdjustWateringViewModel.class);
            adjustWateringDurationViewModel = (AdjustWateringDurationViewModel)this.loadChildViewModel(AdjustWateringDurationViewModel.class);
            adjustWateringIntervalViewModel = (AdjustWateringIntervalViewModel)this.loadChildViewModel(AdjustWateringIntervalViewModel.class);
        }
    }
}
