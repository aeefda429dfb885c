/*
 * Edits the days of the week a lighting schedule runs on. onDaysClicked copies savedDays into
 * editableDays and opens the days route. The days screen then leaves through onSaveClicked or
 * onCancelClicked. Edits go to the copy, and savedDays takes them only when a save returns a
 * response.
 */
package com.drareria.iro.ui.lighting.schedules.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.core.grpc.DaysOfWeek
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramRequest
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramResponse
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleDaysViewModel
import com.drareria.iro.ui.lighting.schedules.settings.navigator.LightScheduleSettingsNavigator
import io.reactivex.rxjava3.functions.Consumer

class LightScheduleSettingsDaysViewModel : LightScheduleDaysViewModel<LightScheduleSettingsNavigator>() {

    /**
     * On a response, savedDays takes the edited list and the screen pops back on completion. An
     * error is reported and logged and the screen stays open. busy clears in every case.
     */
    fun onSaveClicked() {
        RxUtil.wrapRequest<UpdateLightingProgramResponse> { resultCallback ->
            val request = UpdateLightingProgramRequest.newBuilder()
                .setId(navigator.scheduleId)
                .setDaysOfWeek(DaysOfWeek.newBuilder().addAllDaysOfWeek(buildRequest()))
                .build()
            coreService.queueRequest(request, resultCallback)
        }
            .compose(RxUtil.composeThreads<UpdateLightingProgramResponse>())
            .doOnNext { savedDays.value = editableDays }
            .doOnSubscribe { busy.value = true }
            .doOnError(
                Consumer { throwable ->
                    navigator.handleGenericError(throwable)
                    DrareriaLog.logE(this, throwable)
                })
            .doOnComplete { navigator.navController.popBackStack() }
            .doFinally { busy.value = false }
            .subscribe()
    }

    fun onCancelClicked() {
        navigator.navController.popBackStack()
    }

    fun onDaysClicked() {
        if (savedDays.value != null) {
            // Each day gets a fresh selected LiveData, so toggling a day while editing does not
            // change the matching entry in savedDays.
            editableDays = savedDays.value!!.map { day -> day.copy(selected = MutableLiveData(day.selected.value)) }
                .toMutableList()
        } else {
            editableDays = ArrayList()
        }
        navigator.navController.navigateOnce("LIGHT_SCHEDULE_SETTINGS_DAYS_ROUTE")
    }

    /**
     * Marks each saved day selected only when its dayOfWeek is in the list; a list holding one day
     * selects that day and clears the rest. If savedDays is null, nothing changes.
     */
    fun populate(daysOfWeekList: List<*>) {
        if (savedDays.value != null) {
            for (day in savedDays.value!!) {
                day.selected.value = daysOfWeekList.contains(day.dayOfWeek)
            }
        }
    }
}
