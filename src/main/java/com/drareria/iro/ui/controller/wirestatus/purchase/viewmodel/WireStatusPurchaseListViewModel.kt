/*
 * Lists the account's controllers for a WireStatus purchase. A controller is blocked if it already
 * has amperage monitoring, is one of the listed older models, or has an unsupported firmware chip.
 * The chosen controller's id is stored in the navigator, and the flow then goes either to purchase
 * or to code redemption. onAttach clears the stored id so an earlier choice isn't reused. If,
 * after loading, no controller on the account can still be bought for, a dialog is shown and the
 * load stream emits nothing.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel

import com.drareria.api.device.Feature
import com.drareria.api.device.IrrigationControllerModelType
import com.drareria.api.location.LocationSummary
import com.drareria.iro.R
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.`WireStatusPurchaseActivity$$CodeRedemptionFragment` as CodeRedemptionFragment
import com.drareria.iro.ui.controller.wirestatus.purchase.model.Controller
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.WireStatusPurchaseListNavigator
import com.drareria.prov.FirmwareParser

import io.reactivex.rxjava3.core.Observable

class WireStatusPurchaseListViewModel : BaseControllerListViewModel<WireStatusPurchaseListNavigator>() {

    fun getFormattedPrice(): String = navigator.getWireStatusPrice()

    override fun refresh() {
        load(true)
    }

    override fun onFragmentAdded() {
        load(false)
    }

    /**
     * Clears any previously chosen controller id each time the view model attaches.
     */
    override fun onAttach() {
        navigator.setWireStatusControllerId(null)
    }

    override fun onFragmentRemoved() {
        selectedController = null
    }

    /**
     * The availability check runs once for each value emitted by checkIfControllersExist, whatever
     * that value is.
     */
    override fun onControllersLoaded(): Observable<Boolean> {
        return checkIfControllersExist()
                .flatMap { checkIfControllersPurchaseIsAvailable() }
    }

    /**
     * Returns just(true) at the first controller whose purchaseUnavailableReason is null.
     */
    private fun checkIfControllersPurchaseIsAvailable(): Observable<Boolean> {
        // check each controller on the account to see if any of them can still get WireStatus
        for (property in properties) {
            for (device in property.devices) {
                // The cast assumes every device in properties is a Controller; any other type
                // throws ClassCastException.
                val controller = device as Controller
                if (controller.purchaseUnavailableReason == null)
                    return Observable.just(true)
            }
        }

        // When every controller has a reason, false is emitted only to trigger the dialog and is
        // then filtered out. The stream completes empty, so subscribers never receive false. For
        // example, two properties whose controllers are all already purchased give one dialog and
        // no emission.
        return Observable.just(false)
                .doOnNext {
                    showAlreadyAddedDialog()
                }
                .filter { it }
    }

    private fun showAlreadyAddedDialog() {
        navigator.createDialogBuilder()
                .setTitle(R.string.wire_status_purchased_controller_list_purchased)
                .setMessage(R.string.wire_status_purchase_already_added_account_summary)
                .setPositiveButton(R.string.got_it) {
                    // Dismissing with "got it" leaves the list through the normal back handling.
                    onBackPressed()
                }
                .show()
    }

    /**
     * Same rule as the bundle list: only chip types 5 and 14 pass.
     */
    private fun isFirmwareSupported(firmware: String?): Boolean {
        val parser: FirmwareParser = FirmwareParser.from(firmware)
        val chipType = parser.chipType
        return chipType == 5 || chipType == 14
    }

    /**
     * A null model is treated as supported, and only the four listed types are rejected.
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
     * Unlike the bundle list, only AMPERAGE_MONITORING is checked here; WEATHER_ADJUST has no
     * effect. The checks run in order, so an already-purchased controller reports that before any
     * model or firmware problem.
     */
    override fun getNotPurchasableMessage(locationSummary: LocationSummary): String? {
        if (isFeatureAlreadyAdded(locationSummary.location.irrigationControllerProperties.featuresList, Feature.FeatureName.AMPERAGE_MONITORING))
            return navigator.getString(R.string.wire_status_purchased_controller_list_purchased)

        if (!isModelSupported(locationSummary.location.irrigationControllerProperties.model))
            return navigator.getString(R.string.wire_status_purchased_controller_list_generation_required)

        if (!isFirmwareSupported(locationSummary.state.firmwareVersion))
            return navigator.getString(R.string.wire_status_purchased_controller_list_firmware_incompatible)

        return null
    }

    /**
     * The id is stored before the purchase starts, and nothing happens when no controller is
     * selected.
     */
    fun onPurchaseClicked() {
        selectedController?.let { controller ->
            navigator.setWireStatusControllerId(controller.deviceId)
            navigator.completeWireStatusPurchase(controller.deviceId)
        }
    }

    /**
     * Stores the selected id before opening code redemption, where WireStatusEnterCodeViewModel
     * reads a controller id from its navigator.
     */
    fun onEnterCodeClicked() {
        selectedController?.let { controller ->
            navigator.setWireStatusControllerId(controller.deviceId)
            navigator.pushForwardFragment(CodeRedemptionFragment.newInstance())
        }
    }
}
