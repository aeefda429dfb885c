/*
 * Shows the geo point validating step of home creation by binding the
 * fragment_createhome_validategeopoint layout to a ValidateAddressViewModel from the host
 * activity's ViewModelStore, which it shares with other screens in that activity asking for the
 * same class. It asks for a translucent status bar. A MapViewMixin built with this fragment is fed
 * each lifecycle callback overridden here, and always after the base class has handled that
 * callback. The fragment always joins the back stack under the tag ValidateGeoPoint.
 */
package com.drareria.iro.ui.homes.create.fragment;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentCreatehomeValidategeopointBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel;

import static com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag.ALWAYS;

/**
 * A simple {@link Fragment} subclass.
 */
@StatusBarFlags(translucentStatusBar = ALWAYS)
public class CreateHomeFragment$$ValidateGeoPointFragment extends BaseViewModelFragment<FragmentCreatehomeValidategeopointBinding, ValidateAddressViewModel> {

    /**
     * Created at construction with this fragment; the overrides below are where it gets its
     * lifecycle calls, each one forwarded after super.
     */
    private final FragmentViewModelMixin.MapViewMixin mixinMapViewMixin = new FragmentViewModelMixin.MapViewMixin(this);

    /**
     * No argument Bundle is set, so re-creation through the no-arg constructor yields the same
     * fragment.
     */
    public static CreateHomeFragment$$ValidateGeoPointFragment newInstance() {
        CreateHomeFragment$$ValidateGeoPointFragment fragment = new CreateHomeFragment$$ValidateGeoPointFragment();
        return fragment;
    }

    @Override
    @LayoutRes
    public int getLayout() {
        return R.layout.fragment_createhome_validategeopoint;
    }

    @Override
    public final String getBackStackTag() {
        return "ValidateGeoPoint";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public ValidateAddressViewModel getViewModel() {
        // The class fetched is ValidateAddressViewModel; it is activity-scoped, so the same
        // instance returns on each call while the activity lives.
        return new ViewModelProvider(requireActivity()).get(ValidateAddressViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentCreatehomeValidategeopointBinding bindingView, ValidateAddressViewModel viewModel) {
        super.bindViewModel(bindingView, viewModel);
        // Set after the base binding so layout expressions see the view model.
        bindingView.setViewModel(viewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterBindingCreated(Bundle savedInstanceState) {
        super.afterBindingCreated(savedInstanceState);
        // Follows the base class, so the binding exists when the mixin's post-binding step runs.
        mixinMapViewMixin.afterBindingCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mixinMapViewMixin.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The mixin gets the call once the base class has handled the view teardown.
        mixinMapViewMixin.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mixinMapViewMixin.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mixinMapViewMixin.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The base class resumes first, then the mixin.
        mixinMapViewMixin.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both the base class and the mixin write into the same outState Bundle, base class first.
        mixinMapViewMixin.onSaveInstanceState(outState);
    }

}
