/*
 * Loads and caches a dashboard calendar's day views month by month. loadMonth marks a month as
 * requested and pushes its date range into publishSubject. The concatMap in initLoader fetches
 * each range through WeatherHelper.getDayViews, stores the result, updates loadedMonth and hands
 * the list to navigator.updateDayView. chainLoad clears the cache and reloads the months around
 * monthInView, while onCalendarScroll fills in neighbours as the user scrolls. Matching core
 * events set willLoad and, after a one-second debounce, call invalidate.
 */
package com.drareria.iro.ui.controller.dashboard.viewmodel

import android.util.Pair
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.drareria.api.core.Date
import com.drareria.core.events.model.BaseControllerEvent
import com.drareria.core.events.model.BaseEvent
import com.drareria.core.events.model.UpdateUserEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.MiscServerUtils
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.helpers.WeatherHelper
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.framework.views.DrareriaCalendarView
import com.drareria.iro.ui.controller.dashboard.navigator.DashboardNavigator
import com.drareria.iro.ui.controller.dayview.model.DayViewModel
import com.drareria.iro.util.DateUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.YearMonth
import java.util.concurrent.TimeUnit

class CalendarViewModel : RefreshableViewModel<DashboardNavigator>(), DrareriaCalendarView.CalendarHandler {
    /**
     * loadMonth keys entries as Pair(monthValue, year) and inserts an empty list as soon as a
     * month is requested, so a repeat request for it is skipped until the fetch replaces or
     * removes the entry.
     */
    private val dayViews: MutableMap<Any, List<DayViewModel>> = mutableMapOf();
    private var loadedMonth: Pair<*, *>? = null
    var monthInView: YearMonth = YearMonth.now()
        set(value) {
            field = value
            notifyPropertyChanged(266)
        }
    /**
     * Carries each request as ((start date, end date), skip-cache flag) to initLoader's concatMap;
     * a PublishSubject drops items emitted while it has no subscriber.
     */
    private var publishSubject: PublishSubject<Pair<Pair<Date, Date>, Boolean>> =
        PublishSubject.create()
    /**
     * Flag from the latest chainLoad, reused for the months onCalendarScroll requests.
     */
    private var skipCache = false

    fun getFirstDayOfMonth(): YearMonth {
        return if (navigator.timeZone != null) YearMonth.now(
            DateUtil.convertTimeZoneToZoneID(
                navigator.timeZone
            )
        ) else YearMonth.now()
    }

    override fun onCreate() {
        super.onCreate()
        // A new calendar has its months to load: chainLoad fetches only while willLoad is set.
        willLoad.value = true
        initLoader()
        registerEvents()
    }

    private fun registerEvents() {
        // Keeps only the listed event types that belong to this screen: controller events must
        // match both the navigator's location and controller ids, user events its user id, and any
        // other event class is dropped.
        val eventsDisposable = coreEvents.filter { value: BaseEvent ->
            value.eventType == "FAST_TRACK_DEVICE_EVENT"
                    || value.eventType == "DEVICE_CRUD_EVENT"
                    || value.eventType == "FAST_TRACK_CALENDAR_EVENT"
                    || value.eventType == "SCHEDULE_CRUD_EVENT"
                    || value.eventType == "LOCATION_CRUD_EVENT"
                    || value.eventType == "RAIN_SKIP_NOTIFICATION_EVENT"
                    || value.eventType == "WIND_SKIP_NOTIFICATION_EVENT"
                    || value.eventType == "FREEZE_SKIP_NOTIFICATION_EVENT"
                    || value.eventType == "CLIMATE_SKIP_NOTIFICATION_EVENT"
                    || value.eventType == "NO_SKIP_NOTIFICATION_EVENT"
                    || value.eventType == "USER_STATECHANGED"
        }.filter { value: BaseEvent ->
            if (value is BaseControllerEvent) {
                navigator.locationId == value.locationId && navigator.controllerId == value.controllerId
            } else if (value is UpdateUserEvent) {
                value.userId.equals(navigator.userState.userId)
            } else{
                false
            }
        }.doOnNext {
            // Each matching event flags a reload unless one is already in progress.
            if(loading.value != true) {
                willLoad.postValue(true)
            }
        }
            .debounce(1, TimeUnit.SECONDS)
            .compose(RxUtil.composeThreads())
            .subscribe({
                // Runs once per burst, because debounce waits until a full second passes with no
                // further matching event.
                invalidate()
            }) { throwable: Throwable ->
                DrareriaLog.logD(this, throwable)
            }
        registerMonitor(eventsDisposable)
    }

