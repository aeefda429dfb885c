/*
 * Keeps two copies of the smart-option switches for an existing schedule: savedOptions holds the
 * values last loaded or saved, and the inherited options list is the working copy that the edit
 * fragment changes. populate fills both from the server's ScheduleCriteria. onEditClicked and
 * onFragmentRemoved reset the working copy from savedOptions. onSaveClicked copies the working
 * list back only after the update request completes, and summary reads savedOptions alone.
 */
package com.drareria.iro.ui.controller.schedules.edit.viewmodel

import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.api.schedule.UpdateScheduleRequest
import com.drareria.api.schedule.UpdateScheduleResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.ui.controller.schedules.edit.activity.EditScheduleActivity
import com.drareria.iro.ui.controller.schedules.edit.navigator.EditScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.IntervalType
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.model.SmartOption
import com.drareria.iro.ui.controller.schedules.generic.model.SmartOptionType
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleSmartOptionsViewModel
import com.drareria.iro.ui.controller.schedules.edit.activity.`EditScheduleActivity$$SmartOptionsFragment` as SmartOptionsFragment

class EditScheduleSmartOptionsViewModel : ScheduleSmartOptionsViewModel<EditScheduleNavigator>() {

    override val type: ScheduleType?
        get() = navigator.scheduleType

    override val intervalType: IntervalType?
        get() = navigator.intervalType

    /**
     * Bindings are notified only when the whole list is reassigned; changing an item's selected
     * flag in place sends no notification.
     */
    var savedOptions: MutableList<SmartOption> = ArrayList<SmartOption>()
        set(value) {
            field = value

            // data-binding ids of the saved options and the summary
            notifyPropertyChanged(374)
            notifyPropertyChanged(483)
        }

    val summary: String
        get() {
            // Joins each saved option as "title: state" and puts ", " between entries but not
            // after the last; a selected "A" and an unselected "B" give "A: <on>, B: <off>" with
            // the localized strings, and an empty list gives "".
            val summary = StringBuilder()
            var i = 0
            while (i < savedOptions.size) {
                val option = savedOptions[i]

                val summaryString = if (option.selected) {
                    navigator.getString(R.string.on)
                } else {
                    navigator.getString(R.string.off)
                }

                val optionSummary = String.format("%s: %s", option.title, summaryString)
                summary.append(optionSummary)

                if (i != savedOptions.size - 1) {
                    summary.append(", ")
                }

                i++
            }

            return summary.toString()
        }

    override fun onFragmentRemoved() {
        // Drops unsaved edits by rebuilding the working list from copy() of each saved option.
        options = savedOptions.map { it.copy() }.toMutableList()
    }

    fun onEditClicked() {
        // Seeds the working list from the saved values before the fragment is pushed.
        options = savedOptions.map { it.copy() }.toMutableList()

        navigator.pushForwardFragment(SmartOptionsFragment.newInstance())
    }

    fun onCancelClicked() {
        navigator.popFragment()
    }

    fun onSaveClicked() {

        // The request carries the criteria the navigator builds, not this list directly.
        val request = UpdateScheduleRequest.newBuilder()
                .setScheduleId(navigator.scheduleId)
                .setScheduleCriteria(navigator.buildScheduleCriteria())
                .build()

        // savedOptions changes only in doOnComplete, so a failed request leaves it as it was and
        // hands the error to the navigator. busy turns true on subscribe and false when the stream
        // completes, fails or is disposed, and the disposable goes to registerLoader.
        RxUtil.wrapRequest<UpdateScheduleResponse> {
            coreService.queueRequest(request, it)
        }
            .compose(RxUtil.composeThreads())
            .doOnComplete {
                savedOptions = options.map { it.copy() }.toMutableList()
                navigator.popFragment()
            }
            .doOnError { navigator.handleGenericError(it) }
            .doFinally { busy.value = false }
            .doOnSubscribe { busy.value = true }
            .subscribe()
            .let(::registerLoader)
    }

    fun populate(scheduleCriteria: ScheduleCriteria) {
        // setupSmartOptions must fill options first; the saved list is copied from it and given
        // the criteria's flags, and the working list is recopied at the end so that both start
        // equal.
        setupSmartOptions()

        savedOptions = options.map { it.copy() }.toMutableList()

        for (savedOption in savedOptions) {
            // Any type not matched here keeps the selected value that setupSmartOptions gave it.
            when (savedOption.type) {

                SmartOptionType.RAIN_SKIP -> savedOption.selected = scheduleCriteria.rainDelayEnabled
                SmartOptionType.FREEZE_SKIP -> savedOption.selected = scheduleCriteria.freezeDelayEnabled
                SmartOptionType.WIND_SKIP -> savedOption.selected = scheduleCriteria.windDelayEnabled
                SmartOptionType.SATURATION_SKIP -> savedOption.selected = scheduleCriteria.climateSkip
                SmartOptionType.SEASONAL_SHIFT -> savedOption.selected = scheduleCriteria.seasonalShift
            }
        }

        options = savedOptions.map { it.copy() }.toMutableList()
    }
}
