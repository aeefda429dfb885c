/*
 * Holds the zone being edited on a detail screen. It turns list taps into pushed fragments and
 * info taps into bottom sheets, and saves each edit to the core service. loadZones runs first: it
 * checks the location's flow sensors, reads the device's settle time, fetches the zones and keeps
 * the one whose id matches. Each change handler writes to activeZone and then calls beginSave,
 * which sends a basic update, plus an advanced update while the advanced fragment is showing, and
 * replaces activeZone with the zone the server returns. The processing flag is raised while a save
 * or reset runs and lowered when it succeeds or fails.
 */
package com.drareria.iro.ui.zones.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.drareria.api.device.UpdateAdvancedZoneRequest;
import com.drareria.api.device.UpdateAdvancedZoneResponse;
import com.drareria.api.device.UpdateBasicZoneRequest;
import com.drareria.api.device.UpdateBasicZoneResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.location.LocationSummary;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.state.EnableableState;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.activity.ZoneDetailActivity;
import com.drareria.iro.ui.zones.adapter.ZoneDetailAdapter;
import com.drareria.iro.ui.zones.navigator.ZoneDetailNavigator;
import com.drareria.iro.util.ParcelableUtil;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ZoneDetailViewModel extends BaseViewModel<ZoneDetailNavigator> implements
        ButtonHandlers,
        EnableableState,
        ZoneCommon.Handler,
        ZoneCommon.Handlers.AdvancedZone,
        ZoneCommon.State.ZoneDetailBottomSheet {

    //region Vars
    private ZoneDetailActivity.Zone frozenZone;
    /**
     * The zone the screens edit in place. Change handlers dereference it without a null check, so
     * they need a zone loaded by loadZones first.
     */
    public ZoneDetailActivity.Zone activeZone;
    public ObservableField<String> deviceId = new ObservableField<>();
    /**
     * Raised by beginSave and resetAdvanced, and lowered in their success and error paths.
     */
    public ObservableBoolean processing = new ObservableBoolean();
    /**
     * Recomputed on each parameter tap. It is true only for NAME, PHOTO and ADVANCED.
     */
    public boolean showCancelDone;
    private boolean zoneDetailsSheetShown;
    /**
     * Holds the soil, nozzle or zone type enum from the last info tap. getDetailImage and
     * getNozzleMedia check its runtime type before using it.
     */
    Enum<? extends EnumWithResourcesUtil.EnumWithResources> bottomSheetDetails;
    /**
     * Set as a side effect of checkFlowConnected, not through a property notification, so that
     * method calls notifyChange.
     */
    public boolean showFlowSettings;
    private String locationId;
    /**
     * Desired settle time copied from the device state in loadZones. It is 0 until that response
     * arrives.
     */
    private int pressurizeTime;
    //endregion

    //region Zone modifiers
    public void setActiveZone(ZoneDetailActivity.Zone zone) {
        // Every load and every successful save passes through here, so the revert snapshot always
        // matches the last state from the server.
        this.activeZone = zone;
        // Defaults are applied before the snapshot is taken, so a later revert keeps them.
        ZoneCommon.updateDefaults(zone);
        // Kept as the snapshot that revertState restores.
        frozenZone = ParcelableUtil.copy(zone);
        notifyPropertyChanged(2);
    }

    public ZoneDetailActivity.Zone getActiveZone() {
        return activeZone;
    }

    @Override
    public boolean isEnabled() {
        // Reports false while no zone is loaded, instead of dereferencing null.
        return (getActiveZone() != null) ? getActiveZone().isZoneEnabled() : false;
    }

    @Override
    public void toggleEnabled() {
        // Toggling saves at once. The switch is flipped locally before the request, and a
        // successful reply then replaces the zone.
        getActiveZone().setZoneEnabled(!getActiveZone().isZoneEnabled());
        notifyPropertyChanged(57);
        beginSave();
    }
    //endregion

    //region Bottom Sheet Handlers
    //region General
    public void setBottomSheetDetails(Enum<? extends EnumWithResourcesUtil.EnumWithResources> bottomSheetDetails) {
        this.bottomSheetDetails = bottomSheetDetails;
        notifyPropertyChanged(16);
    }

    @Override
    public EnumWithResourcesUtil.EnumWithResources getBottomSheetDetails() {
        return (EnumWithResourcesUtil.EnumWithResources) bottomSheetDetails;
    }

    @Override
    public int getDetailImage() {
        // Falls back to 0 when the sheet shows something else, for example after a soil info tap.
        return (bottomSheetDetails instanceof ZoneCommon.ZoneType) ? ZoneCommon.getZoneTypeDetailImage((ZoneCommon.ZoneType)bottomSheetDetails) : 0;
    }

    @Override
    public int getNozzleMedia() {
        return (bottomSheetDetails instanceof ZoneCommon.NozzleType) ? ZoneCommon.getZoneNozzleVideoURL((ZoneCommon.NozzleType)bottomSheetDetails) : 0;
    }

    @Override
    public boolean getIsZoneDetailsSheetShown() {
        return zoneDetailsSheetShown;
    }

    public void setIsZoneDetailsSheetShown(boolean isZoneDetailsSheetShown) {
        this.zoneDetailsSheetShown = isZoneDetailsSheetShown;
        notifyPropertyChanged(124);
    }
    //endregion

    //region List Item Clicks
    public void onParameterSelected(ZoneDetailAdapter.ZoneDetail zoneDetail) {
        // Every listed case assigns a fragment and any other value throws, so the null check below
        // only guards the start value.
        BaseViewModelFragment fragment = null;
        showCancelDone = false;
        switch (zoneDetail) {
            case NAME:
                showCancelDone = true;
                fragment = ZoneDetailActivity.NameFragment.newInstance();
                break;
            case PHOTO:
                showCancelDone = true;
                fragment = ZoneDetailActivity.PhotoFragment.newInstance();
                break;
            case SOILTYPE:
                fragment = ZoneDetailActivity.SoilFragment.newInstance();
                break;
            case EXPOSURE:
                fragment = ZoneDetailActivity.ExposureFragment.newInstance();
                break;
            case SLOPE:
                fragment = ZoneDetailActivity.SlopeFragment.newInstance();
                break;
            case SPRAYHEAD:
                fragment = ZoneDetailActivity.SprayHeadFragment.newInstance();
                break;
            case ZONETYPE:
                fragment = ZoneDetailActivity.TypeFragment.newInstance();
                break;
            case FLOWSETTINGS:
                fragment = ZoneDetailActivity.FlowSettingsFragment.newInstance();
                if (activeZone != null) {
                    // For a zone named "Back Yard" the title becomes "Back Yard Flow". Without a
                    // loaded zone the fragment keeps its own title.
                    fragment.setTitle(activeZone.zoneName.get() + " Flow");
                }
                break;
            case ADVANCED:
                showCancelDone = true;
                fragment = ZoneDetailActivity.AdvancedFragment.newInstance();
                break;
            default:
                throw new IllegalStateException();
        }
        if (fragment != null) {
            getNavigator().pushForwardFragment(fragment);
        }
    }

    @Override
    public void onChangeSoil(ZoneCommon.SoilType soil) {
        // Soil, exposure, slope, spray head and zone type changes all follow this pattern: write
        // the field on activeZone, then save through onSave.
        getActiveZone().setSoilType(soil);
        onSave();
    }

    @Override
    public void onSoilInfoSelected(ZoneCommon.SoilType soil) {
        setBottomSheetDetails(soil);
        getNavigator().showBottomSheetForZoneSoil();
    }

    @Override
    public void addOrEditImage() {
        getNavigator().addOrEditImage();
    }

    @Override
    public void onChangeExposure(ZoneCommon.ExposureType exposure) {
        getActiveZone().setExposureType(exposure);
        onSave();
    }

    @Override
    public void onChangeSlope(ZoneCommon.SlopeType slope) {
        getActiveZone().setSlopeType(slope);
        onSave();
    }

    @Override
    public void onChangeSprayHead(ZoneCommon.NozzleType sprayHead) {
        getActiveZone().setZoneSprayHeadType(sprayHead);
        onSave();
    }

    @Override
    public void onSprayHeadInfoSelected(ZoneCommon.NozzleType sprayHead) {
        setBottomSheetDetails(sprayHead);
        getNavigator().showBottomSheetForZoneSprayHead();
    }


    @Override
    public void onZoneTypeChanged(ZoneCommon.ZoneType type) {
        getActiveZone().setZoneType(type);
        onSave();
    }

    @Override
    public void onZoneTypeInfoSelected(ZoneCommon.ZoneType type) {
        setBottomSheetDetails(type);
        getNavigator().showBottomSheetForZoneType();
    }

    public void onSave() {
        // The keyboard is only hidden when the name editor is on screen. Other fragments go
        // straight to the save.
        if (getNavigator().getCurrentFragment() instanceof ZoneDetailActivity.NameFragment) {
            getNavigator().hideKeyboard();
        }
        beginSave();
    }
    //endregion

    //region Canceled or Done
    @Override
    public void onButtonClicked(Type type) {
        // NEXT, SKIP and CANCEL fall through to the same cancel handling. Types not listed here
        // are ignored.
        switch (type) {
            case NEXT:
            case SKIP:
            case CANCEL:
                onCancel();
                break;
            case DONE:
                onDone();
                break;
            case SAVE:
                onSave();
                break;
        }
    }

    private void onCancel() {
        // The fragment gets the first chance to close a stacked element. The screen only navigates
        // back when nothing was closed.
        if (!getNavigator().getCurrentFragment().hideStackedElement()) {
            getNavigator().onBackPressed();
        }
    }

    private void onDone() {
    }

    public void revertState() {
        // The snapshot is copied again rather than assigned, so activeZone and frozenZone stay
        // separate and the snapshot can be restored more than once.
        if (frozenZone != null) {
            activeZone = ParcelableUtil.copy(frozenZone);
            notifyPropertyChanged(2);
        }
    }
    //endregion

    //region Save
    private void beginSave() {
        processing.set(true);
        // The mocked path emits true after three seconds, so it reaches the success handler
        // without any request.
        if (mocked) {
            Observable.just(true)
                    .delay(3, TimeUnit.SECONDS)
                    .compose(RxUtil.composeThreads())
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            onZoneSaveSuccess();
                        } else {
                            processing.set(false);
                            getNavigator().handleGenericError(new Throwable());
                        }
                    });
        } else {
            // create requests
            ZoneCommon.AdvancedBasicRequest advancedBasicRequest = getActiveZone().toRequest();
            // queue requests
            ArrayList<Observable<ZoneDetail>> observables = new ArrayList<>();
            observables.add(updateBasicRequest(advancedBasicRequest.getBasicZoneRequestBuilder()));

            // The advanced request is queued only while the advanced fragment is the current one.
            // Other saves send just the basic request.
            if (getNavigator().getCurrentFragment() instanceof ZoneDetailActivity.AdvancedFragment) {
                observables.add(updateAdvanced(advancedBasicRequest.getAdvancedZoneRequestBuilder()));
            }
            // concatDelayError runs the requests in order and postpones any error until all have
            // run. lastElement keeps the final zone, so when both are sent, the zone from the
            // advanced reply is the one kept.
            Observable.concatDelayError(observables)
                    .lastElement()
                    .toObservable()
                    .compose(RxUtil.composeThreads())
                    .subscribe(
                    zoneDetail -> {
                        DrareriaLog.logD(ZoneDetailActivity.class.getSimpleName(), "Zone saved " + zoneDetail.getName());
                        // Rebuilding the zone from the reply also refreshes the revert snapshot.
                        setActiveZone(new ZoneDetailActivity.Zone(zoneDetail));
                        onZoneSaveSuccess();
                    },
                    e -> {
                        DrareriaLog.logE(ZoneDetailActivity.class.getSimpleName(), "Unable to build request", e);
                        processing.set(false);
                        getNavigator().handleGenericError(e);
                    });
        }
    }

    private Observable<ZoneDetail> updateAdvanced(UpdateAdvancedZoneRequest.Builder builder) {
        // The queued callback is turned into an Observable, and the response's zone becomes the
        // emitted item.
        return RxUtil.wrapRequest(queueRequestCallback -> coreService.queueRequest(builder.build(), queueRequestCallback))
                .map(UpdateAdvancedZoneResponse::getZone);
    }

    private Observable<ZoneDetail> updateBasicRequest(UpdateBasicZoneRequest.Builder builder) {
        return Observable.just(builder)
                .flatMap(updateBasicZoneRequestBuilder -> {
                    // Photo bytes are attached only when the zone has an image path.
                    // blockingSingle waits for the navigator to produce them before the request is
                    // built.
                    if (!TextUtils.isEmpty(getActiveZone().image.get())) {
                        try {
                            updateBasicZoneRequestBuilder.setPhotoBytes(getNavigator().buildPhotoBytes(activeZone.image.get()).blockingSingle());
                        } catch (IOException e) {
                            // A read failure becomes an error item, so beginSave's error handler
                            // reports it and lowers processing.
                            return Observable.error(e);
                        }
                    }
                    return Observable.just(updateBasicZoneRequestBuilder);
                })
                .compose(RxUtil.composeThreads())
                .flatMap(updateBasicZoneRequestBuilder -> RxUtil.wrapRequest(queueRequestCallback -> coreService.queueRequest(updateBasicZoneRequestBuilder.build(), queueRequestCallback)))
                .map(UpdateBasicZoneResponse::getZone)
                ;
    }

    private void onZoneSaveSuccess() {
        // After a name edit, the saved name is handed to the navigator as the screen's result.
        if (getNavigator().getCurrentFragment() instanceof ZoneDetailActivity.NameFragment) {
            getNavigator().setNameResult(activeZone.zoneName.get());
        }
        // Every fragment except the edit screen pushed by loadZones is popped after a save,
        // returning to that root.
        if (!(getNavigator().getCurrentFragment() instanceof ZoneDetailActivity.EditZoneFragment)) {
            getNavigator().popFragment();
        }
        processing.set(false);
    }

    @Override
    public void resetAdvanced() {
        processing.set(true);
        if (activeZone == null) return;

        // On success the advanced fields are reset only locally from the fetched defaults. Nothing
        // is saved until a later save runs.
        ZoneHelper.getZoneDefaults(coreService, activeZone.id, true)
                .subscribe(getZoneDefaultResponse -> {
                    processing.set(false);
                    getActiveZone().resetAdvancedZone(getZoneDefaultResponse.getZoneDefault());
                }, e -> {
                    processing.set(false);
                    getNavigator().handleGenericError(e);

                });
    }
    //endregion
    //endregion

    public void loadZones(Context context, String zoneId, String deviceId, String locationId, String accessToken) {
        // Returns early once a zone is loaded, so the fetch runs only until a matching zone has
        // been set.
        if (activeZone != null) return;

        this.deviceId.set(deviceId);
        this.locationId = locationId;

        // The calls run in order: flow sensor check, device state, then the zone list. Each step
        // starts only after the one before it emits.
        registerLoader(checkFlowConnected(coreService)
                .flatMap(connected -> DeviceServiceHelper.getDeviceState(coreService, deviceId))
                .doOnNext(deviceStateResponse -> {
                    pressurizeTime = deviceStateResponse.getState().getDesiredSettleTime();
                })
                .flatMap(getDeviceStateResponse -> ZoneHelper.fetchZones(coreService, deviceId))
                .compose(RxUtil.composeThreads())
                .filter(zoneSummary -> zoneSummary.getZoneDetail().getId().equals(zoneId))
                .subscribe(zoneSummary -> {
                            setActiveZone(new ZoneDetailActivity.Zone(zoneSummary.getZoneDetail()));
                            getNavigator().getFlowViewModel().setFlowViewModel(zoneSummary.getZoneDetail());
                        },
                        e -> {
                            // Any failure in the chain closes the screen.
                            DrareriaLog.logE(this, e);
                            getNavigator().finish();
                        },
                        () -> {
                            // The edit fragment and title are set up only when the stream
                            // completes, after any matching zone has been set.
                            getNavigator().pushFragment(ZoneDetailActivity.EditZoneFragment.newInstance(), true);
                            getNavigator().invalidateTitle();
                        }));
    }

    public Observable<Boolean> checkFlowConnected(DrareriaCoreService drareriaCoreService) {
        // Reads the devices listed for this location. It relies on locationId, which loadZones
        // sets before it calls this method.
        return LocationServiceHelper.getLocationSummary(drareriaCoreService, locationId)
                .map(getLocationSummaryResponse -> {
                    LocationSummary locationSummary = getLocationSummaryResponse.getLocation();
                    return locationSummary.getDevicesList();
                })
                .flatMap(devices -> {
                    // combineLatest emits again whenever either check emits. In loadZones each
                    // emission starts another device-state and zone fetch.
                    return Observable.combineLatest(FlowHelper.checkWiredFlowSensorConnected(drareriaCoreService, devices),
                            FlowHelper.checkWirelessFlowSensorConnected(devices),
                            (wired, wireless) -> {
                                // Flow settings are shown if either a wired or a wireless sensor
                                // is connected. For example, false and true gives true.
                                showFlowSettings = wired || wireless;
                                getNavigator().setIsWirelessFlowSensor(wireless);
                                notifyChange();
                                return showFlowSettings;
                            });
                });
    }

    public String getDefaultTitle() {
        // Returns null until a zone is loaded.
        return activeZone != null ? getActiveZone().zoneName.get() : null;
    }

    public int getPressurizeTime() {
        return pressurizeTime;
    }
}
