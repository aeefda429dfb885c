/*
 * Models a scene by id and name, plus a selected flow that equality and copy ignore.
 */
package com.drareria.iro.ui.lighting.schedules.generic.model

import kotlinx.coroutines.flow.MutableStateFlow

data class SelectableLightScene(
    val id: String,
    val name: String
) {
    var selected: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
