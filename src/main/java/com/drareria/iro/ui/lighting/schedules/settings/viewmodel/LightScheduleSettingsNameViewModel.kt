/*
 * Edits a lighting schedule's name through a dialog and sends the new name to the server.
 * onNameClicked loads savedName into the inherited name field and opens the dialog. The dialog's
 * save button calls onDoneClicked, which stores the name locally and queues the update request.
 */
package com.drareria.iro.ui.lighting.schedules.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.protobuf.StringValue
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramRequest
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator
import com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel

class LightScheduleSettingsNameViewModel : BaseSuggestionNameViewModel<BaseJetpackComposeNavigator>() {
	val savedName = MutableLiveData<String?>()

    /**
     * savedName is set before the request is sent and is not reverted if the request fails; only
     * the error handler runs then.
     */
    fun onDoneClicked() {
        savedName.value = name

        val request =
            UpdateLightingProgramRequest.newBuilder()
                .setId(navigator.scheduleId)
                .setName(StringValue.of(name))
                .build()

        val disposable =
            RxUtil.wrapRequest<UpdateLightingProgramResponse> { resultCallback -> coreService.queueRequest(request, resultCallback) }
                .compose(RxUtil.composeThreads<UpdateLightingProgramResponse>())
                .doOnError { throwable -> navigator.handleGenericError(throwable) }
                .subscribe()

        // Registering the subscription with the base view model's loader ties it to that class's
        // loader handling.
        registerLoader(disposable)
    }

    fun onNameClicked() {
        if (savedName.value != null) {
            // A null savedName leaves whatever value name already holds.
            name = savedName.value!!
        }

        navigator
            .createDialogBuilder()
            .setTitle(R.string.light_schedules_settings_name)
            .setTitleStyle(R.style.Drareria_Text_Heading1)
            .setContent(R.layout.snippet_editname_dialog)
            .setContentViewModel(this)
            .setPositiveButtonEnabled(nameValid)
            .setPositiveButton(R.string.save) { onDoneClicked() }
            .setNegativeButton(R.string.cancel, null)
            .show()

        navigator.showKeyboard()
    }
}
