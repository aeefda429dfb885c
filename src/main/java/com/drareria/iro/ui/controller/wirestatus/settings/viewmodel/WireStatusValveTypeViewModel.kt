/*
 * Drives the dialog for choosing a zone's valve brand and saves the choice to the device service.
 * onCreate fills valveTypes with one labelled entry for every ValveBrand except UNRECOGNIZED. The
 * dialog binds to that list and to editableValveType, a working copy looked up from the shared
 * zone's brand each time the dialog opens. OK writes the brand to the zone at once and sends an
 * UpdateBasicZoneRequest, restoring the previous brand if the request fails, while Cancel reseeds
 * the copy from the zone.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.api.device.ValveBrand
import com.drareria.api.device.ValveBrandWrapper
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.wirestatus.settings.model.ValveType
import com.drareria.iro.ui.controller.wirestatus.settings.model.WireStatusSettings
import com.drareria.iro.ui.controller.wirestatus.settings.navigator.WireStatusSettingsNavigator
import com.drareria.iro.util.StringUtil

class WireStatusValveTypeViewModel : BaseViewModel<WireStatusSettingsNavigator>() {
    var valveTypes: ObservableList<ValveType> = ObservableArrayList()
        private set
    var editableValveType = ValveType()
        private set

    val zone: WireStatusSettings
        get() = navigator.zone

    override fun onCreate() {
        initValveTypes()
    }

    private fun initValveTypes() {
        // UNRECOGNIZED stands for enum numbers protobuf could not map, so it is not offered as a
        // choice. The list follows the enum's declaration order.
        for (brand in ValveBrand.entries) {
            if (brand != ValveBrand.UNRECOGNIZED) {
                valveTypes.add(ValveType(getValveBrandName(brand), brand))
            }
        }
    }

    /**
     * Brands with a string resource get a localized label through the navigator. Any other brand
     * falls back to StringUtil.enumToString of its enum name.
     */
    fun getValveBrandName(valveBrand: ValveBrand): String {
        return when (valveBrand) {
            ValveBrand.RAINBIRD_B_SERIES_COIL -> navigator.getString(R.string.zoneview_valvetype_rainbird_b)
            ValveBrand.RAINBIRD_A_SERIES_COIL -> navigator.getString(R.string.zoneview_valvetype_rainbird_a)
            ValveBrand.RAINBIRD_DV_SERIES -> navigator.getString(R.string.zoneview_valvetype_rainbird_dv)
            ValveBrand.IMPERIAL_ATTV -> navigator.getString(R.string.zoneview_valvetype_imperial)
            ValveBrand.TORO_ONE_INCH -> navigator.getString(R.string.zoneview_valvetype_toro_1)
            ValveBrand.TORO_THREE_QUARTER_INCH -> navigator.getString(R.string.zoneview_valvetype_toro_3_4)
            ValveBrand.HARDIE_IRRITROL -> navigator.getString(R.string.zoneview_valvetype_hardie)
            ValveBrand.ASCO_BERMAD_CLAVAL -> navigator.getString(R.string.zoneview_valvetype_asco)
            else -> StringUtil.enumToString(valveBrand.toString())
        }
    }

    fun onValveTypeClicked() {
        editableValveType = getValveType(zone.valveBrand)
        navigator.createDialogBuilder()
            .setTitle(R.string.zoneview_monitoring_valve_type)
            .setContent(R.layout.snippet_wirestatussettings_valvetypedialog)
            .setContentViewModel(this)
            .setPositiveButton(R.string.ok) { saveValveType() }
            .setNegativeButton(R.string.cancel) {
                editableValveType = getValveType(zone.valveBrand)
                notifyPropertyChanged(150)
            }
            .show()
    }

    private fun saveValveType() {
        // Compares brands rather than ValveType objects, so choosing the current brand sends no
        // request.
        if (editableValveType.valveBrand != zone.valveBrand) {
            val previousValveBrand = zone.valveBrand
            zone.valveBrand = editableValveType.valveBrand
            val request = UpdateBasicZoneRequest.newBuilder()
                .setZoneId(zone.id)
                .setValveBrand(ValveBrandWrapper.newBuilder().setBrand(editableValveType.valveBrand))
                .build()

            RxUtil.wrapRequest { resultCallback: ResultCallback<com.drareria.api.device.UpdateBasicZoneResponse> ->
                coreService.queueRequest(request, resultCallback)
            }.compose(RxUtil.composeThreads())
                .doOnError { e ->
                    zone.valveBrand = previousValveBrand
                    navigator.handleGenericError(e)
                }
                .subscribe()
        }
    }

    /**
     * Searches valveTypes in order and returns the first entry with that brand. If none matches,
     * for example when the list is still empty before onCreate or the zone holds UNRECOGNIZED, it
     * returns a fresh ValveType() that is not in the list.
     */
    private fun getValveType(brand: ValveBrand): ValveType {
        for (type in valveTypes) {
            if (type.valveBrand == brand) {
                return type
            }
        }
        return ValveType()
    }

    fun onNewValveTypeSelected(valveType: ValveType) {
        editableValveType = valveType
        notifyPropertyChanged(150)
    }
}
