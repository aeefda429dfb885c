/*
 * Runs the multi-step flow for creating a lighting schedule. The activity creates one child view
 * model per step, hands them all to a Compose view driven by a navigation controller, and acts as
 * the navigator that those steps call back into. Step state moves from the child view models into
 * a CreateLightingProgramRequest built by createSchedule, which then hands it to the times view
 * model. The area id comes from the launching intent and is read again on each access.
 */
package com.drareria.iro.ui.lighting.schedules.create.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.drareria.apiv4.lighting.grpc.CreateLightingProgramRequest
import com.drareria.apiv4.lighting.grpc.LightingScene
import com.drareria.apiv4.lighting.grpc.LightingZone
import com.drareria.apiv4.lighting.grpc.LightingZoneGroup
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.framework.activity.FullImageActivity
import com.drareria.iro.ui.lighting.areas.create.activity.CreateLightAreaActivity
import com.drareria.iro.ui.lighting.scenes.create.activity.CreateLightSceneActivity
import com.drareria.iro.ui.lighting.schedules.create.navigator.CreateLightScheduleNavigator
import com.drareria.iro.ui.lighting.schedules.create.view.CreateLightScheduleView
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleDaysViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleNameViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTimeOfDayViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTimesViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeAreasViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeScenesViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeZonesViewModel
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleLightType
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime
import com.drareria.iro.ui.lighting.generic.model.SelectableLightZone
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightArea
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightScene
import io.reactivex.rxjava3.core.Single

class CreateLightScheduleActivity : BaseViewModelActivity<CreateLightScheduleViewModel>(), BaseActivity.AnimatesInFromBottom, CreateLightScheduleNavigator {
    /**
     * Each lateinit step view model is assigned once in loadChildViewModels; reading one before
     * onCreate has run that method throws UninitializedPropertyAccessException.
     */
    private lateinit var createLightScheduleDaysViewModel: CreateLightScheduleDaysViewModel
    private lateinit var createLightScheduleNameViewModel: CreateLightScheduleNameViewModel
    private lateinit var createLightScheduleTimeOfDayViewModel: CreateLightScheduleTimeOfDayViewModel
    private lateinit var createLightScheduleTimesViewModel: CreateLightScheduleTimesViewModel
    private lateinit var createLightScheduleTypeAreasViewModel: CreateLightScheduleTypeAreasViewModel
    private lateinit var createLightScheduleTypeScenesViewModel: CreateLightScheduleTypeScenesViewModel
    private lateinit var createLightScheduleTypeViewModel: CreateLightScheduleTypeViewModel
    private lateinit var createLightScheduleTypeZonesViewModel: CreateLightScheduleTypeZonesViewModel

    /**
     * Assigned only inside the setContent composition, so it cannot be used before the first
     * composition runs.
     */
    override lateinit var navController: NavHostController

    /**
     * Returns null when the intent has no such extra; start always puts the extra, but the value
     * it puts may itself be null.
     */
    override fun getAreaId(): String? = intent.getStringExtra(BaseActivity.EXTRA_LIGHTING_AREA_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContent, because the content lambda reads every child view model
        // field.
        loadChildViewModels()

        setContent {
            // rememberNavController keeps the same controller across recompositions, so this
            // assignment does not replace it with a new one on each pass.
            navController = rememberNavController()
            CreateLightScheduleView(
                navController = navController,
                createLightScheduleNameViewModel = createLightScheduleNameViewModel,
                createLightScheduleTypeViewModel = createLightScheduleTypeViewModel,
                createLightScheduleTypeZonesViewModel = createLightScheduleTypeZonesViewModel,
                createLightScheduleTypeAreasViewModel = createLightScheduleTypeAreasViewModel,
                createLightScheduleTypeScenesViewModel = createLightScheduleTypeScenesViewModel,
                createLightScheduleDaysViewModel = createLightScheduleDaysViewModel,
                createLightScheduleTimesViewModel = createLightScheduleTimesViewModel,
                createLightScheduleTimeOfDayViewModel = createLightScheduleTimeOfDayViewModel,
            )
        }
    }

