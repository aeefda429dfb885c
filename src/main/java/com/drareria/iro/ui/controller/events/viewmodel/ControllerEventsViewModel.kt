/*
 * Loads and holds one controller's schedules plus its upcoming and past day views, and exposes
 * them to data binding and to the events screen's two tabs. chainLoad runs the fetch: after
 * checking for a controller id and tryBeforeFetch, it chains loadSchedules, loadUpcomingEvents and
 * loadPastEvents, and each step swaps its own list before binding is notified. Errors that
 * MiscServerUtils.shouldAbort accepts are rethrown; any other error is logged, onFetchFailed runs
 * and the stream yields false. tabPosition decides which list isEventTypeUpcoming reports, and
 * resetTab moves back to the first tab.
 */
package com.drareria.iro.ui.controller.events.viewmodel

import android.content.Context
import android.util.Pair
import android.view.MenuItem
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.drareria.api.schedule.GetSchedulesRequest
import com.drareria.api.schedule.GetSchedulesResponse
import com.drareria.api.schedule.Schedule
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.MiscServerUtils
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.helpers.WeatherHelper
import com.drareria.iro.framework.viewpager.adapters.DrareriaFragmentStateAdapter
import com.drareria.iro.ui.controller.dayview.model.DayViewModel
import com.drareria.iro.ui.controller.events.activity.ControllerEventsExpandedActivity
import com.drareria.iro.ui.controller.events.navigator.ControllerEventsNavigator
import com.drareria.iro.util.DateUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.exceptions.Exceptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

class ControllerEventsViewModel : BaseControllerEventsViewModel<ControllerEventsNavigator>() {

    /**
     * Index of the selected tab, where 0 is upcoming and 1 is past, matching the fragment order in
     * createPagerAdapter.
     */
    @get:Bindable
    var tabPosition: Int = 0
        set(tabPosition) {
            field = tabPosition
            notifyPropertyChanged(BR.tabPosition)
        }
    /**
     * Replaced as a whole list on each successful schedules load, so bound views are notified
     * through this setter.
     */
    @get:Bindable
    var schedules = ArrayList<Schedule>()
        set(s) {
            field = s
            notifyPropertyChanged(BR.schedules)
        }

    /**
     * Cleared and refilled on every upcoming load; if a load fails before emitting, the previous
     * contents stay in place.
     */
    val upcomingEvents = ArrayList<Any>()
    val pastEvents = ArrayList<Any>()

    override fun isEventTypeUpcoming(): Boolean {
        return tabPosition == 0
    }

    override fun getEventList(eventType: ControllerEventsExpandedActivity.EventType): List<Any> {
        return if (eventType == ControllerEventsExpandedActivity.EventType.UPCOMING) upcomingEvents else pastEvents
    }

    /**
     * Selecting the events menu item leaves the tab alone; any other item moves back to tab 0
     * after a 200 ms coroutine delay, and nothing happens if already on tab 0.
     */
    fun resetTab(item: MenuItem) {
        if (item.itemId == R.id.action_events) {
            return
        }
        if (tabPosition != 0) {
            viewModelScope.launch {
                delay(200L)
                tabPosition = 0
            }
        }
    }

    /**
     * Linear scan over the loaded schedules by id; an empty list gives false.
     */
    override fun isScheduleExists(scheduleId: String): Boolean {
        if (schedules.isEmpty()) return false
        schedules.forEach {
            if (it.id == scheduleId) return true
        }
        return false
    }

