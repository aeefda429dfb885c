/*
 * Builds the flat, day-grouped lists for the upcoming and past event feeds and handles the user
 * actions in that feed: editing a schedule, the adjust-watering warning, applying or ignoring a
 * weather adjustment, toggling automatic application and activity actions. Each server call wraps
 * coreService.queueRequest with RxUtil.wrapRequest, moves threads with composeThreads and sets
 * willLoad while it is pending. onCreate subscribes to core events, and matching events for this
 * location, controller or user trigger a debounced invalidate(). selectedAdjustment is set by
 * onWeatherAdjustClicked and read by the apply, ignore and auto-apply handlers, so a run must be
 * tapped before those act. Subclasses report whether the feed is upcoming or past.
 */
package com.drareria.iro.ui.controller.events.viewmodel

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.drareria.api.event.PatchActivityActionRequest
import com.drareria.api.event.PatchActivityActionResponse
import com.drareria.api.event.model.ActivityAction
import com.drareria.api.schedule.ScheduleAdjustmentState
import com.drareria.api.schedule.ScheduleAdjustmentStateWrapper
import com.drareria.api.schedule.UpdateScheduleAdjustmentRequest
import com.drareria.api.schedule.UpdateScheduleAdjustmentResponse
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import com.drareria.apiv4.conditionmonitoring.grpc.UpdateTemperatureMonitoringWateringAdjustmentRequest
import com.drareria.apiv4.conditionmonitoring.grpc.UpdateTemperatureMonitoringWateringAdjustmentResponse
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustment
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustmentResourceType
import com.drareria.core.events.model.BaseControllerEvent
import com.drareria.core.events.model.UpdateUserEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.dayview.model.DayViewEvent
import com.drareria.iro.ui.controller.dayview.model.DayViewModel
import com.drareria.iro.ui.controller.dayview.model.DayViewRun
import com.drareria.iro.ui.controller.events.activity.ControllerEventsExpandedActivity
import com.drareria.iro.ui.controller.events.model.ControllerEventsHeader
import com.drareria.iro.ui.controller.events.model.ControllerEventsNoRuns
import com.drareria.iro.ui.controller.events.model.ScheduleAdjustment
import com.drareria.iro.ui.controller.events.navigator.BaseControllerEventsNavigator

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The basic structure for compute events for upcoming, past, both sorted by day
 */
abstract class BaseControllerEventsViewModel<T : BaseControllerEventsNavigator> : RefreshableViewModel<T>() {

    companion object {
        /**
         * Cap applied only when loadedAll is true. It is compared against the whole output list,
         * headers included: after two days of header plus 5 runs, runs.size is 12, so the next day
         * keeps at most 3 items, and once it reaches 15 later days add nothing.
         */
        const val FEED_ITEM_LIMIT = 15
    }

    /**
     * Bound to the dialog checkbox and reset to false each time the warning opens, so an earlier
     * tick does not carry over.
     */
    private var dontShowAdjustWateringWarning = MutableLiveData(false)

    /**
     * Subscribing here means feed refreshes follow core events for as long as the monitor is
     * registered.
     */
    override fun onCreate() {
        registerEvents()
    }

    /**
     * Used to tell if there are no events
     */
    var pastEventsExist = false
        /**
         * Set only by generatePastEvents; it stays false when every day was empty, even though
         * no-runs placeholders were added.
         */
        private set

    /**
     * Set only by generateUpcomingEvents; placeholder items do not count as events.
     */
    var upcomingEventsExist = false
        private set

    /**
     * Only onWeatherAdjustClicked assigns it; the bottom sheet handlers return early while it is
     * null.
     */
    var selectedAdjustment: ScheduleAdjustment? = null
        private set

    fun onScheduleSelected(scheduleId: String) {
        navigator!!.startEditScheduleActivity(scheduleId)
    }

    fun onAdjustWateringClicked(scheduleId: String) {

        // When the preference is off the dialog is skipped and the adjust screen opens at once.
        val shouldShowWarning = navigator!!.preferences.isShowAdjustWateringWarning
        if (shouldShowWarning) {
            dontShowAdjustWateringWarning.value = false
            navigator!!.createDialogBuilder()
                .setMessage(R.string.schedules_adjust_watering_warning)
                .setCheckboxText(R.string.dont_show_again)
                .setCheckBox(dontShowAdjustWateringWarning)
                .setNegativeButton(R.string.back, null)
                .setPositiveButton(R.string.cont) {
                    // The preference is cleared only when the box is ticked and the user
                    // continues; choosing Back leaves it, so the warning shows next time.
                    if (dontShowAdjustWateringWarning.value == true) navigator!!.preferences.isShowAdjustWateringWarning = false
                    showAdjustWatering(scheduleId)
                }.show()
        } else {
            showAdjustWatering(scheduleId)
        }
    }

