package com.drareria.iro.ui.controller.wifitroubleshooting.model

/**
 * One row of the "which light is flashing" list: the light it stands for and its description.
 */
data class LightSelection(
    val lightCount: LightEnum,
    val lightDescription: String
) {
    /**
     * The light this row stands for, as the troubleshooting flow switches on it.
     */
    val type: LightEnum
        get() = lightCount
}
