/*
 * Provides the devices screens with a fragment base bound to DevicesViewModel and a nested
 * activity base that hosts those fragments. The activity keeps four extra view models in protected
 * fields, which loadChildViewModels fills through the inherited loadChildViewModel. It also
 * reports the bottom navigation height for NavigationVisibilityView and caches it after the first
 * nonzero measurement.
 */
package com.drareria.iro.ui.devices.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.dashboard.view.NavigationVisibilityView;
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel;
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;
import com.drareria.iro.ui.het.quickrun.viewmodel.MultiValveQuickRunViewModel;
import com.drareria.iro.ui.het.quickrun.viewmodel.SingleValveQuickRunViewModel;
import com.drareria.iro.ui.location.viewmodel.LocationDistanceViewModel;

public abstract class BaseViewModelDevicesFragment<BindingType extends ViewDataBinding>
	extends BaseViewModelFragment<BindingType, DevicesViewModel>
{
	/**
	 * This class shares the simple name of its framework superclass, so the extends clause writes
	 * the superclass fully qualified.
	 */
	public abstract static class FragmentViewModelActivity
		extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelDevicesFragment<?>, DevicesViewModel> 	implements NavigationVisibilityView
	{
		protected QuickRunViewModel 				quickRunViewModel;
		protected LocationDistanceViewModel 		locationDistanceViewModel;
		protected SingleValveQuickRunViewModel      singleValveQuickRunViewModel;
		protected MultiValveQuickRunViewModel       multiValveQuickRunViewModel;

		float bottomNavigationHeight;

		void loadChildViewModels()
		{
			quickRunViewModel              = loadChildViewModel(QuickRunViewModel.class);
			locationDistanceViewModel      = loadChildViewModel(LocationDistanceViewModel.class);
			singleValveQuickRunViewModel   = loadChildViewModel(SingleValveQuickRunViewModel.class);
			multiValveQuickRunViewModel    = loadChildViewModel(MultiValveQuickRunViewModel.class);
		}

		@Override
		public float getBottomNavigationHeight()
		{
			// Zero also means "not measured yet". If either view is absent or not laid out, the
			// sum stays 0 and the next call looks again. For example, heights 56 and 1 give 57,
			// and later calls return 57 without any lookup.
			if (bottomNavigationHeight == 0.0f)
			{
				final View bottomNavigation        = findViewById(R.id.bottom_navigation);
				final View bottomNavigationDivider = findViewById(R.id.bottom_navigation_divider);
				if (bottomNavigation != null && bottomNavigationDivider != null)
				{
					bottomNavigationHeight = bottomNavigation.getHeight() + bottomNavigationDivider.getHeight();
				}
			}
			return bottomNavigationHeight;
		}
	}
}
