/*
 * Declares the navigation calls a controller settings screen can make; an implementing screen
 * opens each destination, most of them keyed by the controller's id.
 */
package com.drareria.iro.ui.controller.settings.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.dashboard.model.ReferralTreatment

interface ControllerSettingsNavigator : BaseFragmentNavigator {
  fun startShareAccessActivity(controllerId: String)

  fun startUsageActivity(controllerId: String, hasFlow: Boolean)

  fun startHistoryActivity()

  fun startFlowNotificationsActivity(controllerId: String)

  fun startYardMapActivity(controllerId: String)

  fun startControllerSettings(controllerId: String)

  /**
   * The treatment is nullable, so implementers must handle a call that carries none.
   */
  fun startReferralActivity(referralTreatment: ReferralTreatment?)
}
