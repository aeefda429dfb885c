/*
 * Turns each button on the zone setup screens into one SetupZonesNavigator call.
 * isAllZonesComplete only passes on the navigator's answer.
 */
package com.drareria.iro.ui.controller.zones.setup.viewmodel

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$ZoneListFragment` as ZoneListFragment
import com.drareria.iro.ui.controller.zones.setup.navigator.SetupZonesNavigator

class SetupZonesViewModel : BaseViewModel<SetupZonesNavigator>() {

  fun onReadyToGoClicked() {
    getNavigator().pushForwardFragment(ZoneListFragment.newInstance())
  }

  fun onFinishClicked() {
    getNavigator().finish()
  }

  fun onCreateScheduleClicked() {
    getNavigator().startScheduleActivity()
  }

  fun onNextZoneClicked() {
    // Going to the next zone pops the current fragment instead of pushing a new one, which returns
    // the user to the zone list.
    getNavigator().onBackPressed()
  }

  fun isAllZonesComplete(): Boolean {
    return getNavigator().isAllZonesComplete
  }
}
