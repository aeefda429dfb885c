/*
 * Keeps a list of selectable light areas whose selected flags are toggled by clicks. After each
 * toggle updateButtonState sets enableButton to whether any area is selected, and buildRequest
 * sends the ids of the selected areas; subclasses fill lightAreas and handle creating a new area.
 */
package com.drareria.iro.ui.lighting.schedules.generic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.lighting.grpc.LightingZoneGroupIds
import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightArea

abstract class LightScheduleTypeAreasViewModel<T : BaseJetpackComposeNavigator> : RefreshableViewModel<T>() {
    val lightAreas: MutableLiveData<List<SelectableLightArea>> = MutableLiveData(arrayListOf())
    val enableButton = MutableLiveData<Boolean>(false)

    protected fun updateButtonState() {
        // An empty or null list gives false; the !! means every area's selected flag must hold a
        // value, or this throws.
        enableButton.value = lightAreas.value?.any { it.selected.value!! } ?: false
    }
    /*
    AREA
     */
    fun onLightingAreaClicked(area: SelectableLightArea) {
        // Flips the flag and needs it non-null; the button state is recomputed right after.
        area.selected.value = !area.selected.value!!
        updateButtonState()
    }

    abstract fun onCreateAreaClicked()

    /*
    BUILDERS
     */
    fun buildRequest(): LightingZoneGroupIds =
        LightingZoneGroupIds.newBuilder()
            .addAllIds(lightAreas.value?.filter { it.selected.value!! }?.map { it.id })
            .build()
}
