/*
 * Finishes schedule creation: the finish button asks the navigator to create the schedule, and
 * createProgram sends the built request through the core service queue. While the request runs,
 * the view is marked busy. On completion the screen returns the program name as its result and
 * closes. On error, busy is cleared and the error goes to the generic handler.
 */
package com.drareria.iro.ui.lighting.schedules.create.viewmodel

import android.content.Intent

import com.drareria.apiv4.lighting.grpc.CreateLightingProgramRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.ui.lighting.schedules.create.navigator.CreateLightScheduleNavigator
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTimesViewModel

class CreateLightScheduleTimesViewModel : LightScheduleTimesViewModel<CreateLightScheduleNavigator>() {

    fun onFinishClicked() {
        navigator.createSchedule()
    }

    fun createProgram(request: CreateLightingProgramRequest) {
        // The result value is ignored; only completion or error matters.
        RxUtil.wrapRequest<Any> { resultCallback -> coreService.queueRequest(request, resultCallback) }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doOnComplete {
                    val resultIntent = Intent().apply {
                        putExtra("EXTRA_NAME", request.name)
                    }
                    navigator.setResultWithData(resultIntent)
                    navigator.finish()
                }
                .doOnError { error ->
                    busy.value = false
                    navigator.handleGenericError(error)
                }
                .subscribe()
    }

    override fun setTimeOfDayScheduleTime(scheduleTime: ScheduleTime) {
        navigator.setTimeOfDayScheduleTime(scheduleTime)
    }

}
