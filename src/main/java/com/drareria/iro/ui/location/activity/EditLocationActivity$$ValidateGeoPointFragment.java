/*
 * Map step of the location editor, where the geocoded point is shown for checking. Besides binding
 * the shared State and Handlers like the other steps, it owns a MapViewMixin and forwards the
 * fragment's lifecycle and saved-state callbacks to it.
 */
package com.drareria.iro.ui.location.activity;

import android.os.Bundle;

import com.drareria.iro.databinding.FragmentEditlocationValidategeopointBinding;
import com.drareria.iro.framework.fragments.FragmentMixin;

public class EditLocationActivity$$ValidateGeoPointFragment extends BaseEditLocationFragment<FragmentEditlocationValidategeopointBinding> {
	public static final String BACKSTACKTAG = "ValidateGeoPoint";

	/**
	 * Built once together with this fragment, so every forwarded callback reaches the same mixin
	 * instance.
	 */
	private final FragmentMixin.MapViewMixin mixinMapViewMixin = new FragmentMixin.MapViewMixin(this);

	public static EditLocationActivity$$ValidateGeoPointFragment newInstance() {
		return new EditLocationActivity$$ValidateGeoPointFragment();
	}

	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override protected void bindState(FragmentEditlocationValidategeopointBinding binding, EditLocationActivity.State state) {
		super.bindState(binding, state);
		binding.setState(state);
	}

	@Override protected void bindHandlers(FragmentEditlocationValidategeopointBinding binding, EditLocationActivity.Handlers handlers) {
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	@Override public EditLocationActivity.Handlers getHandlers() {
		return binding.getHandlers();
	}

	@Override public void afterBindingCreated(Bundle savedInstanceState) {
		// In each forwarded callback the superclass runs first and the mixin second; here, the
		// mixin's setup comes after the superclass's.
		super.afterBindingCreated(savedInstanceState);
		mixinMapViewMixin.afterBindingCreated(savedInstanceState);
	}

	@Override public void onDestroy() {
		super.onDestroy();
		mixinMapViewMixin.onDestroy();
	}

	@Override public void onLowMemory() {
		super.onLowMemory();
		mixinMapViewMixin.onLowMemory();
	}

	@Override public void onPause() {
		super.onPause();
		mixinMapViewMixin.onPause();
	}

	@Override public void onResume() {
		super.onResume();
		mixinMapViewMixin.onResume();
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mixinMapViewMixin.onSaveInstanceState(outState);
	}

	@Override public int getLayout() {
		return 2131427498;
	}

}
