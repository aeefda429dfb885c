/*
 * Drives the controller list for buying the bundle. It loads controllers through the base list
 * view model and, for each location, returns a message explaining why that controller can't be
 * picked. It then hands the chosen controller's device id to the navigator. Adding the fragment
 * calls load(false) and a refresh calls load(true). Removing the fragment clears
 * selectedController, so onPurchaseClicked does nothing until a controller is chosen again.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel

import com.drareria.api.device.Feature
import com.drareria.api.device.IrrigationControllerModelType
import com.drareria.api.location.LocationSummary
import com.drareria.iro.R
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.BundlePurchaseListNavigator
import com.drareria.prov.FirmwareParser

import io.reactivex.rxjava3.core.Observable

class BundlePurchaseListViewModel : BaseControllerListViewModel<BundlePurchaseListNavigator>() {

    fun getFormattedPrice(): String? = navigator.getBundlePrice()

    override fun refresh() {
        load(true)
    }

    override fun onFragmentAdded() {
        load(false)
    }

    override fun onFragmentRemoved() {
        selectedController = null
    }

    override fun onControllersLoaded(): Observable<Boolean> {
        return checkIfControllersExist()
    }

    /**
     * Only chip types 5 and 14, as read by FirmwareParser, count as supported; every other value
     * fails. A null firmware string is passed to the parser unchanged.
     */
    private fun isFirmwareSupported(firmware: String?): Boolean {
        val parser: FirmwareParser = FirmwareParser.from(firmware)
        val chipType = parser.chipType
        return chipType == 5 || chipType == 14
    }

    /**
     * A null model counts as supported, so the decision falls to the firmware check. Only the four
     * listed model types are rejected.
     */
    private fun isModelSupported(model: IrrigationControllerModelType?): Boolean {
        return when (model) {
            null -> true
            IrrigationControllerModelType.GENERATION1_8ZONE -> false
            IrrigationControllerModelType.GENERATION1_16ZONE -> false
            IrrigationControllerModelType.GENERATION2_8ZONE -> false
            IrrigationControllerModelType.GENERATION2_16ZONE -> false
            else -> true
        }
    }

    /**
     * The checks run in order and the first match wins. A controller with both features gets the
     * bundle-purchased message rather than the amperage one. A controller with only WEATHER_ADJUST
     * gets the weather adjust message even if its model is unsupported. Null is returned only when
     * no check matches.
     */
    override fun getNotPurchasableMessage(locationSummary: LocationSummary): String? {
        if (isFeatureAlreadyAdded(locationSummary.location.irrigationControllerProperties.featuresList, Feature.FeatureName.AMPERAGE_MONITORING) &&
                isFeatureAlreadyAdded(locationSummary.location.irrigationControllerProperties.featuresList, Feature.FeatureName.WEATHER_ADJUST))
            return navigator.getString(R.string.wire_status_purchased_controller_list_bundle_purchased)

        if (isFeatureAlreadyAdded(locationSummary.location.irrigationControllerProperties.featuresList, Feature.FeatureName.AMPERAGE_MONITORING))
            return navigator.getString(R.string.wire_status_purchased_controller_list_purchased)

        if (isFeatureAlreadyAdded(locationSummary.location.irrigationControllerProperties.featuresList, Feature.FeatureName.WEATHER_ADJUST))
            return navigator.getString(R.string.weather_adjust_purchase_controller_list_purchased)

        if (!isModelSupported(locationSummary.location.irrigationControllerProperties.model))
            return navigator.getString(R.string.wire_status_purchased_controller_list_generation_required)

        if (!isFirmwareSupported(locationSummary.state.firmwareVersion))
            return navigator.getString(R.string.wire_status_purchased_controller_list_firmware_incompatible)

        return null
    }

    /**
     * With no controller selected this does nothing.
     */
    fun onPurchaseClicked() {
        selectedController?.let { controller ->
            navigator.completeBundlePurchase(controller.deviceId)
        }
    }
}
