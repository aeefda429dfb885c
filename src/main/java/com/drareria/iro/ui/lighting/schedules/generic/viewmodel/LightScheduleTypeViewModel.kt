/*
 * Extends RefreshableViewModel with one observable field, lightType, which starts at
 * ScheduleLightType.LIGHTS.
 */
package com.drareria.iro.ui.lighting.schedules.generic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleLightType

open class LightScheduleTypeViewModel<T: BaseJetpackComposeNavigator> : RefreshableViewModel<T>() {
    val lightType = MutableLiveData(ScheduleLightType.LIGHTS)
}
