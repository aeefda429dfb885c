/*
 * Builds a fixed list of seven soil types, each pairing an API soil type with its localized label,
 * and tracks which one the user picked. onCreate must run before soilTypes or getSoilType is used,
 * because the list is lateinit. A selection goes through onSoilTypeSelected into
 * setSelectedSoilType, which raises a property change for bound views.
 */
package com.drareria.iro.ui.controller.zones.generic.viewmodel

import com.drareria.iro.R
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.zones.generic.model.SoilType
import com.drareria.api.device.SoilType as ApiSoilType

open class SoilTypeViewModel : BaseViewModel<BaseFragmentNavigator>() {

    /**
     * Stays null until a choice is made through setSelectedSoilType.
     */
    private var selectedSoilType : SoilType? = null

    lateinit var soilTypes : List<SoilType>

    override fun onCreate() {
        val navigator = navigator as BaseFragmentNavigator

        soilTypes = listOf(
                SoilType(ApiSoilType.SAND, navigator.getString(R.string.setupzones_zonesoiltype_sand_label)),
                SoilType(ApiSoilType.LOAMY_SAND, navigator.getString(R.string.setupzones_zonesoiltype_loamy_sand_label)),
                SoilType(ApiSoilType.SANDY_LOAM, navigator.getString(R.string.setupzones_zonesoiltype_sandy_loam_label)),
                SoilType(ApiSoilType.LOAM, navigator.getString(R.string.setupzones_zonesoiltype_loam_label)),
                SoilType(ApiSoilType.CLAY_LOAM, navigator.getString(R.string.setupzones_zonesoiltype_clay_loam_label)),
                SoilType(ApiSoilType.SILTY_CLAY, navigator.getString(R.string.setupzones_zonesoiltype_silty_clay_label)),
                SoilType(ApiSoilType.CLAY, navigator.getString(R.string.setupzones_zonesoiltype_clay_label))
        )
    }

    fun getSelectedSoilType() : SoilType? {
        return this.selectedSoilType
    }

    fun setSelectedSoilType(selectedSoilType: SoilType?) {
        this.selectedSoilType = selectedSoilType
        // Raised on every call, even when the value is unchanged, because the setter does no
        // comparison.
        notifyPropertyChanged(435)
    }

    open fun onSoilTypeSelected(soilType: SoilType) {
        setSelectedSoilType(soilType)
    }

    fun getSoilType(soilType: ApiSoilType) : SoilType {
        // Scans the list for a matching API type. An unmatched type falls back to the first entry,
        // SAND, so callers always get a result.
        for (st in soilTypes) if (soilType == st.type) return st
        return soilTypes[0]
    }
}
