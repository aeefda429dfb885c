/*
 * First screen of the flow notifications activity; it inflates the overview layout and binds it to
 * the shared view model. A swipe-to-refresh mixin runs alongside the fragment: each lifecycle
 * override calls the base implementation first and then forwards the same call to the mixin. This
 * keeps the mixin's setup, state saving and teardown in step with the fragment.
 */
package com.drareria.iro.ui.controller.flowmeter.notifications.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlownotificationsOverviewBinding;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel;

public class FlowNotificationsActivity$$OverviewFragment extends BaseViewModelFlowNotificationsFragment<FragmentFlownotificationsOverviewBinding>
{

    /**
     * Built with this fragment during construction, so it exists before any lifecycle call is
     * forwarded to it.
     */
    private final FragmentViewModelMixin.SwipeRefreshMixin mixinSwipeRefreshMixin = new FragmentViewModelMixin.SwipeRefreshMixin(this);

    public static FlowNotificationsActivity$$OverviewFragment newInstance()
    {
        return new FlowNotificationsActivity$$OverviewFragment();
    }

    @Override
    public int getLayout()
    {
        return R.layout.fragment_flownotifications_overview;
    }

    @Override
    public final String getBackStackTag()
    {
        return "Overview";
    }

    @Override
    public final boolean addToBackStack()
    {
        return true;
    }

    @Override
    public FlowNotificationsViewModel getViewModel()
    {
        return new ViewModelProvider(requireActivity()).get(FlowNotificationsViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void bindViewModel(FragmentFlownotificationsOverviewBinding binding, FlowNotificationsViewModel viewModel)
    {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void afterBindingCreated(Bundle savedInstanceState)
    {
        super.afterBindingCreated(savedInstanceState);
        // Forwarded only after the base has created the binding, so the mixin runs once that
        // binding exists.
        mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Forwarded after the base tears down the view, so the mixin cleans up last.
        mixinSwipeRefreshMixin.onDestroyView();
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        mixinSwipeRefreshMixin.onLowMemory();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mixinSwipeRefreshMixin.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mixinSwipeRefreshMixin.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The mixin writes into the same Bundle after the base has saved its own state.
        mixinSwipeRefreshMixin.onSaveInstanceState(outState);
    }
}
