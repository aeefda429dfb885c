/*
 * Drives the step where a valve program's watering cadence is chosen, either by days of the week
 * or by a daily interval. The bindable selectedInterval records the active choice. In the create
 * flow a tap pushes the matching setup fragment. In the edit flow a dialog from the matching sub
 * view model, reached through the navigator, must emit true before saveInterval sends an update
 * for the program the navigator holds.
 */
package com.drareria.iro.ui.het.programs.edit.viewmodel

import com.drareria.iro.ui.het.programs.create.activity.`ValveProgramsCreateActivity$$DailyIntervalFragment` as DailyIntervalFragment
import com.drareria.iro.ui.het.programs.create.activity.`ValveProgramsCreateActivity$$DaySelectionFragment` as DaySelectionFragment
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import com.drareria.apiv4.program.grpc.Program
import com.drareria.apiv4.program.grpc.UpdateProgramRequest
import com.drareria.apiv4.program.grpc.UpdateProgramResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity
import com.drareria.iro.ui.het.programs.edit.model.IntervalSelection
import com.drareria.iro.ui.het.programs.edit.model.IntervalType
import com.drareria.iro.ui.het.programs.edit.navigator.ValveProgramsIntervalNavigator
import io.reactivex.rxjava3.core.Single

class ValveProgramsIntervalSelectionViewModel : BaseViewModel<ValveProgramsIntervalNavigator>() {

    /**
     * Holds exactly two entries, day-of-week first and daily second, built once in init from
     * string resources.
     */
    val intervalSelections = ObservableArrayList<IntervalSelection>()

    init {
        intervalSelections.add(IntervalSelection(IntervalType.DAY_OF_WEEK, DrareriaApplication.getInstance().getString(R.string.valve_programs_create_select_interval_by_dow), DrareriaApplication.getInstance().getString(R.string.valve_programs_create_select_interval_by_dow_summary)))
        intervalSelections.add(IntervalSelection(IntervalType.DAILY, DrareriaApplication.getInstance().getString(R.string.valve_programs_create_select_interval_daily), DrareriaApplication.getInstance().getString(R.string.valve_programs_create_select_interval_daily_summary)))
    }

    /**
     * The setter fires a data binding change so views showing the cadence refresh; saveInterval
     * assigns it before the request and again on failure.
     */
    @get:Bindable
    var selectedInterval: IntervalType = IntervalType.DAY_OF_WEEK
        set(selectedInterval) {
            field = selectedInterval
            notifyPropertyChanged(BR.selectedInterval)
        }

    /**
     * This is the create flow path: it records the choice without any request, then opens the
     * daily fragment for DAILY and the day selection fragment for any other type.
     */
    fun onIntervalSelected(intervalSelection: IntervalSelection) {
        selectedInterval = intervalSelection.intervalType
        if (intervalSelection.intervalType == IntervalType.DAILY) {
            navigator.pushForwardFragment(DailyIntervalFragment.newInstance())
        } else {
            navigator.pushForwardFragment(DaySelectionFragment.newInstance())
        }
    }

    /**
     * Asks only when the tapped cadence differs from the current one; the filter drops a false
     * dialog result, so nothing is saved unless the dialog emits true.
     */
    fun onIntervalChangeSelected(intervalSelection: IntervalSelection) {
        if (intervalSelection.intervalType != selectedInterval) {
            registerLoader(showIntervalDialog(intervalSelection).filter { aBoolean -> aBoolean }.subscribe { aBoolean -> saveInterval(intervalSelection) })
        }
    }

    /**
     * Unlike onIntervalChangeSelected, this opens the dialog even for the cadence already
     * selected, so its values can be edited.
     */
    fun onEditClicked(intervalSelection: IntervalSelection) {
        registerLoader(showIntervalDialog(intervalSelection).filter { aBoolean -> aBoolean }.subscribe { aBoolean -> saveInterval(intervalSelection) })
    }

    private fun saveInterval(selection: IntervalSelection) {
        // Captured before the assignment below so the error handler can restore it.
        val previousInterval = selectedInterval
        selectedInterval = selection.intervalType
        val builder = UpdateProgramRequest.newBuilder()
        // Only the chosen cadence goes into the request, and setDefaults is called on the other
        // sub view model.
        if (selection.intervalType == IntervalType.DAY_OF_WEEK) {
            builder.daysOfWeek = navigator.getValveProgramsDaySelectionViewModel().toRequest()
            navigator.getValveProgramsDailyIntervalViewModel().setDefaults()
        } else {
            builder.dailyInterval = navigator.getValveProgramsDailyIntervalViewModel().toRequest()
            navigator.getValveProgramsDaySelectionViewModel().setDefaults()
        }
        // With no program, only local state changes and no request is sent.
        if (navigator.program != null) {
            builder.id = navigator.program?.id
            // On error the navigator's generic handler runs and the cadence reverts to
            // previousInterval; success needs no further step.
            registerLoader(RxUtil.wrapRequest<UpdateProgramResponse> { resultCallback -> coreService.queueRequest(builder.build(), resultCallback) }
                    .compose(RxUtil.composeThreads())
                    .doOnError { throwable ->
                        navigator.handleGenericError(throwable)
                        // Revert to the previous interval type when the update fails
                        selectedInterval = previousInterval
                    }
                    .subscribe())
        }
    }

    private fun showIntervalDialog(selection: IntervalSelection): Single<Boolean> {
        if (selection.intervalType == IntervalType.DAY_OF_WEEK) {
            return navigator.getValveProgramsDaySelectionViewModel().showDaySelectionDialog()
        }
        return navigator.getValveProgramsDailyIntervalViewModel().onChangeIntervalSelected()
    }

    /**
     * The summary for a row comes from the sub view model that owns that cadence.
     */
    fun getSelectedSummary(intervalType: IntervalType): String {
        if (intervalType == IntervalType.DAY_OF_WEEK) {
            return navigator.getValveProgramsDaySelectionViewModel().getSummary()
        }
        return navigator.getValveProgramsDailyIntervalViewModel().getSummary()
    }

    val isDownArrowVisible: Boolean
        @Bindable
        get() = navigator.isDownArrowVisible
}

/**
 * DAILY_INTERVAL gives DAILY, and every other case, including an unset one, gives DAY_OF_WEEK.
 */
fun Program.CadenceCase.convert(): IntervalType {
    return if (this == Program.CadenceCase.DAILY_INTERVAL) IntervalType.DAILY else IntervalType.DAY_OF_WEEK
}
