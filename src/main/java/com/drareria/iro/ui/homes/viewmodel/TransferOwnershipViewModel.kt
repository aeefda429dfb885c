/*
 * Holds the transfer-ownership form (new owner email and two checkboxes) for two-way data binding
 * and sends the ownership transfer request. Each setter notifies the layout, and the email setter
 * also recomputes emailValid. onTransferOwnershipClicked sends the selected home, the current user
 * and the form values. It relaunches the app on success. onDetach clears the form so it starts
 * empty next time.
 */
package com.drareria.iro.ui.homes.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean

import com.drareria.apiv4.property.grpc.TransferPropertyOwnershipRequest
import com.drareria.apiv4.property.grpc.TransferPropertyOwnershipResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.BR
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.homes.navigator.TransferOwnershipNavigator
import com.drareria.iro.util.ValidationUtil

class TransferOwnershipViewModel : BaseViewModel<TransferOwnershipNavigator>() {

    @get:Bindable
    var retainCurrentCheckBox : Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.retainCurrentCheckBox)
        }

    @get:Bindable
    var shareDeviceAccessCheckBox : Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shareDeviceAccessCheckBox)
        }

    val emailValid = ObservableBoolean()

    @get:Bindable
    var email : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
            // Runs on every assignment, including the reset in onDetach, so validity always
            // matches the current text.
            emailValid.set(ValidationUtil.isValidEmail(value))
        }

    override fun onDetach() {
        // Assigned through the setters, not the backing fields, so bound views and emailValid
        // update too.
        email = ""
        shareDeviceAccessCheckBox = false
        retainCurrentCheckBox = false
    }

    fun onTransferOwnershipClicked() {
        val request = TransferPropertyOwnershipRequest.newBuilder()
                .setPropertyId(navigator.selectedProperty.id)
                .setOwnerUserId(navigator.userState.userId)
                .setToEmail(email)
                .setShareAccessWithOriginalOwner(shareDeviceAccessCheckBox)
                .setRetainCurrentSharedAccounts(retainCurrentCheckBox)
                .build()

        RxUtil.wrapRequest<TransferPropertyOwnershipResponse> { resultCallback ->
            coreService.queueRequest(request, resultCallback)
        }
                .compose(RxUtil.composeThreads())
                .doOnComplete { navigator.relaunchApp() }
                .doOnError { navigator.handleGenericError(it) }
                .doFinally { busy.value = false }
                .doOnSubscribe { busy.value = true }
                .subscribe()
                .let { registerLoader(it) }
    }

}
