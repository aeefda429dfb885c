/*
 * Keeps the dashboard's zone list and the switch for showing disabled zones. load fetches all
 * zones for the navigator's device and passes each response to updateFrom here and to the
 * quick-run and remote view models. afterFetch runs when that stream completes. A ZONE_CHANGE
 * event invalidates the piece, zone taps go to the navigator, and quick runs go to the quick-run
 * view model by zone number.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.view.View;

import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.ZoneSummary;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;
import com.drareria.iro.ui.zones.ZoneState;

import java.util.List;
import java.util.TimeZone;

public class ZonesViewModel extends RefreshableStatePiece<DashboardNavigator> implements ZoneAdapter.Handlers, ZoneAdapter.State {
    /**
     * The same list that getZones returns; the second constructor lets the caller supply it.
     */
    public final ObservableArrayList<Zone> zones;

    @Bindable
    private boolean showDisabledZones;

    public ZonesViewModel() {
        this(new ObservableArrayList<>());
    }

    public ZonesViewModel(ObservableArrayList<Zone> zones) {
        this.zones = zones;
    }

    @Override
    public void toggleZone(Zone zone) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<Zone> getZones() {
        return zones;
    }

    /**
     * Announces two bound properties after the list changes; it is called after each addZone and
     * after an in-place update that changed some enabled state.
     */
    private void afterChange() {
        notifyPropertyChanged(321);
        notifyPropertyChanged(101);
    }

    public void addZone(Zone zone) {
        this.zones.add (zone);
        afterChange();
    }

    @Override
    public boolean isShowDisabledZones() {
        return showDisabledZones;
    }

    private void setShowDisabledZones(boolean showDisabledZones) {
        this.showDisabledZones = showDisabledZones;
        notifyPropertyChanged(233);
    }

    /**
     * Computed on each read by ZoneState.Utils from this model's state rather than stored.
     */
    @Bindable
    public boolean isHaveDisabled() {
        return ZoneState.Utils.haveDisabled(this);
    }

    public void updateFrom(ListZonesResponse response, TimeZone timeZone) {
        // After the first load, zones are updated in place, and listeners are notified only when
        // some zone's enabled state changes or a zone is added. A response id not yet in the
        // list is added as a new zone.
        if (this.loaded.get()) {
            boolean changed = false;
            // On this path, zones missing from the response stay in the list; only new ids are
            // added.
            for (ZoneSummary zoneSummary : response.getZoneSummaryList()) {
                Zone zone = ZoneState.Utils.getZoneById(zoneSummary.getZoneDetail().getId(), this);
                if (zone == null) {
                    addZone(Zone.from(zoneSummary, timeZone));
                    continue;
                }
                boolean enabled = zone.isZoneEnabled();
                zone.updateFrom(zoneSummary);
                // Other changes made by zone.updateFrom fire no list notification, e.g. a rename
                // alone leaves changed false.
                changed |= enabled != zone.isZoneEnabled();
            }
            if (changed) {
                afterChange();
            }
        } else {
            // Before the first load the list is rebuilt from scratch, so afterChange fires once
            // per added zone.
            this.zones.clear();
            for (ZoneSummary zoneSummary : response.getZoneSummaryList()) {
                addZone(Zone.from(zoneSummary, timeZone));
            }
        }
    }

    @Override
    public void onCoreServiceEvent(Pair<CoreServiceAPI.CoreServiceEvent, Bundle> pair) {
        super.onCoreServiceEvent(pair);
        switch (pair.first) {
            case ZONE_CHANGE:
                invalidate();
                break;
        }
    }

    /**
     * Linear search by id that returns null when nothing matches; each z.id must be non-null.
     */
    public Zone getZone(String zoneId) {
        for (Zone z : zones) {
            if (z.id.equals(zoneId)) return z;
        }
        return null;
    }

    /**
     * Returns without fetching when the navigator has no device id. afterFetch is the completion
     * callback, so it runs only after every response was handled without error. An error calls
     * onFetchFailed instead, and disposing the subscription early calls
     * onLoadingPossiblyCancelled.
     */
    @Override
    public void load(boolean forceUpdate) {
        boolean load = forceUpdate || stale;

        final String deviceId_2 = getNavigator().getDeviceId_2();
        if (deviceId_2 == null) return;

        if (tryBeforeFetch()) {
            this.registerLoader(ZoneHelper.fetchAllZones(coreService, deviceId_2, load)
                            .compose(RxUtil.composeThreads())
                            .doOnDispose(this::onLoadingPossiblyCancelled)
                            .subscribe(response -> {
                                // The time zone is read from the location view model when each
                                // response arrives.
                                updateFrom(response, getNavigator().getLocationViewModel().timeZone);
                                getNavigator().getQuickRunViewModel().updateFrom(response);
                                getNavigator().getRemoteViewModel().updateFrom(response);
                            }, error -> {
                                DrareriaLog.logD(this, error);
                                onFetchFailed();
                            }, this::afterFetch));
        }
    }

    @Override
    public void quickRun(Zone zone) {
        // The quick run picks the zone by zoneNumber, not by id.
        getNavigator().getQuickRunViewModel().runZone(zone.zoneNumber);
    }


    @Override
    public void onZoneSelected(View v1, View v2, Zone zone) {
        getNavigator().startZoneViewActivity(zone, v1, v2);
    }

    public void toggleDisabledZones() {
        setShowDisabledZones(!isShowDisabledZones());
    }

    public void onSetupZones() {
        getNavigator().startSetupZonesActivity();
    }
}