    /**
     * Yields false with no request if there is no controller id or tryBeforeFetch refuses. Because
     * flatMap waits for each emission, past events load only after upcoming events, which load
     * only after schedules; afterFetch runs after RxUtil.composeThreads.
     */
    override fun chainLoad(skipCache: Boolean): Observable<Boolean> {
        return if (navigator.getControllerId() == null) {
            Observable.just(false)
        } else if (!tryBeforeFetch()) {
            Observable.just(false)
        } else {
            loadSchedules(skipCache)
                    .flatMap {
                        loadUpcomingEvents(skipCache)
                    }
                    .flatMap {
                        loadPastEvents(skipCache)
                    }
                    .compose(RxUtil.composeThreads())
                    .flatMap {
                        afterFetch()
                        Observable.just(true)
                    }
                    .onErrorReturn {
                        // Exceptions.propagate throws, so abort-worthy errors pass downstream
                        // instead of becoming false.
                        if (MiscServerUtils.shouldAbort(it)) {
                            Exceptions.propagate(it)
                        }
                        DrareriaLog.logE(this, it)
                        onFetchFailed()
                        false
                    }
        }
    }

    private fun loadSchedules(skipCache: Boolean): Observable<GetSchedulesResponse> {
        // Schedules are requested by the navigator's location id, wrapped into a list by
        // MiscServerUtils.listFrom.
        return RxUtil.wrapRequest<GetSchedulesResponse> { observer ->
            val r = GetSchedulesRequest.newBuilder()
                .setLocationId(MiscServerUtils.listFrom(navigator.getLocationId()))
                .build()
            coreService.queueRequest(r, skipCache, observer)
        }.doOnNext { t -> schedules = ArrayList(t.scheduleList) }
    }

    private fun loadUpcomingEvents(skipCache: Boolean): Observable<List<DayViewModel>> {
        // Range from now to the start of the day 7 days ahead, both in the controller's time zone.
        val upcomingRange = Pair(
                DateUtil.dateFromCalendar(Calendar.getInstance(navigator.getTimeZone())),
                DateUtil.getStartOfDayDateFromDaysInFuture(navigator.getTimeZone(), 7)
        )
        return WeatherHelper.getDayViews(coreService, navigator.getControllerId(), upcomingRange, navigator.getTimeZone(), skipCache)
                .doOnNext {
                    upcomingEvents.clear()
                    upcomingEvents.addAll(generateUpcomingEvents(it, true))
                }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    // The size is notified alongside the list so bound counts follow the refilled
                    // contents.
                    notifyPropertyChanged(BR.upcomingEventsSize)
                    notifyPropertyChanged(BR.upcomingEvents)
                }
    }

    private fun loadPastEvents(skipCache: Boolean): Observable<List<DayViewModel>> {
        // Mirror of the upcoming range: from the start of the day 7 days back up to now.
        val pastRange = Pair(
                DateUtil.getStartOfDayDateFromDaysInPast(navigator.getTimeZone(), 7),
                DateUtil.dateFromCalendar(Calendar.getInstance(navigator.getTimeZone()))
        )
        return WeatherHelper.getDayViews(coreService, navigator.getControllerId(), pastRange, navigator.getTimeZone(), skipCache)
                .doOnNext {
                    pastEvents.clear()
                    pastEvents.addAll(generatePastEvents(it, true))
                }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    notifyPropertyChanged(BR.pastEventsSize)
                    notifyPropertyChanged(BR.pastEvents)
                }
    }

    /**
     * Fragment order must stay upcoming then past so that tabPosition 0 keeps meaning upcoming.
     */
    fun createPagerAdapter(context: Context): DrareriaFragmentStateAdapter {
        val tabs = arrayListOf<BaseViewModelFragment<*, *>>(
                ControllerEventsExpandedActivity.UpcomingFragment.newInstance(),
                ControllerEventsExpandedActivity.PastFragment.newInstance()
        )
        return DrareriaFragmentStateAdapter(context, tabs)
    }

    /**
     * Opens the expanded list for the past events held in pastEvents.
     */
    fun onSeeMorePastRunsClicked() {
        navigator.startUpcomingPastRunsActivity(ControllerEventsExpandedActivity.EventType.PAST)
    }

    fun onSeeMoreUpcomingRunsClicked() {
        navigator.startUpcomingPastRunsActivity(ControllerEventsExpandedActivity.EventType.UPCOMING)
    }

    companion object
}
