/*
 * Controls a valve program's rain skip toggle. In the create flow onRainSkipButtonClicked stores
 * the choice and opens the name step. When a program exists, onRainSkipClicked flips the toggle
 * and passes it to setValue, and onDebounceSuccess sends the update request with the current
 * state.
 */
package com.drareria.iro.ui.het.programs.edit.viewmodel

import com.drareria.iro.ui.het.programs.create.activity.`ValveProgramsCreateActivity$$NameFragment` as NameFragment
import com.google.protobuf.BoolValue
import com.drareria.apiv4.program.grpc.UpdateProgramRequest
import com.drareria.apiv4.program.grpc.UpdateProgramResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.viewmodel.BaseToggleViewModel
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity
import com.drareria.iro.ui.het.programs.edit.navigator.ValveProgramsEditNavigator
import io.reactivex.rxjava3.core.Observable

class ValveProgramsRainSkipViewModel : BaseToggleViewModel<ValveProgramsEditNavigator>() {
    fun onRainSkipClicked() {
        setEnabled(!enabled)
        // Only an existing program takes the request path.
        if (navigator.program != null) {
            setValue(enabled)
        }
    }

    override fun debounceTime(): Long {
        return 1500
    }

    override fun onDebounceSuccess(success: Boolean): Observable<Boolean> {
        // Reads enabled when the request is built, so the latest toggle state is sent; any
        // response maps to true.
        return RxUtil.wrapRequest<UpdateProgramResponse> { resultCallback -> coreService.queueRequest(UpdateProgramRequest.newBuilder().setId(navigator.program?.id).setRainSkipEnabled(BoolValue.of(enabled)).build(), resultCallback) }
                .map { response -> java.lang.Boolean.TRUE }
    }

    fun onRainSkipButtonClicked(enabled: Boolean) {
        setEnabled(enabled)
        navigator.pushForwardFragment(NameFragment.newInstance())
    }
}
