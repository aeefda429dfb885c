/*
 * Backs a screen that lists a controller's past or upcoming watering events (runs and skips) as a
 * paged list. Loading always fetches the zones and all schedules first, then the first 14-day
 * window of day views. Each scroll to the bottom adds the next 14 days until about 90 days are
 * loaded. The fetch methods share loadedDays, events and allCardsExpanded, and loadEvents resets
 * all three before each full load.
 */
package com.drareria.iro.ui.controller.events.viewmodel

import androidx.databinding.Bindable
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.drareria.api.device.ListZonesRequest
import com.drareria.api.device.ListZonesResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.framework.helpers.WeatherHelper
import com.drareria.iro.ui.controller.dayview.model.DayViewEvent
import com.drareria.iro.ui.controller.dayview.model.DayViewRun
import com.drareria.iro.ui.controller.dayview.model.DayViewSkip
import com.drareria.iro.ui.controller.events.activity.ControllerEventsExpandedActivity
import com.drareria.iro.ui.controller.events.navigator.ControllerEventsExpandedNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.ui.controller.schedules.generic.util.ScheduleZoneUtil
import com.drareria.iro.util.DateUtil
import io.reactivex.rxjava3.core.Observable

/**
 * Also listens for the bound RecyclerView reaching its end, which drives paging.
 */
