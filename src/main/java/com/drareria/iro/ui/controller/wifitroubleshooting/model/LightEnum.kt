/*
 * Four light positions, FIRST to FOURTH, with ordinals 0 to 3.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.model

enum class LightEnum {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
}
