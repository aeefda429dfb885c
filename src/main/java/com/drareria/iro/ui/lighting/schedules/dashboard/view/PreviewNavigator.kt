package com.drareria.iro.ui.lighting.schedules.dashboard.view

import androidx.navigation.NavHostController

import com.drareria.iro.framework.jetpack.utils.PreviewNavigatorUtil
import com.drareria.iro.ui.lighting.schedules.dashboard.navigator.LightSchedulesNavigator

/**
 * For previews only: every member throws NotImplementedError when called, so preview content must
 * never read areaId or navController or start an activity.
 */
class PreviewNavigator : PreviewNavigatorUtil(), LightSchedulesNavigator {
    override val areaId: String
        get() = TODO("Not yet implemented")

    override fun startCreateScheduleActivity() {
        TODO("Not yet implemented")
    }

    override fun startScheduleSettingsActivity(scheduleId: String) {
        TODO("Not yet implemented")
    }

    override val navController: NavHostController
        get() = TODO("Not yet implemented")
}
