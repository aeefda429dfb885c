/*
 * Lets the user pick a schedule color from a fixed palette in a dialog and sends the choice to the
 * server as a lighting program update. onColorClicked opens the dialog bound to this view model,
 * and its save button calls onSaveClicked. That method sends editableColor and copies it into
 * savedColor only once the request completes. populate seeds savedColor from loaded schedule data.
 */
package com.drareria.iro.ui.lighting.schedules.settings.viewmodel

import com.google.protobuf.StringValue
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramRequest
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.ui.het.programs.generic.viewmodel.BaseColorViewModel
import com.drareria.iro.ui.lighting.schedules.settings.navigator.LightScheduleSettingsNavigator
import kotlinx.coroutines.flow.MutableStateFlow

class LightScheduleSettingsColorViewModel : BaseColorViewModel<LightScheduleSettingsNavigator>() {
	/**
	 * Starts as the default blue so a color is shown before populate runs; after that it changes
	 * only through populate or a completed save.
	 */
	val savedColor = MutableStateFlow(parseColor(R.color.drareria_palette_blue_default))

    fun onColorClicked() {
        navigator
            .createDialogBuilder()
            .setTitle(R.string.valve_program_color)
            .setContent(R.layout.snippet_editprogram_colordialog)
            .setContentViewModel(this)
            .setPositiveButton(R.string.save) { onSaveClicked() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * busy is true from subscription until the request completes or fails; on an error savedColor
     * keeps its previous value.
     */
    fun onSaveClicked() {
        RxUtil.wrapRequest<UpdateLightingProgramResponse> { resultCallback ->
            val request = UpdateLightingProgramRequest.newBuilder()
                .setId(navigator.scheduleId)
                .setColorHex(StringValue.of(editableColor))
                .build()
            coreService.queueRequest(request, resultCallback)
        }
            .compose(RxUtil.composeThreads<UpdateLightingProgramResponse>())
            .doOnSubscribe { busy.value = true }
            .doFinally { busy.value = false }
            .doOnError { throwable -> navigator.handleGenericError(throwable) }
            .doOnComplete { savedColor.value = editableColor }
            .subscribe()
    }

    /**
     * An empty string keeps the current color, so populate("") leaves the default blue in place.
     */
    fun populate(color: String) {
        if (color.isNotEmpty()) savedColor.value = color
    }

    /**
     * Fills the inherited colors list with six palette entries, including the default blue that
     * savedColor starts with.
     */
    init {
        colors.addAll(
            listOf(
                parseColor(R.color.drareria_palette_columbine_purple), // Purple
                parseColor(R.color.drareria_palette_dayflower_blue), // Blue
                parseColor(R.color.drareria_palette_blue_default), // Default blue
                parseColor(R.color.drareria_palette_succulent_teal), // Teal
                parseColor(R.color.drareria_palette_grass_green), // Green
                parseColor(R.color.drareria_palette_azalea_pink), // Pink
            )
        )
    }
}