    private fun initLoader() {
        // concatMap runs one fetch at a time in request order, so the three months chainLoad asks
        // for are fetched one after another.
        val loaderDisposable = publishSubject.concatMap { dates: Pair<Pair<Date, Date>, Boolean> ->
            val needsSkipCache =
                DateUtil.isDateTodayOrInFuture(DateUtil.fromDate(dates.first.second))
            Observable.zip(Observable.just(
                Pair(
                    dates.first.first.month,
                    dates.first.first.year
                )
            ),
                WeatherHelper.getDayViews(
                    coreService,
                    navigator.controllerId,
                    dates.first,
                    navigator.timeZone,
                    needsSkipCache
                )
                    .compose(RxUtil.composeThreads()),
                BiFunction { monthYear: Pair<Int, Int>, dayViewModels: List<DayViewModel> ->
                    DrareriaLog.logD(
                        this,
                        "Zip %s, %s",
                        monthYear.first,
                        monthYear.second
                    )
                    dayViews[monthYear] = dayViewModels
                    setLoadedMonth(monthYear)
                    navigator.updateDayView(dayViewModels)
                    dayViewModels
                }).onErrorReturn {
                // On failure the placeholder is removed so a later loadMonth can request the month
                // again; errors that shouldAbort accepts are rethrown instead of being replaced,
                // and the rest are logged and become an empty list.
                dayViews.remove(Pair(dates.first.first.month, dates.first.first.year))
                setLoadedMonth(Pair(dates.first.first.month, dates.first.first.year))
                if (MiscServerUtils.shouldAbort(it)) {
                    Exceptions.propagate(it)
                }
                DrareriaLog.logE(this, it)
                arrayListOf()
            }
        }.subscribe {
            // afterFetch is called after each month's result, but only while a load is in
            // progress.
            if (loading.value == true) {
                afterFetch()
            }
        }
        registerLoader(loaderDisposable)
    }

    override fun getDayViews(): Map<Any, List<DayViewModel>> {
        return dayViews
    }

    fun getLoadedMonth(): Pair<*, *>? {
        return loadedMonth
    }

    fun setLoadedMonth(loadedMonth: Pair<*, *>?) {
        this.loadedMonth = loadedMonth
        notifyPropertyChanged(248)
    }

    public override fun chainLoad(skipCache: Boolean): Observable<Boolean> {
        // Without a controller id nothing can be fetched, so the load is declined and false
        // returned.
        if(navigator.controllerId == null) {
            willLoad.value = false;
        }
        if(willLoad.value == true) {
            loaded.value = false;
            dayViews.clear()
            // The loader is rebuilt before any loadMonth call; emitting first would send requests
            // to no subscriber and lose them.
            unsubscribeLoaders()
            initLoader()
            this.skipCache = skipCache
            loadMonth(monthInView, skipCache)
            loadMonth(monthInView.plusMonths(1), skipCache)
            loadMonth(monthInView.minusMonths(1), skipCache)
            return Observable.just(true)
        } else {
            return Observable.just(false)
        }
    }

    /**
     * Does nothing for months already cached or requested, or when there is no controller id.
     */
    private fun loadMonth(month: YearMonth, needsSkipCache: Boolean) {
        val yearMonthStored = Pair(month.monthValue, month.year)
        if (dayViews.containsKey(yearMonthStored) || navigator.controllerId == null) {
            return
        }
        if(willLoad.value == true) {
            beforeFetch()
        }
        dayViews[yearMonthStored] = arrayListOf()
        setLoadedMonth(yearMonthStored)
        DrareriaLog.logD(
            this,
            "loadMonth %s, %s",
            month.monthValue,
            month.year
        )
        val dates: Pair<Date, Date> =
            DateUtil.getStartEndDatePairForMonth(navigator.timeZone, month.monthValue - 1, month.year)
        publishSubject.onNext(Pair(dates, needsSkipCache))
    }

    /**
     * Cached months are skipped, so scrolling from May to June usually fetches only July, since
     * May and June were already requested.
     */
    fun onCalendarScroll(month: CalendarMonth) {
        monthInView = month.yearMonth
        loadMonth(month.yearMonth, skipCache)
        loadMonth(month.yearMonth.plusMonths(1), skipCache)
        loadMonth(month.yearMonth.minusMonths(1), skipCache)
    }

    override fun onDaySelected(dayView: DayViewModel) {
        navigator.startDayView(dayView)
    }

    /**
     * Forces a reload on the next load pass and refreshes every binding before invalidating.
     */
    fun update() {
        willLoad.value = true;
        notifyChange();
        invalidate();
    }

    /**
     * Compares against the current month in the navigator's time zone, not the device's.
     */
    fun isScrolledOnCurrentMonth() : Boolean {
        val currentMonth = YearMonth.now(DateUtil.convertTimeZoneToZoneID(navigator.timeZone))
        return monthInView == currentMonth
    }

    /**
     * Scrolls to the current month as seen in the navigator's time zone.
     */
    fun smoothScroll(drareriaCalendarController: CalendarView) {
        val currentMonth = YearMonth.now(DateUtil.convertTimeZoneToZoneID(navigator.timeZone))
        drareriaCalendarController.smoothScrollToMonth(currentMonth)
    }
}
