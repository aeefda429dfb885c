/*
 * Offers the four slope choices, ordered from flat to steep, and tracks the selected one for data
 * binding. The navigator type is a type parameter so screens with their own navigator types can
 * reuse it; onCreate must run with a navigator attached before slopeTypes or getSlopeType is used.
 */
package com.drareria.iro.ui.controller.zones.generic.viewmodel

import androidx.databinding.Bindable
import com.drareria.iro.R
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.zones.generic.model.SlopeType

open class SlopeTypeViewModel<T : BaseFragmentNavigator> : BaseViewModel<T>() {
    /**
     * The currently selected SlopeType
     */
    @get:Bindable
    var selectedSlopeType: SlopeType? = null
        set(slopeType) {
            field = slopeType
            notifyPropertyChanged(433)
        }

    /**
     * Immutable list of all the SlopeTypes that the user may choose from
     */
    lateinit var slopeTypes: List<SlopeType>

    override fun onCreate() {
        slopeTypes = listOf(
            SlopeType(
                com.drareria.api.device.SlopeType.ZERO_THREE,
                getNavigator().getString(R.string.setupzones_zoneslope_flat_label),
                R.drawable.ic_slope_flat
            ),

            SlopeType(
                com.drareria.api.device.SlopeType.FOUR_SIX,
                getNavigator().getString(R.string.setupzones_zoneslope_slight_label),
                R.drawable.ic_slope_slight
            ),

            SlopeType(
                com.drareria.api.device.SlopeType.SEVEN_TWELVE,
                getNavigator().getString(R.string.setupzones_zoneslope_moderate_label),
                R.drawable.ic_slope_moderate
            ),

            SlopeType(
                com.drareria.api.device.SlopeType.OVER_TWELVE,
                getNavigator().getString(R.string.setupzones_zoneslope_steep_label),
                R.drawable.ic_slope_steep
            )
        )
    }

    /**
     * Assigning through the setter notifies bound views.
     */
    open fun onSlopeTypeSelected(slopeType: SlopeType) {
        selectedSlopeType = slopeType
    }

    /**
     * Finds the display model whose type matches; FOUR_SIX gives the slight slope entry, and an
     * unmatched type falls back to the flat entry at index zero.
     */
    fun getSlopeType(slopeType: com.drareria.api.device.SlopeType): SlopeType {
        return slopeTypes.find { s -> s.type == slopeType } ?: slopeTypes[0]
    }
}
