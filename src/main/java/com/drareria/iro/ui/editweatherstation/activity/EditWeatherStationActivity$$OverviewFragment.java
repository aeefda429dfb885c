/*
 * Shows the edit weather station home screen, which is the activity's initial page and contains a
 * map. It binds the activity-scoped view model and relays its lifecycle callbacks to a
 * MapViewMixin. Each callback reaches the mixin after the superclass has handled it, so the mixin
 * sees the same events in the same order as the fragment.
 */
package com.drareria.iro.ui.editweatherstation.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditweatherstationOverviewBinding;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel;

/**
 * Edit weather station home screen
 *
 */
public class EditWeatherStationActivity$$OverviewFragment extends BaseViewModelEditWeatherStationFragment<FragmentEditweatherstationOverviewBinding> {
    /**
     * Created with this fragment and kept for its whole life, so every forwarded callback reaches
     * the same mixin instance.
     */
    private final FragmentViewModelMixin.MapViewMixin mixinMapViewMixin = new FragmentViewModelMixin.MapViewMixin(this);

    public static EditWeatherStationActivity$$OverviewFragment newInstance() {
        return new EditWeatherStationActivity$$OverviewFragment();
    }

    public EditWeatherStationActivity$$OverviewFragment() {
    }

    @Override
    public final String getBackStackTag() {
        return "Overview";
    }

    @Override
    public EditWeatherStationViewModel getViewModel() {
        // The provider is scoped to the hosting activity, so this page shares one
        // EditWeatherStationViewModel with the station pages.
        return new ViewModelProvider(this.requireActivity()).get(EditWeatherStationViewModel.class);
    }

    @Override
    protected void bindViewModel(final FragmentEditweatherstationOverviewBinding binding,
            final EditWeatherStationViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterBindingCreated(final Bundle savedInstanceState) {
        super.afterBindingCreated(savedInstanceState);
        // Forwarded only after the base class has finished its own binding step.
        this.mixinMapViewMixin.afterBindingCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.mixinMapViewMixin.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The mixin is told only after the base class has torn down the view.
        this.mixinMapViewMixin.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.mixinMapViewMixin.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mixinMapViewMixin.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mixinMapViewMixin.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The mixin receives the same bundle after the base class has written to it.
        this.mixinMapViewMixin.onSaveInstanceState(outState);
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_editweatherstation_overview;
    }
}
