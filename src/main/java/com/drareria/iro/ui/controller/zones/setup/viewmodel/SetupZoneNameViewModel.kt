/*
 * Extends the name-suggestion view model for zone setup; its next action pushes the zone type
 * step, and the naming logic stays in the base class.
 */
package com.drareria.iro.ui.controller.zones.setup.viewmodel

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$ZoneTypeFragment` as ZoneTypeFragment

class SetupZoneNameViewModel : BaseSuggestionNameViewModel<BaseFragmentNavigator>() {
    fun onNextClicked() {
        navigator.pushForwardFragment(ZoneTypeFragment.newInstance())
    }
}
