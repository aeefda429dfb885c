/*
 * Keeps the schedule's saved name and edits it in a dialog bound to this view model. onEditClicked
 * loads the saved name into the editable name and shows the dialog. Its Done button calls
 * onDoneClicked, which stores the edited name as saved and sends an update that carries only the
 * schedule id and the name.
 */
package com.drareria.iro.ui.controller.schedules.edit.viewmodel

import com.google.protobuf.StringValue
import com.drareria.api.schedule.UpdateScheduleRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.ui.controller.schedules.edit.navigator.EditScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleNameViewModel

class EditScheduleNameViewModel :
    ScheduleNameViewModel<EditScheduleNavigator>() {
    private var _savedName: String = ""
    var savedName: String
        get() = _savedName
        set(name) {
            this._savedName = name
            // Raises the property change so bound views pick up the new saved name.
            notifyPropertyChanged(382)
        }

    fun onDoneClicked() {
        savedName = name
        // The name is wrapped in StringValue, and the other schedule fields are left out of the
        // request.
        val request: UpdateScheduleRequest = UpdateScheduleRequest.newBuilder()
            .setScheduleId(this.navigator.getScheduleId())
            .setName(StringValue.of(name))
            .build()
        // No busy flag is set here, and errors are passed to the navigator.
        val disposable = RxUtil.wrapRequest { resultCallback ->
            this.coreService.queueRequest(
                request,
                resultCallback
            )
        }.doOnError { error -> this.navigator.handleGenericError(error) }
            .subscribe()
        this.registerLoader(disposable)
    }

    fun onEditClicked() {
        // Reloads the saved name so edits from an earlier dialog that was dismissed are dropped.
        this.name = savedName
        this.navigator.createDialogBuilder()
            .setTitle(R.string.zones_zone_detail_name)
            .setContent(R.layout.snippet_editname_dialog)
            .setContentViewModel(this)
            .setPositiveButtonEnabled(nameValid)
            .setPositiveButton(R.string.done) { this.onDoneClicked() }
            .setNegativeButton(R.string.cancel, null)
            .show()
        this.navigator.showKeyboard()
    }
}
