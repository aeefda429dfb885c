/*
 * Backs the schedule type step. Choosing GROW_IN first checks the hourly schedule limit and
 * switches the navigator to an hourly interval. Any type that gets through is stored and followed
 * by the name screen. The other functions pass navigator queries through to the view, and learn
 * more opens a help page in a custom tab.
 */
package com.drareria.iro.ui.controller.schedules.create.viewmodel

import android.net.Uri
import com.drareria.iro.R
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$NameFragment` as NameFragment
import com.drareria.iro.ui.controller.schedules.create.navigator.CreateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTypeViewModel

class CreateScheduleTypeViewModel: ScheduleTypeViewModel<CreateScheduleNavigator>() {

    fun onTypeSelected(type: ScheduleType) {
        if (type == ScheduleType.GROW_IN) {
            // at most two hourly schedules allowed
            val isTwoHourlySchedulesAlreadyExist = navigator.isTwoHourlySchedulesAlreadyExist
            // When the limit is hit, selectedType stays unchanged and nothing is pushed.
            if (isTwoHourlySchedulesAlreadyExist) {
                showHourlyLimitReachedDialog()
                return
            }

            // grow in schedules use hourly intervals
            navigator.setHourlyInterval()
        }

        // The type is stored only after the GROW_IN checks pass, just before the name screen is
        // pushed.
        selectedType = type
        navigator.pushForwardFragment(NameFragment.newInstance())
    }

    private fun showHourlyLimitReachedDialog() =
        navigator
            .createDialogBuilder()
            .setMessage(R.string.createschedule_hourlylimitreachedwarning)
            .setPositiveButton(R.string.ok, null)
            .show()

    fun isAllZonesInFlexDailySchedule() = navigator.isAllZonesInFlexDailySchedule()

    fun hasFlexDailyFeatureFlag() = navigator.hasFlexDailyFeatureFlag()

    /**
     * Opens the fixed help page held in the companion constant.
     */
    fun onLearnMoreClicked() =
            navigator.launchCustomTab(Uri.parse(FLEX_DAILY_KNOWLEDGE_BASE_URL))

    fun isGen1Controller() = navigator.isGen1Controller()

    companion object {
        private const val FLEX_DAILY_KNOWLEDGE_BASE_URL = "https://help.vendor.example/scheduling-faq-all-about-watering-schedules-HJrFP8yYD"
    }

}
