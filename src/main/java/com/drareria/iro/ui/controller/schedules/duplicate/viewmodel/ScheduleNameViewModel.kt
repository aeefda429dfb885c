/*
 * Backs the naming step of the duplicate flow. On create it fills the inherited suggestion list
 * with nine localized names read through the navigator, and choosing next moves on to the zones
 * step.
 */
package com.drareria.iro.ui.controller.schedules.duplicate.viewmodel

import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel
import com.drareria.iro.ui.controller.schedules.duplicate.activity.DuplicateScheduleActivity
import com.drareria.iro.ui.controller.schedules.duplicate.navigator.DuplicateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.duplicate.activity.`DuplicateScheduleActivity$$ZonesFragment` as ZonesFragment

class ScheduleNameViewModel : BaseSuggestionNameViewModel<DuplicateScheduleNavigator>() {

    override fun onCreate() {
        setSuggestions()
    }

    /**
     * Appends to the inherited list in the order given, rather than replacing its contents.
     */
    private fun setSuggestions() {
        nameSuggestions.addAll(listOf(
                navigator.getString(R.string.name_suggestion_yard),
                navigator.getString(R.string.name_suggestion_grass),
                navigator.getString(R.string.name_suggestion_garden),
                navigator.getString(R.string.name_suggestion_front),
                navigator.getString(R.string.name_suggestion_back),
                navigator.getString(R.string.name_suggestion_side),
                navigator.getString(R.string.name_suggestion_spring),
                navigator.getString(R.string.name_suggestion_summer),
                navigator.getString(R.string.name_suggestion_fall)
        ))
    }

    /**
     * Each tap pushes a new zones fragment instance forward.
     */
    fun onNextSelected() {
        navigator.pushForwardFragment(ZonesFragment.newInstance())
    }

}
