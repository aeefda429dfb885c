/*
 * Base for the fragments of the Wi-Fi update flow, all bound to one UpdateWifiViewModel, plus a
 * host activity base that holds child view models for network selection, password entry and
 * blinkup.
 */
package com.drareria.iro.ui.controller.updatewifi.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.BlinkupViewModel;
import com.drareria.iro.ui.controller.onboarding.viewmodel.SelectNetworkViewModel;
import com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel;
import com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel;

public abstract class BaseViewModelUpdateWifiFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, UpdateWifiViewModel> {

    /**
     * The three fields stay null until loadChildViewModels runs, and that method is
     * package-private, so only code in this package can trigger it.
     */
    public abstract static class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelUpdateWifiFragment<?>, UpdateWifiViewModel> {

        protected SelectNetworkViewModel selectNetworkViewModel;
        protected NetworkPasswordViewModel networkPasswordViewModel;
        protected BlinkupViewModel blinkupViewModel;

        void loadChildViewModels() {
            selectNetworkViewModel = loadChildViewModel(SelectNetworkViewModel.class);
            networkPasswordViewModel = loadChildViewModel(NetworkPasswordViewModel.class);
            blinkupViewModel = loadChildViewModel(BlinkupViewModel.class);
        }

        /**
         * Final so subclasses cannot replace it; only the network-selection child has a public
         * getter.
         */
        public final SelectNetworkViewModel getSelectNetworkViewModel() {
            return selectNetworkViewModel;
        }
    }
}
