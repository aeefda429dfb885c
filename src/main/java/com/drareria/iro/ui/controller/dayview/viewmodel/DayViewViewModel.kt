/*
 * Holds the day view's schedule list and its user actions. On creation it loads the schedules for
 * the navigator's location, then reloads them after schedule create, update or delete events. The
 * latest list is kept in schedules for lookups such as isScheduleExists. Activity actions go to
 * the core service, with busy set while a request is in flight. Adjust-watering clicks may first
 * show a warning dialog, then open the screen through the navigator and log an analytics event.
 */
package com.drareria.iro.ui.controller.dayview.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.drareria.api.event.PatchActivityActionRequest
import com.drareria.api.event.PatchActivityActionResponse
import com.drareria.api.event.model.ActivityAction
import com.drareria.api.schedule.GetSchedulesRequest
import com.drareria.api.schedule.GetSchedulesResponse
import com.drareria.api.schedule.Schedule
import com.drareria.core.events.model.ScheduleCrudEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.MiscServerUtils
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.dayview.model.DayViewModel
import com.drareria.iro.ui.controller.dayview.navigator.DayViewNavigator
import java.util.ArrayList
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DayViewViewModel : BaseViewModel<DayViewNavigator>() {
    var schedules = ArrayList<Schedule>()

    val timeZone: TimeZone
        get() = navigator.getTimeZone()

    private var dontShowAdjustWateringWarning = MutableLiveData(false)

    var dayView: DayViewModel? = null
        set(value) {
            field = value
            // Signals a property change after every assignment, including null, so bound views can
            // refresh.
            notifyPropertyChanged(88)
        }

    override fun onCreate() {
        super.onCreate()

        // The first load passes false as disconnected, while event-driven reloads pass true; the
        // flag is forwarded unchanged to queueRequest.
        load(false)

        registerEvents()
    }

    // Reload the schedules whenever a schedule is created, changed or removed
    private fun registerEvents() {
        val disposable = coreEvents
                .filter { it is ScheduleCrudEvent }
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtil.composeThreads())
                .doOnNext { load(true) }
                .doOnError { e -> DrareriaLog.logE(this, e) }
                .subscribe()

        registerMonitor(disposable)
    }

    private fun load(disconnected: Boolean) {
        // Requests schedules for the one location id wrapped in a list; on success the whole list
        // is swapped for a new ArrayList, and errors are only logged.
        RxUtil.wrapRequest<GetSchedulesResponse> { callback ->
            val request = GetSchedulesRequest.newBuilder()
                .setLocationId(MiscServerUtils.listFrom(navigator.getLocationId()))
                .build()
            coreService.queueRequest(request, disconnected, callback)
        }.doOnNext { response: GetSchedulesResponse -> this.schedules = ArrayList(response.scheduleList) }
            .compose(RxUtil.composeThreads())
            .doOnError { e -> DrareriaLog.logE(this, e) }
            .subscribe()
    }

    fun isScheduleExists(scheduleId: String): Boolean {
        val scheduleList: List<Schedule>? = schedules ?: return false
        // Linear scan by id; an empty list or no match returns false.
        for (s in scheduleList!!) {
            if (s.id == scheduleId)
                return true
        }
        return false
    }

    fun performActivityAction(action: ActivityAction?) {
        // Busy is cleared on both success and error, so the indicator does not stay on after a
        // failed request.
        busy.value = true
        val request = PatchActivityActionRequest.newBuilder()
                .setAction(action)
                .build()
        registerLoader(RxUtil.wrapRequest<PatchActivityActionResponse> { callback -> coreService.queueRequest(request, callback) }
            .compose(RxUtil.composeThreads())
            .doOnNext { busy.value = false }
            .doOnError { e -> DrareriaLog.logD(this, e);busy.value = false }
            .subscribe())
    }

    fun onScheduleSelected(id: String?) {
        navigator.startEditScheduleActivity(id)
    }

    fun onAdjustWateringClicked(scheduleId: String) {
        if (navigator.getPreferences().isShowAdjustWateringWarning) {
            // Resets the checkbox each time the dialog opens, so a tick left from a dialog closed
            // with Back is not reused.
            dontShowAdjustWateringWarning.value = false
            navigator.createDialogBuilder()
                .setMessage(R.string.schedules_adjust_watering_warning)
                .setCheckboxText(R.string.dont_show_again)
                .setCheckBox(dontShowAdjustWateringWarning)
                .setNegativeButton(R.string.back, null)
                .setPositiveButton(R.string.cont, {
                    // The preference is cleared only when the box is ticked and the user
                    // continues; Back keeps the warning enabled.
                    if (dontShowAdjustWateringWarning.value == true) {
                        navigator.getPreferences().setShowAdjustWateringWarning(false)
                    }
                    showAdjustWatering(scheduleId)
                })
                .show()
        } else {
            showAdjustWatering(scheduleId)
        }
    }

    private fun showAdjustWatering(id: String) {
        navigator.showAdjustWatering(id)
        logAdjustWatering()
    }

    private fun logAdjustWatering() {
        val bundle = Bundle()
        // Logged on every opening, whether or not the warning was shown first.
        bundle.putString("entry_point", "day_view")
        navigator.logFirebaseEvent("adjust_watering", bundle)
    }

    companion object
}
