/*
 * Shows the locations map with a details bottom sheet inside LocationsActivity and shares the
 * activity's LocationsViewModel. afterBindingCreated finds the map_details sheet and links its
 * callbacks to the activity and analytics. After that, showDetails, collapseDetails and
 * hideStackedElement drive the sheet's state. Each lifecycle override calls super first and then
 * forwards the event to MapViewMixin.
 */
package com.drareria.iro.ui.location.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentLocationsMapBinding;
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer;
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.location.viewmodel.LocationsViewModel;

/**
 * Map fragment used in {@link LocationsActivity}, with a details bottom sheet.
 */
@BaseViewModelFragment.StatusBarFlags(darkStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class LocationsActivity$$MapFragment extends BaseViewModelLocationsFragment<FragmentLocationsMapBinding>
{
    /**
     * Built with the fragment at construction. The lifecycle overrides below forward
     * afterBindingCreated, onActivityCreated, onDestroyView, onLowMemory, onPause, onResume and
     * onSaveInstanceState to it.
     */
    private final FragmentViewModelMixin.MapViewMixin mapViewMixin = new FragmentViewModelMixin.MapViewMixin(this);

    public static LocationsActivity$$MapFragment newInstance()
    {
        return new LocationsActivity$$MapFragment();
    }

    @Override
    public LocationsViewModel getViewModel()
    {
        // Scoping the provider to the activity returns the same LocationsViewModel that
        // LocationsActivity uses, so both see the same locations. requireActivity throws
        // IllegalStateException if the fragment is not attached.
        return new ViewModelProvider(requireActivity()).get(LocationsViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentLocationsMapBinding binding, LocationsViewModel viewModel)
    {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    public final void showDetails()
    {
        // Requires that afterBindingCreated has run and that the layout has map_details; otherwise
        // the array or its only slot is null. LocationsActivity calls this when search is shown.
        bottomSheets[0].setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public final void collapseDetails()
    {
        bottomSheets[0].setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Hides the pro location detail panel, where the layout has one.
     */
    public void hideLocationdetailpro()
    {
        android.view.View detail = getBinding().getRoot().findViewById(R.id.locationdetailpro);
        if(detail != null)
            detail.setVisibility(android.view.View.GONE);
    }

    /**
     * Holds one slot, which is filled only when the layout contains map_details. It is recreated
     * on each afterBindingCreated.
     */
    private BottomSheetBehavior[] bottomSheets;

    @Override
    public boolean hideStackedElement()
    {
        if(bottomSheets != null)
        {
            // Hides the first expanded sheet and reports the back press as handled. Sheets that
            // are collapsed or in any other state are left alone. When nothing is expanded it
            // returns false, so the caller goes on with its normal back handling.
            for (BottomSheetBehavior bottomSheetBehavior : bottomSheets)
            {
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                {
                    try
                    {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                    catch (IllegalArgumentException e)
                    {
                        // If the behavior rejects the hidden state, the error is only logged, and
                        // the press still counts as handled.
                        DrareriaLog.logE(this, e);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void afterBindingCreated(Bundle savedInstanceState)
    {
        super.afterBindingCreated(savedInstanceState);

        bottomSheets = new BottomSheetBehavior[1];

        if(getBinding().getRoot().findViewById(R.id.map_details) != null)
        {
            // Assumes map_details sits inside a CoordinatorLayout, because
            // BottomSheetBehavior.from throws IllegalArgumentException otherwise.
            bottomSheets[0] = BottomSheetBehavior.from(getBinding().getRoot().findViewById(R.id.map_details));
            // The one multiplexer attached to the behavior is also handed to both link calls, the
            // analytics one under the "details" label.
            BottomSheetCallbackMultiplexer bottomSheetCallbackMultiplexer = new BottomSheetCallbackMultiplexer();
            bottomSheets[0].addBottomSheetCallback(bottomSheetCallbackMultiplexer);
            BottomSheetUtils.linkBottomSheetToActivity(getActivity(), bottomSheetCallbackMultiplexer);
            BottomSheetUtils.linkBottomSheetToAnalytics(getActivity(), "details", bottomSheetCallbackMultiplexer);
        }

        // Runs after the bottom sheet setup and after super, so the binding already exists when
        // the map view is handled.
        mapViewMixin.afterBindingCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        mapViewMixin.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        mapViewMixin.onDestroyView();
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        mapViewMixin.onLowMemory();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mapViewMixin.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mapViewMixin.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mapViewMixin.onSaveInstanceState(outState);
    }

    @Override
    public final boolean addToBackStack()
    {
        return true;
    }

    @Override
    public final String getBackStackTag()
    {
        // Used with addToBackStack returning true, so the map transaction is recorded under "Map".
        return "Map";
    }

    @Override
    public int getLayout()
    {
        return R.layout.fragment_locations_map;
    }
}
