/*
 * Lets the user switch a valve program on or off. onEnabledClicked flips the local enabled flag
 * and passes it to setValue, and onDebounceSuccess sends a given value in an UpdateProgramRequest
 * for the current program, emitting true for each response.
 */
package com.drareria.iro.ui.het.programs.edit.viewmodel

import com.google.protobuf.BoolValue
import com.drareria.apiv4.program.grpc.UpdateProgramRequest
import com.drareria.apiv4.program.grpc.UpdateProgramResponse
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseToggleViewModel
import com.drareria.iro.ui.het.programs.edit.navigator.ValveProgramsEditNavigator
import io.reactivex.rxjava3.core.Observable

class ValveProgramsEnableViewModel : BaseToggleViewModel<ValveProgramsEditNavigator>() {
  fun onEnabledClicked() {
    if (navigator.program != null) {
      val size = navigator.valveProgramsSize
      // Nothing happens when no program is set, and only enabling is capped: with the flag off and
      // valveProgramsSize at 19 or more, a dialog is shown and nothing changes, while switching a
      // program off is never blocked.
      if (!enabled && size >= 19) {
        navigator.createDialogBuilder()
          .setMessage(R.string.valve_max_schedules_allowed)
          .setPositiveButton(R.string.got_it, null)
          .show()
      } else {
        enabled = !enabled
        setValue(enabled)
      }
    }
  }

  override fun debounceTime(): Long {
    return 1500
  }

  override fun onDebounceSuccess(enabledValue: Boolean): Observable<*> {
    return RxUtil.wrapRequest { resultCallback: ResultCallback<UpdateProgramResponse> ->
      coreService.queueRequest(UpdateProgramRequest.newBuilder()
        .setId(navigator.program?.id)
        .setEnabled(BoolValue.of(enabledValue))
        .build(),
        resultCallback)
    }
      .map { true }
  }
}
