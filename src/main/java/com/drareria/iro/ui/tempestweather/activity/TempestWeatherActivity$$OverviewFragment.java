/*
 * Shows the weather station overview screen, binding the activity-scoped TempestWeatherViewModel
 * and a ToolbarViewModel into its layout. Both come from a ViewModelProvider keyed on the host
 * activity, so this fragment and the settings fragment get the same TempestWeatherViewModel
 * instance. Creating the fragment logs a screen view, and each lifecycle callback runs the base
 * handler first and then forwards to a swipe-to-refresh mixin built with this fragment.
 */
package com.drareria.iro.ui.tempestweather.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentTempestweatherOverviewBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.tempestweather.viewmodel.TempestWeatherViewModel;
import com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class TempestWeatherActivity$$OverviewFragment
        extends BaseViewModelTempestWeatherFragment<FragmentTempestweatherOverviewBinding> {

    /**
     * Built with the fragment itself and driven only by the callbacks forwarded below, so any new
     * lifecycle override should forward to it too.
     */
    private final FragmentViewModelMixin.SwipeRefreshMixin mixinSwipeRefreshMixin = new FragmentViewModelMixin.SwipeRefreshMixin(this);

    public static TempestWeatherActivity$$OverviewFragment newInstance() {
        return new TempestWeatherActivity$$OverviewFragment();
    }

    @Override
    public TempestWeatherViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(TempestWeatherViewModel.class);
    }

    /**
     * Sets the toolbar on the binding, attaches it, then records it in the childViewModels list
     * inherited from the base fragment.
     */
    private void bindToolbarViewModel(FragmentTempestweatherOverviewBinding binding, ToolbarViewModel toolbarViewModel) {
        binding.setToolbarViewModel(toolbarViewModel);

        toolbarViewModel.onAttach();
        childViewModels.add(toolbarViewModel);
    }

    @Override
    protected void bindViewModel(FragmentTempestweatherOverviewBinding binding, TempestWeatherViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);

        // Runs after the base binding and the main view model are set, so the toolbar is attached
        // last.
        bindToolbarViewModel(binding, new ViewModelProvider(requireActivity()).get(ToolbarViewModel.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = new Bundle();
        // Fixed screen name reported with the screen-view event; the settings fragment reports a
        // different one.
        String id = "tempest_overview";
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, id);
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public void afterBindingCreated(Bundle savedInstanceState) {
        super.afterBindingCreated(savedInstanceState);
        mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mixinSwipeRefreshMixin.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mixinSwipeRefreshMixin.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mixinSwipeRefreshMixin.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mixinSwipeRefreshMixin.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mixinSwipeRefreshMixin.onSaveInstanceState(outState);
    }

    /**
     * Each time this screen is shown it goes onto the back stack under the tag Overview, and
     * because both methods are final, subclasses cannot change either.
     */
    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "Overview";
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_tempestweather_overview;
    }
}
