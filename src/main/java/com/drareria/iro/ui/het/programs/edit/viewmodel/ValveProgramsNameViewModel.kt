/*
 * Manages a valve program's name by offering fixed suggestions and keeping two values: name, which
 * is being typed, and savedName, the last accepted one. In the create flow onNextSelected commits
 * the name and moves to the review step. showDialog opens an edit dialog whose Done button sends a
 * rename request when a program exists, keeping name and savedName in step and reverting name on
 * failure or cancel.
 */
package com.drareria.iro.ui.het.programs.edit.viewmodel

import com.drareria.iro.ui.het.programs.create.activity.`ValveProgramsCreateActivity$$ReviewFragment` as ReviewFragment
import androidx.databinding.Bindable
import com.google.protobuf.StringValue
import com.drareria.apiv4.program.grpc.UpdateProgramRequest
import com.drareria.apiv4.program.grpc.UpdateProgramResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity
import com.drareria.iro.ui.het.programs.edit.navigator.ValveProgramsEditNavigator

class ValveProgramsNameViewModel : BaseSuggestionNameViewModel<ValveProgramsEditNavigator>() {
    override fun onCreate() {
        // Nine suggestions are loaded from string resources in a fixed order.
        nameSuggestions.addAll(listOf(
                navigator.getString(R.string.valve_program_name_suggestion_front),
                navigator.getString(R.string.valve_program_name_suggestion_back),
                navigator.getString(R.string.valve_program_name_suggestion_planters),
                navigator.getString(R.string.valve_program_name_suggestion_veggies),
                navigator.getString(R.string.valve_program_name_suggestion_lawn),
                navigator.getString(R.string.valve_program_name_suggestion_trees),
                navigator.getString(R.string.valve_program_name_suggestion_flowers),
                navigator.getString(R.string.valve_program_name_suggestion_garden),
                navigator.getString(R.string.valve_program_name_suggestion_pool)))
    }

    @get:Bindable
    var savedName: String = ""
        set(savedName) {
            field = savedName
            notifyPropertyChanged(BR.savedName)
        }

    fun onNextSelected() {
        savedName = name
        navigator.pushForwardFragment(ReviewFragment.newInstance())
    }

    fun showDialog() {
        // The Done button's enabled state is read from nameValid once, when the dialog is built.
        navigator.createDialogBuilder()
                .setTitle(R.string.valve_programs_create_name_hint)
                .setContent(R.layout.snippet_editname_dialog)
                .setContentViewModel(this)
                .setPositiveButtonEnabled(nameValid)
                .setPositiveButton(R.string.done) {
                    // Nothing happens if the typed name equals the saved one.
                    if (savedName != name) {
                        if (navigator.program != null) {
                            // savedName is updated only once the request completes; on error the
                            // typed name is rolled back to savedName.
                            registerLoader(RxUtil.wrapRequest<UpdateProgramResponse> { resultCallback -> coreService.queueRequest(UpdateProgramRequest.newBuilder().setId(navigator.program?.id).setName(StringValue.of(name)).build(), resultCallback) }
                                    .doOnError { throwable ->
                                        navigator.handleGenericError(throwable)
                                        name = savedName
                                    }
                                    .doOnComplete { savedName = name }
                                    .subscribe())
                        } else {
                            // With no program, the new name is accepted locally.
                            savedName = name
                        }
                    }
                }
                .setNegativeButton(R.string.cancel) { name = savedName }
                .show()
        navigator.showKeyboard()
    }
}
