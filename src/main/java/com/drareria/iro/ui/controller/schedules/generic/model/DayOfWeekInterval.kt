/*
 * Pairs a weekday with an observable selection flag, so bound views refresh whenever the selection
 * is set.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

import androidx.databinding.BaseObservable
import com.drareria.api.core.DayOfWeek
import com.drareria.iro.BR

data class DayOfWeekInterval(val dayOfWeek: DayOfWeek, var _selected: Boolean) : BaseObservable() {
    var selected: Boolean
    get() {
        return _selected
    }

    set(selected) {
        _selected = selected
        // Writing _selected directly skips this notice, leaving bound views stale.
        notifyPropertyChanged(BR.selected)
    }
}
