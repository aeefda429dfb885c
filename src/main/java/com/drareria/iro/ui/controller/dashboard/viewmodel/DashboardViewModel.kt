/*
 * Runs the dashboard screen. On creation it subscribes to core events and checks a maintenance
 * window read from remote config, showing a dialog once during that window's notice period.
 * Navigation clicks, scroll changes, layout measurements and quick-run taps are passed to the
 * navigator. Leaving the schedules tab moves the schedule pager back to position 0 after a short
 * delay.
 */
package com.drareria.iro.ui.controller.dashboard.viewmodel

import android.content.Context
import android.view.MenuItem

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope

import com.drareria.core.events.model.DeviceRemovedEvent
import com.drareria.iro.R
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.framework.viewpager.adapters.DrareriaFragmentStateAdapter
import com.drareria.iro.framework.views.BottomNavigationFrameLayout
import com.drareria.iro.ui.controller.dashboard.activity.`DashboardActivity$$CalendarFragment`
import com.drareria.iro.ui.controller.dashboard.activity.`DashboardActivity$$SchedulesFragment`
import com.drareria.iro.ui.controller.dashboard.model.MaintenanceSchedule
import com.drareria.iro.ui.controller.dashboard.navigator.DashboardNavigator
import com.drareria.iro.util.DateUtil
import com.drareria.iro.util.FirebaseUtil
import com.drareria.iro.util.StringUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardViewModel : BaseViewModel<DashboardNavigator>(), BottomNavigationFrameLayout.Handlers {

    /**
     * Each assignment calls notifyPropertyChanged with id 401, so views bound to this position
     * update.
     */
    var scheduleTabPosition : Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(401)
        }

    private val devices = ArrayList<Any>()

    override fun onCreate() {

        registerEvents()
        checkScheduledMaintenance()
    }

    private fun checkScheduledMaintenance() {
        viewModelScope.launch {
            // The remote config read runs on the IO dispatcher, and the coroutine continues on the
            // viewModelScope dispatcher to touch the navigator.
            val result = withContext(Dispatchers.IO) {
                // fetch the remote config value
                FirebaseUtil.retrieveRemoteConfig<String>("Planned_System_Maintenance")
            }

            if (StringUtil.isJsonEmpty(result)) {
                // nothing to show as of yet
                return@launch
            }
            // deserialize the string
            val maintenance = gson.fromJson(result, MaintenanceSchedule::class.java)

            // The start and end strings are hashed into the preference key, so a changed window
            // gives a new key and its dialog can show again.
            val maintenanceSchedule = Objects.hash(maintenance.startDate, maintenance.endDate)
            // only show the message if you haven't seen it yet
            if (!navigator.preferences.isFirstTimeScheduledMaintenance(maintenanceSchedule)) {
                return@launch
            }
            val startTime = OffsetDateTime.parse(maintenance.startDate)
            val endTime = OffsetDateTime.parse(maintenance.endDate)
            // Notice begins at midnight of the start's own local date, minus daysNotice days. For
            // example, a start at 14:00 on day D with daysNotice 2 gives a notice start at 00:00
            // on D-2.
            val noticeStart = startTime.toLocalDate().atStartOfDay().minusDays(maintenance.daysNotice)
            // Both bounds are strict, and the current time is read twice. The dialog shows only
            // after the notice start and before the maintenance begins.
            if (DateUtil.getCurrentOffsetDateTime().isBefore(startTime) && DateUtil.getCurrentOffsetDateTime()
                    .toLocalDateTime()
                    .isAfter(noticeStart)
            ) {
                // within the notice period before the maintenance starts
                navigator.showMaintenanceDialog(
                    startTime.until(endTime, ChronoUnit.SECONDS).toInt(),
                    startTime.atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("MMM d, h:mma z"))
                )
                // The key is marked as seen only after the dialog is shown. A check outside the
                // window leaves it unmarked, so a later launch checks again.
                navigator.preferences.setFirstTimeScheduledMaintenance(maintenanceSchedule, false)
            }


        }
    }

    private fun registerEvents() {
        // The location check runs in doOnNext for every event, ahead of the debounce. The debounce
        // therefore only thins what reaches the empty subscriber.
        val disposable = coreEvents
            .doOnNext { e ->
                when (e) {
                    is DeviceRemovedEvent -> {
                            // Events without a location ID are ignored.
                            if (e.locationId != null){
                                navigator.checkLocationDeleted(e.locationId!!)
                            }
                    }
                }
            }
            .debounce(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        registerMonitor(disposable)

    }

    fun onNavigationClick(item: MenuItem): Boolean {
        // The navigator's result is returned even when the reset below is scheduled.
        val handled = navigator.switchFragment(item)
        this.resetSchedulesTab(item)
        return handled
    }

    private fun resetSchedulesTab(item: MenuItem) {
        // The reset runs only when leaving for a tab other than schedules, and only when the pager
        // is not already at position 0.
        if (item.itemId != R.id.action_schedules && !(scheduleTabPosition == 0)) {
            viewModelScope.launch {
                delay(200)
                scheduleTabPosition = 0
            }
        }
    }

    /**
     * Only scrollY and oldScrollY are forwarded, and the horizontal values are dropped.
     */
    fun onScrollChange(v: NestedScrollView, _ignored0: Int, scrollY: Int, _ignored1: Int, oldScrollY: Int) {
        navigator.onScrollChange(v, scrollY, oldScrollY)
    }

    override fun onLayoutMeasured(bottomNavBarVisible: Boolean) {
        this.navigator.setHideNavBars(bottomNavBarVisible)
    }

    fun onQuickRunClicked(rainsensor: Boolean) {
        navigator.showQuickRunOrRemote(rainsensor)
    }



    /**
     * Fragment order sets the pager positions: the schedules fragment is at 0, which the tab reset
     * returns to, and the calendar fragment is at 1.
     */
    fun createSchedulePagerAdapter(context: Context): DrareriaFragmentStateAdapter {
        return DrareriaFragmentStateAdapter(
            context,
            arrayListOf<BaseViewModelFragment<*, *>>(
                `DashboardActivity$$SchedulesFragment`.newInstance(),
                `DashboardActivity$$CalendarFragment`.newInstance()
            )
        )
    }

    companion object
}
