/*
 * Backs the adjust-watering screen for one schedule. It builds a pager with a duration page and,
 * when a schedule is given, one interval page chosen from its restriction criteria. The current
 * schedule sits in a bindable property. After onCreate, create, update and delete events for that
 * schedule's id trigger a reload of the schedule and the controller's zones, which rebuilds it and
 * pushes it to the navigator. Saving reads the edited criteria and zone list from the navigator
 * and checks that the criteria set some constraint. It then sends a restriction update followed by
 * a zone update, logs an analytics event, and closes the screen once both complete.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.databinding.Bindable
import com.drareria.api.core.OddDay
import com.drareria.api.device.ListZonesRequest
import com.drareria.api.device.ListZonesResponse
import com.drareria.api.schedule.ScheduleRestrictionCriteria
import com.drareria.api.schedule.ScheduleZoneInfo
import com.drareria.api.schedule.UpdateScheduleRequest
import com.drareria.core.events.model.ScheduleCrudEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.framework.viewpager.adapters.DrareriaFragmentStateAdapter
import com.drareria.iro.ui.controller.schedules.dashboard.navigator.ScheduleAdjustWateringNavigator
import com.drareria.iro.ui.controller.schedules.edit.fragment.AdjustWateringFragment.DurationFragment
import com.drareria.iro.ui.controller.schedules.edit.fragment.AdjustWateringFragment.IntervalEvenOddFragment
import com.drareria.iro.ui.controller.schedules.edit.fragment.AdjustWateringFragment.IntervalEveryNDaysFragment
import com.drareria.iro.ui.controller.schedules.edit.fragment.AdjustWateringFragment.IntervalHourlyFragment
import com.drareria.iro.ui.controller.schedules.edit.fragment.AdjustWateringFragment.IntervalWeekdaysFragment
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.ui.controller.schedules.generic.util.ScheduleZoneUtil
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class AdjustWateringViewModel : BaseViewModel<ScheduleAdjustWateringNavigator>() {

    /**
     * Selected tab of the adjust-watering pager; the setter notifies bound views with its property
     * id on every assignment.
     */
    @Bindable
    var scheduleAdjustWateringTabPosition: Int = 0
            set(value) {
                field = value
                notifyPropertyChanged(397)
            }


    /**
     * Stays null until assigned from outside; loadSchedule and onSaveClicked do nothing while it
     * is null.
     */
    @Bindable
    var schedule: Schedule? = null
            set(value) {
                field = value
                notifyPropertyChanged(396)
            }

    override fun onCreate() {
        registerScheduleEvents()
    }


    private fun registerScheduleEvents() {
        // The filter reads schedule?.id when each event arrives, so reassigning the schedule
        // changes which events pass. Debounce turns a burst of matching events within one second
        // into a single reload, triggered by the last of them.
        val disposable = coreEvents
                .filter {
                    it.eventType ==
                            "SCHEDULE_CRUD_EVENT" &&
                            it is ScheduleCrudEvent &&
                            it.scheduleId == schedule?.id
                }
                .debounce(1, TimeUnit.SECONDS)
                .doOnNext { loadSchedule() }
                .doOnError { DrareriaLog.logE(this, it) }
                .subscribe()
        registerMonitor(disposable)
    }

    private fun loadSchedule() {
        schedule?.apply {
            // Only the first entry of the returned schedule list is used. The zones are then
            // fetched so the rebuilt Schedule has its zone data.
            ScheduleHelper.fetchSchedule(coreService, id, true)
                    .map {
                        it.scheduleList[0]
                    }
                    .flatMap {
                        fetchZones()
                                .map { zones ->
                                    val color = if (it.hasColor())
                                        it.color.value else
                                        navigator.getString(R.color.drareria_palette_blue_default)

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
                                            it.annualEndOnNotificationsEnabled
                                    )
                                }
                                .doOnNext {
                                    // Here id belongs to the schedule that started the load, so
                                    // the result is applied only if the reloaded schedule has that
                                    // same id.
                                    if (id == it.id) {
                                        schedule = it
                                        navigator.updateAdjustWateringViewModels(it)
                                    }
                                }
                    }
                    .compose(RxUtil.composeThreads())
                    .subscribe()
        }
    }

    /**
     * Asks for the zones of the controller whose id the navigator supplies. wrapRequest turns the
     * callback-based queueRequest into an Observable.
     */
    private fun fetchZones(): Observable<ListZonesResponse> {
        val request = ListZonesRequest.newBuilder()
                .setDeviceId(navigator.getControllerId())
                .build()

        return RxUtil.wrapRequest<ListZonesResponse> {
            coreService.queueRequest(request, false, it)
        }.compose(RxUtil.composeThreads())
    }


    /**
     * The duration page always comes first. A non-null schedule adds one interval page. For
     * example, a schedule restricted to odd days gets two pages: duration, then even/odd.
     */
    fun createPagerAdapter(context: Context, schedule: Schedule?): DrareriaFragmentStateAdapter {
        val fragments = ArrayList<BaseViewModelFragment<*, *>>()
        fragments.add(DurationFragment.newInstance())

        schedule?.apply {
            val fragment = getIntervalFragment(scheduleRestrictionCriteria)
            if (fragment != null) {
                fragments.add(fragment)
            }
        }
        return DrareriaFragmentStateAdapter(context, fragments)
    }


    fun onCancelClicked() {
        navigator.closeAdjustWatering()
    }

    fun onSaveClicked() {
        schedule?.apply {
            val restrictionCriteria = navigator.getAdjustWateringRestrictionCriteria()

            // Criteria with no odd/even constraint, zero hour and day intervals and no weekdays
            // fail here. In that case a snackbar is shown and no request is sent.
            if (!checkRestrictionCriteriaHasData(restrictionCriteria)) {
                navigator.showSnackBar(navigator.getString(R.string.schedules_adjust_interval_days_validation))
                return
            }

            val disposable = RxUtil.wrapRequest {
                val request = UpdateScheduleRequest.newBuilder()
                        .setScheduleId(id)
                        .setScheduleRestrictionCriteria(restrictionCriteria)
                        .build()
                coreService.queueRequest(request, it)
            }.flatMap {
                val request = UpdateScheduleRequest.newBuilder()
                        .setScheduleId(id)
                        .addAllZoneInfoToAddOrUpdate((navigator.getAdjustWateringZonesInfoList() as List<ScheduleZoneInfo>?).orEmpty())
                        .build()

                RxUtil.wrapRequest {
                    coreService.queueRequest(request, it)
                }.doOnNext {
                    logEvent(restrictionCriteria)
                }
            }
                    .compose(RxUtil.composeThreads())
                    .doOnComplete {
                        navigator.closeAdjustWatering()
                    }
                    .doOnError {
                        navigator.handleGenericError(it)
                    }
                    .doOnSubscribe {
                        // busy is set when the chain is subscribed and cleared in doFinally,
                        // whether it completes, fails or is disposed.
                        busy.value = true
                    }
                    .doFinally {
                        busy.value = false
                    }
                    .subscribe()
            registerLoader(disposable)
        }


    }

    internal fun logEvent(restrictionCriteria: ScheduleRestrictionCriteria) {
        val bundle = Bundle()
        navigator.addAdjustWateringTypeEvent(bundle)
        // True when the saved criteria differ from the current schedule's. If a reload replaced
        // the schedule during the save, the comparison uses the reloaded one.
        bundle.putBoolean("interval", restrictionCriteria != schedule?.scheduleRestrictionCriteria)// if modified the interval
        navigator.logFirebaseEvent("adjust_watering_saved", bundle)
    }


    private fun checkRestrictionCriteriaHasData(restrictionCriteria: ScheduleRestrictionCriteria): Boolean {
        // Returns true as soon as any one constraint is set, so the order of the checks does not
        // change the result.
        when {
            restrictionCriteria.oddDayConstraint == OddDay.EVEN -> return true
            restrictionCriteria.oddDayConstraint == OddDay.ODD -> return true
            restrictionCriteria.minimumIntervalHours.value != 0 -> return true
            restrictionCriteria.minimumIntervalDays.value != 0 -> return true
            restrictionCriteria.dayOfWeekConstraintList.isNotEmpty() -> return true
        }
        return false
    }

    private fun getIntervalFragment(restrictionCriteria: ScheduleRestrictionCriteria): BaseViewModelFragment<*, *>? {

        // Checks run in priority order: odd/even beats a day interval, which beats an hour
        // interval. For example, criteria with minimumIntervalDays 3 and minimumIntervalHours 6
        // get the every-N-days page. Anything else, including criteria with nothing set, gets the
        // weekdays page.
        return when {
            restrictionCriteria.oddDayConstraint == OddDay.EVEN ||
                    restrictionCriteria.oddDayConstraint == OddDay.ODD -> IntervalEvenOddFragment.newInstance()
            restrictionCriteria.minimumIntervalDays.value != 0 -> IntervalEveryNDaysFragment.newInstance()
            restrictionCriteria.minimumIntervalHours.value != 0 -> IntervalHourlyFragment.newInstance()
            else -> IntervalWeekdaysFragment.newInstance()


        }
    }

    companion object


}
