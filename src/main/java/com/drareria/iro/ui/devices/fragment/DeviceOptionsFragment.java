/*
 * Shows a bottom sheet of device options, laid out by snippet_devices_bottomsheet_options and
 * bound to the devices view model.
 */
package com.drareria.iro.ui.devices.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.SnippetDevicesBottomsheetOptionsBinding;
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment;
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

public class DeviceOptionsFragment
	extends DrareriaBottomSheetDialogFragment<SnippetDevicesBottomsheetOptionsBinding> {

	public static DeviceOptionsFragment newInstance() {
		return new DeviceOptionsFragment();
	}

	@Override
	protected int getLayout() {
		return R.layout.snippet_devices_bottomsheet_options;
	}

	@Override
	protected void bind() {
		super.bind();
		// The provider is scoped to the host activity, so the sheet shares the activity's
		// DevicesViewModel instance instead of making its own.
		final DevicesViewModel deviceViewModel
			= new ViewModelProvider( getActivity() ).get( DevicesViewModel.class );

		binding.setViewModel( deviceViewModel );
	}
}
