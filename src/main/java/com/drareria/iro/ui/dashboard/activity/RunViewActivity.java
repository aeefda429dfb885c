/*
 * Shows the details of one upcoming event together with its zones, opened through start with the
 * event and a non-empty zone list carried in the intent. The zones become a map keyed by zone id
 * in the state, and both the zone-run click handler and the live update subscription look zones up
 * in that map. A schedule change closes the screen. A zone change refetches the zones and
 * refreshes both the matching zone and the matching zone runs of the event.
 */
package com.drareria.iro.ui.dashboard.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.databinding.ActivityRunviewBinding;
import com.drareria.iro.framework.activity.BaseStatefulActivity;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.dashboard.adapter.RunViewZoneAdapter;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter;
import com.drareria.iro.ui.zones.activity.ZoneViewActivity;
import com.drareria.iro.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.parceler.Parcels;

public class RunViewActivity extends BaseStatefulActivity<RunViewActivity.State> {
    public static class State extends BaseState {
        public final boolean chained;
        public final StateWithEvents.FutureEvent event;
        /**
         * Keyed by zone id and built from the intent's zone list in createInitialState.
         */
        public final HashMap<String, ZoneAdapter.Zone> zones;

        public State(boolean chained, StateWithEvents.FutureEvent event, HashMap<String, ZoneAdapter.Zone> zones) {
            this.chained = chained;
            this.event = event;
            this.zones = zones;
        }
    }

    public interface Handlers extends StateWithEvents.Handlers, RunViewZoneAdapter.Handlers {
        void onCollapseClicked();
    }

    public static void start(Activity activity, String locationId, String deviceId, StateWithEvents.FutureEvent event, ArrayList<ZoneAdapter.Zone> zones, boolean hasFlow, boolean mocked) {
        start(activity, null, locationId, deviceId, event, zones, hasFlow, mocked);
    }

    public static void start(Activity activity, final View sharedParentView, String locationId, String deviceId, StateWithEvents.FutureEvent event, ArrayList<ZoneAdapter.Zone> zones, boolean hasFlow, boolean mocked) {
        // Fails fast with IllegalArgumentException when there is no event or no zone to show.
        if (event == null || zones == null || zones.size() == 0) throw new IllegalArgumentException();
        Intent intent = new Intent(activity, RunViewActivity.class);

        putLocationId(intent, locationId);
        putDeviceId(intent, deviceId);
        intent.putExtra("event", Parcels.wrap(event));
        intent.putExtra("zones", Parcels.wrap(zones));
        intent.putExtra("hasflow", hasFlow);
        putMocked(intent, mocked);

        // Only the launch without a shared view is marked chained, and only chained screens play
        // the exit animation in finish.
        if (sharedParentView != null) {
            startActivityWithTransition(activity, intent, sharedParentView);
        } else {
            intent.putExtra("chained", true);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // On recreation the state is restored from the bundle; otherwise it comes from getState().
        State state = savedState != null ? loadState(savedState) : getState();

        StatusBarUtil.setLightStatusBar(findViewById(android.R.id.content), this);

        ActivityRunviewBinding binding = (ActivityRunviewBinding) DataBindingUtil.inflate(LayoutInflater.from(this), 2131427372, null, false);
        binding.setState(state);
        binding.setHandlers(new Handlers() {
            @Override
            public void onCollapseClicked() {
                onBackPressed();
            }

            @Override
            public void onZoneRunClicked(StateWithEvents.FutureEvent.ZoneRun row) {
                // Runs without a zone id are ignored, but an id missing from the zone map is
                // treated as an error.
                if (row.zoneId == null) return;

                ZoneAdapter.Zone zone = getState().zones.get(row.zoneId);
                if (zone == null) throw new IllegalStateException("zone " + row.zoneId + " wasn't in the list of zones");

                ZoneViewActivity.start(RunViewActivity.this, zone, getLocationId(), getDeviceId_2(), getIntent().getBooleanExtra("hasflow", false), true);
                enterRightAnimation();
            }

            @Override
            public void onAction(StateWithEvents.EventState action) {
                // The action is always handed on as a future event, and the screen then closes.
                StateWithEvents.doAction(RunViewActivity.this, (StateWithEvents.FutureEvent) action);
                finish();
            }

            @Override
            public void onEventClicked(View sharedElement, StateWithEvents.EventState event) {
                throw new UnsupportedOperationException();
            }
        });
        // Bindings are applied now so the layout is filled before it becomes the content view.
        binding.executePendingBindings();

        setContentView(binding.getRoot());

        registerMonitor(waitForCoreEvents().filter(pair -> pair.first == CoreServiceAPI.CoreServiceEvent.SCHEDULE_CHANGE).compose(RxUtil.composeThreads()).subscribe(event -> finish()));
        // On each zone change, the fetched summaries are written into the shared zone object and
        // into every run of the event with the same id; errors are only logged.
        registerMonitor(waitForCoreEvents().filter(pair -> pair.first == CoreServiceAPI.CoreServiceEvent.ZONE_CHANGE).flatMap(pair -> waitForCoreServiceReady().flatMap(coreService -> ZoneHelper.fetchZones(coreService, getDeviceId_2(), true))).compose(RxUtil.composeThreads()).subscribe(summary -> {
            State existingState = getState();

            existingState.zones.get(summary.getZoneDetail().getId()).updateFrom(summary);

            for(StateWithEvents.FutureEvent.ZoneRun row: existingState.event.zones) {
                if (TextUtils.equals(row.zoneId, summary.getZoneDetail().getId())) {
                    row.updateFrom(summary);
                }
            }
        }, e -> { DrareriaLog.logD(RunViewActivity.this, e); }));

    }

    @Override
    protected State createInitialState() {
        ArrayList<ZoneAdapter.Zone> zones = Parcels.unwrap(getIntent().getParcelableExtra("zones"));
        HashMap<String, ZoneAdapter.Zone> zoneLookupMap = new HashMap<>();
        // A later zone with a repeated id replaces the earlier one in the map.
        for(ZoneAdapter.Zone row: zones) {
            zoneLookupMap.put(row.id, row);
        }

        // chained defaults to false, which is the value for launches that used a shared-view
        // transition.
        return new State(getIntent().getBooleanExtra("chained", false), (StateWithEvents.FutureEvent) Parcels.unwrap(getIntent().getParcelableExtra("event")), zoneLookupMap);
    }

    @Override
    public void finish() {
        super.finish();

        if (isChained()) {
            exitRightAnimation();
        }
    }
}
