/*
 * Provides bases for the edit-schedule screens: fragments bound to an EditScheduleViewModel, and
 * an abstract host activity holding one child view model per editable part of a schedule plus a
 * RemoteViewModel. loadChildViewModels fills each protected field from loadChildViewModel by
 * class, and until it runs they are all null. Of these children, only the remote view model is
 * exposed beyond subclasses, through a final getter.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTypeViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel;

public abstract class BaseViewModelEditScheduleFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, EditScheduleViewModel> {

    /**
     * Narrows the framework activity to edit-schedule fragments and an EditScheduleViewModel.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelEditScheduleFragment<?>, EditScheduleViewModel> {

        /**
         * Comes from the remote controller package rather than the edit package, and is the only
         * child with a public accessor.
         */
        protected RemoteViewModel remoteViewModel;
        protected EditScheduleNameViewModel editScheduleNameViewModel;
        protected EditScheduleTypeViewModel editScheduleTypeViewModel;
        protected EditScheduleColorViewModel editScheduleColorViewModel;
        protected EditScheduleIntervalViewModel editScheduleIntervalViewModel;
        protected EditScheduleZonesViewModel editScheduleZonesViewModel;
        protected EditScheduleTimesViewModel editScheduleTimesViewModel;
        protected EditScheduleDatesViewModel editScheduleDatesViewModel;
        protected EditScheduleDurationViewModel editScheduleDurationViewModel;
        protected EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel;
        protected EditScheduleSmartOptionsViewModel editScheduleSmartOptionsViewModel;

        /**
         * Package-private, so only code in this package can trigger it; each call reassigns all
         * eleven fields. None of the assignments reads another field, so their order carries no
         * meaning.
         */
        void loadChildViewModels() {
            remoteViewModel = loadChildViewModel(RemoteViewModel.class);
            editScheduleNameViewModel = loadChildViewModel(EditScheduleNameViewModel.class);
            editScheduleTypeViewModel = loadChildViewModel(EditScheduleTypeViewModel.class);
            editScheduleColorViewModel = loadChildViewModel(EditScheduleColorViewModel.class);
            editScheduleIntervalViewModel = loadChildViewModel(EditScheduleIntervalViewModel.class);
            editScheduleZonesViewModel = loadChildViewModel(EditScheduleZonesViewModel.class);
            editScheduleTimesViewModel = loadChildViewModel(EditScheduleTimesViewModel.class);
            editScheduleDatesViewModel = loadChildViewModel(EditScheduleDatesViewModel.class);
            editScheduleDurationViewModel = loadChildViewModel(EditScheduleDurationViewModel.class);
            editScheduleCycleSoakViewModel = loadChildViewModel(EditScheduleCycleSoakViewModel.class);
            editScheduleSmartOptionsViewModel = loadChildViewModel(EditScheduleSmartOptionsViewModel.class);
        }

        /**
         * Final so subclasses cannot change what callers receive; it returns null until
         * loadChildViewModels has run.
         */
        public final RemoteViewModel getRemoteViewModel() { return remoteViewModel; }
    }
}
