/*
 * Shows the usage overview as a data-bound fragment that gets its UsageViewViewModel from the host
 * activity's scope. It logs a screen view to Firebase Analytics when created and joins the back
 * stack under the tag "Overview". Each lifecycle callback it overrides is forwarded to a
 * swipe-refresh mixin, always after the base class handles it.
 */
package com.drareria.iro.ui.controller.usage.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentUsageviewOverviewBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `UsageViewActivity$$OverviewFragment` : BaseViewModelUsageViewFragment<FragmentUsageviewOverviewBinding>() {
  /**
   * Built with this fragment as its owner; it receives every lifecycle call forwarded below.
   */
  private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

  override fun getLayout(): Int {
      return R.layout.fragment_usageview_overview
    }

  /**
   * Scoped to the activity rather than the fragment, so it is the same instance any
   * UsageViewViewModel the host gets from its own ViewModelProvider, which carries the usage set
   * there.
   */
  override fun getViewModel(): UsageViewViewModel = ViewModelProvider(requireActivity()).get(UsageViewViewModel::class.java)

  /**
   * Both are final, so subclasses keep this tag and are always added to the back stack.
   */
  final override fun getBackStackTag(): String = Tag

  final override fun addToBackStack(): Boolean = true

  override fun bindViewModel(binding: FragmentUsageviewOverviewBinding, viewModel: UsageViewViewModel) {
    super.bindViewModel(binding, viewModel)
    // Runs after the base binding so the layout's viewModel variable is set on an already prepared
    // binding.
    binding.viewModel = viewModel
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "usage")
    // activity!! throws if the fragment is not attached when onCreate runs.
    FirebaseAnalytics.getInstance(activity!!).logEvent("screen_view", bundle)
  }

  override fun afterBindingCreated(savedInstanceState: Bundle?) {
    super.afterBindingCreated(savedInstanceState)
    mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    mixinSwipeRefreshMixin.onDestroyView()
  }

  override fun onLowMemory() {
    super.onLowMemory()
    mixinSwipeRefreshMixin.onLowMemory()
  }

  override fun onPause() {
    super.onPause()
    mixinSwipeRefreshMixin.onPause()
  }

  override fun onResume() {
    super.onResume()
    mixinSwipeRefreshMixin.onResume()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    mixinSwipeRefreshMixin.onSaveInstanceState(outState)
  }

  companion object {
    private const val Tag = "Overview"

    @JvmStatic
    fun newInstance(): `UsageViewActivity$$OverviewFragment` = `UsageViewActivity$$OverviewFragment`()
  }
}
