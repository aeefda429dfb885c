/*
 * Guides the user through setting up the enabled zones of one watering controller, one zone at a
 * time, as a wizard of fragments. Next on the intro screen fetches the zone list. Picking a zone
 * leads to an optional timed test run and then a chain of setting screens, and the last of these
 * saves the zone to the server as a basic and an advanced update. State holds the stage, the
 * zones, the active zone and the test timer, and the layouts bind to it; Handlers turns button and
 * selection events into calls on the activity. In mocked mode, fixed delays stand in for the
 * network calls, and the activity result tells the caller whether any zone was saved.
 */
package com.drareria.iro.ui.setupzones.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.protobuf.BoolValue;
import com.google.protobuf.StringValue;
import com.drareria.api.core.Address;
import com.drareria.api.device.CropTypeWrapper;
import com.drareria.api.device.ExposureTypeWrapper;
import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.ManualZoneRun;
import com.drareria.api.device.NozzleTypeWrapper;
import com.drareria.api.device.SetManualScheduleRequest;
import com.drareria.api.device.SetManualScheduleResponse;
import com.drareria.api.device.SlopeTypeWrapper;
import com.drareria.api.device.SoilTypeWrapper;
import com.drareria.api.device.StopWateringRequest;
import com.drareria.api.device.StopWateringResponse;
import com.drareria.api.device.UpdateAdvancedZoneRequest;
import com.drareria.api.device.UpdateAdvancedZoneResponse;
import com.drareria.api.device.UpdateBasicZoneRequest;
import com.drareria.api.device.UpdateBasicZoneResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneSummary;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.ResultCallback;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity;
import com.drareria.iro.ui.installcontroller.ImageUtils;
import com.drareria.iro.ui.setupzones.adapter.ZoneAdapter;
import com.drareria.iro.ui.setupzones.fragment.TimerFragment;
import com.drareria.iro.ui.setupzones.timer.TimerEventBus;
import com.drareria.iro.ui.setupzones.timer.TimerService;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.utils.FragmentChain;
import com.drareria.iro.ui.utils.LocationUtil;
import com.drareria.iro.ui.wizard.BaseNoValidationWizardState;
import com.drareria.iro.ui.wizard.BaseWizardActivity;
import com.drareria.iro.ui.wizard.BaseWizardHandlers;
import com.drareria.iro.ui.wizard.FailureFragment;
import com.drareria.iro.ui.wizard.InterstitialFragment;
import com.drareria.iro.ui.wizard.InterstitialWizardFragment;
import com.drareria.iro.ui.zones.CommonZoneInterstitials$$ErrorLocation;
import com.drareria.iro.ui.zones.CommonZoneInterstitials$$ErrorReason;
import com.drareria.iro.ui.zones.CommonZoneInterstitials$$InterstitialState;
import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.ZoneCommon$$ExposureType;
import com.drareria.iro.ui.zones.ZoneCommon$$NozzleType;
import com.drareria.iro.ui.zones.ZoneCommon$$SlopeType;
import com.drareria.iro.ui.zones.ZoneCommon$$SoilType;
import com.drareria.iro.ui.zones.ZoneCommon$$ZoneType;
import com.drareria.iro.ui.zones.ZoneHandlers;
import com.drareria.iro.ui.zones.ZoneState;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SetupZonesActivity extends BaseWizardActivity<BaseSetupZonesFragment<?>, SetupZonesActivity.State, SetupZonesActivity.Handlers> implements BaseActivity.AnimatesInFromBottom{
    /**
     * Length of a zone test run, 60 000 ms: beginZoneTest passes it to TimerService and also
     * converts it to 60 seconds for the manual run's duration, so the timer and the valve run for
     * the same time.
     */
    private static final long TEST_LENGTH = TimeUnit.SECONDS.toMillis(60);
    /**
     * Set by startCamera from ImageUtils.startCamera; nothing else in this class reads it.
     */
    private Uri photoURI;

    /**
     * Becomes true only in onZoneSaveSuccess, and setActivityResult turns it into RESULT_OK for
     * the caller.
     */
    private boolean zonesUpdated;

    /**
     * Ordered chain of per-zone setting fragments: onToggleZone starts at its first fragment and
     * goToNextFragment asks it for the one after the current fragment.
     */
    FragmentChain<BaseSetupZonesFragment<?>> zoneChain = new SetupZonesActivity$$SetupZoneFragmentChain();

    /**
     * Builds the launch intent; the extra keys written here ("mocked", "deviceid",
     * "arg_is_onboarding", "chained") are the keys this class and its base read back.
     */
    public static Intent createIntent(Context context, boolean mocked, String locationId, String deviceId, @Deprecated boolean isOnboarding, boolean isChained) {
        Intent intent = new Intent(context, SetupZonesActivity.class);
        intent.putExtra("mocked", mocked);
        putLocationId(intent, locationId);
        intent.putExtra("deviceid", deviceId);
        intent.putExtra("arg_is_onboarding", isOnboarding);
        intent.putExtra("chained", isChained);
        return intent;
    }

    public static void start(Context context, boolean mocked, String locationId, String deviceId, @Deprecated boolean isOnboarding, boolean isChained) {
        context.startActivity(createIntent(context, mocked, locationId, deviceId, isOnboarding, isChained));
    }

    @Override
    protected boolean shouldShowBackButton() {
        // The back button is hidden only when the intent says onboarding; a missing extra counts
        // as false, so the button shows.
        return !getIntent().getBooleanExtra("arg_is_onboarding", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timer bus reports the milliseconds left in the test. Reaching 0 stops the service
        // and sends the stop-watering request before the state shows the finished stage. The
        // subscription is a monitor, so it ends when this activity is destroyed.
        registerMonitor(TimerEventBus.getInstance().getEvents().compose(RxUtil.composeThreads()).subscribe(aLong -> {
            if (aLong == 0) {
                stopTest();
            }
            getState().updateTime(aLong);
        }, throwable -> DrareriaLog.logE(SetupZonesActivity.class.getSimpleName(), "", throwable)));
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not see whether zones were saved.
        setActivityResult();
        super.onBackPressed();
    }

    private void setActivityResult() {
        // Saving even one zone sets zonesUpdated, which yields RESULT_OK with "arg_zones_updated"
        // true; with no save, the caller gets RESULT_CANCELED and no data.
        if (zonesUpdated) {
            Intent data = new Intent();
            data.putExtra("arg_zones_updated", zonesUpdated);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onCoreServiceReadyOnUiThread() {
        super.onCoreServiceReadyOnUiThread();
        // The metric flag must be in place before zones are converted, because convertToModel
        // reads it when it gives each zone a default width and length.
        getState().metric = coreService.getUserState().unitSystem == UserState.UnitSystem.METRIC;
        // The short address label is loaded only for real sessions with a known location; if it
        // fails, it is just logged, and the location field stays empty.
        if (!mocked && getLocationId() != null) {
            LocationServiceHelper.getLocationSummary(coreService, getLocationId())
                    .compose(RxUtil.composeThreads())
                    .subscribe(locationSummary -> {
                        Address address = locationSummary.getLocation().getAddress();
                        getState().location.set(LocationUtil.shortStringFromAddress(address));
                    }, throwable -> DrareriaLog.logD(SetupZonesActivity.this, throwable));
        }
    }

    @Override
    protected Handlers getHandlers() {
        return new Handlers();
    }

    @Override
    protected State createInitialState() {
        State state = new State();
        // The adapter gets the same State it displays, so the zone list and
        // removeZoneFromCollection work on one shared list.
        state.zoneAdapter.set(new ZoneAdapter(state, getHandlers()));
        state.deviceId = getDeviceId();
        return state;
    }

    @Override
    protected BaseSetupZonesFragment<?> getInitialFragment() {
        return SetupZonesActivity$$WhatToKnowFragment.newInstance();
    }

    private void startCamera() {
        photoURI = ImageUtils.startCamera(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 444: {
                // The camera starts only when exactly one result comes back and it is a grant; an
                // empty result, as after a cancelled dialog, does nothing.
                int lastIndex = grantResults.length - 1;
                if (grantResults.length == 1
                        && grantResults[lastIndex] == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                }
                break;
            }
            default:
                // Request codes other than the camera code fall through to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the crop screen started by addOrEditImage are handled here; the
        // cropped image URI goes onto the active zone as a string, and saveActiveZone later reads
        // it to attach photo bytes.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                getState().getActiveZone().image.set(resultUri.toString());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                DrareriaLog.logE(SetupZonesActivity.this, result.getError());
            }
        }
    }

    /**
     * Starts the local countdown and shows the timer screen first, then asks the controller for
     * one manual run of the active zone lasting 60 seconds. If that request fails,
     * zoneTestSuccess(false) stops the timer and shows the failure stage. When coreService is
     * still null, no request is sent, but the countdown runs anyway.
     */
    public void beginZoneTest() {
        testStarted();
        pushFragment(new TimerFragment());
        getState().setInterstitialComplete(false);
        if (!mocked) {
            int zoneNumber = getState().activeZone.getZoneDetail().getZoneNumber();
            SetManualScheduleRequest request = SetManualScheduleRequest.newBuilder()
                    .setDeviceId(getDeviceId())
                    .addRuns(ManualZoneRun.newBuilder()
                            .setZoneNumber(zoneNumber)
                            .setDuration((int)TimeUnit.MILLISECONDS.toSeconds(TEST_LENGTH))
                            .build())
                    .build();
            if (coreService != null) {
                coreService.queueRequest(request, new ServiceCallback<SetManualScheduleResponse>() {
                    @Override
                    public void onSuccessOnUiThread(SetManualScheduleResponse response) {
                        DrareriaLog.logD(SetupZonesActivity.class.getSimpleName(), "Successfully started manual schedule");
                    }

                    @Override
                    public void onFailureOnUiThread(ResultCallback.Error error) {
                        getHandlers().zoneTestSuccess(false);
                        DrareriaLog.logE(SetupZonesActivity.class.getSimpleName(), "Unable to start test", error.exception);
                    }
                });
            }
        }
    }

    private void testStarted() {
        // The service drives the TimerEventBus events that onCreate turns into updateTime calls
        // and, at 0 ms, into stopTest.
        TimerService.start(this, TEST_LENGTH);
        getState().startZoneTest();
    }

    /**
     * Reached both when the countdown hits 0 and from zoneTestSuccess, so in the latter case, the
     * timer service is stopped early and the controller is told to stop watering right away.
     */
    private void stopTest() {
        TimerService.stop(this);
        if (!mocked) {
            StopWateringRequest request = StopWateringRequest.newBuilder()
                    .setDeviceId(getDeviceId())
                    .build();
            coreService.queueRequest(request, new ServiceCallback<StopWateringResponse>() {
                @Override
                public void onSuccessOnUiThread(StopWateringResponse response) {
                    DrareriaLog.logD(SetupZonesActivity.class.getSimpleName(), "Stopped watering");
                }

                @Override
                public void onFailureOnUiThread(ResultCallback.Error error) {
                    DrareriaLog.logE(SetupZonesActivity.class.getSimpleName(), "Unable to stop watering", error.exception);
                }
            });
        }
    }

    /**
     * Tells the server that the active zone is disabled; disableZone has already dropped it from
     * the local list, and activeZone still points at it, so its id is still available. A failure
     * is only logged, and the local removal is not undone.
     */
    private void postDisabledZone() {
        if(mocked) {
            return;
        }

        UpdateBasicZoneRequest request = UpdateBasicZoneRequest.newBuilder()
                .setZoneId(getState().activeZone.getZoneDetail().getId() )
                .setEnabled(BoolValue.newBuilder().setValue(false).build())
                .build();
        coreService.queueRequest(request, new ServiceCallback<UpdateBasicZoneResponse>() {
            @Override
            public void onSuccessOnUiThread(UpdateBasicZoneResponse response) {
                DrareriaLog.logD(SetupZonesActivity.class.getSimpleName(), "Updated zone");
            }

            @Override
            public void onFailureOnUiThread(ResultCallback.Error error) {
                DrareriaLog.logE(SetupZonesActivity.class.getSimpleName(), "Unable to update zone", error.exception);

            }
        });
    }

    /**
     * Shows the fetching interstitial, then ends in exactly one of onZonesFetchSuccess or
     * onZonesFetchFailed. In mocked mode the fake result is always true, so it always succeeds
     * with whatever zones the state already holds. With no device id, it fails at once without a
     * request. Otherwise the zones are loaded by device id and converted, and the list is stored
     * before the success screen is pushed so that the list fragment sees it.
     */
    public void loadZones() {
        DrareriaLog.logD(this, "Start fetching zones");
        State state = getState();
        state.setBusy(true);
        state.setInterstitialComplete(false);
        state.setInterstitialState(CommonZoneInterstitials$$InterstitialState.FETCHINGZONES);

        pushFragment(new InterstitialFragment());
        if (mocked) {
            Observable.just(true)
                    .delay(1, TimeUnit.SECONDS) // Fake delay
                    .compose(RxUtil.composeThreads())
                    .subscribe(success -> {
                        if (success) {
                            onZonesFetchSuccess();
                        } else {
                            onZonesFetchFailed();
                        }
                    });
        } else {
            if (getDeviceId() == null) {
                onZonesFetchFailed();
            } else {
                coreService.getById(true, ListZonesResponse.class, new ServiceCallback<ListZonesResponse>() {
                    @Override
                    public void onSuccessOnUiThread(ListZonesResponse response) {
                        DrareriaLog.logD(SetupZonesActivity.class.getSimpleName(), "Zones response: " + response.getZoneSummaryCount() + " zones");
                        convertToModel(response.getZoneSummaryList())
                                .compose(RxUtil.composeThreads())
                                .subscribe(zones -> {
                                    getState().setZones(zones);
                                    onZonesFetchSuccess();
                                });
                    }

                    @Override
                    public void onFailureOnUiThread(ResultCallback.Error error) {
                        onZonesFetchFailed();
                    }
                }, getDeviceId());
            }
        }
    }

    /**
     * Drops disabled zones, orders the rest by zone number, and wraps each one in State.Zone with
     * a default width and length in the current unit system. toList emits a single list, so an
     * empty response, or one where every zone is disabled, gives an empty list rather than no
     * emission.
     */
    private Observable<List<State.Zone>> convertToModel(List<ZoneSummary> zones) {
        return Observable.fromIterable(zones)
                .filter(zoneSummary -> zoneSummary.getZoneDetail().getEnabled())
                .sorted(ZoneCommon.sortZoneSummaryByZoneNumber())
                .flatMap(summary -> {
                    State.Zone zone = new State.Zone(summary.getZoneDetail());
                    zone.setDefaultWidthLength(getState().metric);
                    return Observable.just(zone);})
                .toList()
                .toObservable();
    }

    /**
     * Shows the saving interstitial and leaves the stage where it is, ZONE_EXPOSURE, which is what
     * lets a retry from the failure screen call this method again.
     */
    private void saveActiveZone() {
        State state = getState();
        state.setBusy(true);
        state.setInterstitialComplete(false);
        state.setInterstitialState(SetupZonesActivity$$InterstitialState.SAVINGZONE);
        pushFragment(new InterstitialWizardFragment());

        if (mocked) {
            Observable.just(true)
                    .delay(3, TimeUnit.SECONDS) // Fake delay
                    .compose(RxUtil.composeThreads())
                    .subscribe(success -> {
                        if (success) {
                            onZoneSaveSuccess();
                        } else {
                            onZoneSaveFailed();
                        }
                    });
        } else {
            // Both request builders are taken from the active zone's current fields once; the
            // photo, when there is one, is added to the basic builder below.
            ZoneCommon.AdvancedBasicRequest request = getState().getActiveZone().toRequest();
            // concatDelayError runs the basic update first and the advanced update only after it,
            // and it lets the second one run even if the first fails. Any error from either is
            // delivered at the end. So one failed request sends the whole save to onZoneSaveFailed
            // even if the other one succeeded.
            Observable.concatDelayError(Arrays.asList(
                    Observable.defer(() -> Observable.just(request.getBasicZoneRequestBuilder())
                            .flatMap(new Function<UpdateBasicZoneRequest.Builder, Observable<UpdateBasicZoneRequest.Builder>>() {
                                @Override
                                public Observable<UpdateBasicZoneRequest.Builder> apply(UpdateBasicZoneRequest.Builder builder) throws Exception {
                                    // With no image URI, the builder passes straight through;
                                    // otherwise the photo bytes are read from the URI, and an
                                    // IOException turns into a stream error that fails the save.
                                    if (!TextUtils.isEmpty(getState().getActiveZone().image.get())) {
                                        try {
                                            ImageUtils.buildPhotoBytes(SetupZonesActivity.this, Uri.parse(getState().getActiveZone().image.get()))
                                                    .subscribe(builder::setPhoto);
                                        } catch (IOException e) {
                                            return Observable.error(e);
                                        }
                                        return Observable.just(builder);
                                    } else {
                                        return Observable.just(builder);
                                    }
                                }
                            })
                            .flatMap(new Function<UpdateBasicZoneRequest.Builder, Observable<UpdateBasicZoneResponse>>() {
                                @Override
                                public Observable<UpdateBasicZoneResponse> apply(UpdateBasicZoneRequest.Builder builder) throws Exception {
                                    return RxUtil.wrapRequest(cb -> coreService.queueRequest(builder.build(), cb));
                                }
                            })
                            .map(UpdateBasicZoneResponse::getZone)),
                    Observable.defer(() -> Observable.just(request.getAdvancedZoneRequestBuilder())
                            .flatMap(new Function<UpdateAdvancedZoneRequest.Builder, Observable<UpdateAdvancedZoneResponse>>() {
                                @Override
                                public Observable<UpdateAdvancedZoneResponse> apply(UpdateAdvancedZoneRequest.Builder builder) throws Exception {
                                    return RxUtil.wrapRequest(cb -> coreService.queueRequest(builder.build(), cb));
                                }
                            })
                            .map(UpdateAdvancedZoneResponse::getZone)))
            )
                    .lastElement()
                    .toObservable()
                    .compose(RxUtil.composeThreads())
                    .subscribe(zoneDetail -> {
                        DrareriaLog.logD(SetupZonesActivity.class.getSimpleName(), "Zone " + zoneDetail.getName() + " saved");
                        // The returned detail is matched to a listed zone by id; completeZone
                        // marks it selected, which is what isComplete counts when nextZone decides
                        // whether every zone is done.
                        State.Zone zone = ZoneState.Utils.getZoneById(zoneDetail.getId(), getState());
                        if (zone != null) {
                            zone.zonePhotoId.set(zoneDetail.getPhotoId());
                        }
                        state.completeZone(zone);
                        onZoneSaveSuccess();
                    }, throwable -> {
                        DrareriaLog.logE(SetupZonesActivity.class.getSimpleName(), "Unable to build request", throwable);
                        onZoneSaveFailed();
                    });
        }
    }

    private void onZoneSaveSuccess() {
        getState().setBusy(false);
        // Any single successful save is enough for the caller to get RESULT_OK later.
        zonesUpdated = true;

        pushForwardFragment(SetupZonesActivity$$ZoneCompleteFragment.newInstance(), true);
    }

    /**
     * Uses the same error location and reason as a failed fetch, so the two failures show the same
     * screen; they differ only in the stage that the retry logic checks.
     */
    private void onZoneSaveFailed() {
        State state = getState();
        state.setBusy(false);
        state.setErrorLocation(CommonZoneInterstitials$$ErrorLocation.ZONEREQUESTFAILEDLOCATION);
        state.setErrorReason(CommonZoneInterstitials$$ErrorReason.ZONEREQUESTFAILEDREASON);
        pushFragment(new FailureFragment());
    }

    /**
     * The stage stays WHAT_TO_KNOW here, which routes a retry back to loadZones.
     */
    private void onZonesFetchFailed() {
        State state = getState();
        state.setBusy(false);
        state.setErrorLocation(CommonZoneInterstitials$$ErrorLocation.ZONEREQUESTFAILEDLOCATION);
        state.setErrorReason(CommonZoneInterstitials$$ErrorReason.ZONEREQUESTFAILEDREASON);
        pushFragment(new FailureFragment());
    }

    private void onZonesFetchSuccess() {
        State state = getState();
        // The stage moves to ZONE_LIST before the list fragment is pushed, so the fragment comes
        // up under the matching stage.
        getState().gotoStage(State.Stage.ZONE_LIST, this);
        pushForwardFragment(SetupZonesActivity$$ZoneListFragment.newInstance());
        state.setInterstitialComplete(true);
        state.setBusy(false);
    }

    /**
     * Called after a test run is confirmed to work; it skips past the test screen to the name
     * screen and sets ZONE_NAME to match.
     */
    public void startZoneConfiguration() {
        pushForwardFragment(SetupZonesActivity$$ZoneNameFragment.newInstance());
        getState().setInterstitialComplete(true);
        getState().gotoStage(State.Stage.ZONE_NAME, this);
    }

    @Override
    protected void populateMockData(State state) {
        super.populateMockData(state);


        // Three placeholder zones, "Id 0" to "Id 2", all unselected, so isComplete stays false
        // until each has been saved once.
        List<ZoneDetail> zones = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            zones.add(ZoneDetail.newBuilder().setId("Id " + i).setName("ZoneDetail " + i).build());
        }

        List<State.Zone> zonesData = new ArrayList<>();
        for (ZoneDetail zone : zones) {
            State.Zone zoneData = new State.Zone(zone);
            zoneData.setSelected(false);
            zonesData.add(zoneData);
        }
        state.setZones(zonesData);
    }

    /**
     * The current fragment must be a zone-type fragment, or the cast throws; the same rule holds
     * for the spray-head and soil variants below.
     */
    private void showBottomSheetForZoneType() {
        ((SetupZonesActivity$$ZoneTypeFragment) getCurrentFragment()).showZonetypedetails();
    }

    private void showBottomSheetForZoneSprayHead() {
        ((SetupZonesActivity$$ZoneSprayHeadFragment) getCurrentFragment()).showZonesprayheaddetails();
        // Only the spray-head sheet sets the details-shown flag; bottomSheetClosed clears it when
        // the closed sheet is the details part.
        getState().setIsZoneDetailsSheetShown(true);
    }

    private void showBottomSheetForZoneSoil() {
        ((SetupZonesActivity$$ZoneSoilFragment) getCurrentFragment()).showZonesoildetails();
    }

    @Override
    public void bottomSheetClosed(int resId) {
        super.bottomSheetClosed(resId);
        if (resId == R.id.bottom_sheet_details_part) {
            getState().setIsZoneDetailsSheetShown(false);
        }
    }

    private void goToFragment(BaseSetupZonesFragment fragment) {
        goToFragment(fragment, false);
    }

    /**
     * A null fragment is ignored; goToNextFragment returns null after it has already finished the
     * activity at the end of the chain.
     */
    private void goToFragment(BaseSetupZonesFragment fragment, boolean shouldKeepRoot) {
        if (fragment != null) {
            pushForwardFragment(fragment, shouldKeepRoot);
        }
    }

    @Override
    public String getHelpLabel() {
        // Picks the help key from the class of the fragment on top; the intro, zone intro and name
        // screens share the main key, as does any fragment not listed, such as the timer or the
        // completion screens.
        BaseFragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof SetupZonesActivity$$WhatToKnowFragment) {
            return "sdk-zone-setup-main";
        } else if (currentFragment instanceof SetupZonesActivity$$ZoneListFragment) {
            return "sdk-zone-setup-zones";
        } else if (currentFragment instanceof SetupZonesActivity$$ZoneIntroFragment) {
            return "sdk-zone-setup-main";
        } else if (currentFragment instanceof SetupZonesActivity$$ZoneTestFragment) {
            return "sdk-zone-setup-start-zone";
        } else if (currentFragment instanceof SetupZonesActivity$$ZoneNameFragment) {
            return "sdk-zone-setup-main";
        } else if (currentFragment instanceof SetupZonesActivity$$ZoneTypeFragment) {
            return "sdk-zone-setup-set-vegetation";
        } else if (currentFragment instanceof SetupZonesActivity$$ZoneSprayHeadFragment) {
            return "sdk-zone-setup-set-nozzle";
        } else if (currentFragment instanceof SetupZonesActivity$$ZoneSoilFragment) {
            return "sdk-zone-setup-set-soil";
        } else if (currentFragment instanceof SetupZonesActivity$$ZoneExposureFragment) {
            return "sdk-zone-setup-set-shade";
        } else if (currentFragment instanceof SetupZonesActivity$$ZoneSlopeFragment) {
            return "sdk-zone-setup-set-slope";
        } else if (currentFragment instanceof FailureFragment) {
            return "sdk-zone-setup-error-save-fail";
        }
        return "sdk-zone-setup-main";
    }

    public class Handlers extends BaseWizardHandlers implements ZoneCommon.Handler, ZoneHandlers<State.Zone> {

        @Override
        public void onButtonClicked(ButtonHandlers.Type type) {
            // Button types other than NEXT, DONE and CANCEL are ignored.
            switch (type) {
                case NEXT:
                    onNext();
                    break;
                case DONE:
                    onDone();
                    break;
                case CANCEL:
                    ((BaseSetupZonesFragment) getCurrentFragment()).hideStackedElement();
                    break;
            }
        }

        private void onNext() {
            State state = getState();
            // Next acts by stage: on the intro it fetches zones, on the setting screens it steps
            // along the chain, and on exposure it saves. On ZONE_LIST, ZONE_TEST, ZONE_SLOPE,
            // ZONE_SAVING and COMPLETE, it does nothing.
            switch (state.getStage()) {
                case WHAT_TO_KNOW:
                    loadZones();
                    break;

                case ZONE_SOIL:
                case ZONE_SPRAY_HEAD:
                case ZONE_TYPE:
                case ZONE_MEASURE:
                case ZONE_INTRO:
                case ZONE_NAME:
                    // nextStage runs only when the chain has a next fragment, so the stage and the
                    // shown fragment advance together; at the chain's end the activity finishes
                    // instead.
                    BaseSetupZonesFragment fragment = goToNextFragment();
                    goToFragment(fragment);
                    break;
                case ZONE_EXPOSURE:
                    saveActiveZone();
                    break;


            }
        }

        private void onDone() {
            // Done commits the choice made on the open details sheet. The pending value is copied
            // onto the active zone, cleared so a later Done cannot apply it twice, and then the
            // sheet is hidden. Stages without a sheet are ignored.
            switch (getState().getStage()) {
                case ZONE_TYPE:
                    getState().getActiveZone().setZoneType(getState().getActiveZone().pendingZoneType);
                    getState().getActiveZone().pendingZoneType = null;
                    ((BaseSetupZonesFragment) getCurrentFragment()).hideStackedElement();
                    break;
                case ZONE_SPRAY_HEAD:
                    getState().getActiveZone().setZoneSprayHeadType(getState().getActiveZone().pendingZoneSprayHeadType);
                    getState().getActiveZone().pendingZoneSprayHeadType = null;
                    ((BaseSetupZonesFragment) getCurrentFragment()).hideStackedElement();
                    break;
                case ZONE_SOIL:
                    getState().getActiveZone().setSoilType(getState().getActiveZone().pendingSoilType);
                    getState().getActiveZone().pendingSoilType = null;
                    ((BaseSetupZonesFragment) getCurrentFragment()).hideStackedElement();
                    break;
            }
        }

        @Override
        public void onFailureResolution(FailureFragment.Action action) {
            switch (action) {
                // A retry repeats the step that failed, chosen by stage: a zone fetch from
                // WHAT_TO_KNOW, or a zone save from ZONE_EXPOSURE, the stage Next saves from. Any
                // other stage leaves the retry with no action.
                case RETRY:
                    State.Stage stage = getState().getStage();
                    switch (stage) {
                        case WHAT_TO_KNOW:
                            loadZones();
                            break;
                        case ZONE_EXPOSURE:
                            saveActiveZone();
                            break;
                    }
                    break;

                default:
                    super.onFailureResolution(action);
            }
        }

        public void doneForNow() {
            // The result is set before finish so that the caller learns whether any zone was
            // saved.
            setActivityResult();
            finish();
        }

        public void createSchedule() {
            // Finishing right after the start hands the user over to schedule creation, with no
            // way back to this wizard.
            CreateScheduleActivity.start(SetupZonesActivity.this, mocked, 0, getLocationId());
            finish();
        }

        public void nextZone() {
            State state = getState();
            // When every listed zone has been saved, the wizard moves to the completion screen;
            // otherwise it returns to the list so that the next zone can be picked.
            if (state.isComplete()) {
                getState().gotoStage(State.Stage.COMPLETE, SetupZonesActivity.this);
                pushForwardFragment(SetupZonesActivity$$CompleteFragment.newInstance(), true);
            } else {
                pushFragment(SetupZonesActivity$$ZoneListFragment.newInstance(), true);
                getState().gotoStage(State.Stage.ZONE_LIST, SetupZonesActivity.this);
            }
        }

        @Override
        public void onToggleZone(State.Zone zone) {
            // The chosen zone becomes the active one, and setActiveZone applies its defaults
            // before the first setting screen opens.
            getState().setActiveZone(zone);
            getState().gotoStage(State.Stage.ZONE_INTRO, SetupZonesActivity.this);
            pushForwardFragment(zoneChain.getFirst());
        }

        public void zoneTestSuccess(boolean works) {
            // The test is stopped in both cases; this also sends the stop-watering request, even
            // when the test began from the failure callback of the manual run.
            stopTest();
            if (works) {
                startZoneConfiguration();
            } else {
                getState().testStage.set(State.TestStage.TEST_FAILURE);
            }
        }

        public void disableZone() {
            // The zone leaves the local list before the server call, so the list shown next no
            // longer has it, whether or not the server accepts the change.
            getState().removeZoneFromCollection();
            postDisabledZone();
            pushFragment(SetupZonesActivity$$ZoneListFragment.newInstance(), true);
        }

        public void testZone() {
            beginZoneTest();
        }

        public void pickArea() {
        }

        @Override
        public void addOrEditImage() {
            // The cropper's result comes back through onActivityResult under
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(SetupZonesActivity.this);
        }

        private BaseSetupZonesFragment goToNextFragment() {
            BaseSetupZonesFragment nextFragment = zoneChain.getNext(getCurrentFragment());
            if (nextFragment == null) {
                DrareriaLog.logD(this, "No more fragments");
                finish();
            } else {
                getState().nextStage();
            }
            return nextFragment;
        }

        @Override
        public void onChangeSprayHead(ZoneCommon$$NozzleType nozzleType) {
            // These change handlers write the chosen value onto the active zone straight away,
            // with no pending step, unlike the Done path.
            getState().getActiveZone().setZoneSprayHeadType(nozzleType);
        }
        @Override
        public void onSprayHeadInfoSelected(ZoneCommon$$NozzleType type) {
            // The details must be set before the sheet is shown, because the sheet reads them
            // through getBottomSheetDetails, getDetailImage and getNozzleMedia.
            getState().setBottomSheetDetails(type);
            showBottomSheetForZoneSprayHead();
        }
        @Override
        public void onChangeSoil(ZoneCommon$$SoilType soilType) {
            getState().getActiveZone().setSoilType(soilType);
        }
        @Override
        public void onSoilInfoSelected(ZoneCommon$$SoilType type) {
            getState().setBottomSheetDetails(type);
            showBottomSheetForZoneSoil();
        }
        @Override
        public void onChangeExposure(ZoneCommon$$ExposureType exposureType) {
            getState().getActiveZone().setExposureType(exposureType);
        }
        @Override
        public void onChangeSlope(ZoneCommon$$SlopeType slopeType) {
            getState().getActiveZone().setSlopeType(slopeType);
        }

        @Override
        public void onZoneTypeChanged(ZoneCommon$$ZoneType zoneType) {
            getState().getActiveZone().setZoneType(zoneType);
        }

        @Override
        public void onZoneTypeInfoSelected(ZoneCommon$$ZoneType type) {
            getState().setBottomSheetDetails(type);
            showBottomSheetForZoneType();
        }
    }

    public static final class State extends BaseNoValidationWizardState<State.Stage>
        implements ZoneState<State.Zone>, ZoneCommon.State.ZoneDetailBottomSheet {

        // Timer
        public ObservableLong timerLeft = new ObservableLong();
        public ObservableBoolean testRunning = new ObservableBoolean();
        public ObservableField<TestStage> testStage = new ObservableField<>();

        public ObservableField<String> location = new ObservableField<>();

        /**
         * Copied from the activity when the initial state is built.
         */
        public String deviceId;

        public boolean metric;

        List<Zone> zones;
        private boolean zoneDetailsSheetShown;
        Enum<? extends EnumWithResourcesUtil.EnumWithResources> bottomSheetDetails;

        public enum TestStage {
            TEST_RUNNING,
            TEST_FINISH,
            TEST_FAILURE
        }

        /**
         * Only setActiveZone changes it, so the child registration stays in step with the zone in
         * use.
         */
        protected Zone activeZone;

        public final ObservableField<ZoneAdapter> zoneAdapter = new ObservableField<ZoneAdapter>();

        @Override
        protected Stage getStartingStage() {
            return Stage.WHAT_TO_KNOW;
        }

        @Override
        protected Stage[] getStages() {
            return Stage.values();
        }

        @Override
        public Stage getStage() {
            return super.getStage();
        }

        public void setZones(List<Zone> zones) {
            this.zones = zones;
        }
        @Override
        public List<Zone> getZones() {
            return zones;
        }
        public void setActiveZone(Zone zone) {
            // The previous zone is unregistered before the new one is registered, so switching
            // zones through this method never leaves two zones registered.
            if (this.activeZone != null) {
                unregisterChild(this.activeZone);
            }
            this.activeZone = zone;
            registerChild(this.activeZone);
            ZoneCommon.updateDefaults(this.activeZone);
        }
        public Zone getActiveZone() {
            return activeZone;
        }
        public void startZoneTest() {
            testRunning.set(true);
            testStage.set(TestStage.TEST_RUNNING);
        }
        public void completeZone(Zone zone) {
            zone.setSelected(true);
        }

        public void removeZoneFromCollection() {
            // indexOf uses the same list the adapter shows, so the removed index is also the
            // adapter row to notify; a zone not in the list gives -1, and nothing changes.
            int index = zones.indexOf(activeZone);
            if (index != -1) {
                zones.remove(index);
                zoneAdapter.get().notifyItemRemoved(index);
            }
        }

        public void updateTime(Long aLong) {
            timerLeft.set(aLong);
            // The milliseconds are cut down to whole seconds, so any value under 1000 ms counts as
            // finished: 999 ms gives 0 and TEST_FINISH, while 1000 ms gives 1 and TEST_RUNNING.
            long time =  TimeUnit.MILLISECONDS.toSeconds(aLong);
            TestStage stage = TestStage.TEST_RUNNING;
            if (time == 0) {
                stage = TestStage.TEST_FINISH;
            }
            testStage.set(stage);
        }
        public boolean isComplete() {
            // Counts only the zones still in the list, so disabled zones that were removed don't
            // block completion.
            return ListViewHolders.areAllRowsSelected(zones);
        }

        public String getZoneName() {
            if (activeZone != null) {
                return activeZone.getZoneDetail().getName();
            }
            DrareriaLog.logD(this, "No active Zone");
            // Returns an empty name rather than null when no zone has been picked.
            return "";
        }

        @Override
        public void toggleZone(Zone zone) {
        }

        @Override
        public boolean isNextEnabled() {
            boolean valid = isValidForCurrentStage();
            // The measure screen also needs a positive area: an area of 0 keeps Next disabled,
            // while any value above 0 enables it.
            if (valid && getStage() == Stage.ZONE_MEASURE) {
                valid = getActiveZone().area.get() > 0;
            }
            return valid;
        }

        @Override
        public boolean isValidForCurrentStage() {
            return true; // There is no data here to validate so let the user go next
        }

        public void setBottomSheetDetails(Enum<? extends EnumWithResourcesUtil.EnumWithResources> details) {
            this.bottomSheetDetails = details;
            // Tells the data bindings that the sheet details changed, so the sheet contents
            // refresh.
            notifyPropertyChanged(16);
        }

        @Override
        public EnumWithResourcesUtil.EnumWithResources getBottomSheetDetails() {
            return this.bottomSheetDetails != null ? (EnumWithResourcesUtil.EnumWithResources) this.bottomSheetDetails : null;
        }

        @Override
        public int getDetailImage() {
            // Returns 0 when the sheet shows something other than a zone type, and also when no
            // details are set.
            if (bottomSheetDetails instanceof ZoneCommon$$ZoneType) {
                return ZoneCommon.getZoneTypeDetailImage((ZoneCommon$$ZoneType) bottomSheetDetails);
            }
            return 0;
        }

        @Override
        public int getNozzleMedia() {
            // Returns 0 unless the sheet shows a nozzle type.
            if (bottomSheetDetails instanceof ZoneCommon$$NozzleType) {
                return ZoneCommon.getZoneNozzleVideoURL((ZoneCommon$$NozzleType) bottomSheetDetails);
            }
            return 0;
        }

        @Override
        public boolean getIsZoneDetailsSheetShown() {
            return zoneDetailsSheetShown;
        }

        public void setIsZoneDetailsSheetShown(boolean shown) {
            zoneDetailsSheetShown = shown;
            notifyPropertyChanged(124);
        }

        public static class Zone extends ZoneCommon.Zone {
            public Zone(ZoneDetail zone) {
                super(zone);
            }
            /**
             * Builds both update builders from the zone's current fields. Each selection read here
             * must be set beforehand, because getLinkedEnum is called on the type chosen for
             * vegetation, spray head, soil and exposure. The photo is not added here;
             * saveActiveZone adds it to the basic builder.
             */
            public ZoneCommon.AdvancedBasicRequest toRequest() {
                UpdateAdvancedZoneRequest.Builder advancedZoneRequestBuilder = UpdateAdvancedZoneRequest.newBuilder()
                        .setZoneId(getZoneDetail().getId())
                        .setArea(MiscServerUtils.from(area.get()));

                UpdateBasicZoneRequest.Builder basicZoneRequestBuilder = UpdateBasicZoneRequest.newBuilder()
                        .setZoneId(getZoneDetail().getId())
                        .setName(StringValue.newBuilder().setValue(zoneName.get()).build())

                        .setCropType(CropTypeWrapper.newBuilder().setValue(getZoneType().getLinkedEnum()).build())
                        .setNozzleType(NozzleTypeWrapper.newBuilder().setValue(zoneSprayHeadType.getLinkedEnum()).build())
                        .setSoilType(SoilTypeWrapper.newBuilder().setValue(soilType.getLinkedEnum()).build())
                        .setExposureType(ExposureTypeWrapper.newBuilder().setValue(exposureType.getLinkedEnum()).build())
                        .setSlopeType(SlopeTypeWrapper.newBuilder().setValue(ZoneCommon.getSlopeType(slopeType)).build());

                return new ZoneCommon.AdvancedBasicRequest(advancedZoneRequestBuilder, basicZoneRequestBuilder);
            }
            @Override
            public String getDescription(Context context, ListViewHolders.SelectableRow row) {
                return null;
            }
            @Override
            public boolean hasIcon() {
                return true;
            }
        }

        /**
         * getStages returns these values in this order, and the wizard starts at WHAT_TO_KNOW.
         */
        public enum Stage {
            WHAT_TO_KNOW,
            ZONE_LIST,
            ZONE_INTRO,
            ZONE_TEST,
            ZONE_NAME,
            ZONE_MEASURE,
            ZONE_TYPE,
            ZONE_SPRAY_HEAD,
            ZONE_SOIL,
            ZONE_EXPOSURE,
            ZONE_SLOPE,
            ZONE_SAVING,
            COMPLETE
        }
    }
}
