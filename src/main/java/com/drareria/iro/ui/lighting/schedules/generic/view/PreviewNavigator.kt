package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.navigation.NavHostController

import com.drareria.iro.framework.jetpack.utils.PreviewNavigatorUtil
import com.drareria.iro.ui.lighting.schedules.create.navigator.CreateLightScheduleNavigator
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime

class PreviewNavigator : PreviewNavigatorUtil(), CreateLightScheduleNavigator {

    override fun startCreateAreaActivity() {
        TODO("Not yet implemented")
    }

    override fun getAreaId(): String = TODO("Not yet implemented")

    /**
     * navController is a getter rather than a stored value, so the throw happens on each access
     * and not when the object is built.
     */
    override val navController: NavHostController
        get() = TODO("Not yet implemented")

    override fun startCreateSceneActivity() {
        TODO("Not yet implemented")
    }

    override fun updateTimesButtonState() {
        TODO("Not yet implemented")
    }

    override fun createSchedule() {
        TODO("Not yet implemented")
    }

    override fun setTimeOfDayScheduleTime(scheduleTime: ScheduleTime) {
        TODO("Not yet implemented")
    }

    override fun navigateToTypeRoute() {
        TODO("Not yet implemented")
    }

    override fun startFullImageActivity(photoId: String) {
        TODO("Not yet implemented")
    }

    override fun populateViewModels(
        lights: List<*>,
        areas: List<*>,
        scenes: List<*>
    ) {
        TODO("Not yet implemented")
    }
}
