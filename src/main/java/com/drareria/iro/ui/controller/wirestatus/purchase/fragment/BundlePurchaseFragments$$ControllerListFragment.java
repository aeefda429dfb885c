/*
 * Shows the controller list screen of the bundle purchase flow as a data-bound fragment. It takes
 * its list view model and a wire status purchase view model from the host activity. When the base
 * class binds the view model, the fragment sets both view models on the layout binding, calls
 * onAttach on the purchase view model and records it among the child view models. Each lifecycle
 * callback from afterBindingCreated onward runs the base class first and then forwards to a
 * swipe-refresh mixin that holds a reference to this fragment.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentBundlepurchaseControllerlistBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BundlePurchaseListViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel;

public class BundlePurchaseFragments$$ControllerListFragment extends BaseViewModelFragment<FragmentBundlepurchaseControllerlistBinding, BundlePurchaseListViewModel> {
	
	/**
	 * The mixin is created together with the fragment, so it exists before any lifecycle callback
	 * forwards to it. Each override below calls it only after super has run.
	 */
	private final FragmentViewModelMixin.SwipeRefreshMixin mixinSwipeRefreshMixin = new FragmentViewModelMixin.SwipeRefreshMixin(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void afterBindingCreated(Bundle savedInstanceState) {
		super.afterBindingCreated(savedInstanceState);
		this.mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.mixinSwipeRefreshMixin.onDestroyView();
	}
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		this.mixinSwipeRefreshMixin.onLowMemory();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		this.mixinSwipeRefreshMixin.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		this.mixinSwipeRefreshMixin.onResume();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		this.mixinSwipeRefreshMixin.onSaveInstanceState(outState);
	}
	
	public static BundlePurchaseFragments$$ControllerListFragment newInstance() {
		return new BundlePurchaseFragments$$ControllerListFragment();
	}
	
	@Override
	public final String getBackStackTag() {
		return "ControllerList";
	}
	
	@Override
	public final boolean addToBackStack() {
		return true;
	}
	
	@Override
	public int getLayout() {
		return R.layout.fragment_bundlepurchase_controllerlist;
	}
	
	@Override
	public BundlePurchaseListViewModel getViewModel() {
		// Scoping to requireActivity() gives every fragment in the same activity one shared
		// instance. requireActivity() throws IllegalStateException if the fragment is not
		// attached.
		return new ViewModelProvider(requireActivity()).get(BundlePurchaseListViewModel.class);
	}
	
	private void bindWireStatusPurchaseViewModel(FragmentBundlepurchaseControllerlistBinding binding, WireStatusPurchaseViewModel wireStatusPurchaseViewModel) {
		binding.setWireStatusPurchaseViewModel(wireStatusPurchaseViewModel);
		wireStatusPurchaseViewModel.onAttach();
		childViewModels.add(wireStatusPurchaseViewModel);
	}
	
	@Override
	protected void bindViewModel(FragmentBundlepurchaseControllerlistBinding binding, BundlePurchaseListViewModel viewModel) {
		super.bindViewModel(binding, viewModel);
		binding.setViewModel(viewModel);
		
		// This view model is also activity-scoped, so it is the same instance other fragments of
		// the activity get. It is bound only after the list view model has been set on the
		// binding.
		WireStatusPurchaseViewModel wireStatusPurchaseViewModel = new ViewModelProvider(requireActivity()).get(WireStatusPurchaseViewModel.class);
		bindWireStatusPurchaseViewModel(binding, wireStatusPurchaseViewModel);
		
	}
}
