/*
 * Holds one selectable smart option of a given type with its title. Setting selected stores
 * _selected and then notifies BR.selected, so bound views refresh.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drareria.iro.BR

data class SmartOption(val type: SmartOptionType, val title: String, var _selected: Boolean) : BaseObservable() {

        var selected: Boolean
        @Bindable get() = _selected
            set(value) {
                _selected = value
                notifyPropertyChanged(BR.selected)
            }
}
