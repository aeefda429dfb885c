/*
 * Builds the navigation graph for the create-light-schedule flow inside the app theme. A single
 * NavHost maps string routes to screens, and each screen gets the view model passed in here rather
 * than creating its own. The flow opens on the schedule-type screen. The last four routes reuse
 * one time-of-day view model, so those screens read and write the same object.
 */
package com.drareria.iro.ui.lighting.schedules.create.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.drareria.iro.framework.jetpack.animations.horizontalSlideComposable
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleDaysViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleNameViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTimeOfDayViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTimesViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeAreasViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeScenesViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeZonesViewModel
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTimeOfDayView
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTimesStartTimeView
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTimesSunriseView
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTimesSunsetView

/**
 * Only the name view model has a default, and it is wrapped in remember so it survives
 * recomposition of this composable. The other models must be supplied and kept alive by the
 * caller. Screens change through navController, so the caller must pass the same controller that
 * any navigate calls use.
 */
@Composable
fun CreateLightScheduleView(
    navController: NavHostController,
    //Each screen has a dedicated view model
    createLightScheduleNameViewModel: CreateLightScheduleNameViewModel = remember { CreateLightScheduleNameViewModel() },
    createLightScheduleTypeViewModel: CreateLightScheduleTypeViewModel,
    createLightScheduleTypeZonesViewModel: CreateLightScheduleTypeZonesViewModel,
    createLightScheduleTypeAreasViewModel: CreateLightScheduleTypeAreasViewModel,
    createLightScheduleTypeScenesViewModel: CreateLightScheduleTypeScenesViewModel,
    createLightScheduleDaysViewModel: CreateLightScheduleDaysViewModel,
    createLightScheduleTimesViewModel: CreateLightScheduleTimesViewModel,
    createLightScheduleTimeOfDayViewModel: CreateLightScheduleTimeOfDayViewModel
) {
    // The theme wraps the whole NavHost so every destination below is drawn with it.
    DrareriaTheme {
        // The start destination must match one of the route strings declared below exactly; here
        // it is the type-choice screen.
        NavHost(navController, startDestination = "CREATE_SCHEDULE_TYPE_ROUTE") {
            // Each route string is the key a navigate call must use to reach that screen, so
            // renaming one here means renaming it at every caller.
            horizontalSlideComposable(route = "CREATE_SCHEDULE_TYPE_ROUTE") {
                //This screen will display the schedule choices: zones, areas, scenes
                CreateLightScheduleTypeView(model = createLightScheduleTypeViewModel)
            }
            horizontalSlideComposable(route = "CREATE_SCHEDULE_NAME_ROUTE") {
                //This screen will display the changeable Schedule Name
                CreateLightScheduleNameView(model = createLightScheduleNameViewModel)
            }
            horizontalSlideComposable(route = "CREATE_SCHEDULE_TYPE_ZONES_ROUTE") {
                CreateLightScheduleTypeZonesView(model = createLightScheduleTypeZonesViewModel)
            }
            horizontalSlideComposable(route = "CREATE_SCHEDULE_TYPE_AREAS_ROUTE") {
                CreateLightScheduleTypeAreasView(model = createLightScheduleTypeAreasViewModel)
            }
            horizontalSlideComposable(route = "CREATE_SCHEDULE_TYPE_SCENES_ROUTE") {
                CreateLightScheduleTypeScenesView(model = createLightScheduleTypeScenesViewModel)
            }
            horizontalSlideComposable(route = "CREATE_SCHEDULE_DAYS_ROUTE") {
                CreateLightScheduleDaysView(model = createLightScheduleDaysViewModel)
            }
            // The times screen has its own view model, separate from the time-of-day model used by
            // the routes that follow.
            horizontalSlideComposable(route = "CREATE_SCHEDULE_TIMES_ROUTE") {
                CreateLightScheduleTimesView(model = createLightScheduleTimesViewModel)
            }
            // This route and the next three all receive the same time-of-day view model instance.
            // A sunrise, sunset or start time set on one of those screens is therefore held by the
            // object the time-of-day screen reads. Giving any of these routes its own model would
            // split that state.
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_TIME_OF_DAY_ROUTE"){
                LightScheduleTimeOfDayView(model = createLightScheduleTimeOfDayViewModel)
            }
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_TIMES_SUNRISE_ROUTE"){
                LightScheduleTimesSunriseView(model = createLightScheduleTimeOfDayViewModel)
            }
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_TIMES_SUNSET_ROUTE"){
                LightScheduleTimesSunsetView(model = createLightScheduleTimeOfDayViewModel)
            }
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_TIMES_START_ROUTE"){
                LightScheduleTimesStartTimeView(model = createLightScheduleTimeOfDayViewModel)
            }
        }
    }
}
