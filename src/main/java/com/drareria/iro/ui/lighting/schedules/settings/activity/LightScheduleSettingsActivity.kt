/*
 * Hosts the light schedule settings screen, which is built from one main view model plus nine
 * child view models, each covering one part of the schedule. onCreate loads every child view model
 * first and only then sets the Compose content, because that content reads all the lateinit
 * fields. The navigation controller is also created inside that content. The class implements the
 * settings navigator, so calls arriving through that interface are passed to the matching child
 * view model. For example, populateViewModels splits one Schedule and the zone, area and scene
 * lists across the children. The area id is always read from the launching intent.
 */
package com.drareria.iro.ui.lighting.schedules.settings.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.framework.activity.FullImageActivity
import com.drareria.iro.ui.lighting.areas.create.activity.CreateLightAreaActivity
import com.drareria.iro.ui.lighting.scenes.create.activity.CreateLightSceneActivity
import com.drareria.iro.ui.lighting.schedules.dashboard.model.Schedule
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleLightType
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime
import com.drareria.iro.ui.lighting.generic.model.SelectableLightZone
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightArea
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightScene
import com.drareria.iro.ui.lighting.schedules.settings.navigator.LightScheduleSettingsNavigator
import com.drareria.iro.ui.lighting.schedules.settings.view.LightScheduleSettingsView
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsColorViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsDaysViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsNameViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTimeOfDayViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTimesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeAreasViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeScenesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeZonesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsViewModel
import io.reactivex.rxjava3.core.Single

class LightScheduleSettingsActivity : BaseViewModelActivity<LightScheduleSettingsViewModel>(), BaseActivity.AnimatesInFromRight, LightScheduleSettingsNavigator {

    /**
     * Assigned only inside the setContent block, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var navController: NavHostController

    private lateinit var lightScheduleSettingsNameViewModel: LightScheduleSettingsNameViewModel

    private lateinit var lightScheduleSettingsColorViewModel: LightScheduleSettingsColorViewModel

    private lateinit var lightScheduleSettingsDaysViewModel: LightScheduleSettingsDaysViewModel

    private lateinit var lightScheduleSettingsTimesViewModel: LightScheduleSettingsTimesViewModel

    private lateinit var lightScheduleSettingsTimeOfDayViewModel: LightScheduleSettingsTimeOfDayViewModel

    private lateinit var lightScheduleSettingsTypeViewModel: LightScheduleSettingsTypeViewModel

    private lateinit var lightScheduleSettingsTypeZonesViewModel: LightScheduleSettingsTypeZonesViewModel

    private lateinit var lightScheduleSettingsTypeAreasViewModel: LightScheduleSettingsTypeAreasViewModel

    private lateinit var lightScheduleSettingsTypeScenesViewModel: LightScheduleSettingsTypeScenesViewModel

    override fun getAreaId(): String? {
        // Gives null when the activity was started with a null area id or without the extra at
        // all.
        return intent.getStringExtra(EXTRA_LIGHTING_AREA_ID)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Has to come before setContent, because the content lambda passes every lateinit child
        // view model to the view.
        loadChildViewModels()
        setContent {
            // rememberNavController keeps the same controller across recompositions of this
            // content.
            navController = rememberNavController()
            navController.addOnDestinationChangedListener { _, destination, _ ->
                if (destination.route == "LIGHT_SCHEDULE_SETTINGS_DAYS_ROUTE") {
                    lightScheduleSettingsDaysViewModel.updateButtonState()
                }
            }
            LightScheduleSettingsView(
                navController,
                viewModel,
                lightScheduleSettingsNameViewModel,
                lightScheduleSettingsColorViewModel,
                lightScheduleSettingsDaysViewModel,
                lightScheduleSettingsTimesViewModel,
                lightScheduleSettingsTimeOfDayViewModel,
                lightScheduleSettingsTypeViewModel,
                lightScheduleSettingsTypeZonesViewModel,
                lightScheduleSettingsTypeAreasViewModel,
                lightScheduleSettingsTypeScenesViewModel
            )
        }
    }

    private fun loadChildViewModels() {
        // Each field is filled through the base class helper using only its class token. A child
        // that is not loaded here would fail at first access in onCreate or in a navigator
        // callback.
        lightScheduleSettingsNameViewModel = loadChildViewModel(LightScheduleSettingsNameViewModel::class.java)
        lightScheduleSettingsColorViewModel = loadChildViewModel(LightScheduleSettingsColorViewModel::class.java)
        lightScheduleSettingsDaysViewModel = loadChildViewModel(LightScheduleSettingsDaysViewModel::class.java)
        lightScheduleSettingsTimesViewModel = loadChildViewModel(LightScheduleSettingsTimesViewModel::class.java)
        lightScheduleSettingsTimeOfDayViewModel = loadChildViewModel(LightScheduleSettingsTimeOfDayViewModel::class.java)
        lightScheduleSettingsTypeViewModel = loadChildViewModel(LightScheduleSettingsTypeViewModel::class.java)
        lightScheduleSettingsTypeZonesViewModel = loadChildViewModel(LightScheduleSettingsTypeZonesViewModel::class.java)
        lightScheduleSettingsTypeAreasViewModel = loadChildViewModel(LightScheduleSettingsTypeAreasViewModel::class.java)
        lightScheduleSettingsTypeScenesViewModel = loadChildViewModel(LightScheduleSettingsTypeScenesViewModel::class.java)
    }

    /**
     * Because of erasure, the List casts below are not checked element by element. A list of the
     * wrong type passes here and fails later, when the child reads an element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun populateViewModels(schedule: Schedule, zones: List<*>, areas: List<*>, scenes: List<*>) {
        // Enabled and name are written straight into observable values. The other fields go
        // through each child's populate method.
        viewModel.enabled.value = schedule.enabled
        lightScheduleSettingsNameViewModel.savedName.value = schedule.name
        lightScheduleSettingsColorViewModel.populate(schedule.color)
        lightScheduleSettingsDaysViewModel.populate(schedule.daysOfWeekList)
        lightScheduleSettingsTimesViewModel.populate(schedule.onAt, schedule.offAt)
        lightScheduleSettingsTypeViewModel.populate(schedule)
        // Zones are paired with lightingZoneIds, areas with lightingZoneGroupIds and scenes with
        // lightingSceneIds. The same pairing is kept in each of the three calls.
        lightScheduleSettingsTypeZonesViewModel.populate(zones as List<SelectableLightZone>, schedule.lightingZoneIds)
        lightScheduleSettingsTypeAreasViewModel.populate(areas as List<SelectableLightArea>, schedule.lightingZoneGroupIds)
        lightScheduleSettingsTypeScenesViewModel.populate(scenes as List<SelectableLightScene>, schedule.lightingSceneIds)
    }

    /**
     * Forwarded so that a navigator caller can refresh the times button without holding the times
     * view model.
     */
    override fun updateTimesButtonState() {
        lightScheduleSettingsTimesViewModel.updateButtonState()
    }