    private fun showAdjustWatering(scheduleId: String) {
        navigator!!.showAdjustWatering(scheduleId)
        //Log our nice firebase event!
        val bundle = Bundle()
        // The subclass decides the entry point, so the same action is logged as upcoming or past
        // depending on which feed it came from.
        if (isEventTypeUpcoming()) {
            bundle.putString("entry_point", "upcoming")
        } else {
            bundle.putString("entry_point", "past")
        }
        navigator!!.logFirebaseEvent("adjust_watering", bundle)
    }

    fun onWeatherAdjustClicked(run: DayViewRun) {
        // Past runs cannot be adjusted; the tap is ignored and any earlier selectedAdjustment is
        // kept.
        if (run.pastRun) {
            return
        }
        selectedAdjustment = run.adjustment
        navigator!!.showDialogFragment(navigator!!.weatherAdjustBottomSheet)
    }

    fun performActivityAction(action: ActivityAction) {
        // The loader turns on before the request; only the error path below turns it off again in
        // this method.
        willLoad.value = true
        val request = PatchActivityActionRequest.newBuilder()
            .setAction(action).build()
        val wrapRequest = RxUtil.wrapRequest<PatchActivityActionResponse> { coreService.queueRequest(request, it) }
        val disposable = wrapRequest
            .compose(RxUtil.composeThreads())
            .doOnError { t: Throwable? ->
                DrareriaLog.logD(this, t)
                willLoad.value = false
                navigator!!.handleGenericError(t!!)
            }.subscribe()
        registerLoader(disposable)
    }

    val timeZone: TimeZone
        get() = navigator!!.timeZone

    /**
     * Returns one flat list mixing ControllerEventsHeader, ControllerEventsNoRuns and run or skip
     * objects, in input day order. The comparator casts each element to DayViewEvent; a day that
     * gets the placeholder holds only that one element.
     */
    fun generateUpcomingEvents(it: List<DayViewModel>, loadedAll: Boolean): ArrayList<Any> {
        // Reset before each build so the flag reflects only the days passed in this call.
        upcomingEventsExist = false

        //Extract the runs from the day view models and sort them out
        val runs = ArrayList<Any>()
        for (model in it) {
            //A day will contain all the types of runs we are interested in
            //this pulls all these into a more uniform list
            var subRuns = ArrayList<Any>()
            subRuns.addAll(model.getFutureScheduleRuns())
            subRuns.addAll(model.getFutureSkips())

            //If we have no runs show the no runs item
            if (subRuns.isEmpty()) {
                // Every empty upcoming day gets a placeholder, so it still shows a header unless
                // the item limit has already been reached.
                subRuns.add(ControllerEventsNoRuns())
            } else upcomingEventsExist = true

            //Sort all the runs in date order
            Collections.sort(subRuns, Comparator.comparingLong { o: Any? -> (o as DayViewEvent).startTime })

            if (loadedAll) {
                //Limit the amount of objects per day (if we are loading within pagination)
                val allowed = Math.max(0, FEED_ITEM_LIMIT - runs.size)
                // A copy is taken because subList is a view backed by the original list.
                if (subRuns.size > allowed) subRuns = ArrayList(subRuns.subList(0, allowed))
            }

            //Only add this day to the list if we have runs for it
            if (subRuns.isNotEmpty()) {
                // The header goes in only when the day kept at least one item, so trimmed-out days
                // vanish completely.
                runs.add(ControllerEventsHeader(model.getDate()))
                runs.addAll(subRuns)
            }
        }
        return runs
    }

