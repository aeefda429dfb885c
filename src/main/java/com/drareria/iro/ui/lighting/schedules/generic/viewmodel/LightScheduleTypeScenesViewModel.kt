/*
 * Keeps a list of selectable scenes whose selected flags are toggled by clicks. After each toggle
 * updateButtonState sets enableButton to whether any scene is selected, and buildRequest sends the
 * ids of the selected scenes in list order; subclasses fill scenes and handle creating a new
 * scene.
 */
package com.drareria.iro.ui.lighting.schedules.generic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.lighting.grpc.LightingSceneIds
import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightScene

abstract class LightScheduleTypeScenesViewModel<T : BaseJetpackComposeNavigator> : RefreshableViewModel<T>() {
    val scenes: MutableLiveData<List<SelectableLightScene>> = MutableLiveData(arrayListOf())
    val enableButton = MutableLiveData<Boolean>(false)

    protected fun updateButtonState() {
        // An empty or null list gives false; the !! requires each scene's selected flag to hold a
        // value.
        enableButton.value = scenes.value?.any { it.selected.value!! } ?: false
    }
    /*
    SCENES
     */
    fun onSceneClicked(scene: SelectableLightScene) {
        // Flips the flag, which must be non-null, then recomputes the button state.
        scene.selected.value = !scene.selected.value!!
        updateButtonState()
    }


    abstract fun onCreateSceneClicked()


    /*
    BUILDERS
     */
    fun buildRequest(): LightingSceneIds = LightingSceneIds.newBuilder().addAllIds(scenes.value?.filter { it.selected.value!! }?.map { it.id }).build()
}
