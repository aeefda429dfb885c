/*
 * Presents the barcode scanning step of flow sensor pairing, bound to the FlowPairingViewModel
 * that the host activity's store holds. It owns a BarcodeScannerMixin and forwards each lifecycle
 * callback to it right after calling super. No decoding starts here:
 * FlowPairingActivity.enableBarcodeScanner checks that this fragment is the current one, then
 * calls decodeSingle on its binding's barcodeScanner view with the view model as the callback.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowpairingBarcodescannerBinding;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel;

public class FlowPairingActivity$$BarcodeScannerFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingBarcodescannerBinding> {
    public static FlowPairingActivity$$BarcodeScannerFragment newInstance() {
        return new FlowPairingActivity$$BarcodeScannerFragment();
    }

    //region BarcodeScannerMixin

    private final FragmentViewModelMixin.BarcodeScannerMixin mixinBarcodeScannerMixin = new FragmentViewModelMixin.BarcodeScannerMixin(this);

    //endregion

    @Override
    public FlowPairingViewModel getViewModel() {
        // The provider is keyed to requireActivity(), so every pairing fragment gets the same
        // FlowPairingViewModel instance from the activity's store; requireActivity() throws
        // IllegalStateException when the fragment is not attached.
        return new ViewModelProvider(requireActivity()).get(FlowPairingViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_flowpairing_barcodescanner;
    }

    /**
     * getBackStackTag and addToBackStack are final, so no subclass can change how this screen is
     * tagged or stacked.
     */
    @Override
    public final String getBackStackTag() {
        return "BarcodeScanner";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    protected void bindViewModel(FragmentFlowpairingBarcodescannerBinding binding, FlowPairingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // Exposes the shared view model to the layout's data-binding expressions.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterBindingCreated(@NonNull Bundle savedInstanceState) {
        super.afterBindingCreated(savedInstanceState);

        // Super runs first and the mixin second, the same order kept by every forwarded callback
        // in this class.
        mixinBarcodeScannerMixin.afterBindingCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mixinBarcodeScannerMixin.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mixinBarcodeScannerMixin.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        mixinBarcodeScannerMixin.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();

        mixinBarcodeScannerMixin.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        mixinBarcodeScannerMixin.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        mixinBarcodeScannerMixin.onSaveInstanceState(outState);
    }

}
