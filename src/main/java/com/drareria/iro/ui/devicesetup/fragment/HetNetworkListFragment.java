/*
 * Shows a themed bottom sheet whose layout binding receives an activity-scoped
 * HetSelectNetworkViewModel. The sheet therefore shares network-selection state with anything else
 * in the same activity that requests that view model. onCreate sets the style, getLayout names the
 * layout, and bind attaches the model after the base class binding.
 */
package com.drareria.iro.ui.devicesetup.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.drareria.iro.R;
import com.drareria.iro.databinding.SnippetDevicesetupHetnetworklistBinding;
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetSelectNetworkViewModel;

public class HetNetworkListFragment extends DrareriaBottomSheetDialogFragment<SnippetDevicesetupHetnetworklistBinding>  {

    public static HetNetworkListFragment newInstance() {
        return new HetNetworkListFragment();
    }

    @Override
    protected void bind() {
        super.bind();
        // Scoping the provider to the activity instead of this fragment returns the instance
        // shared with the host, so getActivity() must be non-null when bind runs.
        HetSelectNetworkViewModel model = new ViewModelProvider(getActivity()).get(HetSelectNetworkViewModel.class);
        binding.setViewModel(model);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    protected int getLayout() {
        return R.layout.snippet_devicesetup_hetnetworklist;
    }
}
