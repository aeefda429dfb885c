/*
 * Drives a quick-run sheet that lets the user pick zones, set their durations and start a watering
 * run, whether a custom zone run, a randomized water-park sequence or a stored schedule. Server
 * responses enter through the two updateFrom overloads, which rebuild the zone and schedule lists.
 * The visible zones list is derived from allZones, enabledZones and disabledZones according to
 * showDisabled. The user's selection is copied into userOrderedZones before durations are set.
 * Every run path hides the sheet, hands pending RemoteRun items to the navigator, starts the
 * remote call and then opens the remote player after a short delay.
 */
package com.drareria.iro.ui.controller.quickrun.viewmodel

import android.os.Bundle
import android.util.Pair
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.drareria.api.device.ListZonesResponse
import com.drareria.api.device.ZoneSummary
import com.drareria.api.schedule.GetSchedulesResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.helpers.RemoteHelper
import com.drareria.iro.framework.state.zone.StateWithZoneDurations
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.quickrun.adapter.QuickRunZoneAdapter
import com.drareria.iro.ui.controller.quickrun.fragment.`QuickRunFragment$$DurationsFragment` as DurationsFragment
import com.drareria.iro.ui.controller.quickrun.fragment.`QuickRunFragment$$OverviewFragment` as OverviewFragment
import com.drareria.iro.ui.controller.quickrun.fragment.`QuickRunFragment$$WaterParkDurationFragment` as WaterParkDurationFragment
import com.drareria.iro.ui.controller.quickrun.model.QuickRunZone
import com.drareria.iro.ui.controller.quickrun.navigator.QuickRunNavigator
import com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment
import com.drareria.iro.ui.controller.remote.model.RemoteRun
import com.drareria.iro.ui.controller.schedules.dashboard.model.ScheduleItemWithZones
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashSet
import java.util.Random
import java.util.TreeMap
import java.util.concurrent.TimeUnit

/**
 * Serves as the toolbar menu listener, the zone adapter's handler and the duration state provider
 * for the durations screens, which read totals and zones through getTotalDuration and getZones.
 */
class QuickRunViewModel : BaseViewModel<QuickRunNavigator>(), Toolbar.OnMenuItemClickListener, QuickRunZoneAdapter.Handlers, StateWithZoneDurations {
    /**
     * Zones currently shown in the list. It holds either the enabled zones only or all zones, in
     * zone-number order, and selection is read from it.
     */
    @JvmField
    val zones = ObservableArrayList<QuickRunZone>()
    /**
     * Snapshot of the selected zones taken in onZonesSelected. Custom runs and water-park
     * generation use this list, not zones.
     */
    @JvmField
    val userOrderedZones = ObservableArrayList<QuickRunZone>()
    /**
     * Every zone from the last zone response, sorted by zone number; addDisabled relies on this
     * order to reinsert hidden zones at the right index.
     */
    private val allZones = ObservableArrayList<QuickRunZone>() // includes disabled zones
    private val enabledZones = ObservableArrayList<QuickRunZone>()
    private val disabledZones = ObservableArrayList<QuickRunZone>()
    private val schedules = ObservableArrayList<ScheduleItemWithZones>()
    // notifyPropertyChanged arguments are generated data-binding property ids
    var isExpanded = false
        set(value) {
            field = value
            notifyPropertyChanged(175)
        }
    var position = 0
        set(value) {
            field = value
            notifyPropertyChanged(320)
        }
    var showDisabled = false
        private set(value) {
            field = value
            notifyPropertyChanged(456)
        }
    /**
     * Passed to the navigator with each custom run. In this class it is only ever set back to
     * false, by reset.
     */
    private var zonesPredefined = false
    private var cycleSoakDuration: Pair<*, *>? = null
    @JvmField
    var allowDragging = ObservableBoolean(true)

