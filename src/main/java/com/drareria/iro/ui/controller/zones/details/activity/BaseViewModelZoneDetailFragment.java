/*
 * Fixes the view model of zone detail fragments to ZoneDetailViewModel and gives them a matching
 * host activity base. That base also loads a RemoteViewModel as a child view model and exposes it
 * through a final getter.
 */
package com.drareria.iro.ui.controller.zones.details.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel;
import com.drareria.iro.ui.controller.zones.details.viewmodel.ZoneDetailViewModel;

public abstract class BaseViewModelZoneDetailFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, ZoneDetailViewModel> {


    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelZoneDetailFragment<?>, ZoneDetailViewModel>{

        protected RemoteViewModel remoteViewModel;

        /**
         * Package-private, so only classes in this package can trigger the load; until it runs,
         * the getter below returns null unless the field was assigned another way.
         */
        void loadChildViewModels() {
            remoteViewModel = loadChildViewModel(RemoteViewModel.class);
        }

        public final RemoteViewModel getRemoteViewModel() {
            return remoteViewModel;
        }
    }

}
