/*
 * Hosts the yard map's map view as a fragment and forwards each lifecycle event the map needs to a
 * MapViewMixin, always after the superclass call. It binds the shared activity-scoped
 * YardMapViewModel into its layout. Its annotation asks for an always-translucent status bar.
 */
package com.drareria.iro.ui.controller.yardmap.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentYardmapMapBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel;

@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class YardMapActivity$$MapFragment extends BaseViewModelYardMapFragment<FragmentYardmapMapBinding> {
    /**
     * Built at construction with this fragment. It receives only the callbacks overridden below,
     * so any further lifecycle hook the map needs has to be forwarded here as well.
     */
    private final FragmentViewModelMixin.MapViewMixin mapViewMixin = new FragmentViewModelMixin.MapViewMixin(this);

    public static YardMapActivity$$MapFragment newInstance() {
        return new YardMapActivity$$MapFragment();
    }

    @Override
    public YardMapViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(YardMapViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentYardmapMapBinding binding, YardMapViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final boolean addToBackStack() {
        return true;
    }

    public final String getBackStackTag() {
        return "Map";
    }

    public int getLayout() {
        return R.layout.fragment_yardmap_map;
    }

    @Override
    public void afterBindingCreated(Bundle savedInstanceState) {
        super.afterBindingCreated(savedInstanceState);
        // Runs after the superclass's own afterBindingCreated, so whatever that sets up already
        // exists when the mixin runs.
        mapViewMixin.afterBindingCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mapViewMixin.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapViewMixin.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapViewMixin.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapViewMixin.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapViewMixin.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The mixin writes into the same bundle after the superclass has added its entries.
        mapViewMixin.onSaveInstanceState(outState);
    }
}
