/*
 * Enumerates three kinds of schedule target: individual lights, areas and scenes.
 */
package com.drareria.iro.ui.lighting.schedules.generic.model

enum class ScheduleLightType {
    LIGHTS,
    AREAS,
    SCENES
}
