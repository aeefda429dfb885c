/*
 * Concrete adapter for the existing base station list, built only through createAdapter, which
 * passes the list and view model to the shared observable-list adapter.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.het.basestation.onboarding.model.BaseStation;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel;

public class ExistingBaseStationsAdapter extends ExistingBaseStationsAdapter$$ExistingBaseStationViewHolder.ObservableListAdapter<BaseStation> implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        // Runs the RecyclerView's layout animation on its next layout pass, so rows animate in
        // when the list is first shown after attaching.
        recyclerView.scheduleLayoutAnimation();
    }

    private ExistingBaseStationsAdapter(ObservableList<BaseStation> list, ValveWifiOnboardingViewModel state)
    {
        super(list, state);
    }

    public static ExistingBaseStationsAdapter createAdapter(ObservableList<BaseStation> list, ValveWifiOnboardingViewModel state)
    {
        return new ExistingBaseStationsAdapter(list, state);
    }
}
