/*
 * Fetches the location summary once the screen is created, keeps its postal code in a bindable
 * property, and moves to the exposure step when Next is clicked. Both actions cast the navigator
 * to BaseFragmentNavigator.
 */
package com.drareria.iro.ui.controller.zones.setup.viewmodel

import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.zones.generic.viewmodel.SoilTypeViewModel
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$ZoneExposureFragment` as ZoneExposureFragment

class SetupZoneSoilTypeViewModel : SoilTypeViewModel() {

  var postalCode: String? = null
    set(value) {
      field = value
      // Tells data binding that postalCode changed, so views bound to it update when the async
      // load sets it.
      notifyPropertyChanged(324)
    }

  override fun onCreate() {
    super.onCreate()
    load()
  }

  private fun load() {
    // Any view-model subclass created must have a navigator that is a BaseFragmentNavigator, or
    // this cast throws.
    val load = LocationServiceHelper.getLocationSummary(coreService, (getNavigator() as BaseFragmentNavigator).getLocationId(), false)
      .compose(RxUtil.composeThreads())
      .doOnNext { summary -> postalCode = summary.location.address.postalCode }
      .subscribe()
    // The subscription is handed to registerLoader in the base class instead of being kept here.
    registerLoader(load)
  }

  fun onNextClicked() {
    (getNavigator() as BaseFragmentNavigator).pushForwardFragment(ZoneExposureFragment.newInstance())
  }
}
