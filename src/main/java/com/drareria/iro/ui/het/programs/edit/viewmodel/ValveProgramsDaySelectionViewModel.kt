/*
 * Manages a days-of-week cadence as two lists of DaySelection entries, one per day from the
 * days_of_week resource array. editableDays is bound to the dialog and toggled by taps, while a
 * private selectedDays holds the committed choice. Toggles flip flags in editableDays and raise
 * change notifications, which a callback turns into positiveButtonEnabled so OK is enabled only
 * while some day is checked. Confirming copies editable into selected, and Cancel copies selected
 * back. Summaries, getSelectedDays and toRequest read only the committed list, keeping the
 * resource array's day order.
 */
package com.drareria.iro.ui.het.programs.edit.viewmodel

import com.drareria.iro.BR
import com.drareria.iro.ui.het.programs.create.activity.`ValveProgramsCreateActivity$$RunsFragment` as RunsFragment
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.drareria.apiv4.core.grpc.DayOfWeek
import com.drareria.apiv4.program.grpc.DaysOfWeekCadence
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity
import com.drareria.iro.ui.het.programs.edit.model.DaySelection
import com.drareria.iro.util.StringUtil
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

class ValveProgramsDaySelectionViewModel : BaseViewModel<BaseFragmentNavigator>() {

    private val selectedDays = ObservableArrayList<DaySelection>()

    val editableDays = ObservableArrayList<DaySelection>()

    /**
     * Starts false and is recomputed only by the change callback below, so it reflects the
     * editable days after the first toggle.
     */
    val positiveButtonEnabled = ObservableBoolean()

    init {
        initializeDaySelection()
    }

    private fun initializeDaySelection() {
        for (day in DrareriaApplication.getInstance().resources.getStringArray(R.array.days_of_week)) {
            // Each array entry, uppercased, must match a DayOfWeek constant name, or valueOf
            // throws.
            editableDays.add(DaySelection(DayOfWeek.valueOf(day.uppercase()), day, false))
        }
        selectedDays.copy(editableDays)
        // Listens for the id that both toggle methods raise last, keeping the OK button's enabled
        // state in step with isAtleastOneDaySelected.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if (propertyId == 19) {
                    positiveButtonEnabled.set(isAtleastOneDaySelected)
                }
            }
        })
    }

    fun daySelectionSelectAll() {
        // Flips all days as one: with 3 of 7 checked every day becomes checked, and with all 7
        // checked every day is cleared.
        val select = !isAllDaySelectionsSelected
        for (selection in editableDays) {
            selection.selected = select
        }
        notifyPropertyChanged(11)
        notifyPropertyChanged(19)
    }

    /**
     * An empty list counts as all selected here, and as none selected in isAtleastOneDaySelected.
     */
    val isAllDaySelectionsSelected: Boolean
        get() {
            for (selection in editableDays) {
                if (!selection.selected)
                    return false
            }
            return true
        }

    val isAtleastOneDaySelected: Boolean
        get() {
            for (selection in editableDays) {
                if (selection.selected) {
                    return true
                }
            }
            return false
        }

    fun onDaySelectionClicked(daySelection: DaySelection) {
        daySelection.selected = !daySelection.selected
        notifyPropertyChanged(11)
        notifyPropertyChanged(19)
    }

    fun onConfirmDaySelections() {
        selectedDays.copy(editableDays)
        notifyPropertyChanged(BR.summary)
        navigator.pushForwardFragment(RunsFragment.newInstance())
    }

    fun getSelectedDays(): ArrayList<DaySelection> {
        val selected = ArrayList<DaySelection>()
        for (selection in selectedDays) {
            if (selection.selected) {
                selected.add(selection)
            }
        }
        return selected
    }

    fun showDaySelectionDialog(): Single<Boolean> {
        val subject = SingleSubject.create<Boolean>()
        navigator.createDialogBuilder()
                .setTitle(R.string.valve_programs_create_day_interval)
                .setContent(R.layout.snippet_valveprograms_dayselectiondialog)
                .setContentViewModel(this@ValveProgramsDaySelectionViewModel)
                .setPositiveButton(R.string.ok) {
                    selectedDays.copy(editableDays)
                    subject.onSuccess(true)
                }
                .setPositiveButtonEnabled(positiveButtonEnabled)
                .setCancellable(false)
                .setNegativeButton(R.string.cancel) {
                    editableDays.copy(selectedDays)
                    subject.onSuccess(false)
                }
                .show()
        return subject
    }

    fun setDefaults() {
        for (selection in editableDays) {
            selection.selected = false
        }
        selectedDays.copy(editableDays)
    }

    fun getSummary(): String {
        val selected = getSelectedDays()
        // Seven committed days give the every-day string. Otherwise names are joined with the
        // default ", " separator, and no selection yields an empty string.
        return if (selected.size == 7) {
            DrareriaApplication.getInstance().getString(R.string.valve_programs_create_review_summary_every_day)
        } else {
            selected.joinToString(transform = { it.name })
        }
    }

    fun getBriefSummary(): String {
        val selected = getSelectedDays()
        // Zero, or two to six days, fall to the count format, e.g. three days fill it with 3.
        return when (selected.size) {
            1 -> DrareriaApplication.getInstance().getString(R.string.valve_programs_create_review_summary_once_a_week)
            7 -> DrareriaApplication.getInstance().getString(R.string.valve_programs_create_review_summary_every_day)
            else -> String.format(DrareriaApplication.getInstance().getString(R.string.valve_programs_create_review_summary_weekly_amount), selected.size)
        }
    }

    /**
     * Only turns flags on: days already selected before the call stay selected, and matching is by
     * the dayOfWeek enum constant. The editable list is then synced to the result.
     */
    fun initSelections(daySelections: List<DaySelection>) {
        for (selection in daySelections) {
            for (day in selectedDays) {
                if (selection.dayOfWeek === day.dayOfWeek) {
                    day.selected = true
                }
            }
        }
        editableDays.copy(selectedDays)
    }

    fun toRequest(): DaysOfWeekCadence {
        val days = ArrayList<DayOfWeek>()
        for (day in selectedDays) {
            if (day.selected) {
                days.add(day.dayOfWeek)
            }
        }
        return DaysOfWeekCadence.newBuilder().addAllDaysOfWeek(days).build()
    }
}

// Replaces the contents of this list with copies of the given selections.
private fun ObservableArrayList<DaySelection>.copy(list: ObservableArrayList<DaySelection>) {
    clear()
    addAll(list.map { it.copy() })
}

/**
 * Every day in the cadence becomes a selected entry, so the result can be passed to
 * initSelections.
 */
fun DaysOfWeekCadence.convert() = daysOfWeekList.map { DaySelection(it, StringUtil.enumToString(it.name), true) }
