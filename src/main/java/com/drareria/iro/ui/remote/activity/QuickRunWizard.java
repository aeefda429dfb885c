/*
 * Activity that walks the user through picking zones, setting their durations and naming a quick
 * run, then either starts the run on a device or shows a completion page. Zone data is fetched
 * once the core service is ready, or mocked, and lands in the shared State. Handlers advance pages
 * through the fragment chain while State moves to the matching stage. A started run is returned to
 * the caller as an activity result.
 */
package com.drareria.iro.ui.remote.activity;

import android.app.Activity;
import android.content.Intent;

import com.drareria.api.device.ListZonesResponse;
import com.drareria.iro.core.api.ResultCallback;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.helpers.RemoteHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.state.zone.StateWithZoneDurations;
import com.drareria.iro.state.zone.ZoneWithDuration;
import com.drareria.iro.ui.remote.adapter.ZoneAdapter;
import com.drareria.iro.ui.remote.model.QuickRun;
import com.drareria.iro.ui.remote.state.ZoneWithDurationAndIcon;
import com.drareria.iro.ui.wizard.BaseWizardActivity;
import com.drareria.iro.ui.wizard.BaseWizardHandlers;
import com.drareria.iro.ui.wizard.BaseWizardState;
import com.drareria.iro.ui.wizard.InterstitialFragment;
import com.drareria.iro.ui.zones.ZoneHandlers;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class QuickRunWizard extends BaseWizardActivity<BaseQuickRunWizardFragment<?>, QuickRunWizard.State, QuickRunWizard.Handlers> implements BaseActivity.AnimatesInFromBottom {
    /**
     * Holds no state of its own; it is asked for the next page on every Next press.
     */
    private QuickRunWizard$$QuickRunWizardFragmentChain fragmentChain = new QuickRunWizard$$QuickRunWizardFragmentChain();

    /**
     * Launches the wizard for a result; the device id and the mocked flag travel as intent extras
     * under the keys deviceid and mocked.
     */
    public static void start(BaseActivity activity, String deviceId, boolean mocked, int requestCode) {
        Intent intent = new Intent(activity, QuickRunWizard.class);
        intent.putExtra("deviceid", deviceId);
        intent.putExtra("mocked", mocked);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected BaseFragment getInitialFragment() {
        // The interstitial shows until zone data arrives and the zones page is pushed.
        return new InterstitialFragment();
    }

    @Override
    protected State createInitialState() {
        State state = new State();
        state.deviceId = getDeviceId();
        return state;
    }

    @Override
    protected void populateMockData(State state) {
        super.populateMockData(state);
        // Mock mode fills the zones list with 16 generated entries instead of fetching them.
        ZoneWithDurationAndIcon.createMocked(16, state.zones);
    }

    @Override
    protected Handlers getHandlers() {
        return new Handlers();
    }

    @Override
    public void onCoreServiceReadyOnUiThread() {
        super.onCoreServiceReadyOnUiThread();

        // Mocked sessions already hold their zones, so the zones page is pushed straight away;
        // otherwise the device's zones are loaded first.
        if (mocked) {
            pushFragment(QuickRunWizard$$ZonesFragment.newInstance());
        } else {
            coreService.getById(ListZonesResponse.class, new ServiceCallback<ListZonesResponse>() {

                @Override
                public void onSuccessOnUiThread(ListZonesResponse listZonesResponse) {
                    getState().updateFrom(listZonesResponse);
                    pushFragment(QuickRunWizard$$ZonesFragment.newInstance(), true);
                }

                @Override
                public void onFailureOnUiThread(ResultCallback.Error error) {
                    // Failing to load zones ends the wizard without setting a result.
                    finish();
                }
            }, getDeviceId());
        }
    }

    /**
     * Shows the interstitial, then after 5000 ms pushes the complete page; no device call is made
     * on this path.
     */
    private void saveQuickRun() {
        pushFragment(new InterstitialFragment());

        handler.postDelayed(new Runnable() {
            public void run() {
                QuickRunWizard$$CompleteFragment fragment = QuickRunWizard$$CompleteFragment.newInstance();
                pushFragment(fragment);
            }
        }, 5000);
    }

    private void setupReturn() {
        Intent intent = new Intent();
        // The caller gets the selected zones as a parcel-wrapped QuickRun under
        // remote_checkremote, with RESULT_OK.
        intent.putExtra("remote_checkremote", Parcels.wrap(getState().toQuickRun()));
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Starts the run right away: mocked mode waits 5000 ms and then returns the run, otherwise the
     * device call decides; on error the activity finishes without setting a result here.
     */
    private void runNow() {
        pushFragment(new InterstitialFragment());

        if (mocked) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    setupReturn();
                    finish();
                }
            }, 5000);
        } else {
            registerLoader(
                RemoteHelper.startCustomRun(coreService, getDeviceId(), getState().toQuickRun())
                    .compose(RxUtil.composeThreads())
                    .subscribe(result -> {
                            setupReturn();
                            finish();
                        },
                        error -> {
                            finish();
                        }
                    )
            );
        }
    }

    /**
     * Wizard state shared by every page and parcelled through the wrapper class; its stage moves
     * forward each time Handlers push a page.
     */
    public static class State extends BaseWizardState<State.Stage, Object> implements StateWithZoneDurations<ZoneWithDurationAndIcon> {
        @Override
        protected Stage[] getStages() {
            return Stage.values();
        }

        @Override
        public boolean isNextEnabled() {
            return isValidForCurrentStage();
        }

        /**
         * Only the DURATIONS stage has a rule; a null stage and every other stage pass.
         */
        public boolean isValidForCurrentStage() {
            Stage stage = getStage();

            if (stage != null) {
                switch (getStage()) {
                    case DURATIONS:
                        return StateWithZoneDurations.Utils.allZonesHaveDuration(zones);
                }
            }

            return true;
        }

        @Override
        public boolean isMatchingRecommended() {
            return false;
        }

        /**
         * getStages returns these in declaration order, which matches the chain's page order, with
         * COMPLETE last.
         */
        public enum Stage {
            ZONES,
            DURATIONS,
            NAME,
            COMPLETE;
        }

        public String name;
        /**
         * Starts empty rather than null, so mock filling and updateFrom write straight into it.
         */
        public ArrayList<ZoneWithDurationAndIcon> zones = new ArrayList<ZoneWithDurationAndIcon>();
        public String deviceId;

        @Override
        public void toggleZone(ZoneWithDurationAndIcon row) {
            row.toggle();
        }

        @Override
        public List getZones() {
            return zones;
        }

        public void updateFrom(ListZonesResponse response) {
            // After the list is rebuilt from the response, every zone gets a default duration of
            // 180.
            ZoneWithDurationAndIcon.createFrom(response, zones, true);

            for(ZoneWithDurationAndIcon zone : zones) {
                zone.setDuration(180);
            }
        }
        @Override
        public int getTotalDuration() {
            return StateWithZoneDurations.Utils.countZoneDurations(this);
        }

        /**
         * Turns selected zones into jobs in list order: zones 1 (selected, 180), 2 (not selected)
         * and 3 (selected, 60) give jobs (1, 180) and (3, 60).
         */
        public QuickRun toQuickRun() {
            ArrayList<QuickRun.Job> jobs = new ArrayList<>();
            QuickRun quickRun = new QuickRun(null, jobs, false);

            for (ZoneWithDuration zone : zones) {
                if (zone.isSelected()) {
                    jobs.add(new QuickRun.Job(zone.zoneNumber, zone.duration));
                }
            }

            return quickRun;
        }
    }

    /**
     * Non-static so it can reach the activity's fragment chain, state and page stack.
     */
    public class Handlers extends BaseWizardHandlers implements ZoneHandlers<ZoneWithDurationAndIcon> {
        @Override
        public void onButtonClicked(ButtonHandlers.Type type) {
            switch(type) {
                case NEXT:
                    BaseQuickRunWizardFragment<?> nextChain= fragmentChain.getNext((BaseQuickRunWizardFragment<?>) getCurrentFragment());

                    // The stage advances before the page is pushed so that state and page stay in
                    // step; a null next page ends the chain.
                    if(nextChain != null) {
                        getState().nextStage();
                        pushFragment(nextChain);
                    } else {
                        saveQuickRun();
                    }
                    break;
                // START skips any remaining pages and starts the run from the current selection.
                case START:
                    runNow();
                    break;
                default:
                    super.onButtonClicked(type);
                    break;
            }
        }

        @Override
        public void onToggleZone(ZoneWithDurationAndIcon zone) {
            // the "all zones" row selects or clears every zone
            if (zone.zoneNumber == ZoneAdapter.ALLZONES) {
                ArrayList<ZoneWithDurationAndIcon> zones = getState().zones;
                // If every row is selected, all are cleared; otherwise all are selected, so a
                // partial selection becomes full.
                if (ListViewHolders.areAllRowsSelected(zones)) {
                    ListViewHolders.clearAll(zones);
                } else {
                    ListViewHolders.selectAll(zones);
                }
                // Both branches raise the same property change on the state so that bound views
                // refresh.
                getState().notifyPropertyChanged(321);
            } else {
                zone.toggle();
                getState().notifyPropertyChanged(321);
            }
        }
    }
}
