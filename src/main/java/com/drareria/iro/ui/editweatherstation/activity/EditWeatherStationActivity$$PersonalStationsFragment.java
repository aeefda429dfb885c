/*
 * Shows the personal weather stations page, the second and last page of the station chain, bound
 * to the view model shared across the hosting activity. It gives its layout, title and back-stack
 * tag, and always asks to be added to the back stack.
 */
package com.drareria.iro.ui.editweatherstation.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditweatherstationPersonalstationsBinding;
import com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel;

/**
 * Fragment to show personal weather stations
 */
public class EditWeatherStationActivity$$PersonalStationsFragment extends BaseViewModelEditWeatherStationFragment<FragmentEditweatherstationPersonalstationsBinding> {
    public static EditWeatherStationActivity$$PersonalStationsFragment newInstance() {
        return new EditWeatherStationActivity$$PersonalStationsFragment();
    }

    public EditWeatherStationActivity$$PersonalStationsFragment() {
    }

    @Override
    public final String getBackStackTag() {
        return "PersonalStations";
    }

    @Override
    public EditWeatherStationViewModel getViewModel() {
        // Scoped to requireActivity, so this fragment and its sibling pages read and write one
        // shared EditWeatherStationViewModel; calling it before the fragment is attached throws.
        return new ViewModelProvider(this.requireActivity()).get(EditWeatherStationViewModel.class);
    }

    @Override
    protected void bindViewModel(final FragmentEditweatherstationPersonalstationsBinding binding,
            final EditWeatherStationViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // Set after the base class has bound, so the layout's viewModel variable is filled once
        // the base setup is done.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_editweatherstation_personalstations;
    }

    @Override
    public int getTitle() {
        return R.string.editweatherstation_personal;
    }
}
