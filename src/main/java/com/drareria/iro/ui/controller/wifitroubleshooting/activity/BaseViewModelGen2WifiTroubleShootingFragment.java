/*
 * Base fragment type for the Gen2 Wi-Fi troubleshooting screens, which binds each fragment to a
 * shared Gen2WifiTroubleShootingViewModel. Its nested activity base holds four child view models
 * that work alongside the main one: controller state, feature flags, network selection and network
 * password. loadChildViewModels fills all four fields through loadChildViewModel, and the getters
 * only return what that call stored.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.dashboard.viewmodel.BaseControllerStateViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel;
import com.drareria.iro.ui.controller.onboarding.viewmodel.SelectNetworkViewModel;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;
import com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel;

public abstract class BaseViewModelGen2WifiTroubleShootingFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, Gen2WifiTroubleShootingViewModel>
{
    /**
     * Activity base that hosts these fragments; until loadChildViewModels runs, every child field
     * and getter gives null.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelGen2WifiTroubleShootingFragment<?>, Gen2WifiTroubleShootingViewModel>
    {
        protected BaseControllerStateViewModel baseControllerStateViewModel;
        protected FeatureFlagViewModel featureFlagViewModel;
        protected SelectNetworkViewModel selectNetworkViewModel;
        /**
         * Has no getter here, so subclasses reach it only through this protected field.
         */
        protected NetworkPasswordViewModel networkPasswordViewModel;

        /**
         * Package-private, so only classes in this package can start the load; each call replaces
         * all four references with whatever loadChildViewModel returns.
         */
        void loadChildViewModels()
        {
            baseControllerStateViewModel = loadChildViewModel(BaseControllerStateViewModel.class);
            selectNetworkViewModel = loadChildViewModel(SelectNetworkViewModel.class);
            networkPasswordViewModel = loadChildViewModel(NetworkPasswordViewModel.class);
            featureFlagViewModel = loadChildViewModel(FeatureFlagViewModel.class);
        }

        /**
         * Get the controller state view model.
         *
         * @return The view model
         */
        public final BaseControllerStateViewModel getBaseControllerStateViewModel()
        {
            return baseControllerStateViewModel;
        }

        /**
         * Get the select network view model.
         *
         * @return The view model
         */
        public final SelectNetworkViewModel getSelectNetworkViewModel()
        {
            return selectNetworkViewModel;
        }

        /**
         * Get the Feature Flag ViewModel
         *
         * @return The view model
         */
        public final FeatureFlagViewModel getFeatureFlagViewModel()
        {
            return featureFlagViewModel;
        }
    }
}