    /**
     * Reverses the caller's list in place, so the caller's list is left newest-first after this
     * returns. Days then run from newest to oldest, and within a day runs are newest first.
     */
    fun generatePastEvents(it: MutableList<DayViewModel>, loadedAll: Boolean): ArrayList<Any> {
        pastEventsExist = false

        //Reverse the order so we are iterating backwards in time since this is showing past events
        it.reverse()

        //Extract the runs from the day view models and sort them out
        val runs = ArrayList<Any>()
        for (model in it) {

            //A day will contain all the types of runs we are interested in
            //this pulls all these into a more uniform list
            var subRuns = ArrayList<Any>()
            subRuns.addAll(model.pastScheduleRuns)
            subRuns.addAll(model.pastSkips)
            // Quick runs are added as a single item alongside the schedule runs and skips.
            if (model.quickRuns != null) {
                subRuns.add(model.quickRuns)
            }

            //If we have no runs show the no runs item, don't add the no runs item for the current day if there are no
            // other runs yet today
            if (subRuns.isEmpty()) {
                // Today with nothing run yet gets no placeholder, and so no header either.
                if (!model.isToday) {
                    subRuns.add(ControllerEventsNoRuns())
                }
            } //If there is a run the event feed is not empty
            else pastEventsExist = true

            //Reverse sort the runs in date order
            Collections.sort(subRuns, Comparator.comparingLong { o: Any? -> (o as DayViewEvent).startTime })
            // The ascending sort followed by a reverse gives newest first: start times 100, 300,
            // 200 sort to 100, 200, 300 and become 300, 200, 100.
            subRuns.reverse()

            //Limit the amount of objects per day (if we are loading within pagination)
            if (loadedAll) {
                val allowed = Math.max(0, FEED_ITEM_LIMIT - runs.size)
                // Because of the reverse, trimming keeps the most recent runs of the day.
                if (subRuns.size > allowed) subRuns = ArrayList(subRuns.subList(0, allowed))
            }

            //Only add this day to the list if we have runs for it
            if (subRuns.isNotEmpty()) {
                runs.add(ControllerEventsHeader(model.date))
                runs.addAll(subRuns)
            }
        }
        return runs
    }

    fun onIgnoreClicked() {
        updateAdjustmentState(ScheduleAdjustmentState.IGNORED)
    }

    fun onApplyClicked() {
        updateAdjustmentState(ScheduleAdjustmentState.APPLIED)
    }

    /**
     * The sheet is dismissed even when nothing is selected or the state is unchanged; no request
     * is sent if the adjustment already has the target state.
     */
    private fun updateAdjustmentState(state: ScheduleAdjustmentState) {
        navigator!!.weatherAdjustBottomSheet.dismissAllowingStateLoss()

        val adjustment = selectedAdjustment ?: return
        if (adjustment.state != state) {
            willLoad.value = true

            //Push the new state for this adjustment
            RxUtil.wrapRequest<UpdateScheduleAdjustmentResponse> { callback ->
                val request = UpdateScheduleAdjustmentRequest.newBuilder()
                    .setId(adjustment.id)
                    .setState(ScheduleAdjustmentStateWrapper.newBuilder().setValue(state).build())
                    .build()
                coreService.queueRequest(request, callback)
            }.compose(RxUtil.composeThreads())
                .doOnNext { response: UpdateScheduleAdjustmentResponse? ->
                    val fbEvent: String

                    //generate a nice analytics event!
                    fbEvent = if (adjustment.type == TemperatureMonitoringType.HEAT) {
                        // Only IGNORED and APPLIED reach here from the two click handlers, so
                        // anything other than IGNORED is logged as accepted.
                        if (state == ScheduleAdjustmentState.IGNORED) {
                            "weather_monitoring_heat_adjustment_ignored"
                        } else {
                            "weather_monitoring_heat_adjustment_accepted"
                        }
                    } else {
                        // Every type other than HEAT uses the cool event names.
                        if (state == ScheduleAdjustmentState.IGNORED) {
                            "weather_monitoring_cool_adjustment_ignored"
                        } else {
                            "weather_monitoring_cool_adjustment_accepted"
                        }
                    }
                    val bundle = Bundle()
                    bundle.putString("entry_point", "event_feed")
                    navigator!!.logFirebaseEvent(fbEvent, bundle)
                }.doOnError { t: Throwable? ->
                    navigator!!.handleGenericError(t!!)
                    // On failure the loader is cleared and the adjustment keeps its old state
                    // locally.
                    willLoad.value = false
                }.subscribe()
        }
    }