class ControllerEventsExpandedViewModel : BaseControllerEventsViewModel<ControllerEventsExpandedNavigator>(),
                                          RecyclerViewBindingAdapter.RecyclerViewScrolledToBottomListener {
    companion object

    @set:Bindable
    var allCardsExpanded: Boolean = false
    set(value) {
        field = value
        // Notifies data binding so the expand-all toggle redraws whenever the flag changes.
        notifyPropertyChanged(BR.allCardsExpanded)
    }

    /**
     * Number of days already fetched in the current direction. It is set to 0 before the first
     * fetch and grows by 14 per successful page.
     */
    private var loadedDays: Int = 7

    /**
     * Accumulates every loaded page in order. getEventList hands out this same instance, so later
     * pages show up through it.
     */
    val events = arrayListOf<DayViewEvent>()

    @set:Bindable
    var schedules = arrayListOf<Schedule>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.schedules)
        }

    //--------------------------------------------------------------------------
    // Lifecycle

    override fun onCreate() {
        super.onCreate()
        load(false)
    }

    private fun loadPastEvents(skipCache : Boolean): Observable<ArrayList<DayViewEvent>> {

        // When tryBeforeFetch returns false, no request is made and an empty list is emitted.
        if (tryBeforeFetch()) {

            // get 2 weeks of history starting one day before last call
            val lastDays = if ( loadedDays != 0) loadedDays + 1 else loadedDays
            val dates = DateUtil.getStartEndDatePairInRange(navigator.timeZone, -loadedDays - 14, -lastDays)
            val dataSource = WeatherHelper.getDayViews(coreService, navigator.controllerId, dates, navigator.timeZone, skipCache)
                .map { generatePastEvents(it, false) as ArrayList<DayViewEvent> }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    // New cards take on the current expand-all state before they are shown.
                    if (allCardsExpanded) expandCards(it)
                    events.addAll(it)
                    notifyPropertyChanged(BR.emptyViewVisibilityPast)
                    // Advanced only when a page arrives, so a failed fetch retries the same window
                    // on the next scroll.
                    loadedDays += 14
                }
                .doOnError {
                    onFetchFailed()
                    navigator.handleGenericError(it)
                }
                .doOnNext {
                    // Runs after the page is stored. On error, onFetchFailed is called instead.
                    afterFetch()
                }

            return dataSource
        }
        return Observable.just(arrayListOf())
    }

    private fun loadUpcomingEvents(skipCache : Boolean): Observable<ArrayList<DayViewEvent>> {

        if (tryBeforeFetch()) {

            // get 2 weeks starting one day after last call
            val lastDays = if ( loadedDays != 0) loadedDays + 1 else loadedDays
            // For example, with loadedDays 0 the range is days 0 to 14. With loadedDays 14 it is
            // 15 to 28.
            val dates = DateUtil.getStartEndDatePairInRange(navigator.timeZone, lastDays, loadedDays + 14)
            val dataSource = WeatherHelper.getDayViews(coreService, navigator.controllerId, dates, navigator.timeZone, skipCache)
                .map     { generateUpcomingEvents(it, false) as ArrayList<DayViewEvent> }
                .compose (RxUtil.composeThreads())
                .doOnNext   {
                    if (allCardsExpanded) expandCards(it)
                    events.addAll(it)
                    notifyPropertyChanged(BR.emptyViewVisibilityUpcoming)
                    loadedDays += 14
                }
                .doOnError  { navigator.handleGenericError(it); onFetchFailed() }
                .doOnNext   { afterFetch() }


            return dataSource
        }
        return Observable.just(arrayListOf())
    }


    //--------------------------------------------------------------------------
    // Listeners

    fun onExpandAllClicked(recyclerView : RecyclerView) {

        // Started before the state change so the card resizes are animated.
        TransitionManager.beginDelayedTransition(recyclerView)
        allCardsExpanded = !allCardsExpanded
        expandCards(events)
    }

    private fun expandCards(events : ArrayList<DayViewEvent>) {
        // Only runs and skips have expandable cards. Other event kinds are left unchanged.
        for (event in events){
            when (event) {
                is DayViewRun -> event.isCardExpanded = allCardsExpanded
                is DayViewSkip -> event.isCardExpanded = allCardsExpanded
            }
        }
    }



    //--------------------------------------------------------------------------
    // RecyclerViewScrolledToBottomListener

    override fun onScrolledToBottom() {
        // From 0 in steps of 14, pages start at 0, 14 … 84, so at most seven windows (98 days) are
        // fetched before paging stops.
        if (loadedDays < 90) {
            Observable
                .defer {
                    if(isEventTypeUpcoming()) loadUpcomingEvents(true)
                    else loadPastEvents(true)
                }
                .subscribe()
        }
    }

    //--------------------------------------------------------------------------
    // Data

    override fun refresh() {
        load(true)
    }

    override fun load(skipCache : Boolean) {
        // Events are requested only after schedules emit. If the schedule load errors, no events
        // are loaded.
        loadSchedules(skipCache)
            .flatMap { loadEvents(skipCache) }
            .subscribe()
    }

    private fun fetchZones() : Observable<ListZonesResponse> {
        val request = ListZonesRequest.newBuilder()
            .setDeviceId(navigator.controllerId)
            .build()

        return RxUtil.wrapRequest<ListZonesResponse> { coreService.queueRequest(request,false, it) }
            .compose(RxUtil.composeThreads())
    }

    private fun loadSchedules(skipCache : Boolean) : Observable<List<Schedule>> {

        return fetchZones()
            .flatMap { zones ->
                ScheduleHelper
                    .fetchAllSchedules(coreService, navigator.controllerId, skipCache)
                    .flatMapIterable { it.scheduleList }
                    .map {

                        // Schedules without their own color fall back to the default blue palette
                        // entry.
                        val color = if(it.hasColor()) it.color.value else navigator.getString(R.color.drareria_palette_blue_default)
                        Schedule(
                            it.id,
                            it.enabled,
                            it.name,
                            it.scheduleCriteria.scheduleType,
                            color,
                            it.scheduleRestrictionCriteria,
                            ScheduleZoneUtil.createZones(zones, it),
                            it.scheduleCriteria,
                            it.annualStartOnNotificationsEnabled,
                            it.annualEndOnNotificationsEnabled)
                    }
                    .toList()
                    .toObservable()
                }
                .doOnNext {
                    // Replacing the list fires the binding notification for schedules.
                    schedules = it as ArrayList<Schedule>
                }
                .compose(RxUtil.composeThreads())
                .doOnError {                     onFetchFailed()
                    navigator.handleGenericError(it)
                }
    }

    private fun loadEvents(skipCache : Boolean) : Observable<ArrayList<DayViewEvent>>{

        // These resets run when flatMap calls this method, so a refresh starts again at day 0 with
        // collapsed cards and no old events.
        loadedDays = 0
        allCardsExpanded = false
        events.clear()

        return Observable.defer {
            if (isEventTypeUpcoming()) {
                // The list was just cleared, so the empty-view binding is refreshed before the
                // fetch completes.
                notifyPropertyChanged(BR.emptyViewVisibilityUpcoming)
                loadUpcomingEvents(skipCache)
            } else {
                notifyPropertyChanged(BR.emptyViewVisibilityPast)
                loadPastEvents(skipCache)
            }
        }
    }

    //--------------------------------------------------------------------------
    // Getters

    fun getEventType() : ControllerEventsExpandedActivity.EventType? {
        return navigator.eventType
    }

    override fun isEventTypeUpcoming() : Boolean {
        return getEventType() == ControllerEventsExpandedActivity.EventType.UPCOMING
    }

    override fun isScheduleExists(scheduleId: String): Boolean {
        // Linear search by id. Returns false until schedules have loaded.
        if(schedules.isEmpty())
            return false

        for(schedule in schedules){
            if(schedule.id == scheduleId)
                return true
        }

        return false
    }

    override fun getEventList(eventType: ControllerEventsExpandedActivity.EventType): MutableList<DayViewEvent> {
        // The eventType argument is ignored, and the single shared list is returned for either
        // direction.
        return events;
    }
}
