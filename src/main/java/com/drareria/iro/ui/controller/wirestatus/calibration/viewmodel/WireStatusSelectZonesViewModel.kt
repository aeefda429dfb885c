/*
 * Loads the controller's zones as selectable WireStatusZone models and tracks which ones the user
 * has picked before calibration starts. load fetches all zones, maps each summary to a model with
 * an initial selection, collects them into one list and replaces the zones field, carrying earlier
 * selections over on a reload. The loading LiveData turns true on subscribe and false when the
 * stream ends. The selection state is re-notified after each load and each toggle.
 */
package com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.drareria.api.device.ZoneDetail
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.wirestatus.calibration.fragment.WireStatusCalibrationFragment.CalibrateFragment
import com.drareria.iro.ui.controller.wirestatus.calibration.model.WireStatusZone

class WireStatusSelectZonesViewModel : BaseViewModel<BaseFragmentNavigator>()
{
    /** Whether zones are loading */
    val loading = MutableLiveData<Boolean>()
    /** Built zone models. */
    val zones = ArrayList<WireStatusZone>()

    override fun onFragmentAdded()
    {
        // The first load passes false for refresh, while refresh() passes true; the flag is handed
        // on to ZoneHelper.fetchAllZones.
        load(false)
    }//endfun

    override fun refresh()
    {
        load(true)
    }//endfun

    fun load(refresh: Boolean)
    {
        registerLoader(
            ZoneHelper.fetchAllZones(coreService, navigator.controllerId, refresh)
                .compose(RxUtil.composeThreads())
                .flatMapIterable({ it.zoneSummaryList })
                .map({
                    WireStatusZone(
                        it.zoneDetail.id,
                        it.zoneDetail.name,
                        it.zoneDetail.zoneNumber,
                        it.zoneDetail.enabled,
                        isZoneInitiallyChecked(it.zoneDetail)
                    )
                })
                .toList()
                .toObservable()
                .doOnNext({
                    // On the first load the list is empty, so the initial checks stand; on a
                    // reload, the user's choices for zones that still exist replace them.
                    if (!zones.isEmpty())
                        restoreSelectedZones(it)

                    zones.clear()
                    zones.addAll(it)

                    // Binding ids of the zone list and the "at least one zone selected" state
                    notifyPropertyChanged(612)
                    notifyPropertyChanged(27)
                })
                .doFinally({ loading.value = false })
                .doOnSubscribe({ loading.value = true })
                .doOnError({ navigator.handleGenericError(it) })
                .subscribe()
        )
    }//endfun

    private fun restoreSelectedZones(newValues: List<WireStatusZone>)
    {
        for (newValue in newValues)
        {
            // Zones are matched by zoneId, so a zone missing from the old list keeps its computed
            // initial selection.
            val oldValue = zones.firstOrNull({ it.zoneId == newValue.zoneId })
            if (oldValue != null)
                newValue.selected = oldValue.selected
        }
    }//endfun

    private fun isZoneInitiallyChecked(zone: ZoneDetail): Boolean
    {
        // When the navigator names a zone, only that zone starts checked, e.g. zoneId 7 checks
        // just the zone whose id is 7; otherwise every enabled zone starts checked and disabled
        // ones do not.
        return if (navigator.zoneId != null)
            navigator.zoneId == zone.id
        else
            zone.enabled
    }//endfun

    /**
     * Callback for when a zone is selected.
     */
    fun onZoneSelected(zone: WireStatusZone)
    {
        zone.selected = !zone.selected
        // Uses the same binding id as the load step, so bound views re-read
        // isAtleastOneZoneSelected after each toggle.
        notifyPropertyChanged(27)
    }//endfun

    @get:Bindable
    val isAtleastOneZoneSelected: Boolean
        get() = zones.any({ it.selected })

    fun filterZones(allZones: List<WireStatusZone>, enabled: Boolean): List<WireStatusZone>
    {
        val filteredZones = ArrayList<WireStatusZone>()
        for (zone in allZones)
        {
            if (zone.enabled == enabled)
                filteredZones.add(zone)
        }
        return filteredZones
    }

    fun onNextClicked()
    {
        navigator.pushForwardFragment(CalibrateFragment.newInstance())
    }//endfun

    /**
     * True only when the navigator's back stack count is zero.
     */
    val isDownArrowVisible: Boolean
        get() = navigator.backStackCount == 0
}
