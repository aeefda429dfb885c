/*
 * Backs the name step of schedule creation. When created, it loads the preset name suggestions
 * from string resources, and on next it has the navigator set up zones before the zones screen is
 * pushed.
 */
package com.drareria.iro.ui.controller.schedules.create.viewmodel

import com.drareria.iro.R
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$ZonesFragment` as ZonesFragment
import com.drareria.iro.ui.controller.schedules.create.navigator.CreateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleNameViewModel

class CreateScheduleNameViewModel: ScheduleNameViewModel<CreateScheduleNavigator>() {

    /**
     * Appends nine suggestions with addAll, so a second onCreate on the same instance would list
     * each one twice.
     */
    override fun onCreate() {
        navigator.let { nav ->
            nameSuggestions.addAll(
                listOf(
                    nav.getString(R.string.name_suggestion_front),
                    nav.getString(R.string.name_suggestion_back),
                    nav.getString(R.string.name_suggestion_planters),
                    nav.getString(R.string.name_suggestion_veggies),
                    nav.getString(R.string.name_suggestion_lawn),
                    nav.getString(R.string.name_suggestion_trees),
                    nav.getString(R.string.name_suggestion_flowers),
                    nav.getString(R.string.name_suggestion_garden),
                    nav.getString(R.string.name_suggestion_pool)
                )
            )
        }

    }

    fun onNextClicked() {
        // Zone setup runs before the zones screen is pushed, not after.
        navigator.setupZones()
        navigator.pushForwardFragment(ZonesFragment.newInstance())
    }
}
