/*
 * Builds the four sun-exposure choices shown to the user and tracks which one is selected for data
 * binding. onCreate fills exposureTypes from the navigator's strings, so it must run with a
 * navigator attached before the list or getExposureType is used.
 */
package com.drareria.iro.ui.controller.zones.generic.viewmodel

import androidx.databinding.Bindable
import com.drareria.iro.R
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.zones.generic.model.ExposureType

open class ExposureTypeViewModel : BaseViewModel<BaseFragmentNavigator>() {
    /**
     * Immutable list of all the ExposureTypes that the user may choose from
     */
    lateinit var exposureTypes: List<ExposureType>

    /**
     * The currently selected ExposureType
     */
    @get:Bindable
    var selectedExposureType: ExposureType? = null
        set(exposureType) {
            field = exposureType
            notifyPropertyChanged(425)
        }

    override fun onCreate() {
        // Order matters: the first entry, lots of sun, is the fallback in getExposureType.
        exposureTypes = listOf(
            ExposureType(
                com.drareria.api.device.ExposureType.LOTS_OF_SUN,
                getNavigator().getString(R.string.setupzones_zonesun_lotsofsun_label),
                R.string.setupzones_zonesun_lotsofsun_desc,
                R.drawable.ic_exposure_lotsofsun
            ),

            ExposureType(
                com.drareria.api.device.ExposureType.SOME_SHADE,
                getNavigator().getString(R.string.setupzones_zonesun_someshade_label),
                R.string.setupzones_zonesun_someshade_desc,
                R.drawable.ic_exposure_someshade
            ),

            ExposureType(
                com.drareria.api.device.ExposureType.LOTS_OF_SHADE,
                getNavigator().getString(R.string.setupzones_zonesun_lotsofshade_label),
                R.string.setupzones_zonesun_lotsofshade_desc,
                R.drawable.ic_exposure_lotsofshade
            ),

            ExposureType(
                com.drareria.api.device.ExposureType.MOSTLY_SHADE,
                getNavigator().getString(R.string.setupzones_zonesun_mostlyshade_label),
                R.string.setupzones_zonesun_mostlyshade_desc,
                R.drawable.ic_exposure_mostlyshade
            )
        )
    }

    /**
     * Maps an API exposure type to its display model by matching the type field; SOME_SHADE yields
     * the some-shade entry, while a value not in the list returns the first entry instead of
     * failing.
     */
    fun getExposureType(exposureType: com.drareria.api.device.ExposureType): ExposureType {
        return exposureTypes.find { e -> e.type == exposureType } ?: exposureTypes[0]
    }

    /**
     * Assigning through the setter notifies bound views of the new choice.
     */
    open fun onExposureTypeSelected(exposureType: ExposureType) {
        selectedExposureType = exposureType
    }
}
