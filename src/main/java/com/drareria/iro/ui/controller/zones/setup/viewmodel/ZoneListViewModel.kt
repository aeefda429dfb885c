/*
 * Keeps the enabled zones of a controller and which of them the user has finished. It loads the
 * zones on create and on refresh, and reloads on zone change events. Each load rebuilds the list
 * from enabled summaries. The completed flag is restored from a separate set of ids, so finished
 * zones stay finished after a reload.
 */
package com.drareria.iro.ui.controller.zones.setup.viewmodel

import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$ZoneIntroFragment` as ZoneIntroFragment
import com.drareria.iro.ui.controller.zones.setup.model.SetupZone
import com.drareria.iro.ui.controller.zones.setup.navigator.ZoneListNavigator
import java.util.concurrent.TimeUnit

class ZoneListViewModel : BaseViewModel<ZoneListNavigator>() {
  var selectedZone: SetupZone? = null
    set(value) {
      field = value
      // A null selection does not call populateViewModels.
      value?.let { getNavigator().populateViewModels(it) }
    }

  val zones = ArrayList<SetupZone>()
  /**
   * Completion is kept by id and not on the zone objects, because every load replaces those
   * objects.
   */
  private val completedZoneIds = HashSet<String>()

  var loading = false
    set(value) {
      field = value
      notifyPropertyChanged(249)
    }

  override fun onCreate() {
    loadZones(false)

    // Debounce merges bursts. For example, three events 30 ms apart give one forced reload, 100 ms
    // after the last event.
    val listenToEvents = coreEvents
      .filter { drareriaEvent -> drareriaEvent.eventType == "ZONE_CRUD_EVENT" }
      .debounce(100, TimeUnit.MILLISECONDS)
      .doOnNext { loadZones(true) }
      .subscribe()
    registerMonitor(listenToEvents)
  }

  override fun refresh() {
    loadZones(true)
  }

  private fun loadZones(force: Boolean) {
    // The first load passes force false. Event reloads and refresh pass true.
    val fetchAllZones = ZoneHelper.fetchAllZones(coreService, getNavigator().controllerId, force)
      .doOnNext { response -> zones.clear() }
      .flatMapIterable { response -> response.zoneSummaryList }
      .filter { zoneSummary -> zoneSummary.zoneDetail.enabled }
      .map { zoneSummary ->
        SetupZone(zoneSummary.zoneDetail.id,
          zoneSummary.zoneDetail.name,
          zoneSummary.zoneDetail.photoId,
          zoneSummary.zoneDetail.zoneNumber,
          zoneSummary.zoneDetail.cropType,
          zoneSummary.zoneDetail.nozzleType,
          zoneSummary.zoneDetail.soilType,
          zoneSummary.zoneDetail.exposureType,
          zoneSummary.zoneDetail.slopeType)
      }
      .doOnNext { zone -> zone.setCompleted(completedZoneIds.contains(zone.id)) }
      .doOnNext { zone -> zones.add(zone) }
      .toList()
      .toObservable()
      .doOnNext { zoneDetails -> notifyPropertyChanged(612) }
      .doOnSubscribe { loading = true }
      .doOnTerminate { loading = false }
      // A failed fetch ends loading and is told to the user.
      .subscribe({ }, { getNavigator().handleGenericError(it) })
    registerLoader(fetchAllZones)
  }

  fun onZoneSelected(zone: SetupZone) {
    // The navigator is filled for the new zone before the intro fragment is pushed.
    this.selectedZone = zone
    getNavigator().pushForwardFragment(ZoneIntroFragment.newInstance())
  }

  /**
   * Returns true when no zones are loaded.
   */
  val isAllZonesComplete: Boolean
    get() {
      // every loaded zone must have been marked complete
      for (z in zones) {
        if (!completedZoneIds.contains(z.id)) {
          return false
        }
      }
      return true
    }

  fun onZoneCompleted(zoneId: String?) {
    zoneId?.let { completedZoneIds.add(it) }
    // If the zone is not loaded, only the id is recorded, and the next load applies it.
    getZone(zoneId)?.setCompleted(true)
  }

  private fun getZone(zoneId: String?): SetupZone? {
    for (z in zones) {
      if (z.id == zoneId) {
        return z
      }
    }
    return null
  }
}
