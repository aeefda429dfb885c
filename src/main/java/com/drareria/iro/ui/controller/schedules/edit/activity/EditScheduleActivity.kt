/*
 * Hosts the schedule editing screen. It opens on the overview fragment and keeps a separate
 * bottom-sheet fragment that holds the remote player and two cycle-and-soak option sheets. It also
 * implements the two navigator interfaces that the view models call back into. A loaded Schedule
 * comes in through populateViewModels, which hands each part to its own child view model, and goes
 * out through buildScheduleCriteria, where child view models write into one shared
 * ScheduleCriteria builder. Back presses close open sheets one at a time before the screen is
 * left.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.android.compiler.annotations.EntryPoint
import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.FullImageActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.framework.notification.AmazonLiveCard
import com.drareria.iro.ui.controller.remote.navigator.RemoteNavigator
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel
import com.drareria.iro.ui.controller.schedules.edit.navigator.EditScheduleNavigator
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel
import com.drareria.iro.ui.controller.schedules.generic.fragment.ScheduleIntervalHourlyBottomsheetFragment
import com.drareria.iro.ui.controller.schedules.generic.model.IntervalType
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.util.ScheduleZoneUtil
import com.drareria.iro.ui.controller.weatheradjust.rules.activity.WeatherAdjustEditRulesActivity
import com.drareria.iro.ui.devices.ControllerOfflineDialog
import com.drareria.iro.util.StatusBarUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.util.TimeZone

@EntryPoint
class EditScheduleActivity : BaseViewModelEditScheduleFragment.FragmentViewModelActivity(), BaseActivity.AnimatesInFromRight, RemoteNavigator,
    EditScheduleNavigator {

    /**
     * Built in onCreate rather than at declaration because it needs editScheduleIntervalViewModel,
     * the same property that populateViewModels fills and buildScheduleCriteria reads. Reading it
     * before onCreate has run throws UninitializedPropertyAccessException.
     */
    override lateinit var hourlyBottomsheetFragment: ScheduleIntervalHourlyBottomsheetFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightStatusBar(this, true)
        AmazonLiveCard.showLiveCard(this, getString(R.string.editschedule_livecard_title), getString(R.string.editschedule_livecard_prompt))

        loadChildViewModels()
        // The remote view model is loaded with false here only when the inherited
        // isViewModelsNeedLoading flag is set, whereas refresh always loads it with true.
        if (isViewModelsNeedLoading) {
            remoteViewModel.load(false)
        }

        hourlyBottomsheetFragment = ScheduleIntervalHourlyBottomsheetFragment(editScheduleIntervalViewModel)

    }

    /**
     * The overview fragment is the first one shown; every section fragment in this package returns
     * true from addToBackStack and gives its own back-stack tag.
     */
    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        return `EditScheduleActivity$$OverviewFragment`.newInstance()
    }

    /**
     * Supplies the fragment whose three sheet slots are driven by onBackPressed, showRemote and
     * hideRemote; each of those casts bottomSheetFragment back to this type.
     */
    override fun createBottomSheetFragment(): BaseViewModelFragment<*, *> {
        return `EditScheduleActivity$$BottomSheetFragment`.newInstance()

    }

    /**
     * Runs the inherited refresh, then reloads the remote view model with true, unlike the false
     * passed from onCreate.
     */
    override fun refresh() {
        super.refresh()
        remoteViewModel.load(true)
    }

    /**
     * Each press undoes one layer, checked in a fixed order. An open manual cycle-soak sheet is
     * collapsed first; otherwise an open delay cycle-soak sheet is collapsed; otherwise a visible
     * remote player is hidden. Only when all three are at rest does the default back action run.
     * For example, with both the remote player and the manual sheet expanded, the first press
     * collapses the manual sheet and the second hides the player. The cycle-soak sheets rest
     * collapsed while the player rests hidden, which is why different states are compared.
     */
    override fun onBackPressed() {

        if ((bottomSheetFragment as `EditScheduleActivity$$BottomSheetFragment`).getManualcyclesoakState() != BottomSheetBehavior.STATE_COLLAPSED) {
            (bottomSheetFragment as `EditScheduleActivity$$BottomSheetFragment`).collapseManualcyclesoak()
        } else if ((bottomSheetFragment as `EditScheduleActivity$$BottomSheetFragment`).getDelaycyclesoakState() != BottomSheetBehavior.STATE_COLLAPSED) {
            (bottomSheetFragment as `EditScheduleActivity$$BottomSheetFragment`).collapseDelaycyclesoak()
        } else if ((bottomSheetFragment as `EditScheduleActivity$$BottomSheetFragment`).getRemoteplayerState() != BottomSheetBehavior.STATE_HIDDEN) {
            (bottomSheetFragment as `EditScheduleActivity$$BottomSheetFragment`).hideRemoteplayer()
        } else {
            super.onBackPressed()
        }
    }

    override val isControllerOffline: Boolean
        get() = remoteViewModel.isOffline

    override fun showControllerOfflineDialog() {
        // Uses the quick-run variant of the offline dialog, passing the controller id and the
        // device model held by the main view model.
        ControllerOfflineDialog.showQuickRunDialog(this, controllerId, (viewModel as EditScheduleViewModel).deviceModel)
    }

    override fun showRemote() {
        // The remote view model is given the duration view model's saved zones, converted to
        // remote zones and tagged with this schedule id, before the sheet is expanded. As a
        // result, the player opens on the zones being edited.
        remoteViewModel.updateFrom(ScheduleZoneUtil.convertToRemoteZones(editScheduleDurationViewModel.savedZones), scheduleId)
        (bottomSheetFragment as `EditScheduleActivity$$BottomSheetFragment`).showRemoteplayer()
    }

    override fun hideRemote() {
        (bottomSheetFragment as `EditScheduleActivity$$BottomSheetFragment`).hideRemoteplayer()
    }

    /**
     * True only while the remote view model's running state is IDLE; any other state counts as
     * busy.
     */
    override val isRemoteIdle: Boolean
        get() = remoteViewModel.runningState == RemoteViewModel.RunningState.IDLE

    /**
     * Returns a subject that completes only when Override is tapped. Cancel has no listener, so on
     * cancel the Completable neither completes nor errors, and work chained after it does not run.
     */
    override fun showOverrideRunDialog(): Completable {

        val completable = CompletableSubject.create()
        DrareriaDialogFragment.Builder(this)
            .setMessage(getString(R.string.remote_controller_running))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.override) { completable.onComplete() }
            .show()

        return completable
    }

    /**
     * Spreads one loaded schedule across the child view models. The main view model takes the
     * enabled flag and the name view model takes the name; the others take the whole schedule, its
     * color, its zones or its criteria. Zones go to both the zones and the duration view models,
     * and the criteria go to times, cycle-soak and smart options.
     */
    override fun populateViewModels(schedule: Schedule) {

        (viewModel as EditScheduleViewModel).enabledCheckBox = schedule.enabled
        editScheduleNameViewModel.savedName = schedule.name
        editScheduleTypeViewModel.populate(schedule)
        editScheduleColorViewModel.populate(schedule.color)
        editScheduleIntervalViewModel.populate(schedule)
        editScheduleZonesViewModel.populate(schedule.zones)
        editScheduleTimesViewModel.populate(schedule.scheduleCriteria)
        editScheduleDurationViewModel.populate(schedule.zones)
        editScheduleDatesViewModel.populate(schedule)
        editScheduleCycleSoakViewModel.populate(schedule.scheduleCriteria)
        editScheduleSmartOptionsViewModel.populate(schedule.scheduleCriteria)
    }

    /**
     * The scheduleId argument is ignored; the name currently held by the name view model is
     * returned.
     */
    override fun getScheduleName(scheduleId: String): String {
        return editScheduleNameViewModel.savedName
    }

    /**
     * Six child view models write into one builder in the order type, times, interval, dates,
     * cycle-soak, smart options. Name, color, zones and durations are not part of the criteria
     * built here.
     */
    override fun buildScheduleCriteria(): ScheduleCriteria {
        val b = ScheduleCriteria.newBuilder()
        editScheduleTypeViewModel.buildCriteria(b)
        editScheduleTimesViewModel.buildCriteria(b)
        editScheduleIntervalViewModel.buildCriteria(b)
        editScheduleDatesViewModel.buildCriteria(b)
        editScheduleCycleSoakViewModel.buildCriteria(b)
        editScheduleSmartOptionsViewModel.buildCriteria(b)
        return b.build()
    }

    override val scheduleType: ScheduleType?
        get() = editScheduleTypeViewModel.selectedType

    override val intervalType: IntervalType?
        get() = editScheduleIntervalViewModel.selectedIntervalType

    override val isEndBeforeScheduleExists: Boolean
        get() = (viewModel as EditScheduleViewModel).isEndBeforeScheduleExists()

    override fun startWeatherAdjustEditRulesActivity() {
        // Opens the weather-adjust rules editor for this controller and schedule. When the
        // returned Single succeeds, the main view model is reloaded with true. The subscription is
        // not stored.
        WeatherAdjustEditRulesActivity.start(this, controllerId, scheduleId)
            .doOnSuccess { (viewModel as EditScheduleViewModel).load(true) }
            .subscribe()
    }

    override fun launchPhotoExpandView(photoId: String, view: View) {
        FullImageActivity.start(this, photoId, view)
    }

    override fun setShowDelayCycleOption(showDelayCycleOption: Boolean) {
        editScheduleCycleSoakViewModel.setShowDelayCycleOption(showDelayCycleOption)
    }

    override fun getTimeZone(): TimeZone {
        return (viewModel as EditScheduleViewModel).timeZone
    }

    companion object {

        /**
         * Packs the location, controller and schedule ids into the intent through the inherited
         * put helpers, with deviceId stored as the controller id. Returns the Single that
         * activity.startActivityForResult gives for the result intent.
         */
        fun start(activity: BaseActivity, locationId: String, deviceId: String, scheduleId: String): Single<Intent> {
            val intent = Intent(activity, EditScheduleActivity::class.java)
            putLocationId(intent, locationId)
            putControllerId(intent, deviceId)
            putScheduleId(intent, scheduleId)
            return activity.startActivityForResult(intent)
        }
    }

}