    private val defaultWaterParkDurationMinutes = 20
    private val minDurationSeconds = 10
    private val maxDurationSeconds = 30
    /**
     * Half of TIMER_PADDING_SECONDS, so 5 seconds; it is added to the first water-park run of each
     * zone number.
     */
    private val padding = TIMER_PADDING_SECONDS / 2
    private val maxWaterParkZoneRuns = 1000
    /**
     * Length of a water-park session in seconds. The default is 20 minutes, which is 1200 seconds.
     */
    @JvmField
    var waterParkDuration = TimeUnit.MINUTES.toSeconds(defaultWaterParkDurationMinutes.toLong()).toInt()

    fun getSchedules(): ObservableArrayList<ScheduleItemWithZones> = schedules

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        navigator.pushFragment(OverviewFragment.newInstance(), R.id.quickrun_fragment, true)
    }

    /**
     * Moves on from zone picking. At position 0, one selected zone opens its duration dialog with
     * autoRun set, so confirming the dialog starts the run at once. Two or more selected zones
     * open the durations screen. At position 2 the water-park duration screen opens. Dragging is
     * turned off while a sub-screen is shown and is turned back on by onBackPressed or reset.
     */
    fun onZonesSelected() {
        userOrderedZones.clear()
        userOrderedZones.addAll(selectedZones)
        if (position == 0) {
            when (userOrderedZones.size) {
                1 -> {
                    configureZoneDuration(userOrderedZones[0], true)
                    return
                }
                0 -> {
                } // nothing selected
                else -> {
                    allowDragging.set(false)
                    navigator.pushForwardFragment(DurationsFragment.newInstance(), R.id.quickrun_fragment)

                }
            }
        } else if (position == 2) {
            allowDragging.set(false)
            navigator.pushForwardFragment(WaterParkDurationFragment.newInstance(), R.id.quickrun_fragment)
        }

    }

    /**
     * Compares against the visible list only, so with no visible zones it returns true (0 == 0)
     * and the menu offers deselect.
     */
    fun isAllSelected() = selectedZoneCount == zones.size

    /**
     * Menu resources for the toolbar. Slot 0 toggles between select all and deselect all, and slot
     * 1 toggles between showing and hiding disabled zones. Null means no menu, which applies on
     * every page except position 0.
     */
    val menus: IntArray?
        get() {
            val menus = IntArray(2)
            if (position != 0) {
                return null
            }
            // we only show the option to select/deselect all on the first page
            menus[0] = if (isAllSelected()) R.menu.quickrun_menu_deselect
            else R.menu.quickrun_menu_selectall
            menus[1] = if (showDisabled) R.menu.quickrun_menu_hidedisabled
            else R.menu.quickrun_menu_showdisabled
            return menus
        }

    @Synchronized
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.quickrun_deselectallzones -> deselectAll()
            R.id.quickrun_hidedisabledzones -> {
                filterDisabled()
                showDisabled = false
            }
            R.id.quickrun_selectallzones -> selectAll()
            R.id.quickrun_showdisabledzones -> {
                addDisabled()
                showDisabled = true
            }
            else -> throw IllegalArgumentException()
        }
        onZoneChange()
        return true
    }

    /**
     * Opens the remote player 200 ms after a run is started. It runs in viewModelScope, so the
     * delayed call is cancelled if the view model is cleared first.
     */
    private fun postRemoteExpand() {
        viewModelScope.launch {
            delay(200L)
            navigator.showRemotePlayer()
        }
    }

    override fun getTotalDuration(): Int = getDuration(selectedZones)

    /**
     * Starts the runs in userOrderedZones, in their order. The analytics bundle counts
     * selectedZones, so it reflects the visible selection. Request errors go to the navigator's
     * generic error handler.
     */
    fun runZones() {
        navigator.hideQuickRun()
        navigator.onQuickRunZones(convertToRemoteRuns(userOrderedZones), zonesPredefined)
        val bundle = Bundle()
        bundle.putString("selection_type", "ZONES")
        bundle.putInt("total_duration_seconds", getTotalDuration())
        bundle.putInt("number_zones", selectedZones.size)
        navigator.logFirebaseEvent("Quickrun_Started", bundle)
        val loader = RemoteHelper.startCustomRun(coreService, navigator.controllerId, userOrderedZones, cycleSoakDuration)
                .compose(RxUtil.composeThreads())
                .doOnError { navigator.handleGenericError(it) }
                .subscribe()
        registerLoader(loader)
        postRemoteExpand()
    }

    /**
     * Builds one PENDING RemoteRun per zone, with runIndex equal to the zone's position in the
     * input list (0, 1, 2, ...).
     */
    private fun convertToRemoteRuns(zoneList: List<QuickRunZone>): List<RemoteRun> {
        val runs: MutableList<RemoteRun> = ArrayList()
        zoneList.forEachIndexed { i, qrZone ->
            runs.add(
                    RemoteRun(
                            status = RemoteRun.Status.PENDING,
                            runIndex = i,
                            duration = qrZone.duration,
                            zoneId = qrZone.id,
                            zoneName = qrZone.zoneName.get(),
                            zonePhotoId = qrZone.zonePhotoId.get())
            )
        }
        return runs
    }

    /**
     * Builds a fresh random sequence on each call and starts it as a custom run with no cycle-soak
     * value and no analytics event.
     */
    fun runWaterPark() {
        navigator.hideQuickRun()
        val zones = createWaterParkZones()
        navigator.onQuickRunZones(convertToRemoteRuns(zones), zonesPredefined)
        val loader =
                RemoteHelper.startCustomRun(coreService, navigator.controllerId, zones, null)
                        .compose(RxUtil.composeThreads())
                        .doOnError { navigator.handleGenericError(it) }
                        .subscribe()
        registerLoader(loader)
        postRemoteExpand()
    }

    /**
     * Fills waterParkDuration with random runs drawn from userOrderedZones. The zone used by the
     * previous run is left out of the draw. Generation stops once elapsed time reaches the target
     * or maxWaterParkZoneRuns runs exist. Each run is a new QuickRunZone copy with its own
     * duration, so the user's zones are left unchanged.
     */
    private fun createWaterParkZones(): List<QuickRunZone> {
        val zones = ArrayList<QuickRunZone>()
        val zoneCivicNumbers = HashSet<Any>()
        val random = Random()
        var randomZone: QuickRunZone
        var elapsedTime = 0
        while (elapsedTime < waterParkDuration) {
            var duration: Int
            val availableZones = ArrayList<QuickRunZone>()

            // avoid back to back to back runs of the same zone.
            for (potentialZone in userOrderedZones) {
                if (zones.size == 0) {
                    availableZones.add(potentialZone)
                    continue
                }
                if (potentialZone.id != zones[zones.size - 1].id) {
                    availableZones.add(potentialZone)
                }
            }
            // Random.nextInt needs a positive bound, so there must be at least one candidate here.
            val userZone = availableZones[random.nextInt(availableZones.size)]
            randomZone = QuickRunZone(
                    userZone.zoneName.get(),
                    userZone.id,
                    userZone.zoneNumber,
                    userZone.zonePhotoId.get(),
                    true)
            // Uniform over 10..30 seconds inclusive: nextInt(21) gives 0..20, and adding 10 gives
            // 10..30.
            duration = random.nextInt(maxDurationSeconds - minDurationSeconds + 1) + minDurationSeconds
            val timeLeft = waterParkDuration - elapsedTime
            // Near the end the remaining time decides: with 7 s left the run is raised to 10 s,
            // and with 25 s left it is exactly 25 s. Otherwise a zone number's first appearance
            // gets 5 s of padding, so a drawn 18 becomes 23.
            duration = if (timeLeft < minDurationSeconds) {
                minDurationSeconds
            } else if (timeLeft < maxDurationSeconds) {
                timeLeft
            } else if (zoneCivicNumbers.contains(randomZone.zoneNumber)) {
                duration
            } else {
                duration + padding
            }
            // When water-hammer protection is on, 6 s are added on top. These seconds also count
            // toward elapsed time.
            duration = if (navigator.isWaterHammerEnabled) duration + 6 else duration
            // The cap is checked before adding, so the list never holds more than 1000 runs.
            if (zones.size == maxWaterParkZoneRuns) break
            randomZone.duration = duration
            zones.add(randomZone)
            zoneCivicNumbers.add(randomZone.zoneNumber)
            elapsedTime += randomZone.duration
        }
        return zones
    }

    /**
     * On a durations sub-screen, back returns to the zone list and re-enables dragging. Anywhere
     * else it closes the quick-run sheet.
     */
    override fun onBackPressed() {
        if (currentFragment is DurationsFragment || currentFragment is WaterParkDurationFragment) {
            navigator.popFragment(R.id.quickrun_fragment)
            allowDragging.set(true)
        } else {
            navigator.hideQuickRun()
        }
    }

    private val currentFragment: BaseViewModelFragment<*, *>
        get() = navigator.getCurrentFragment(R.id.quickrun_fragment)

    /**
     * Runs a stored schedule by id. The remote list is built from the schedule's zones that also
     * exist in allZones. An unknown id still sends the run request, but shows no zones and logs no
     * analytics event.
     */
    fun onScheduleSelected(scheduleId: String) {
        navigator.hideQuickRun()
        val schedule = getSchedule(scheduleId)

        val zones = getQuickRunZonesFromSchedule(scheduleId)
        navigator.updateRemoteZones(convertToRemoteRuns(zones), scheduleId)

        if (schedule != null) {
            val bundle = Bundle()
            bundle.putString("selection_type", "SCHEDULE")
            bundle.putInt("total_duration_seconds", getDuration(zones))
            // Counts the schedule's zones rather than the matched ones, so a scheduled zone
            // missing from allZones is still counted here.
            bundle.putInt("number_zones", schedule.zones.size)
            navigator.logFirebaseEvent("Quickrun_Started", bundle)
        }
        val loader =
                RemoteHelper.runSchedule(coreService, scheduleId)
                        .compose(RxUtil.composeThreads())
                        .doOnError { navigator.handleGenericError(it) }
                        .subscribe()
        registerLoader(loader)
        postRemoteExpand()
    }

    /**
     * Sum of the zones' durations; an empty list gives 0.
     */
    fun getDuration(zones: List<QuickRunZone>): Int {
        return zones.map { it.duration }.fold(0) { acc, i -> acc + i }
    }

    /**
     * Copies each matched zone with the schedule's wateringTime as its duration. Output follows
     * the schedule's zone order, and scheduled zones without a match in allZones are skipped.
     */
    private fun getQuickRunZonesFromSchedule(scheduleId: String): List<QuickRunZone> {
        val zones = ArrayList<QuickRunZone>()
        val schedule = getSchedule(scheduleId)
        schedule?.let {
            for (scheduledZone in schedule.zones) {
                for (quickRunZone in allZones) {
                    if (scheduledZone.zoneId == quickRunZone.id) {
                        val zone = QuickRunZone(
                                quickRunZone.zoneName.get(),
                                quickRunZone.id, quickRunZone.zoneNumber,
                                quickRunZone.zonePhotoId.get(),
                                quickRunZone.zoneEnabled.get())
                        zone.duration = scheduledZone.wateringTime
                        zones.add(zone)
                    }
                }
            }
        }
        return zones
    }

    private fun getSchedule(scheduleId: String): ScheduleItemWithZones? {
        for (schedule in schedules) {
            if (schedule.id == scheduleId) return schedule
        }
        return null
    }

    private fun interface DurationCallback {
        fun onDurationSet(duration: Int)
    }

    /**
     * The dialog opens with minutes as its starting value. The boolean is true only when exactly
     * one visible zone is selected.
     */
    private fun showDurationDialog(callback: DurationCallback, minutes: Int) {
        val dialog = AddMinutesFragment()
        dialog.bind(
                { callback.onDurationSet(it) },
                selectedZoneCount == 1,
                minutes
        )
        navigator.showDialogFragment(dialog)
    }

    private fun showWaterParkDurationDialog(callback: DurationCallback) {
        val dialog = AddMinutesFragment()
        dialog.bindWithMinutesOnly(
                { callback.onDurationSet(it) },
                selectedZoneCount == 1,
                defaultWaterParkDurationMinutes
        )
        navigator.showDialogFragment(dialog)
    }

    fun onWaterParkDurationClicked() {
        // Stores the dialog's value as the new session length, and later water-park generation
        // uses it.
        showWaterParkDurationDialog {
            waterParkDuration = it
            notifyPropertyChanged(565)
        }
    }

    /**
     * Applies one dialog value to every zone in userOrderedZones. The dialog starts at 10 minutes.
     */
    fun configureAllZoneDurations() {
        showDurationDialog({
            for (zone in userOrderedZones) {
                zone.setDuration(it)
            }
            notifyPropertyChanged(507)
        }, 10)
    }

    /**
     * The dialog starts at the zone's current duration in whole minutes, rounded down, so 90 s
     * shows as 1. With autoRun, confirming the value starts runZones.
     */
    fun configureZoneDuration(zone: QuickRunZone, autoRun: Boolean) {
        showDurationDialog({
            zone.setDuration(it)
            notifyPropertyChanged(507)
            if (autoRun) {
                runZones()
            }
        }, zone.duration / 60)
    }

    /**
     * Only visible zones change, so hidden disabled zones keep their selection state.
     */
    fun selectAll() {
        synchronized(zones) {
            for (row in zones) {
                if (!row.isSelected) {
                    row.isSelected = true
                }
            }
        }
        onZoneChange()
    }

    fun deselectAll() {
        synchronized(zones) {
            for (row in zones) {
                if (row.isSelected) {
                    row.isSelected = false
                }
            }
        }
        onZoneChange()
    }

    private fun setZonesPredefined(b: Boolean) {
        zonesPredefined = b
        notifyPropertyChanged(613)
    }

    /**
     * Removes disabled zones from the visible list and clears their selection first, so a hidden
     * zone cannot stay selected. If the sizes already match, nothing is hidden and it returns
     * early.
     */
    private fun filterDisabled() {
        synchronized(zones) {
            if (zones.size == enabledZones.size) {
                return
            }
            for (disabledZone in disabledZones) {
                disabledZone.isSelected = (false)
                zones.remove(disabledZone)
            }
        }
    }

    /**
     * Reinserts disabled zones at their allZones index. This works because zones holds the enabled
     * zones in the same sorted order. For allZones [A, B(disabled), C] and zones [A, C], i = 1
     * inserts B to give [A, B, C].
     */
    private fun addDisabled() {
        synchronized(zones) {
            if (zones.size == allZones.size) {
                return
            }
            for (i in 0 until allZones.size) {
                val zone = allZones[i]
                if (!zone.isZoneEnabled) {
                    zones.add(i, zone)
                }
            }
        }
    }

    override fun onBottomSheetOpened(viewId: Int) {
        if (viewId == R.id.remote_quickrunsheet) {
            isExpanded = true
        }
    }

    /**
     * Closing the quick-run sheet clears all selection and sub-screen state, so the next opening
     * starts fresh.
     */
    override fun onBottomSheetClosed(viewId: Int) {
        if (viewId == R.id.remote_quickrunsheet) {
            reset()
            isExpanded = false
        }
    }

    /**
     * Rebuilds all zone lists from a server response. The zones are sorted by zone number compared
     * as doubles, so the order is numeric.
     */
    fun updateFrom(listZonesResponse: ListZonesResponse) {
        val sortedZones: MutableList<ZoneSummary> = ArrayList(listZonesResponse.zoneSummaryList)
        sortedZones.sortWith { lhs: ZoneSummary, rhs: ZoneSummary ->
            lhs.zoneDetail.zoneNumber.toDouble().compareTo(
                    rhs.zoneDetail.zoneNumber.toDouble()
            )
        }
        // Only zones in the visible list are reused by id. Their QuickRunZone objects are updated
        // in place, so lists holding them keep live references, and every other zone is created
        // anew.
        val existingZones = TreeMap<String, QuickRunZone>()
        for (zone in zones) {
            existingZones[zone.id] = zone
        }
        zones.clear()
        enabledZones.clear()
        disabledZones.clear()
        allZones.clear() // keep track of all zones so we know if things have changed when a user turns 'on' show disabled
        for (summary in sortedZones) {
            val zoneDetail = summary.zoneDetail
            var zone = existingZones[zoneDetail.id]
            zone?.apply { updateFrom(summary.zoneDetail) } ?: run { zone = QuickRunZone.from(zoneDetail) }
            if (zone!!.isZoneEnabled) {
                enabledZones.add(zone)
            } else {
                disabledZones.add(zone!!)
            }
            allZones.add(zone!!)
        }
        // Restores the visible list according to the current show-disabled choice.
        if (showDisabled) {
            zones.addAll(allZones)
        } else {
            zones.addAll(enabledZones)
        }
        onZoneChange()
    }

    /*
    Schedule related events
     */
    fun updateFrom(getSchedulesResponse: GetSchedulesResponse) {
        val schedules = ObservableArrayList<ScheduleItemWithZones>()
        for (scheduleItem in getSchedulesResponse.scheduleList) schedules.add(ScheduleItemWithZones.from(scheduleItem))
        if (this.schedules != schedules) {
            this.schedules.clear()
            this.schedules.addAll(schedules)
            notifyPropertyChanged(407)
        }
    }

    /**
     * Counts selections among visible zones only.
     */
    val selectedZoneCount: Int
        get() {
            var count = 0
            for (quickRunZone in zones) {
                if (quickRunZone.isSelected) count++
            }
            return count
        }

    override fun isMatchingRecommended(): Boolean = false

    override fun onZoneSelected(quickRun: QuickRunZone) {
        onZoneChange()
    }

    /**
     * Refreshes the bindings that depend on selection and duration after any selection change.
     */
    private fun onZoneChange() {
        notifyPropertyChanged(440)
        notifyPropertyChanged(507)
        notifyPropertyChanged(169)
    }

    val selectedZones: ArrayList<QuickRunZone>
        get() {
            val selectedZones = ArrayList<QuickRunZone>()
            for (row in zones) if (row.isSelected) selectedZones.add(row)
            return selectedZones
        }

    override fun getZones(): List<QuickRunZone> = userOrderedZones

    /**
     * Since && binds tighter than ||, the bar shows at position 0 with at least one selection, or
     * at position 2 with at least two.
     */
    val isSelectedBarVisible: Boolean
        get() = selectedZoneCount > 0 && position == 0 || selectedZoneCount > 1 && position == 2

    fun getEnabledZones(): List<QuickRunZone> = enabledZones

    /**
     * Returns the sheet to its start: the sub-screen is closed and dragging re-enabled, disabled
     * zones are hidden, position goes to 0 and nothing is selected. Deselection happens before the
     * visible list is replaced, and then every zone in allZones, including hidden ones, has reset
     * called on it.
     */
    fun reset() {
        if (currentFragment is DurationsFragment || currentFragment is WaterParkDurationFragment) {
            navigator.popFragment(R.id.quickrun_fragment)
            allowDragging.set(true)
        }
        showDisabled = false
        setZonesPredefined(false)
        position = 0
        deselectAll()
        zones.clear()
        zones.addAll(enabledZones)
        for (zone in allZones) {
            zone.reset()
        }
    }

    val isWaterParkEnabled: Boolean
        get() = navigator.preferences.waterParkEnabled

    companion object {
        private const val TIMER_PADDING_SECONDS = 10
    }

}
