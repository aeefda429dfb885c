package com.drareria.iro.ui.controller.wirestatus.purchase.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusEnterCodeViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseCompleteViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseListViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel;

/**
 * Base for the fragments of the wire status purchase flow that share the WireStatusPurchaseViewModel.
 */
public abstract class BaseViewModelWireStatusPurchaseFragment<BindingType extends ViewDataBinding>
	extends BaseViewModelFragment<BindingType, WireStatusPurchaseViewModel> {

	/**
	 * Host activity for these fragments, which also owns the child view models of the other screens.
	 */
	public static abstract class FragmentViewModelActivity
		extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelFragment<?, ?>, WireStatusPurchaseViewModel> {

		/**
		 * Null until loadChildViewModels assigns them, so read them only after it has run.
		 */
		protected WireStatusPurchaseListViewModel wireStatusPurchaseListViewModel;
		protected WireStatusEnterCodeViewModel wireStatusEnterCodeViewModel;
		protected WireStatusPurchaseCompleteViewModel wireStatusPurchaseCompleteViewModel;

		/**
		 * Package-private, so only code in this package can trigger the load, and subclasses
		 * elsewhere cannot override it.
		 */
		void loadChildViewModels() {
			wireStatusPurchaseListViewModel = loadChildViewModel(WireStatusPurchaseListViewModel.class);
			wireStatusEnterCodeViewModel = loadChildViewModel(WireStatusEnterCodeViewModel.class);
			wireStatusPurchaseCompleteViewModel = loadChildViewModel(WireStatusPurchaseCompleteViewModel.class);
		}

		/**
		 * Asks before leaving the flow part way through.
		 */
		protected void showCloseDialog() {
			// Exit ends the activity through finish. Cancel passes no listener, so the dialog just
			// closes and the flow stays where it was.
			createDialogBuilder()
				.setMessage(R.string.wire_status_purchase_exitwarning)
				.setPositiveButton(R.string.exit, this::finish)
				.setNegativeButton(R.string.cancel, null)
				.show();
		}
	}
}
