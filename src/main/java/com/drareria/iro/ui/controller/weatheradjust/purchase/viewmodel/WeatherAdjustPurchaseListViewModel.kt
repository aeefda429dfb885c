/*
 * Drives the weather-adjust controller picker. After the base list loads, it first checks that
 * controllers exist and then that at least one can still be bought. If none can, it shows a dialog
 * and emits nothing further. Purchase and enter-code actions both store the selected controller id
 * on the navigator before moving on, so later screens can read it.
 */
package com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel

import android.annotation.SuppressLint

import com.drareria.api.device.Feature
import com.drareria.api.location.LocationSummary
import com.drareria.iro.R
import com.drareria.iro.ui.controller.weatheradjust.purchase.activity.`WeatherAdjustPurchaseActivity$$CodeRedemptionFragment`
import com.drareria.iro.ui.controller.weatheradjust.purchase.navigator.WeatherAdjustPurchaseListNavigator
import com.drareria.iro.ui.controller.wirestatus.purchase.model.Controller
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BaseControllerListViewModel

import io.reactivex.rxjava3.core.Observable

class WeatherAdjustPurchaseListViewModel :
    BaseControllerListViewModel<WeatherAdjustPurchaseListNavigator>() {
    @SuppressLint("CheckResult")
    override fun onControllersLoaded(): Observable<Boolean> {
        // The availability check runs only for values that the existence check emits.
        return checkIfControllersExist().flatMap { checkIfControllersPurchaseIsAvailable() }
    }

    /**
     * Scans every device of every property without stopping early. Example: one property with
     * devices whose reasons are non-null and null gives true, because one null reason is enough.
     */
    private fun checkIfControllersPurchaseIsAvailable(): Observable<Boolean> {
        var controllerExists = false
        for (property in properties) {
            for (device in property.devices) {
                // Each device here must be a Controller; any other type makes the cast throw.
                val controller = device as Controller
                val purchaseUnavailableReason = controller.purchaseUnavailableReason
                // A controller counts as purchasable only when it has no reason blocking the
                // purchase.
                if (purchaseUnavailableReason == null) {
                    controllerExists = true
                }
            }
        }

        // Only emit when at least one controller can still be purchased.
        return Observable.just(controllerExists).doOnNext { o: Boolean? ->
            if (!controllerExists) {
                // Runs only in the all-blocked case, just before the filter drops that false
                // value.
                showAlreadyAddedDialog()
            }
        }.filter { o: Boolean? -> controllerExists }
    }

    private fun showAlreadyAddedDialog() {
        getNavigator().createDialogBuilder()
            .setTitle(R.string.weather_adjust_purchase_controller_list_purchased)
            .setMessage(R.string.weather_adjust_purchase_already_added_account_summary)
            .setPositiveButton(R.string.got_it) { onBackPressed() }
            .show()
    }

    /**
     * Returns the "purchased" label when the location's irrigation controller features already
     * include weather adjust. Otherwise it returns null, which here means no blocking message.
     */
    public override fun getNotPurchasableMessage(locationSummary: LocationSummary): String? {
        val features: List<Feature> =
            locationSummary.location.getIrrigationControllerProperties().getFeaturesList()
        return if (isFeatureAlreadyAdded(features, Feature.FeatureName.WEATHER_ADJUST)) {
            getNavigator().getString(R.string.weather_adjust_purchase_controller_list_purchased)
        } else {
            null
        }
    }

    val formattedPrice: String?
        get() = getNavigator().getWeatherAdjustPrice()

    /**
     * Does nothing when no controller is selected. The id is stored before the purchase call so
     * navigator state matches the device being bought.
     */
    fun onPurchaseClicked() {
        val selectedController: Controller? = this.selectedController
        if (selectedController != null) {
            getNavigator().setWeatherAdjustControllerId(selectedController.deviceId)
            getNavigator().completeWeatherAdjustPurchase(selectedController.deviceId)
        }
    }

    /**
     * Same guard as purchase. The stored id is what the enter-code view model later reads as its
     * device id.
     */
    fun onEnterCodeClicked() {
        val selectedController: Controller? = this.selectedController

        if (selectedController != null) {
            getNavigator().setWeatherAdjustControllerId(selectedController.deviceId)
            getNavigator().pushForwardFragment(`WeatherAdjustPurchaseActivity$$CodeRedemptionFragment`.newInstance())
        }
    }
}
