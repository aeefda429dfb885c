/*
 * Provides the wizard page that shows the geocoded point on a map so the user can adjust it. Like
 * the other pages, it binds the shared State and Handlers into its layout. A MapViewMixin holds
 * the map view's lifecycle: every fragment callback overridden here calls super and then forwards
 * to the mixin. Map clicks and marker drags reach Handlers, which update
 * State.validateLatLngState. Next at this stage copies that point into the address.
 */
package com.drareria.iro.ui.location.activity;

import android.os.Bundle;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentAddlocationValidategeopointBinding;
import com.drareria.iro.framework.fragments.FragmentMixin;

public class AddLocationActivity$$ValidateGeoPointFragment extends BaseAddLocationFragment<FragmentAddlocationValidategeopointBinding> {

    public static final String BACKSTACKTAG = "ValidateGeoPoint";

    public static AddLocationActivity$$ValidateGeoPointFragment newInstance() {
        return new AddLocationActivity$$ValidateGeoPointFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    protected void bindState(FragmentAddlocationValidategeopointBinding binding, AddLocationActivity.State state) {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentAddlocationValidategeopointBinding binding, AddLocationActivity.Handlers handlers) {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public AddLocationActivity.Handlers getHandlers() {
        return (AddLocationActivity.Handlers) binding.getHandlers();
    }

    /**
     * The field is initialised when the fragment is constructed, so the mixin exists before any of
     * the lifecycle forwards below can run.
     */
    private final FragmentMixin.MapViewMixin mapViewMixin = new FragmentMixin.MapViewMixin(this);

    @Override
    public void afterBindingCreated(Bundle savedInstanceState) {
        // The map receives only the callbacks forwarded here. A fragment lifecycle callback that
        // this class does not override never reaches the mixin.
        super.afterBindingCreated(savedInstanceState);
        mapViewMixin.afterBindingCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapViewMixin.onDestroy();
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
        // The mixin gets the same Bundle the fragment writes into, so the map's state is restored
        // through the Bundle handed back to afterBindingCreated.
        mapViewMixin.onSaveInstanceState(outState);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_addlocation_validategeopoint;
    }
}
