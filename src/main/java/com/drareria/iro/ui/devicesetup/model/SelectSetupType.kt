/*
 * Holds a setup type with its label, optional drawable, and a Matter-image flag that defaults to
 * false.
 */
package com.drareria.iro.ui.devicesetup.model

import android.graphics.drawable.Drawable

data class SelectSetupType(
    val type: SetupType,
    val name: String,
    val image: Drawable?,
    val showMatterImage: Boolean = false
)
