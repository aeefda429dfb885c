/*
 * Backs the program-editor step where a valve program's daily runs are edited, each run being a
 * start time of day and a duration. The UI works on editableRuns, while selectedRuns holds the
 * last committed copy. The two lists are synced by copying elements across rather than sharing the
 * lists. Start times come from a time picker and durations from a dialog bound to editableRunTime,
 * and both re-notify the bindings. onNextSelected commits and moves on, while onDoneSelected
 * either commits locally or sends plannedRuns to the server and then commits or rolls back on the
 * outcome.
 */
package com.drareria.iro.ui.het.programs.edit.viewmodel

import com.drareria.iro.BR
import com.drareria.iro.ui.het.programs.create.activity.`ValveProgramsCreateActivity$$StartEndFragment` as StartEndFragment
import android.text.format.DateFormat
import android.view.HapticFeedbackConstants
import androidx.databinding.ObservableArrayList
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.drareria.apiv4.program.grpc.PlannedRuns
import com.drareria.apiv4.program.grpc.UpdateProgramRequest
import com.drareria.apiv4.program.grpc.UpdateProgramResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity
import com.drareria.iro.ui.het.programs.edit.model.ProgramRun
import com.drareria.iro.ui.het.programs.edit.navigator.ValveProgramsEditNavigator
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve
import com.drareria.iro.ui.het.quickrun.navigator.QuickRunHapticFeedbackNavigator
import com.drareria.iro.util.DateFormatter
import com.drareria.iro.util.DateUtilV4
import com.drareria.iro.util.UnitFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ValveProgramsRunsViewModel : BaseViewModel<ValveProgramsEditNavigator>(), QuickRunHapticFeedbackNavigator {

    /**
     * Last committed runs. Assigning copies the new list's elements into this same list, so the
     * property never becomes the assigned list itself.
     */
    var selectedRuns: ArrayList<ProgramRun> = arrayListOf()
        set(value) {
            field.copy(value)
            notifyPropertyChanged(BR.selectedRuns)
        }

    /**
     * Runs being edited in the UI. They are re-sorted by start time each time a start time is
     * picked.
     */
    val editableRuns = ObservableArrayList<ProgramRun>()

    /**
     * Duration shown in the run-time dialog, whose content binds to this view model. It is zeroed
     * when the dialog closes, so a run without a duration opens the dialog at zero.
     */
    var editableRunTime: QuickRunValve = QuickRunValve("", 0)
        private set

    /**
     * Starts with one empty run so there is always a row to fill in, and mirrors it into
     * selectedRuns.
     */
    init {
        editableRuns.add(ProgramRun(null, null))
        selectedRuns.copy(editableRuns)
    }

    fun onAddRunClicked() {
        editableRuns.add(ProgramRun(null, null))
        notifyPropertyChanged(239)
    }

    fun removeRun(run: ProgramRun) {
        editableRuns.remove(run)
        notifyPropertyChanged(239)
    }

    fun onStartTimeSelected(run: ProgramRun) {
        // An unset start time opens the picker at 00:00.
        val startTime = run.startTime?.get(Calendar.HOUR_OF_DAY) ?: 0
        val startMinute = run.startTime?.get(Calendar.MINUTE) ?: 0
        val is24Hour = DateFormat.is24HourFormat(DrareriaApplication.getInstance())

        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(if (is24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(startTime)
            .setMinute(startMinute)
            .setTitleText(R.string.valve_programs_create_runs_start)
            .build()
        timePicker.addOnPositiveButtonClickListener {
            // The new start is today at the chosen hour and minute, with seconds cleared.
            run.startTime = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, timePicker.hour)
                set(Calendar.MINUTE, timePicker.minute)
                set(Calendar.SECOND, 0)
            }
            // Re-sorting keeps runs in start order, which getTotalRunTime relies on when it
            // compares each run only with the one before it.
            orderList()
            notifyPropertyChanged(239)
        }
        navigator.showDialogFragment(timePicker)
    }

    private fun orderList() {
        // sortedBy puts runs without a start time first, because nulls compare lowest.
        val sortedList = editableRuns.sortedBy { it.startTime?.time }
        editableRuns.clear()
        editableRuns.addAll(sortedList)
    }

    fun onRunTimeSelected(run: ProgramRun) {
        // Loads the run's current duration into the dialog; a run without one keeps the zeroed
        // value.
        run.runTime?.let { editableRunTime = it.copy() }
        navigator
            .createDialogBuilder()
            .setTitle(R.string.valve_programs_create_runs_duration)
            .setContent(R.layout.snippet_valveprograms_runtimedialog)
            .setContentViewModel(this)
            .setPositiveButton(R.string.ok) {
                // A zero duration clears the run time, which keeps isNextEnabled false until a
                // real duration is set.
                if (editableRunTime.hours == 0 && editableRunTime.minutes == 0 && editableRunTime.seconds == 0) {
                    run.runTime = null
                } else {
                    run.runTime = editableRunTime.copy()
                }
                editableRunTime.duration = 0
                notifyPropertyChanged(239)
            }
            .setNegativeButton(R.string.cancel) {
                editableRunTime.duration = 0
            }
            .show()
    }

    /**
     * Sums run durations in start order, counting time shared by consecutive overlapping runs only
     * once. Example: a run at 06:00 for 30 min adds 1800 s and ends at 06:30. A run at 06:20 for
     * 20 min first subtracts the 600 s overlap and then adds 1200 s, giving 2400 s, which covers
     * 06:00 to 06:40. Runs missing a start or run time add nothing.
     */
    fun getTotalRunTime(runs: List<ProgramRun>): String {
        var totalDuration = 0
        var prevEndTime: Calendar? = null
        runs.forEach {
            // subtract the part that overlaps the previous run
            if (prevEndTime != null && prevEndTime!!.after(it.startTime)) {
                val overlap = TimeUnit.MILLISECONDS.toSeconds(prevEndTime!!.timeInMillis - it.startTime!!.timeInMillis).toInt()
                totalDuration -= overlap
            }
            if (it.runTime != null && it.startTime != null) {
                totalDuration += it.runTime!!.duration
                prevEndTime = Calendar.getInstance()
                prevEndTime!!.time = it.startTime!!.time
                prevEndTime!!.add(Calendar.SECOND, it.runTime!!.duration)
            }
        }
        return UnitFormatter.formatDuration(DrareriaApplication.getInstance(), totalDuration, UnitFormatter.Level.MEDIUM)
    }

    /**
     * Formats the first run's start, which is the earliest one while the list is sorted. An empty
     * list or an unset start gives an empty string.
     */
    fun getStartTime(runs: List<ProgramRun>): String {
        if (runs.isNotEmpty() && runs[0].startTime != null) {
            return DateFormatter.time(runs[0].startTime?.time)
        } else {
            return ""
        }
    }

    /**
     * Commits the edits by copying them into selectedRuns before moving to the start/end step.
     */
    fun onNextSelected() {
        selectedRuns = editableRuns
        navigator.pushForwardFragment(StartEndFragment.newInstance())
    }

    fun onDoneSelected() {
        navigator.popBottomSheetFragment()
        // Nothing is sent when the edited runs equal the committed ones.
        if (selectedRuns == editableRuns) return

        if (navigator.program != null) {
            // update the existing program
            registerLoader(
                RxUtil.wrapRequest<UpdateProgramResponse> {
                    // The request carries all edited runs. selectedRuns is updated only when the
                    // request completes, and it is copied back into the editor when the request
                    // fails.
                    coreService.queueRequest(
                        UpdateProgramRequest.newBuilder()
                            .setId(navigator.program?.id)
                            .setPlannedRuns(plannedRuns)
                            .build(), it
                    )
                }
                    .doOnError {
                        navigator.handleGenericError(it)
                        // Rolls the editor back to the committed runs after the error is reported.
                        editableRuns.copy(selectedRuns)
                    }
                    .compose(RxUtil.composeThreads())
                    .doOnComplete { selectedRuns = editableRuns }
                    .subscribe()
            )
        } else {
            // Without an existing program there is no request, so the edits are only committed.
            selectedRuns = editableRuns
        }
    }

    /**
     * Every run needs both a start time and a run time; an empty list counts as complete.
     */
    override fun isNextEnabled(): Boolean {
        editableRuns.forEach {
            if (it.startTime == null) return false
            if (it.runTime == null) return false
        }
        return true
    }

    /**
     * Discards edits by copying the committed runs back into the editor.
     */
    fun resetRuns() {
        editableRuns.copy(selectedRuns)
    }

    override fun onValueChange() {
        navigator.addHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, 30)
    }

    /**
     * Builds the server form of editableRuns, one planned run per entry, with the duration in
     * seconds. Every run must have both a start time and a run time, which is what isNextEnabled
     * checks.
     */
    val plannedRuns: PlannedRuns
        get() {
            val runList = mutableListOf<PlannedRuns.PlannedRun>()
            editableRuns.forEach {
                val run = PlannedRuns.PlannedRun.newBuilder()
                    .setStartAt(DateUtilV4.convertCalendarToV4Time(it.startTime!!))
                    .setDurationSec(it.runTime!!.duration.toLong())
                    .build()
                runList.add(run)
            }
            return PlannedRuns.newBuilder()
                .addAllRuns(runList)
                .build()
        }
}