    private fun loadChildViewModels() {
        createLightScheduleNameViewModel = loadChildViewModel(CreateLightScheduleNameViewModel::class.java)
        createLightScheduleTypeViewModel = loadChildViewModel(CreateLightScheduleTypeViewModel::class.java)
        createLightScheduleTypeZonesViewModel = loadChildViewModel(CreateLightScheduleTypeZonesViewModel::class.java)
        createLightScheduleTypeAreasViewModel = loadChildViewModel(CreateLightScheduleTypeAreasViewModel::class.java)
        createLightScheduleTypeScenesViewModel = loadChildViewModel(CreateLightScheduleTypeScenesViewModel::class.java)
        createLightScheduleDaysViewModel = loadChildViewModel(CreateLightScheduleDaysViewModel::class.java)
        createLightScheduleTimesViewModel = loadChildViewModel(CreateLightScheduleTimesViewModel::class.java)
        createLightScheduleTimeOfDayViewModel = loadChildViewModel(CreateLightScheduleTimeOfDayViewModel::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    override fun populateViewModels(zones: List<*>, areas: List<*>, scenes: List<*>) {
        // These casts are unchecked because of type erasure; a list with elements of the wrong
        // type passes here and fails only when an element is later read as the expected type.
        createLightScheduleTypeZonesViewModel.lightZones.value = zones as List<SelectableLightZone>
        createLightScheduleTypeAreasViewModel.lightAreas.value = areas as List<SelectableLightArea>
        createLightScheduleTypeScenesViewModel.scenes.value = scenes as List<SelectableLightScene>
    }

    override fun startCreateAreaActivity() {
        // The returned Single completes only when the child activity reports a result; on success
        // the main view model is invalidated.
        CreateLightAreaActivity.start(
            this,
            areaId
        ).doOnSuccess {
            viewModel.invalidate()
        }.subscribe()
    }

    override fun startCreateSceneActivity() {
        CreateLightSceneActivity.start(
            this,
            areaId
        ).doOnSuccess {
            viewModel.invalidate()
        }.subscribe()
    }

    /**
     * Delegates to the times step so that its button state can be recomputed from outside that
     * step.
     */
    override fun updateTimesButtonState() {
        createLightScheduleTimesViewModel.updateButtonState()
    }

    /**
     * Builds the request in a fixed order: area id, name, optional on and off times, days, and
     * then exactly one target list. For example, when the type is AREAS, only the zone group ids
     * are set, and the zone and scene ids stay unset.
     */
    override fun createSchedule() {
        val requestBuilder = CreateLightingProgramRequest.newBuilder()
            .setLightingAreaId(areaId)

        requestBuilder.setName(createLightScheduleNameViewModel.name.value)

        // The on time is set only when the builder returns non-null, so a schedule may carry an
        // off time alone, an on time alone, or both.
        createLightScheduleTimesViewModel.buildTurnOnRequest()?.let {
            requestBuilder.setOnAt(it)
        }
        createLightScheduleTimesViewModel.buildTurnOffRequest()?.let {
            requestBuilder.setOffAt(it)
        }

        // addAllDaysOfWeek appends to the list, and each call to createSchedule starts from a
        // fresh builder, so days are not repeated.
        requestBuilder.addAllDaysOfWeek(createLightScheduleDaysViewModel.buildRequest())

        // Any type other than lights or areas (including none) targets scenes
        when (createLightScheduleTypeViewModel.lightType.value) {
            ScheduleLightType.LIGHTS -> requestBuilder.setLightingZoneIds(createLightScheduleTypeZonesViewModel.buildRequest())
            ScheduleLightType.AREAS -> requestBuilder.setLightingZoneGroupIds(createLightScheduleTypeAreasViewModel.buildRequest())
            else -> requestBuilder.setLightingSceneIds(createLightScheduleTypeScenesViewModel.buildRequest())
        }

        val request = requestBuilder.build()

        // Sending the request is left to the times view model, which also owns the on and off
        // values placed in it.
        createLightScheduleTimesViewModel.createProgram(request)
    }

    override fun setTimeOfDayScheduleTime(scheduleTime: ScheduleTime) {
        // Sets the time that the time-of-day step will edit; nothing is read back here.
        createLightScheduleTimeOfDayViewModel.scheduleTime = scheduleTime
    }

    override fun navigateToTypeRoute() {
        createLightScheduleTypeViewModel.navigateToTypeRoute()
    }

    override fun startFullImageActivity(photoId: String) {
        FullImageActivity.start(this, photoId)
    }

    companion object {
        /**
         * Returns the Single from startActivityForResult, so callers learn of the result by
         * subscribing; the area id extra is written even when it is null.
         */
        fun start(activity: BaseActivity, areaId: String?): Single<Intent> {
            val intent = Intent(activity, CreateLightScheduleActivity::class.java)
            intent.putExtra(BaseActivity.EXTRA_LIGHTING_AREA_ID, areaId)
            return activity.startActivityForResult(intent)
        }
    }
}
