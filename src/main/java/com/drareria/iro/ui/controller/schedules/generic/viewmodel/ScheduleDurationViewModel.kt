/*
 * Lets the user adjust the watering durations of the selected zones, either all together by a
 * signed percentage or time offset, or one zone at a time. savedZones holds the baseline. Every
 * global change recomputes editableZones from that baseline, so repeated steps never compound.
 * Dialogs edit scratch values (editableTime, editablePercentage, editableAddSubtract) and commit
 * them only on the positive button. createZoneInfoList turns the edited zones into request
 * objects. onCreate must run before the string arrays are read, or the lateinit access throws.
 */
package com.drareria.iro.ui.controller.schedules.generic.viewmodel

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.lifecycle.viewModelScope
import com.drareria.api.schedule.ScheduleZoneInfo
import com.drareria.iro.R
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.schedules.generic.fragment.ScheduleDurationTypeBottomsheetFragment
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleAdjustAddSubtract
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleAdjustTime
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleAdjustType
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.util.onIncrementLongClick
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes

open class ScheduleDurationViewModel<T : BaseFragmentNavigator> : BaseViewModel<T>() {

    /**
     * Filled in onCreate from resources; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adjustTimeStrings : Array<String>
    lateinit var adjustPercentageStrings : Array<String>

    /**
     * Built once when the view model is constructed and reused each time the sheet is shown.
     */
    private val scheduleAdjustTypeBottomsheetFragment = ScheduleDurationTypeBottomsheetFragment.newInstance(this)

    /**
     * Baseline durations: only selected zones, sorted by orderId, as set by populate. The global
     * adjustments read them but never write them.
     */
    var savedZones: List<ScheduleZone> = listOf()
        set(zones) {
            field = zones
            notifyPropertyChanged(394)
        }

    /**
     * Working copies whose durations are overwritten by every global adjustment and edited in
     * place by the per-zone controls.
     */
    var editableZones: List<ScheduleZone> = listOf()
        set(value) {
            field = value
            notifyPropertyChanged(151)
        }

    var adjustType: ScheduleAdjustType = ScheduleAdjustType.BY_TIME
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    /**
     * Null when the active adjustment is zero; otherwise it mirrors the sign of the active
     * adjustment.
     */
    var adjustAddSubtract: ScheduleAdjustAddSubtract? = null
        set(value) {
            field = value
            notifyPropertyChanged(10)
        }

    var adjustTime: ScheduleAdjustTime = ScheduleAdjustTime()
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    var editableTime: ScheduleAdjustTime = ScheduleAdjustTime()
        set(value) {
            field = value
            notifyPropertyChanged(146)
        }

