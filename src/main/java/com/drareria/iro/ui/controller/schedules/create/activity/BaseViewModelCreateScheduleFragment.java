/*
 * Provides shared bases for the create-schedule screens: fragments bound to a
 * CreateScheduleViewModel, and an abstract host activity that holds one child view model per
 * create step. The activity gets each child from loadChildViewModel, keyed by its class, and
 * stores it in a protected field so subclasses can read it. Those fields start out null, so code
 * in a subclass that reads them must run after loadChildViewModels.
 */
package com.drareria.iro.ui.controller.schedules.create.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDurationsViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleIntervalViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleSmartOptionsViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleTimesViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleTypeViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleZonesViewModel;

/**
 * Fixes the fragment's view model type to CreateScheduleViewModel and leaves the binding type to
 * each concrete fragment.
 */
public abstract class BaseViewModelCreateScheduleFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, CreateScheduleViewModel> {

    /**
     * Narrows the framework activity to create-schedule fragments and a CreateScheduleViewModel,
     * and adds slots for the step view models.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelCreateScheduleFragment<?>, CreateScheduleViewModel> {

        protected CreateScheduleDatesViewModel createScheduleDatesViewModel;
        protected CreateScheduleNameViewModel createScheduleNameViewModel;
        protected CreateScheduleTypeViewModel createScheduleTypeViewModel;
        protected CreateScheduleZonesViewModel createScheduleZonesViewModel;
        protected CreateScheduleIntervalViewModel createScheduleIntervalViewModel;
        protected CreateScheduleTimesViewModel createScheduleTimesViewModel;
        protected CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel;
        protected CreateScheduleSmartOptionsViewModel createScheduleSmartOptionsViewModel;
        protected CreateScheduleDurationsViewModel createScheduleDurationsViewModel;

        /**
         * Package-private, so only code in this package can trigger the load; a second call simply
         * reassigns every field with new loadChildViewModel results. No step depends on another,
         * so the order of the nine assignments carries no meaning.
         */
        void loadChildViewModels() {
            createScheduleDatesViewModel = loadChildViewModel(CreateScheduleDatesViewModel.class);
            createScheduleNameViewModel = loadChildViewModel(CreateScheduleNameViewModel.class);
            createScheduleTypeViewModel = loadChildViewModel(CreateScheduleTypeViewModel.class);
            createScheduleZonesViewModel = loadChildViewModel(CreateScheduleZonesViewModel.class);
            createScheduleIntervalViewModel = loadChildViewModel(CreateScheduleIntervalViewModel.class);
            createScheduleTimesViewModel = loadChildViewModel(CreateScheduleTimesViewModel.class);
            createScheduleCycleSoakViewModel = loadChildViewModel(CreateScheduleCycleSoakViewModel.class);
            createScheduleSmartOptionsViewModel = loadChildViewModel(CreateScheduleSmartOptionsViewModel.class);
            createScheduleDurationsViewModel = loadChildViewModel(CreateScheduleDurationsViewModel.class);
        }
    }
}
