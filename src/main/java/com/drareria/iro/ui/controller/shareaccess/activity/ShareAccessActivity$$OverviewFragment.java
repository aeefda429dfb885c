/*
 * Shows the share access overview screen: it inflates the overview layout, binds it to a
 * ShareAccessViewModel obtained from the hosting activity, and joins the back stack under the tag
 * "Overview". A SwipeRefreshMixin follows the fragment's lifecycle, and each lifecycle override
 * first runs the base fragment's code and then forwards the same call to the mixin. The mixin
 * therefore only sees a callback after the base class has handled it.
 */
package com.drareria.iro.ui.controller.shareaccess.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentShareaccessOverviewBinding;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel;

public class ShareAccessActivity$$OverviewFragment extends BaseViewModelShareAccessFragment<FragmentShareaccessOverviewBinding> {
   /**
    * Created with the fragment and kept for its whole life, so every forwarded callback reaches
    * the same mixin instance.
    */
   private final FragmentViewModelMixin.SwipeRefreshMixin mixinSwipeRefreshMixin = new FragmentViewModelMixin.SwipeRefreshMixin(this);

   public static ShareAccessActivity$$OverviewFragment newInstance() {
      return new ShareAccessActivity$$OverviewFragment();
   }

   public final String getBackStackTag() {
      return "Overview";
   }

   @SuppressWarnings("all")
   public ShareAccessViewModel getViewModel() {
      // The provider is scoped to the activity rather than this fragment, so the view model
      // outlives this fragment's view and is shared with anything else that requests it from the
      // same activity.
      return (ShareAccessViewModel)(new ViewModelProvider(this.requireActivity())).get(ShareAccessViewModel.class);
   }

   protected void bindViewModel(FragmentShareaccessOverviewBinding binding, ShareAccessViewModel viewModel) {
      super.bindViewModel(binding, viewModel);
      // Hands the view model to the layout's data binding variable after the base class has done
      // its own binding.
      binding.setViewModel(viewModel);
   }

   public int getLayout() {
      return R.layout.fragment_shareaccess_overview;
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   public final boolean addToBackStack() {
      return true;
   }

   public void afterBindingCreated(Bundle savedInstanceState) {
      super.afterBindingCreated(savedInstanceState);
      this.mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState);
   }

   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState);
   }

   public void onDestroyView() {
      super.onDestroyView();
      this.mixinSwipeRefreshMixin.onDestroyView();
   }

   public void onLowMemory() {
      super.onLowMemory();
      this.mixinSwipeRefreshMixin.onLowMemory();
   }

   public void onPause() {
      super.onPause();
      this.mixinSwipeRefreshMixin.onPause();
   }

   public void onResume() {
      super.onResume();
      this.mixinSwipeRefreshMixin.onResume();
   }

   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      this.mixinSwipeRefreshMixin.onSaveInstanceState(outState);
   }
}