    var adjustPercentage: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(11)
        }

    /**
     * Sign flag shared by the dialogs: 0 means add, 1 means subtract, while the edited magnitude
     * stays non-negative.
     */
    var editableAddSubtract: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(131)
        }

    var editablePercentage: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(140)
        }

    override fun onCreate() {
        adjustTimeStrings = navigator.getStringArray(R.array.schedules_adjust_time_array)
        adjustPercentageStrings = navigator.getStringArray(R.array.schedules_adjust_percentage_array)

        registerDurationChanges()
    }

    fun showAdjustTypeBottomsheet() {
        navigator.showDialogFragment(scheduleAdjustTypeBottomsheetFragment)
    }

    /**
     * The sheet is dismissed even when the same type is picked again. A real switch zeroes both
     * adjustments, so editable durations fall back to the saved ones, still clamped to 15..36000.
     */
    fun onAdjustTypeChangeSelected(adjustType: ScheduleAdjustType) {
        if (scheduleAdjustTypeBottomsheetFragment.isAdded) {
            scheduleAdjustTypeBottomsheetFragment.dismissAllowingStateLoss()
        }
        if (this.adjustType != adjustType) {
            this.adjustType = adjustType
            adjustPercentage = 0
            adjustTime.duration = 0
            updateAdjustAddSubtract()
            updateDurations()
        }
    }

    fun onAddClicked() {
        onIncrementClick {
            if (adjustType == ScheduleAdjustType.BY_PERCENT) {
                // Percent steps are bounded to -60..60, one point per tap.
                if (adjustPercentage < 60) {
                    adjustPercentage++
                }
            }
            else if (adjustTime.duration < 36000) {
                adjustTime.minutes++
                notifyPropertyChanged(12)
            }
        }
    }

    fun onSubtractClicked() {
        onIncrementClick {
            if (adjustType == ScheduleAdjustType.BY_PERCENT) {
                if (adjustPercentage > -60) {
                    adjustPercentage--
                }
            }
            else if (adjustTime.duration > -36000) {
                adjustTime.minutes--
                notifyPropertyChanged(12)
            }
        }
    }

    /**
     * Runs the step, taps haptically, then refreshes the sign and all editable durations in that
     * order. updateAdjustAddSubtract reads the value the step just changed.
     */
    private fun onIncrementClick(
        function: () -> Unit
    ) {
        function()

        navigator.addHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, 20)

        updateAdjustAddSubtract()
        updateDurations()
    }

    fun onAddLongClicked(view: View): Boolean {
        // Launched in viewModelScope so the repeat is cancelled when the view model is cleared.
        // Returning true consumes the long click.
        viewModelScope.launch {
            onIncrementLongClick(view) { onAddClicked() }
        }
        return true
    }

    fun onSubtractLongClick(view: View): Boolean {
        viewModelScope.launch {
            onIncrementLongClick(view) { onSubtractClicked() }
        }
        return true
    }

    /**
     * Splits the signed percentage into a magnitude and a sign flag for the dialog. For example,
     * -15 becomes 15 with flag 1, and Apply rebuilds -15.
     */
    fun onPercentageClicked() {
        when {
            adjustPercentage < 0 -> {
                editablePercentage = -adjustPercentage
                editableAddSubtract = 1
            }
            else -> {
                editablePercentage = adjustPercentage
                editableAddSubtract = 0
            }
        }
        navigator.createDialogBuilder()
            .setTitle(R.string.schedule_adjust_all_durations)
            .setTitleStyle(R.style.Drareria_Text_Heading1)
            .setContent(R.layout.snippet_schedules_adjust_percentage)
            .setContentViewModel(this)
            .setCancellable(false)
            .setPositiveButton(R.string.apply) {
                adjustPercentage = if (editableAddSubtract == 0){
                    editablePercentage
                }
                else {
                    -editablePercentage
                }

                updateAdjustAddSubtract()
                updateDurations()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun onTimeClicked() {
        // Copied so that edits in the dialog leave adjustTime untouched until Apply. Cancel simply
        // discards the copy.
        editableTime = adjustTime.copy()
        when {
            adjustTime.duration < 0 -> {
                editableTime.duration = -editableTime.duration
                editableAddSubtract = 1
            }
            else -> {
                editableAddSubtract = 0
            }
        }
        navigator.createDialogBuilder()
            .setTitle(R.string.schedule_adjust_all_durations)
            .setTitleStyle(R.style.Drareria_Text_Heading1)
            .setContent(R.layout.snippet_schedules_adjust_time)
            .setContentViewModel(this)
            .setCancellable(false)
            .setPositiveButton(R.string.apply) {
                // The magnitude is capped before the sign is applied, so the result stays within
                // -36000..36000.
                if (editableTime.duration > 36000) {
                    editableTime.duration = 36000
                }
                adjustTime = editableTime.copy()
                if (editableAddSubtract == 1) {
                    // Each component is negated separately, which turns the non-negative edited
                    // time into a subtraction.
                    adjustTime.hours = -adjustTime.hours
                    adjustTime.minutes = -adjustTime.minutes
                    adjustTime.seconds = -adjustTime.seconds
                }

                updateAdjustAddSubtract()
                updateDurations()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun onZoneTimeClicked(zone: ScheduleZone) {
        // Edits this one zone directly. A later global adjustment recomputes the zone from
        // savedZones and replaces this value.
        editableTime = ScheduleAdjustTime(zone.duration)
        val template = navigator.getString(R.string.schedule_adjust_zone_duration)
        val titleText = String.format(template, zone.name)
        navigator.createDialogBuilder()
            .setTitle(titleText)
            .setTitleStyle(R.style.Drareria_Text_Heading1)
            .setContent(R.layout.snippet_schedules_adjust_zone_time)
            .setContentViewModel(this)
            .setCancellable(false)
            .setPositiveButton(R.string.done) {
                if (editableTime.duration > 36000) {
                    editableTime.duration = 36000
                }
                // Only the upper cap is enforced here, unlike the 15-second floor used by the
                // other paths.
                zone.duration = editableTime.duration
                notifyPropertyChanged(151)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Derives the displayed direction from whichever adjustment is active. The inactive one is
     * ignored even when it is nonzero.
     */
    private fun updateAdjustAddSubtract() {
        if (adjustType == ScheduleAdjustType.BY_PERCENT) {
            when {
                adjustPercentage > 0 -> adjustAddSubtract = ScheduleAdjustAddSubtract.ADD
                adjustPercentage < 0 -> adjustAddSubtract = ScheduleAdjustAddSubtract.SUBTRACT
                else -> adjustAddSubtract = null
            }
        }
        else {
            when {
                adjustTime.duration > 0 -> adjustAddSubtract = ScheduleAdjustAddSubtract.ADD
                adjustTime.duration < 0 -> adjustAddSubtract = ScheduleAdjustAddSubtract.SUBTRACT
                else -> adjustAddSubtract = null
            }
        }
    }

    private fun updateDurations() {
        when (adjustType) {
            ScheduleAdjustType.BY_PERCENT -> updateByPercentage()
            ScheduleAdjustType.BY_TIME -> updateByTime()
        }

        // Notified once for the whole list after all zones are recomputed.
        notifyPropertyChanged(151)
    }

    /**
     * Adds the signed offset to each saved duration. For example, a saved 30 with -60 gives -30,
     * clamped to 15. Zones without a saved match keep their current duration.
     */
    private fun updateByTime() {
        editableZones.forEach {
            savedZones
                .find { savedZone -> savedZone.id == it.id }
                ?.let { savedZone ->
                    it.duration = (savedZone.duration + this.adjustTime.duration)
                        .coerceIn(15..36000)
                }
        }
    }

    /**
     * Truncates the change toward zero. For example, a saved 600 at +10% gives 600*0.1=60, so 660.
     * A saved 20 at -60% gives -12, so 8, clamped to 15.
     */
    private fun updateByPercentage() {
        val percentChange: Double = adjustPercentage * 0.01

        editableZones.forEach { zone ->
            savedZones
                .find { it.id == zone.id }
                ?.let {
                    it.duration
                        .times(percentChange)
                        .toInt()
                        .also { totalAdjust ->
                            zone.duration = (it.duration + totalAdjust)
                                .coerceIn(15..36000)
                        }
                }
        }
    }

    /**
     * Sums the durations in seconds. An empty list gives 0.
     */
    fun getTotalTime(zones: List<ScheduleZone>): Int {
        return zones
            .fold(0) { initial, zone -> initial + zone.duration }
    }

    /**
     * Relays time picker changes to this viewModel.
     */
    private val timeChangeSubject: PublishSubject<ScheduleAdjustTime> = PublishSubject.create()

    /**
     * Waits for one quiet second after the last picker change, then caps that ScheduleAdjustTime
     * at 36000 in place. The subscription keeps no result.
     */
    private fun registerDurationChanges() {
        timeChangeSubject
            .debounce(1L, TimeUnit.SECONDS)
            .doOnNext { time ->
                if (time.duration > 36000) {
                    time.duration = 36000
                }
            }
            .subscribe()
    }

    fun onTimePickerChange(scheduleAdjustTime: ScheduleAdjustTime) {
        timeChangeSubject.onNext(scheduleAdjustTime)
        addHapticFeedback()
    }

    fun onZoneSubtractClicked(zone: ScheduleZone) {
        // The guard skips zones already at the 15-second floor. The clamp keeps a step from 30,
        // which would give -30, at 15.
        if (zone.duration > 15) {
            zone.duration = (zone.duration - 1.minutes.inWholeSeconds.toInt())
                .coerceIn(15..36000)
            notifyPropertyChanged(151)
        }
    }

    fun onZoneAddClicked(zone: ScheduleZone) {
        // Adds one minute, which is 60 seconds, and clamps the sum so the step never passes 36000.
        if (zone.duration < 36000) {
            zone.duration = (zone.duration + 1.minutes.inWholeSeconds.toInt())
                .coerceIn(15..36000)
            notifyPropertyChanged(151)
        }
    }

    fun onZoneAddLongClicked(zone: ScheduleZone, view: View): Boolean {
        viewModelScope.launch {
            onIncrementLongClick(view) { onZoneAddClicked(zone) }
        }
        return true
    }

    fun onZoneSubtractLongClicked(zone: ScheduleZone, view: View): Boolean {
        viewModelScope.launch {
            onIncrementLongClick(view) { onZoneSubtractClicked(zone) }
        }
        return true
    }

    fun addHapticFeedback() {
        navigator.addHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS, 30)
    }

    /**
     * Order ids are 1-based positions in editableZones, not the zones' original orderId. All
     * entries use the navigator's controllerId.
     */
    fun createZoneInfoList(): MutableList<ScheduleZoneInfo> {
        val result = mutableListOf<ScheduleZoneInfo>()
        editableZones.forEachIndexed { index, zone ->
            result.add(
                ScheduleZoneInfo
                    .newBuilder()
                    .setDeviceId(navigator.controllerId)
                    .setZoneId(zone.id)
                    .setWateringTime(zone.duration)
                    .setOrderId(index + 1)
                    .build()
            )
        }
        return result
    }

    /**
     * Filters after sorting, so the order among selected zones is kept. editableZones is left
     * untouched.
     */
    open fun populate(zones: List<ScheduleZone>) {
        this.savedZones = zones
            .sortedBy { it.orderId }
            .filter { it.selected }
    }

    /**
     * Assigns a fresh ScheduleAdjustTime instead of mutating the old one, so its setter fires.
     * Zone durations are not recomputed here.
     */
    fun reset() {
        adjustType = ScheduleAdjustType.BY_TIME
        adjustAddSubtract = null
        editableAddSubtract = 0
        adjustPercentage = 0
        adjustTime = ScheduleAdjustTime()
    }

    companion object
}
