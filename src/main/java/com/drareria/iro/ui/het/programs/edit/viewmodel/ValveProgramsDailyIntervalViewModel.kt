/*
 * Holds a daily-interval cadence as a committed selectedDailyInterval and a dialog-bound
 * editableDailyInterval, both defaulting to 8, with choices 1 through 21. The picker changes only
 * the editable value. OK or onConfirmDailyInterval copies it into the committed one, while Cancel
 * restores it. Summary text and the request built by toRequest both read the committed value only.
 */
package com.drareria.iro.ui.het.programs.edit.viewmodel

import com.drareria.iro.BR
import com.drareria.iro.ui.het.programs.create.activity.`ValveProgramsCreateActivity$$RunsFragment` as RunsFragment
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.drareria.apiv4.program.grpc.DailyIntervalCadence
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

class ValveProgramsDailyIntervalViewModel : BaseViewModel<BaseFragmentNavigator>() {

    companion object

    /**
     * Filled with 1..21 in order, so index i - 1 holds i.
     */
    val dailyIntervals: ObservableList<Int> = ObservableArrayList()

    var selectedDailyInterval = 8
        private set

    var editableDailyInterval = 8
        private set

    init {
        for (i in 1..21) {
            dailyIntervals.add(i)
        }
    }

    /**
     * The returned Single emits true after OK commits the edit and false after Cancel discards it;
     * the subject is completed only by those two callbacks.
     */
    fun onChangeIntervalSelected(): Single<Boolean> {
        val subject = SingleSubject.create<Boolean>()
        navigator.createDialogBuilder()
                .setTitle(R.string.valve_programs_create_select_daily_interval_selection)
                .setContent(R.layout.snippet_valveprograms_dailyintervaldialog)
                .setContentViewModel(this@ValveProgramsDailyIntervalViewModel)
                .setPositiveButton(R.string.ok) {
                    selectedDailyInterval = editableDailyInterval
                    notifyPropertyChanged(339)
                    subject.onSuccess(true)
                }
                .setCancellable(false)
                .setNegativeButton(R.string.cancel) {
                    editableDailyInterval = selectedDailyInterval
                    subject.onSuccess(false)
                }
                .show()
        return subject
    }

    fun onDailyIntervalSelected(editableDailyInterval: Int) {
        this.editableDailyInterval = editableDailyInterval
        notifyPropertyChanged(103)
    }

    fun onConfirmDailyInterval() {
        selectedDailyInterval = editableDailyInterval
        notifyPropertyChanged(BR.summary)
        navigator.pushForwardFragment(RunsFragment.newInstance())
    }

    fun setDefaults() {
        initSelection(8)
    }

    fun initSelection(dailyInterval: Int) {
        // Looks the value up by position, e.g. 8 reads index 7 and yields 8; values outside 1..21
        // throw an index error.
        selectedDailyInterval = dailyIntervals[dailyInterval - 1]
        editableDailyInterval = selectedDailyInterval
    }

    fun getSummary(): String {
        val intervalPlural: String
        val value = selectedDailyInterval
        // Interval 2 gets its own string instead of the plural resource. Any other value picks a
        // plural form by count and fills it with the number. The result is lowercased before going
        // into the summary format.
        intervalPlural = if (value == 2) {
            DrareriaApplication.getInstance().getString(R.string.valve_programs_create_select_daily_interval_selection_2)
        } else {
            DrareriaApplication.getInstance().resources.getQuantityString(R.plurals.valve_programs_create_select_daily_interval_selection, value, value)
        }
        return String.format(DrareriaApplication.getInstance().getString(R.string.valve_programs_create_review_summary_daily_interval), intervalPlural.lowercase())
    }

    fun toRequest(): DailyIntervalCadence {
        return DailyIntervalCadence.newBuilder().setIntervalDays(selectedDailyInterval).build()
    }
}
