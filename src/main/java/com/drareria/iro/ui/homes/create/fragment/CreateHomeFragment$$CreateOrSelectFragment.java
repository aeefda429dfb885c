/*
 * Shows the create-or-select step of home creation by binding the
 * fragment_createhome_createorselect layout to a CreateOrSelectPropertyViewModel taken from the
 * host activity's ViewModelStore, so any other screen in that activity asking for the same class
 * gets the same instance and state. The fragment always goes on the back stack under a fixed tag.
 * A SwipeRefreshMixin built with this fragment is handed each lifecycle callback overridden here,
 * and it always gets the callback after the base class has handled it.
 */
package com.drareria.iro.ui.homes.create.fragment;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentCreatehomeCreateorselectBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.homes.create.viewmodel.CreateOrSelectPropertyViewModel;

import static com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag.ALWAYS;

/**
 * A simple {@link Fragment} subclass.
 */
@StatusBarFlags(lightStatusBar = ALWAYS)
public class CreateHomeFragment$$CreateOrSelectFragment extends BaseViewModelFragment<FragmentCreatehomeCreateorselectBinding, CreateOrSelectPropertyViewModel> {

    /**
     * Built when the fragment is constructed, holding this fragment; the overrides below forward
     * their lifecycle calls to it, so a new forwarded callback must be added here as well.
     */
    private final FragmentViewModelMixin.SwipeRefreshMixin mixinSwipeRefreshMixin = new FragmentViewModelMixin.SwipeRefreshMixin(this);

    /**
     * Takes no arguments and sets no argument Bundle, so when the system re-creates the fragment
     * through its no-arg constructor the result matches.
     */
    public static CreateHomeFragment$$CreateOrSelectFragment newInstance() {
        CreateHomeFragment$$CreateOrSelectFragment fragment = new CreateHomeFragment$$CreateOrSelectFragment();
        return fragment;
    }

    @Override
    @LayoutRes
    public int getLayout() {
        return R.layout.fragment_createhome_createorselect;
    }

    @Override
    public final String getBackStackTag() {
        // Fixed tag, distinct from the other create-home steps (FallbackAddress, Name,
        // RefineGeoPoint, StreetAddress, ValidateGeoPoint).
        return "CreateOrSelect";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public CreateOrSelectPropertyViewModel getViewModel() {
        // Each call builds a new provider, but a provider keyed on the activity returns the same
        // instance for the same class while the activity lives, so this step's state outlasts the
        // fragment's view; requireActivity throws IllegalStateException if the fragment is
        // detached.
        return new ViewModelProvider(requireActivity()).get(CreateOrSelectPropertyViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentCreatehomeCreateorselectBinding bindingView, CreateOrSelectPropertyViewModel viewModel) {
        super.bindViewModel(bindingView, viewModel);
        // Runs after the base class binding, filling the layout's data-binding variable named
        // viewModel.
        bindingView.setViewModel(viewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterBindingCreated(Bundle savedInstanceState) {
        super.afterBindingCreated(savedInstanceState);
        // The mixin's post-binding step follows the base class, so the binding already exists when
        // it runs.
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The base class writes its state to outState first, then the mixin adds its own to the
        // same Bundle.
        mixinSwipeRefreshMixin.onSaveInstanceState(outState);
    }

}
