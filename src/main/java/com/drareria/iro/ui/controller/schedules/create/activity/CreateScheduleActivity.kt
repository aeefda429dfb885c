/*
 * Hosts the create-schedule flow. It opens on an interstitial fragment, keeps a cycle-soak bottom
 * sheet fragment, and answers navigator calls by passing them to the activity's view model or to
 * the child view models for type, times, interval, dates, cycle-soak, smart options, name, zones
 * and durations. Submission goes through buildCreateScheduleRequest. That method calls
 * buildScheduleCriteria and buildScheduleRestrictionCriteria, then adds the name, zone info and
 * notification flag read from the child view models. onCreate must load the child view models
 * before it builds the hourly bottom sheet, and the type and interval getters need a selection to
 * exist first.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.android.compiler.annotations.EntryPoint
import com.drareria.api.schedule.CreateScheduleRequest
import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.api.schedule.ScheduleRestrictionCriteria
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.FullImageActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment
import com.drareria.iro.framework.notification.AmazonLiveCard
import com.drareria.iro.framework.workarounds.ButtonAboveKeyboardFix
import com.drareria.iro.ui.controller.schedules.create.navigator.CreateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.fragment.ScheduleIntervalHourlyBottomsheetFragment
import com.drareria.iro.ui.controller.schedules.generic.model.IntervalType
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import io.reactivex.rxjava3.core.Single
import java.time.ZonedDateTime
import java.util.TimeZone

@EntryPoint
class CreateScheduleActivity : BaseViewModelCreateScheduleFragment.FragmentViewModelActivity(),
    BaseActivity.AnimatesInFromBottom, CreateScheduleNavigator {
    /**
     * Assigned at the end of onCreate. Reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var hourlyBottomsheetFragment: ScheduleIntervalHourlyBottomsheetFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the hourly bottom sheet is constructed below, which receives
        // createScheduleIntervalViewModel as its argument.
        loadChildViewModels()

        // handle the keyboard changes
        ButtonAboveKeyboardFix.assistActivity(this)

        hourlyBottomsheetFragment = ScheduleIntervalHourlyBottomsheetFragment(createScheduleIntervalViewModel)
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        // The flow's first screen is the interstitial fragment, not one of the create-schedule
        // step fragments.
        return InterstitialViewModelFragment.newInstance()
    }

    override fun onBackPressed() {
        // make sure to close the bottom sheet if the back button is pressed and the
        // sheet is open
        val manualCycleSoakBottomSheet = bottomSheetFragment as `CreateScheduleActivity$$BottomSheetFragment`
        if (manualCycleSoakBottomSheet.getManualcyclesoakState() != BottomSheetBehavior.STATE_COLLAPSED) {
            manualCycleSoakBottomSheet.collapseManualcyclesoak()
        } else if (manualCycleSoakBottomSheet.delaycyclesoakState != BottomSheetBehavior.STATE_COLLAPSED) {
            manualCycleSoakBottomSheet.collapseDelaycyclesoak()
        } else {
            super.onBackPressed()
        }
    }

    override fun createBottomSheetFragment(): BaseViewModelFragment<*, *> {
        return `CreateScheduleActivity$$BottomSheetFragment`.newInstance()
    }

    override fun showLiveCard() {
        AmazonLiveCard.showLiveCard(this, getString(R.string.createschedule_livecard_title))
    }

    override fun buildScheduleCriteria(): ScheduleCriteria {
        // Every child view model writes its settings into this one shared builder. The order is
        // type, times, interval, dates, cycle-soak, then smart options, and build() is called once
        // at the end.
        val builder = ScheduleCriteria.newBuilder()

        createScheduleTypeViewModel.buildCriteria(builder)
        createScheduleTimesViewModel.buildCriteria(builder)
        createScheduleIntervalViewModel.buildCriteria(builder)
        createScheduleDatesViewModel.buildCriteria(builder)
        createScheduleCycleSoakViewModel.buildCriteria(builder)
        createScheduleSmartOptionsViewModel.buildCriteria(builder)

        return builder.build()
    }

    override fun buildCreateScheduleRequest(): CreateScheduleRequest {
        // The name is trimmed, so "  Front lawn " is sent as "Front lawn". Zone info comes from
        // the durations view model. The single dates checkbox value sets both the annual start and
        // annual end notification flags.
        return CreateScheduleRequest.newBuilder()
            .setName(createScheduleNameViewModel.name.trim())
            .setScheduleCriteria(buildScheduleCriteria())
            .setScheduleRestrictionCriteria(buildScheduleRestrictionCriteria())
            .addAllZoneInfo(createScheduleDurationsViewModel.createZoneInfoList())
            .setAnnualStartOnNotificationsEnabled(createScheduleDatesViewModel.enabledNotificationsCheckBox)
            .setAnnualEndOnNotificationsEnabled(createScheduleDatesViewModel.enabledNotificationsCheckBox)
            .build()
    }

    override fun isAllZonesInFlexDailySchedule(): Boolean {
        return viewModel.isAllZonesInFlexDailySchedule
    }

    override fun setupZones() {
        createScheduleZonesViewModel.setupZones(viewModel.zones)
        createScheduleDurationsViewModel.setupZones(viewModel.zones)
    }

    override val scheduleType: ScheduleType
        get() = createScheduleTypeViewModel.selectedType!!

    override val isTwoHourlySchedulesAlreadyExist: Boolean
        get() = viewModel.isTwoHourlySchedulesAlreadyExist


    override fun isGen1Controller(): Boolean {
        return viewModel.isGen1Controller
    }

    override fun isEndBeforeScheduleExists(): Boolean {
        return viewModel.isEndBeforeScheduleExists()
    }

    override val intervalType: IntervalType
        get() = createScheduleIntervalViewModel.selectedIntervalType!!

    override fun calculateDurations() {
        createScheduleDurationsViewModel.calculateDurations()
    }

    override fun getScheduleName(): String {
        return createScheduleNameViewModel.name
    }

    /**
     * This list comes from the zones view model, while buildCreateScheduleRequest takes its zone
     * info from the durations view model.
     */
    override fun createScheduleZoneInfoList() = createScheduleZonesViewModel.createZoneInfoList()

    override fun buildScheduleRestrictionCriteria(): ScheduleRestrictionCriteria {
        return createScheduleIntervalViewModel.buildRestrictionsCriteria()
    }

    override fun hasFlexDailyFeatureFlag(): Boolean {
        return viewModel.hasFlexDailyFeatureFlag
    }

    override fun setHourlyInterval() {
        createScheduleIntervalViewModel.setHourlyIntervalAndDefaults()
    }

    override fun launchPhotoExpandView(photoId: String, view: View) {
        FullImageActivity.start(this, photoId, view)
    }

    override fun onTimeZoneUpdated() {
        // set the start date field with the initial date in the target timezone
        val startDate = ZonedDateTime.now(getTimeZone().toZoneId())
        createScheduleDatesViewModel.selectedStartDate = startDate
    }

    override fun showCloseDialog() {
        // The positive button is labelled cancel, tinted red and finishes the activity, which
        // abandons the flow. The negative continue button has a null listener, so no extra action
        // runs.
        DrareriaDialogFragment.Builder(this)
            .setMessage(getString(R.string.createschedule_exitwarning))
            .setPositiveButtonTextColorList(R.color.usuallyred)
            .setPositiveButton(R.string.cancel, this::finish)
            .setNegativeButton(R.string.cont, null)
            .show()
    }

    override fun getTimeZone(): TimeZone {
        return viewModel.timeZone
    }

    override fun setShowDelayCycleOption(show: Boolean) {
        createScheduleCycleSoakViewModel.setShowDelayCycleOption(show)
    }

    /**
     * Returns a view id resource, not a View instance.
     */
    override fun getSnackbarAnchorView(): Int = R.id.button

    companion object {

        /**
         * Stores the location and controller ids in the intent and returns the Single produced by
         * the caller's startActivityForResult. The caller gets this activity's result through that
         * Single.
         */
        fun start(activity: BaseActivity, locationId: String, deviceId: String): Single<BaseActivity.BaseActivityResult> {
            val intent = Intent(activity, CreateScheduleActivity::class.java)
            putLocationId(intent, locationId)
            putControllerId(intent, deviceId)
            return activity.startActivityForResult(intent)
        }
    }
}
