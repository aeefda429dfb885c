package com.drareria.iro.ui.controller.onboarding.viewmodel

import android.content.Intent
import com.drareria.core.rx.RxUtil
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.handlers.ButtonHandlers
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.onboarding.adapter.`TransferOwnershipOptionAdapter$$TransferOwnershipOption`
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$TransferOwnershipOptionsFragment`
import com.drareria.iro.ui.controller.onboarding.navigator.ControllerOnboardingNavigator
import com.drareria.iro.util.FileUtils

class TransferOwnershipOptionsViewModel : BaseViewModel<ControllerOnboardingNavigator>() {
    /**
     * Changed only through onTransferOwnershipOptionSelected. The request function reads it when
     * it builds the request, to decide whether settings are retained.
     */
    var transferOwnershipOption: `TransferOwnershipOptionAdapter$$TransferOwnershipOption`? = null
        private set

    /*
     * Methods
     */
    fun onTransferOwnershipOptionSelected(option: `TransferOwnershipOptionAdapter$$TransferOwnershipOption`) {
        this.transferOwnershipOption = option
        // Without this notification, the bound Next button would not re-check isNextEnabled after
        // a selection.
        notifyPropertyChanged(BR.nextEnabled)
    }

    /**
     * Becomes true on the first selection. Nothing in this class sets the option back to null.
     */
    override fun isNextEnabled(): Boolean {
        return transferOwnershipOption != null
    }

    /**
     * The action depends on which fragment is on top. On the options screen the click starts the
     * transfer. On the interstitial, which shows Done after success, it finishes the flow. Clicks
     * on any other fragment are ignored.
     */
    override fun onButtonClicked(buttonType: com.drareria.iro.handlers.ButtonHandlers.Type) {
        // Handle button clicked
        val currentFragment = navigator.currentFragment

        if (currentFragment is `ControllerOnboardingFragment$$TransferOwnershipOptionsFragment`) {
            transferOwnership()
        } else if (currentFragment is InterstitialViewModelFragment<*>) {
            navigator.finish()
        }
    }

    private fun transferOwnership() {
        resetInterstitial()
        busy.value = true

        navigator.pushFragment(InterstitialViewModelFragment(TransferOwnershipOptionsViewModel::class.java))

        // Setup the fast pass request
        val disposable =
            PropertiesHelper.createOrGetProperty(coreService, navigator.property, navigator.preferences).flatMap { propertyId ->
                FileUtils.loadFile(navigator.controllerScanFilePath)
                    .flatMap(TransferOwnershipRequestFunction(this, propertyId)) }
                .compose(RxUtil.composeThreads())
                .doOnNext { response ->
                    busy.value = false

                    // transferComplete true means ownership has already moved. The caller gets an
                    // intent carrying the transferred property's id under "TRANSFERRED_PROPERTY".
                    if (response.transferComplete) {
                        val intent = Intent()
                        intent.putExtra("TRANSFERRED_PROPERTY", navigator.property.id)
                        navigator.setResultWithData(intent)

                        setInterstitialCompleteState(navigator.getString(R.string.devicesetup_transferownership_requestcomplete))
                        setInterstitialCompleteBlurb(navigator.getString(R.string.devicesetup_transferownership_requestcomplete_blurb))

                        // Enabling Next with "Done" text makes the next button click reach
                        // onButtonClicked while the interstitial is on top, which finishes.
                        hasNext = true
                        setNextButtonText(navigator.getString(R.string.done))
                        setInterstitialComplete(true)
                    } else {
                        // The request was received but not completed. The dialog cannot be
                        // cancelled, so the user must press OK, which finishes the flow.
                        navigator
                            .createDialogBuilder()
                            .setMessage(R.string.devicesetup_transferownership_requestreceived)
                            .setCancellable(false)
                            .setPositiveButton(R.string.ok) { navigator.finish() }
                            .show()
                    }
                }
                .doOnError { throwable ->
                    busy.value = false

                    navigator.handleGenericError(throwable)
                    navigator.clearInterstitialOrError()
                }
                .subscribe()
        registerLoader(disposable)
    }
}