    /**
     * Flips applyAutomatically before the request, sets the loader on subscribe and calls
     * invalidate when the request completes. applyAutomatically.value must be non-null, since the
     * !! here and below throw otherwise.
     */
    fun onApplyAutomaticallyClicked() {
        val adjustment = selectedAdjustment ?: return

        //Were optimistically updating
        adjustment.applyAutomatically.value = !adjustment.applyAutomatically.value!!
        // Built from the already flipped value, so the server receives the new setting.
        val wateringAdjustment = WateringAdjustment.newBuilder()
            .setResourceId(adjustment.scheduleId)
            .setResourceType(WateringAdjustmentResourceType.SCHEDULE)
            .setApplyAutomatically(adjustment.applyAutomatically.value!!)
            .setWateringAdjustmentCadence(adjustment.wateringCadence)
            .build()
        val request = UpdateTemperatureMonitoringWateringAdjustmentRequest.newBuilder()
            .setId(adjustment.temperatureMonitoringWateringAdjustmentId)
            .setWateringAdjustment(wateringAdjustment)
            .build()

        // Refresh manually once the request completes
        RxUtil.wrapRequest<UpdateTemperatureMonitoringWateringAdjustmentResponse>{ coreService.queueRequest(request, it) }
            .compose(RxUtil.composeThreads())
            .doOnNext{
                val bundle = Bundle()
                bundle.putString("entry_point", "event_feed")
                navigator!!.logFirebaseEvent("weather_monitoring_select_auto_apply", bundle)
            }
            .doOnComplete { invalidate() }
            .doOnSubscribe { willLoad.value = true }
            .doOnError {
                // Flips the value back, undoing the optimistic change when the request fails.
                adjustment.applyAutomatically.value = !adjustment.applyAutomatically.value!!
                willLoad.value = false
                navigator!!.handleGenericError(it)
            }
            .subscribe()
    }

    /**
     * Decides the analytics entry point in showAdjustWatering.
     */
    abstract fun isEventTypeUpcoming(): Boolean

    abstract fun getEventList(eventType: ControllerEventsExpandedActivity.EventType): List<*>

    abstract fun isScheduleExists(id: String): Boolean

    /**
     * Events pass if their type is in the list and they belong to this screen. A
     * BaseControllerEvent matches on location or controller, an UpdateUserEvent matches on user
     * id, and anything else is dropped. The loader turns on for each event, and the feed is
     * invalidated after one second without new events: events at 0, 0.4 and 0.8 s give a single
     * invalidate at about 1.8 s.
     */
    private fun registerEvents() {
        val disposable = coreEvents
            .filter { event ->
                (event.eventType == "DEVICE_CRUD_EVENT"           ||
                        event.eventType == "SCHEDULE_CRUD_EVENT"  ||
                        event.eventType == "LOCATION_CRUD_EVENT"  ||
                        event.eventType == "USER_STATECHANGED"    ||
                        event.eventType == "RAIN_SKIP_NOTIFICATION_EVENT" ||
                        event.eventType == "WIND_SKIP_NOTIFICATION_EVENT" ||
                        event.eventType == "CLIMATE_SKIP_NOTIFICATION_EVENT" ||
                        event.eventType == "NO_SKIP_NOTIFICATION_EVENT"   ||
                        event.eventType == "FREEZE_SKIP_NOTIFICATION_EVENT" ||
                        event.eventType == "FAST_TRACK_DEVICE_EVENT"      ||
                        event.eventType == "FAST_TRACK_CALENDAR_EVENT")
            }
            .filter{ event ->
                        if(event is BaseControllerEvent){
                            val controllerEvent = event as BaseControllerEvent
                            // Either id is enough, so an event for another controller at this same
                            // location still refreshes the feed.
                            controllerEvent.locationId == navigator!!.locationId ||
                                    controllerEvent.controllerId == navigator!!.controllerId
                        }else if(event is UpdateUserEvent){
                            val userEvent = event as UpdateUserEvent
                            userEvent.userId == navigator!!.userState.userId
                        }else{
                            // Any event of another class is dropped, even if its type name matched
                            // the list.
                            false
                        }
                    }
            .doOnNext { willLoad.postValue(true) }
            .debounce(1, TimeUnit.SECONDS) //Avoid hammering the api if multiple events get fired at once
            .compose(RxUtil.composeThreads())
            .doOnNext { invalidate() }
            .doOnError { DrareriaLog.logD(this, it) }
            .subscribe()
        // Registered as a monitor rather than a loader, because this subscription lasts for the
        // life of the view model.
        registerMonitor(disposable)
    }

}