    /**
     * The main view model is invalidated only when the returned Single succeeds. It stays
     * unchanged if the Single errors or never emits.
     */
    override fun startCreateAreaActivity() {
        CreateLightAreaActivity.start(this, getAreaId())
            .doOnSuccess { viewModel.invalidate() }
            .subscribe()
    }

    /**
     * Uses the same area id and the same invalidate-on-success flow as the area creation path
     * above.
     */
    override fun startCreateSceneActivity() {
        CreateLightSceneActivity.start(this, getAreaId())
            .doOnSuccess { viewModel.invalidate() }
            .subscribe()
    }

    override fun pushZonesTypeRoute() {
        lightScheduleSettingsTypeZonesViewModel.pushZonesTypeRoute()
    }

    override fun pushAreasTypeRoute() {
        lightScheduleSettingsTypeAreasViewModel.pushAreasTypeRoute()
    }

    override fun pushScenesTypeRoute() {
        lightScheduleSettingsTypeScenesViewModel.pushScenesTypeRoute()
    }

    /**
     * Written as the light type value on the type view model, without going through populate.
     */
    override fun updateLightType(lightType: ScheduleLightType) {
        lightScheduleSettingsTypeViewModel.lightType.value = lightType
    }

    /**
     * A plain property assignment, so unlike lightType it does not go through an observable value.
     */
    override fun setTimeOfDayScheduleTime(scheduleTime: ScheduleTime) {
        lightScheduleSettingsTimeOfDayViewModel.scheduleTime = scheduleTime
    }

    override fun startFullImageActivity(photoId: String) {
        FullImageActivity.start(this, photoId)
    }

    companion object {

        /**
         * Both ids are put into the intent even when null. getAreaId then returns null, and an
         * edit versus create choice can rest on whether scheduleId is null. The result is the
         * Single returned by the base activity's startActivityForResult.
         */
        fun start(activity: BaseActivity, areaId: String?, scheduleId: String?): Single<Intent> {
            val intent = Intent(activity, LightScheduleSettingsActivity::class.java)
            intent.putExtra(BaseActivity.EXTRA_LIGHTING_AREA_ID, areaId)
            intent.putExtra(BaseActivity.EXTRA_SCHEDULEID, scheduleId)
            return activity.startActivityForResult(intent)
        }
    }
}
