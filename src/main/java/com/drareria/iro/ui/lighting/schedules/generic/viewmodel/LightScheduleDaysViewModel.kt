package com.drareria.iro.ui.lighting.schedules.generic.viewmodel

import androidx.lifecycle.MutableLiveData

import com.drareria.apiv4.core.grpc.DayOfWeek
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.DaySelection

/**
 * The seven days are built in init from the days_of_week string array, so both lists exist before
 * any click handler runs.
 */
open class LightScheduleDaysViewModel<T : BaseJetpackComposeNavigator>:
    RefreshableViewModel<T>() {
    //this is for enabling the save button
    val enableButton = MutableLiveData(false)
    val allDaysSelected = MutableLiveData(false)

    //this is for storing a list of all previously saved day selections
    val savedDays = MutableLiveData<List<DaySelection>>()

    //this is the working list of day selection
    var editableDays = mutableListOf<DaySelection>()

    init {
        initializeDaySelection()
    }

    /**
     * Every day is set to the opposite of allDaysSelected: if all seven are on, all turn off,
     * otherwise all turn on, even when only some were selected.
     */
    fun onSelectAllClicked() {
        editableDays.forEach { editableDay ->
            editableDay.selected
                .value = (allDaysSelected.value == false) //By default, the day selection will be a 'false', so here
        }                                                                //if the button is clicked, just reverse selection
        updateButtonState()
    }

    /**
     * Must run after every selection change; save is enabled when at least one day is on, and
     * allDaysSelected is true only when all seven are.
     */
    fun updateButtonState() {
        //check if any value is true, if any of them are then button is enabled
        enableButton.value = editableDays.any{
            it.selected.value == true
        }
        //check if ALL the days are selected
        allDaysSelected.value = editableDays.all {
            it.selected.value == true
        }
    }

    fun onDaySelectionClicked(daySelection: DaySelection) {
        // A day whose selected value is null is left alone, since let skips the toggle.
        daySelection.selected.value?.let { currentSelection ->
            daySelection.selected.value = !currentSelection
        }
        updateButtonState()
    }

    /**
     * Each array entry, uppercased, must match a DayOfWeek constant name exactly, or valueOf
     * throws and the view model fails to construct.
     */
    private fun initializeDaySelection() {
        val daysOfWeekStrings = DrareriaApplication.getInstance().resources.getStringArray(
            R.array.days_of_week)
        //map each day name to its DayOfWeek enum value
        daysOfWeekStrings.forEach { day ->
            editableDays.add(
                DaySelection(
                    DayOfWeek.valueOf(day.uppercase()),
                    day
                )
            )
        }

        //add a copy of the daySelection objects so the editable days aren't pointing at the saved
        //days
        savedDays.value = editableDays.map { editableDay -> editableDay.copy() }.toMutableList()
    }

    /**
     * Keeps the order of the days_of_week array; an empty list comes back when no day is selected.
     */
    fun buildRequest() : List<DayOfWeek> {
        return editableDays.filter { editableDay ->
            editableDay.selected.value == true
        }.map {
            it.dayOfWeek
        }
    }
}
