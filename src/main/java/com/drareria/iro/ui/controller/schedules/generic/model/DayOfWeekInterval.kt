package com.drareria.iro.ui.controller.schedules.generic.model

import androidx.databinding.BaseObservable
import com.drareria.api.core.DayOfWeek

data class DayOfWeekInterval(val dayOfWeek: DayOfWeek, var _selected: Boolean) : BaseObservable() {
    fun getSelected(): Boolean {
        return _selected
    }

    /**
     * Change selection through this setter, because writing _selected directly skips the
     * notification and bound views keep the old state.
     */
    fun setSelected(selected: Boolean) {
        _selected = selected
        // data binding id of the "selected" property
        notifyPropertyChanged(411)
    }
}
