/*
 * Navigator contract for schedule screens, giving access to the hourly interval bottom sheet, a
 * switch for offering the delay-cycle option, and a way to expand a photo from its URL.
 */
package com.drareria.iro.ui.controller.schedules.generic.navigator

import android.view.View
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.schedules.generic.fragment.ScheduleIntervalHourlyBottomsheetFragment

interface BaseScheduleNavigator : BaseFragmentNavigator {
  val hourlyBottomsheetFragment: ScheduleIntervalHourlyBottomsheetFragment
  fun setShowDelayCycleOption(showDelayCycleOption: Boolean)
  fun launchPhotoExpandView(imageUrl: String, view: View)
}
