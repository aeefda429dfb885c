/*
 * Runs the durations step of schedule creation and the final create call. setupZones must fill
 * editableZones before calculateDurations runs, because the preview results are matched to those
 * zones by id. calculateDurations shows an interstitial and sends a preview request. It copies the
 * returned watering times onto the matching zones and then moves on to the duration fragment.
 * onDoneClicked sends the navigator's create request; on success it returns the created schedule
 * to the caller and finishes.
 */
package com.drareria.iro.ui.controller.schedules.create.viewmodel

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.drareria.api.schedule.CreateScheduleResponse
import com.drareria.api.schedule.PreviewScheduleRequest
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.activity.CreateScheduleActivity
import com.drareria.iro.ui.controller.schedules.create.navigator.CreateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel

import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$DurationFragment` as DurationFragment

class CreateScheduleDurationsViewModel : ScheduleDurationViewModel<CreateScheduleNavigator>() {

    fun calculateDurations() {
        this.setInterstitialState(navigator.getString(R.string.createschedule_interstitial_calculatingdurations))
        navigator.pushFragment(InterstitialViewModelFragment(CreateScheduleDurationsViewModel::class.java))
        // The preview is built from the same navigator builders that the create request uses, so
        // the durations shown match what will be created.
        val previewScheduleRequest = PreviewScheduleRequest.newBuilder()
            .setName(navigator.getScheduleName())
            .addAllZoneInfo(navigator.createScheduleZoneInfoList())
            .setScheduleCriteria(navigator.buildScheduleCriteria())
            .setScheduleRestrictionCriteria(navigator.buildScheduleRestrictionCriteria())
            .build()
        val loader: Disposable = RxUtil.wrapRequest { callback ->
            coreService.queueRequest(previewScheduleRequest, callback)
        }
            .compose(RxUtil.composeThreads())
            .map { it.getSchedule().getZoneInfoList() }
            .doOnNext { zoneInfo ->
                val updatedZones: MutableList<ScheduleZone> = mutableListOf()
                // Results are ordered by orderId. Editable zones with no preview entry are
                // dropped. Example: previews (zone 7, order 2) and (zone 4, order 1) with editable
                // zones 4, 7 and 9 give [4, 7], and zone 9 is removed.
                zoneInfo.sortedBy { it.orderId }.forEach { previewInfo ->
                    this.editableZones.firstOrNull { it.id == previewInfo.zoneId }?.let {
                        it.duration = previewInfo.wateringTime
                        updatedZones.add(it)
                    }
                }
                this.editableZones = updatedZones
                // savedZones holds separate copies of each zone, so later field edits on
                // editableZones do not show up in savedZones.
                this.savedZones = updatedZones.mapTo(mutableListOf()) { it.copy() }
                navigator.pushForwardFragment(DurationFragment.newInstance())
            }
            .doOnError {
                // Removes the interstitial pushed at the start. The error is only logged here, and
                // nothing is shown to the user.
                navigator.popFragment()
                DrareriaLog.logE(this, it)
            }
            .subscribe()
        registerLoader(loader)
    }

    /**
     * Set up the editable zones to start the creation of the schedule
     */
    fun setupZones(zones: List<ScheduleZone>) {
        this.editableZones = zones.toMutableList()
    }

    fun onDoneClicked() {
        // Stays true until doFinally clears it, on success or on error.
        this.busy.value = true
        this.setInterstitialState(navigator.getString(R.string.createschedule_interstitial_creatingschedule))
        navigator.pushFragment(InterstitialViewModelFragment(CreateScheduleDurationsViewModel::class.java))

        val loader: Disposable = RxUtil.wrapRequest { callback ->
            coreService.queueRequest(navigator.buildCreateScheduleRequest(), callback)
        }
            .compose(RxUtil.composeThreads())
            .doOnNext {
                onCreateScheduleComplete(it)
            }
            .doOnError {
                navigator.popFragment()
                // The error is handled 300 ms after the interstitial is popped. viewModelScope
                // cancels this if the view model is cleared first.
                viewModelScope.launch {
                    delay(300)
                    navigator.handleGenericError(it)
                }
            }
            .doFinally { this.busy.value = false }
            .subscribe()
        registerLoader(loader)
    }

    private fun onCreateScheduleComplete(response: CreateScheduleResponse) {
        navigator.showLiveCard()
        // The caller reads the created schedule from the CREATED_SCHEDULE_RESULT extra of this
        // result intent.
        val returnIntent = Intent().apply {
            putExtra("CREATED_SCHEDULE_RESULT", response.schedule)
        }
        navigator.setResultWithData(returnIntent)
        navigator.finish()
    }
}
