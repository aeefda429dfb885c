/*
 * Collects email chips and creates a shared permission for them. Typed text reaches
 * textChangeSubject to toggle the share button. Contact picks and the share click add chips to the
 * editText view found through the navigator. Sharing sends one create request for the navigator's
 * entity and hands success to the navigator.
 */
package com.drareria.iro.ui.het.sharedaccess.viewmodel

import android.Manifest
import com.drareria.apiv4.permission.grpc.CreateSharedPermissionsRequest
import com.drareria.apiv4.permission.grpc.CreateSharedPermissionsResponse
import com.drareria.apiv4.permission.grpc.ShareableEntity
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.framework.views.DrareriaEditTextWithChips
import com.drareria.iro.ui.het.sharedaccess.navigator.AddSharedUserNavigator
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.regex.Pattern

open class AddSharedUserViewModel : BaseViewModel<AddSharedUserNavigator>() {
    /**
     * The setter notifies bound views on every assignment, even when the value is unchanged.
     */
    var buttonEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(45)
        }

    val emailRegex: Pattern = Pattern.compile(EMAIL_PATTERN)
    val textChangeSubject: PublishSubject<String> = PublishSubject.create()

    override fun onCreate() {
        textChangeSubject
                .doOnNext {
                    // Enabled if text is being typed or chips already exist, so an empty field
                    // with one chip still allows sharing.
                    buttonEnabled = it.isNotEmpty() || navigator.findViewById<DrareriaEditTextWithChips>(R.id.editText).chips.isNotEmpty()
                }
                .subscribe()
    }

    override fun onAttach() {
        super.onAttach()
        // The permission result is not used here.
        navigator.checkPermission(Manifest.permission.READ_CONTACTS)
                .subscribe()
    }

    // region OnClicks

    fun onAddFromContactsClicked() {
        navigator.openEmailContact()
                .doOnSuccess {
                    if(it.isNotEmpty()) {
                        navigator.findViewById<DrareriaEditTextWithChips>(R.id.editText).addNewChip(it)
                    }
                }
                .subscribe()
    }

    fun onShareAccessClicked() {
        val editText = navigator.findViewById<DrareriaEditTextWithChips>(R.id.editText)
        // Turns pending typed text into a chip first, so it is included in the request.
        editText.addChipFromEditText()

        val emailList = editText.chips
        if (!editText.hasError() && emailList.isNotEmpty()) {
            createSharedPermission(emailList)
        }
    }

    // endregion

    // region Grpc

    open fun getShareableEntity(): ShareableEntity = navigator.shareableEntity

    private fun createSharedPermission(emails: List<String>) {
        val request = CreateSharedPermissionsRequest.newBuilder()
                .setShareableEntity(getShareableEntity())
                .addAllShareWithEmailAddresses(emails)
                .build()

        // busy is true from subscribe until the request ends either way.
        registerLoader(RxUtil.wrapRequest<CreateSharedPermissionsResponse> { coreService.queueRequest(request, it) }
                .compose(RxUtil.composeThreads())
                .doOnNext { navigator.onSharedAccessComplete() }
                .doOnSubscribe { busy.value = true }
                .doFinally { busy.value = false }
                .doOnError {
                    navigator.handleGenericError(it)
                    navigator.hideKeyboard()
                }
                .subscribe())
    }

    // endregion

    companion object {
        private const val EMAIL_PATTERN = "^[A-Za-z0-9._+\\-\\']+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$"
    }
}
