/*
 * Shows the national weather stations page, the first page of the station chain, bound to the view
 * model that its hosting activity shares with the other edit-station pages. It supplies its
 * layout, title and back-stack tag, and always asks to be added to the back stack.
 */
package com.drareria.iro.ui.editweatherstation.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditweatherstationNationalstationsBinding;
import com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel;

/**
 * Fragment to show national weather stations
 */
public class EditWeatherStationActivity$$NationalStationsFragment extends BaseViewModelEditWeatherStationFragment<FragmentEditweatherstationNationalstationsBinding> {
    public static EditWeatherStationActivity$$NationalStationsFragment newInstance() {
        return new EditWeatherStationActivity$$NationalStationsFragment();
    }

    public EditWeatherStationActivity$$NationalStationsFragment() {
    }

    @Override
    public final String getBackStackTag() {
        return "NationalStations";
    }

    @Override
    public EditWeatherStationViewModel getViewModel() {
        // The provider is scoped to the activity, so each call returns the same
        // EditWeatherStationViewModel that the other fragments of this activity use, rather than a
        // new one per fragment.
        return new ViewModelProvider(this.requireActivity()).get(EditWeatherStationViewModel.class);
    }

    @Override
    protected void bindViewModel(final FragmentEditweatherstationNationalstationsBinding binding,
            final EditWeatherStationViewModel viewModel) {
        // The base binding runs first, then the layout's viewModel variable is set.
        super.bindViewModel(binding, viewModel);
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
        return R.layout.fragment_editweatherstation_nationalstations;
    }

    @Override
    public int getTitle() {
        return R.string.editweatherstation_national;
    }
}
