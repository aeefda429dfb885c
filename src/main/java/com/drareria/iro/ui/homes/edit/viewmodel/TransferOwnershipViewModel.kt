/*
 * Holds the transfer-ownership form for data binding and sends the transfer request. Each setter
 * stores its value and notifies the binding, and the email setter also recomputes emailValid. On
 * the transfer click, the form values are combined with the navigator's selected property and
 * current user id into one request. That request is queued through coreService while busy is
 * raised, and a successful result relaunches the app.
 */
package com.drareria.iro.ui.homes.edit.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.drareria.apiv4.property.grpc.TransferPropertyOwnershipRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.BR
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.homes.edit.navigator.TransferOwnershipNavigator
import com.drareria.iro.util.ValidationUtil

class TransferOwnershipViewModel : BaseViewModel<TransferOwnershipNavigator>() {

    val emailValid = ObservableBoolean()

    @get:Bindable
    var email: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
            // The check runs on every assignment, including the reset in onDetach, so emailValid
            // always matches the current email.
            emailValid.set(ValidationUtil.isValidEmail(value))
        }

    @get:Bindable
    var shareDeviceAccessCheckBox: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shareDeviceAccessCheckBox)
        }

    @get:Bindable
    var retainCurrentCheckBox: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.retainCurrentCheckBox)
        }

    /**
     * Clearing through the setters rather than the backing fields also notifies bound views and
     * recomputes emailValid.
     */
    override fun onDetach() {
        email = ""
        shareDeviceAccessCheckBox = false
        retainCurrentCheckBox = false
    }

    fun onTransferOwnershipClicked() {
        val request: TransferPropertyOwnershipRequest =
            TransferPropertyOwnershipRequest.newBuilder()
                .setPropertyId(navigator.selectedProperty.id)
                .setOwnerUserId(navigator.userState.userId)
                .setToEmail(email)
                .setShareAccessWithOriginalOwner(shareDeviceAccessCheckBox)
                .setRetainCurrentSharedAccounts(retainCurrentCheckBox)
                .build()

        // doOnSubscribe raises busy when the request starts, even though it is listed last.
        // doFinally clears busy after either completion or error. Only a completed request
        // relaunches the app, and errors go to the generic handler.
        registerLoader(RxUtil.wrapRequest<Any> { resultCallback -> coreService.queueRequest(request, resultCallback) }
            .compose(RxUtil.composeThreads())
            .doOnComplete { navigator.relaunchApp() }
            .doOnError { navigator.handleGenericError(it) }
            .doFinally { busy.value = false }
            .doOnSubscribe { busy.value = true }
            .subscribe())
    }
}
