/*
 * Gives fragments that bind to an AccessoriesViewModel a common base, and nests an activity base
 * that hosts them. The activity keeps six child view models as protected fields.
 * loadChildViewModels fills them by class through the inherited loadChildViewModel. Two are
 * exposed through final getters so hosted fragments can reach them. The fields stay null until
 * loadChildViewModels has run, so callers of the getters depend on that order.
 */
package com.drareria.iro.ui.controller.accessories.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel;
import com.drareria.iro.ui.controller.accessories.viewmodel.CalibrationZonesViewModel;
import com.drareria.iro.ui.controller.accessories.viewmodel.DrareriaFlowMeterViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.BaseControllerStateViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.PressurizeTimeViewModel;

public abstract class BaseViewModelAccessoriesFragment<BindingType extends ViewDataBinding> 
    extends BaseViewModelFragment<BindingType, AccessoriesViewModel>
{

    /**
     * Typed on the wildcard fragment base so it can host any accessories fragment, whatever its
     * binding class.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelAccessoriesFragment<?>, AccessoriesViewModel> {
        protected FeatureFlagViewModel featureFlagViewModel;

        protected CalibrationZonesViewModel calibrationZonesViewModel;

        protected DrareriaFlowMeterViewModel drareriaFlowMeterViewModel;

        protected PressurizeTimeViewModel pressurizeTimeViewModel;

        protected LocationViewModel locationViewModel;

        protected BaseControllerStateViewModel baseControllerStateViewModel;

        /**
         * Package-private, so only classes in this package can start the loading; each field is
         * assigned from one lookup by its class.
         */
        void loadChildViewModels()
        {
            locationViewModel = loadChildViewModel(LocationViewModel.class);
            baseControllerStateViewModel = loadChildViewModel(BaseControllerStateViewModel.class);
            featureFlagViewModel = loadChildViewModel(FeatureFlagViewModel.class);
            drareriaFlowMeterViewModel = loadChildViewModel(DrareriaFlowMeterViewModel.class);
            pressurizeTimeViewModel = loadChildViewModel(PressurizeTimeViewModel.class);
            calibrationZonesViewModel = loadChildViewModel(CalibrationZonesViewModel.class);
        }

        public final DrareriaFlowMeterViewModel getDrareriaFlowMeterViewModel() {
            return drareriaFlowMeterViewModel;
        }

        public final CalibrationZonesViewModel getCalibrationZonesViewModel() {
            return calibrationZonesViewModel;
        }


    }
}
