/*
 * Hosts the usage overview screen for one controller, opened through either start variant in the
 * companion. onCreate postpones the enter transition, hands the usage from the intent to the view
 * model and shows a live card. The initial fragment's view-created signal then resumes the
 * transition on the main thread. The slide direction is read once from an intent extra and reused
 * by finish(). Zone taps open zone details for the same location and controller.
 */
package com.drareria.iro.ui.controller.usage.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drareria.iro.R
import com.drareria.iro.framework.notification.AmazonLiveCard
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity
import com.drareria.iro.ui.controller.usage.navigator.UsageViewNavigator
import com.drareria.iro.ui.controller.usage.state.Usage
import com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel
import com.drareria.iro.ui.controller.zones.details.activity.ZoneDetailActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class UsageViewActivity : BaseViewModelUsageViewFragment.FragmentViewModelActivity(), UsageViewNavigator {
  /**
   * Null means no direction extra was given, so finish() plays no exit animation; only
   * setEnterAnimation sets it.
   */
  private var animateFromRight: Boolean? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    postponeEnterTransition()
    // When the base class says the view models need no loading, the enter animation, the usage and
    // the live card are all skipped, though the transition is already postponed.
    if (!isViewModelsNeedLoading) return

    setEnterAnimation()
    // The four-argument start puts no usage in the intent, so setUsage then receives null.
    val usage = intent.getParcelableExtra<Usage>(EXTRA_USAGE)
    viewModel.setUsage(usage)

    AmazonLiveCard.showLiveCard(this, getString(R.string.usage_livecard_title))
  }

  private fun setEnterAnimation() {
    // Without the extra, no animation runs and animateFromRight stays null; only the four-argument
    // start adds it, always as true.
    if (!intent.hasExtra(EXTRA_ANIMATE_FROM_RIGHT)) return
    val fromRight = intent.getBooleanExtra(EXTRA_ANIMATE_FROM_RIGHT, false)
    animateFromRight = fromRight
    if (fromRight) enterRightAnimation() else enterBottomAnimation()
  }

  override fun finish() {
    super.finish()
    // Mirrors the enter direction: right-in exits right, bottom-in exits bottom, and nothing plays
    // when no direction was recorded.
    animateFromRight?.let { fromRight ->
      if (fromRight) exitRightAnimation() else exitBottomAnimation()
    }
  }

  override fun getInitialFragment(): BaseViewModelUsageViewFragment<*> {
      val fragment = `UsageViewActivity$$OverviewFragment`.newInstance()
      // The postponed enter transition resumes only once the fragment reports its view created;
      // the subscription is handed to registerLoader.
      registerLoader(
          fragment.setOnViewCreated()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe { startPostponedEnterTransition() }
      )
      return fragment
    }

  // Already on the usage screen, so there is nothing to open.
  override fun startUsageViewActivity(view: View, usage: Usage) {}

  override fun startZoneDetailActivity(zoneId: String) {
    val locationId = locationId
    val controllerId = controllerId
    ZoneDetailActivity.start(this, zoneId, locationId, controllerId, true)
  }

  override fun isAnimateFromRight(): Boolean {
    // False both for an unset direction and for an explicit false.
    return animateFromRight == true
  }

  companion object {
    private const val EXTRA_ANIMATE_FROM_RIGHT = "animate_from_right"
    private const val EXTRA_USAGE = "usage"
    private const val EXTRA_HAS_FLOW = "hasFlow"

    /**
     * Variant with a usage and shared-element views: it launches through
     * startActivityWithTransition with DashboardActivity.REQUEST_ZONE_VIEW and sets no slide
     * direction.
     */
    fun start(activity: Activity, locationId: String, deviceId: String,
              usage: Usage, hasFlow: Boolean, vararg transitionViews: View) {
      val intent = Intent(activity, UsageViewActivity::class.java)
      putLocationId(intent, locationId)
      putControllerId(intent, deviceId)
      intent.putExtra(EXTRA_USAGE, usage)
      intent.putExtra(EXTRA_HAS_FLOW, hasFlow)
      startActivityWithTransition(activity, intent, DashboardActivity.REQUEST_ZONE_VIEW, *transitionViews)
    }

    /**
     * Variant without a usage: it always sets the right-slide flag and starts the activity
     * plainly.
     */
    fun start(activity: Activity, locationId: String, deviceId: String, hasFlow: Boolean) {
      val intent = Intent(activity, UsageViewActivity::class.java)
      putLocationId(intent, locationId)
      putControllerId(intent, deviceId)
      intent.putExtra(EXTRA_HAS_FLOW, hasFlow)
      intent.putExtra(EXTRA_ANIMATE_FROM_RIGHT, true)
      activity.startActivity(intent)
    }
  }
}
