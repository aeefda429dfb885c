/*
 * Provides bases for the duplicate-schedule screens: fragments bound to a
 * DuplicateScheduleViewModel, and a host activity holding name and zones child view models. The
 * fields stay null until loadChildViewModels fills them from loadChildViewModel.
 */
package com.drareria.iro.ui.controller.schedules.duplicate.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel;
import com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleNameViewModel;
import com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel;

public abstract class BaseViewModelDuplicateScheduleFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, DuplicateScheduleViewModel> {

    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelDuplicateScheduleFragment<?>, DuplicateScheduleViewModel> {

        protected ScheduleNameViewModel scheduleNameViewModel;
        protected ScheduleZonesViewModel scheduleZonesViewModel;

        /**
         * Package-private; either field is null if read before this runs.
         */
        void loadChildViewModels() {
            scheduleNameViewModel = loadChildViewModel(ScheduleNameViewModel.class);
            scheduleZonesViewModel = loadChildViewModel(ScheduleZonesViewModel.class);
        }
    }
}
