/*
 * Hosts the weather adjustments screen, drawn with Jetpack Compose from WeatherAdjustmentsView and
 * its view model. The nav controller is created inside the composition, so it exists only after
 * setContent has composed once. Edit-rules clicks open the rules editor for this controller and
 * schedule.
 */
package com.drareria.iro.ui.controller.weatheradjust.adjustments.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.drareria.android.compiler.annotations.EntryPoint
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.ui.controller.weatheradjust.adjustments.navigator.WeatherAdjustmentsNavigator
import com.drareria.iro.ui.controller.weatheradjust.adjustments.view.WeatherAdjustmentsView
import com.drareria.iro.ui.controller.weatheradjust.adjustments.viewmodel.WeatherAdjustmentsViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.activity.WeatherAdjustEditRulesActivity
import io.reactivex.rxjava3.core.Single

@EntryPoint
class WeatherAdjustmentsActivity : BaseViewModelActivity<WeatherAdjustmentsViewModel>(), BaseActivity.AnimatesInFromRight, WeatherAdjustmentsNavigator {
  /**
   * lateinit: reading it before the first composition throws UninitializedPropertyAccessException.
   */
  override lateinit var navController: NavHostController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      navController = rememberNavController()
      WeatherAdjustmentsView(viewModel)
    }
  }

  override fun onEditRulesClicked() {
    WeatherAdjustEditRulesActivity.start(this, controllerId, scheduleId)
  }

  companion object {
    /**
     * Puts only the controller id in the intent and returns the Single from the caller's
     * startActivityForResult; what it emits is decided by BaseActivity.
     */
    fun start(activity: BaseActivity, controllerId: String): Single<*> {
      val intent = Intent(activity, WeatherAdjustmentsActivity::class.java)
      putControllerId(intent, controllerId)
      return activity.startActivityForResult<Intent>(intent)
    }
  }
}
