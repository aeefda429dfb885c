/*
 * Holds the offered swatches and the chosen colour as "#rrggbb" strings, so a swatch matches the
 * choice by plain string equality. Picking a swatch assigns editableColor, and its setter tells
 * data binding to redraw.
 */
package com.drareria.iro.ui.het.programs.generic.viewmodel

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.drareria.iro.BR
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.R
import com.drareria.iro.framework.navigator.BaseNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel

/**
 * A program's colour chosen from a row of swatches: the swatches offered and the one picked in
 * the dialog, each as "#rrggbb" text.
 */
abstract class BaseColorViewModel<T : BaseNavigator> : BaseViewModel<T>() {

    /**
     * Starts at the default palette blue, formatted by parseColor. Example: a resource value of
     * 0xFF3366CC, masked to 0x3366cc, becomes "#3366cc".
     */
    var editableColor = parseColor(R.color.drareria_palette_blue_default)
        set(color) {
            field = color
            notifyPropertyChanged(BR.editableColor)
        }

    /**
     * Empty here; whatever fills it uses the same "#rrggbb" form as editableColor.
     */
    val colors = ObservableArrayList<String>()

    /**
     * The alpha byte is dropped: always six lowercase hex digits.
     */
    fun parseColor(resId: Int) = String.format("#%06x", ContextCompat.getColor(DrareriaApplication.getInstance(), resId) and 0xffffff)

    fun onColorSelected(color: String) {
        editableColor = color
    }
}
