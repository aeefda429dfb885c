/*
 * Shows the history list in a data-bound fragment that takes HistoryViewModel from the host
 * activity's scope and passes it to the layout binding. Creation logs a screen view to Firebase
 * Analytics. Most lifecycle callbacks call the superclass first and then pass the same call on to
 * a swipe-refresh mixin, so the mixin handles each step after the fragment's own handling of it.
 */
package com.drareria.iro.ui.controller.history.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentHistoryHistoryBinding;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.controller.history.viewmodel.HistoryViewModel;

public class HistoryActivity$$HistoryFragment extends BaseViewModelHistoryFragment<FragmentHistoryHistoryBinding> {
   /**
    * Built with a reference to this fragment when the fragment is constructed; the overridden
    * lifecycle methods below pass their arguments straight on to it.
    */
   private final FragmentViewModelMixin.SwipeRefreshMixin mixinSwipeRefreshMixin = new FragmentViewModelMixin.SwipeRefreshMixin(this);


   public static HistoryActivity$$HistoryFragment newInstance() {
      return new HistoryActivity$$HistoryFragment();
   }

   @Override
   public final String getBackStackTag() {
      return "History";
   }

   @Override
   public HistoryViewModel getViewModel() {
      // Uses the activity as the ViewModelStoreOwner, so calls from this fragment and from
      // anything else scoped to the same activity get one shared instance. requireActivity throws
      // IllegalStateException when the fragment is not attached.
      return new ViewModelProvider(requireActivity()).get(HistoryViewModel.class);
   }

   @Override
   protected void bindViewModel(FragmentHistoryHistoryBinding binding, HistoryViewModel viewModel) {
      // Superclass binding runs first; the layout's viewModel variable is then set so its
      // expressions read the shared HistoryViewModel.
      super.bindViewModel(binding, viewModel);
      binding.setViewModel(viewModel);
   }




   @SuppressWarnings("unused")
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Logs a screen_view event with the screen name "history" on every creation, including
      // re-creation after a configuration change.
      Bundle bundle = new Bundle();
      bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "history");
      FirebaseAnalytics.getInstance(getActivity()).logEvent("screen_view", bundle);
   }



   @SuppressWarnings("unused")
   @Override
   public void afterBindingCreated(Bundle savedInstanceState) {
      super.afterBindingCreated(savedInstanceState);
      mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState);
   }


   @SuppressWarnings("unused")
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState);
   }


   @SuppressWarnings("unused")
   public void onDestroyView() {
      super.onDestroyView();
      mixinSwipeRefreshMixin.onDestroyView();
   }


   @SuppressWarnings("unused")
   public void onLowMemory() {
      super.onLowMemory();
      mixinSwipeRefreshMixin.onLowMemory();
   }


   @SuppressWarnings("unused")
   @Override
   public void onPause() {
      super.onPause();
      mixinSwipeRefreshMixin.onPause();
   }


   @SuppressWarnings("unused")
   public void onResume() {
      super.onResume();
      mixinSwipeRefreshMixin.onResume();
   }


   @SuppressWarnings("unused")
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      mixinSwipeRefreshMixin.onSaveInstanceState(outState);
   }


   @Override
   public final boolean addToBackStack() {
      return true;
   }

   @Override
   public @LayoutRes int getLayout() {
      return R.layout.fragment_history_history;
   }
}
