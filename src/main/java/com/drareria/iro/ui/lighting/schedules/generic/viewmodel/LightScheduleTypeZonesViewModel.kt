/*
 * Keeps a list of selectable light zones, toggled by clicks, with enableButton true while any zone
 * is selected and buildRequest sending the selected zone ids. Unlike the area and scene versions,
 * a zone whose selected flag holds null is neither toggled nor counted, and no exception is
 * thrown. Subclasses fill lightZones and handle image clicks.
 */
package com.drareria.iro.ui.lighting.schedules.generic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.lighting.grpc.LightingZoneIds
import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.lighting.generic.model.SelectableLightZone
import kotlinx.coroutines.flow.MutableStateFlow

abstract class LightScheduleTypeZonesViewModel<T : BaseJetpackComposeNavigator> : RefreshableViewModel<T>() {
    val lightZones: MutableLiveData<List<SelectableLightZone>> = MutableLiveData(arrayListOf())
    val enableButton = MutableLiveData<Boolean>(false)

    /**
     * Starts false and is not read or changed in this class.
     */
    val showDisabled = MutableStateFlow(false)

    /*
    LIGHTS
     */
    fun onLightingZoneClicked(light: SelectableLightZone) {
        // A null flag is left as it is, so clicking such a zone changes nothing except the button
        // recomputation.
        light.selected.value?.let {
            light.selected.value = !it
        }

        this.updateButtonState()
    }

    abstract fun onImageClick(image: String)

    protected fun updateButtonState() {
        // Comparing with true treats a null flag as unselected; an empty or null list gives false.
        enableButton.value = lightZones.value?.any { it.selected.value == true } ?: false
    }


    /*
    BUILDERS
     */
    fun buildRequest(): LightingZoneIds =
        LightingZoneIds.newBuilder()
            .addAllIds(lightZones.value?.filter { it.selected.value == true }?.map { it.id })
            .build()
}
