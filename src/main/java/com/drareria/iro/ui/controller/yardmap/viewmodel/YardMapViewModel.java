/*
 * Backs the yard map screen. It loads the location's geo point and address, then each enabled zone
 * with its saved perimeter and nozzles, and exposes polygons, polylines, markers and camera focus
 * that the bound map reads after each property-change notification. Map click, marker click and
 * drag callbacks edit the zone held in zoneEditing while editingPerimeter or editingNozzle is set,
 * so mapPerimeter or mapNozzles must run before those callbacks act. Saving sends that zone to the
 * service, writes it back into yardMapZones and navigates back, while collapsing a bottom sheet
 * drops it. zoneInFocus picks one zone, or -1 for all, and drives ghosting, camera focus and which
 * nozzles are shown.
 */
package com.drareria.iro.ui.controller.yardmap.viewmodel;

import android.Manifest;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.canhub.cropper.CropImageView;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.google.protobuf.GeneratedMessageV3;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.device.AddZoneNozzlesRequest;
import com.drareria.api.device.AddZonePerimeterRequest;
import com.drareria.api.device.GetZoneNozzlesRequest;
import com.drareria.api.device.GetZoneNozzlesResponse;
import com.drareria.api.device.GetZonePerimeterRequest;
import com.drareria.api.device.GetZonePerimeterResponse;
import com.drareria.api.media.AddPhotoToEntityResponse;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.helpers.ZoneImageReplaceHelper;
import com.drareria.iro.framework.state.ObservableString;
import com.drareria.iro.framework.viewmodel.RefreshableViewModel;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.controller.yardmap.handlers.NozzleTypeSelectorHandlers;
import com.drareria.iro.ui.controller.yardmap.model.NozzleMarker;
import com.drareria.iro.ui.controller.yardmap.model.PerimeterMarker;
import com.drareria.iro.ui.controller.yardmap.model.YardMapZone;
import com.drareria.iro.ui.controller.yardmap.model.ZoneNozzle;
import com.drareria.iro.ui.controller.yardmap.model.ZonePerimeter;
import com.drareria.iro.ui.controller.yardmap.navigator.YardMapNavigator;
import com.drareria.iro.util.ParcelableUtil;
import com.drareria.iro.util.UnitFormatter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the map's click, drag and load listener and as the nozzle type selector handler,
 * so all map input for this screen arrives here.
 */
public class YardMapViewModel extends RefreshableViewModel<YardMapNavigator>
        implements DrareriaMapView.OnMarkerClickListener, DrareriaMapView.OnMapClickListener,
        DrareriaMapView.OnMarkerDragListener, NozzleTypeSelectorHandlers, DrareriaMapView.OnMapLoadedCallback {

    /**
     * Zones shown on the map, replaced as a whole when a load completes; zoneInFocus and the save
     * methods use indices into this list.
     */
    private List<YardMapZone> yardMapZones = new ArrayList<>();
    /**
     * Zone under edit, null when no edit is in progress; the map callbacks dereference it whenever
     * an editing flag is set, so the flags and this field must be changed together.
     */
    private YardMapZone zoneEditing;
    private GeoPoint geoPoint;
    private String address;
    public ObservableString length = new ObservableString();
    public ObservableBoolean editingPerimeter = new ObservableBoolean();
    public ObservableBoolean editingNozzle = new ObservableBoolean();
    /**
     * Starts true and is cleared once any loaded zone has a saved perimeter or at least one
     * nozzle.
     */
    public ObservableBoolean showingGetStarted = new ObservableBoolean(true);
    /**
     * Reflects updateSaveButton: enabled only while no perimeter ring is half drawn.
     */
    public ObservableBoolean saveButtonEnabled = new ObservableBoolean(true);
    /**
     * Index into yardMapZones of the focused zone, or -1 when all zones are shown equally.
     */
    private int zoneInFocus = -1;
    /**
     * Both tooltip flags start true and turn false after their dialog has been shown once, or when
     * the load finds a zone with a saved perimeter or nozzles respectively.
     */
    private boolean shouldShowMappingAreaTooltip = true;
    private boolean shouldShowNozzlesTooltip = true;
    /**
     * A PublishSubject does not replay, so isMapLoaded records an earlier onMapLoaded call for
     * loads that subscribe to the zip below later.
     */
    private final PublishSubject<Boolean> mapLoaded = PublishSubject.create();
    private boolean isMapLoaded;

    /**
     * Sums SphericalUtil's area, in square metres, of every closed polygon of the zone and stores
     * it; open polyline points are not counted. Two polygons of 120.4 and 35.6 give a zone area of
     * 156.0.
     */
    private void setZoneArea(YardMapZone zoneEditing) {
        double area = 0.0;
        for (List<PerimeterMarker> points : zoneEditing.getPolygonPoints()) {
            double currentArea = SphericalUtil.computeArea(DrareriaMapView.getLatLng(points));
            area += currentArea;
        }
        zoneEditing.setArea(area);
    }

    /**
     * Each zone is rounded before summing, so two zones of 10.4 give 20 rather than the 21 that
     * rounding the total would give; the total is then formatted with zero decimals using the area
     * labels from resources.
     */
    public String getArea() {
        double totalArea = 0;
        for (YardMapZone zone : yardMapZones) {
            totalArea += Math.round(zone.getArea());
        }
        return UnitFormatter.formatUnit(totalArea,
                0, DrareriaApplication.getInstance().getResources().getStringArray(R.array.yardmap_area_labels));
    }

    /**
     * START and DRAG move the vertex in both the closed polygons and the open polyline so the
     * drawn line follows the finger. At END only the polygon is updated for perimeters, and nozzle
     * markers are moved only at END. Every drag start also triggers haptic feedback.
     */
    @Override
    public void onMarkerDrag(DrareriaMapView.MapWrapper mapWrapper, DrareriaMapView.Marker marker, double[] newLatLng, DragState state) {
        switch (state) {
            case START:
                getNavigator().addHapticFeedback(20, -1);
                if (editingPerimeter.get()) {
                    updatePolygonLocation(marker, newLatLng);
                    updatePolylineLocation(marker, newLatLng);
                }
                break;
            case DRAG:
                if (editingPerimeter.get()) {
                    updatePolygonLocation(marker, newLatLng);
                    updatePolylineLocation(marker, newLatLng);
                }
                break;
            case END:
                if (editingPerimeter.get()) {
                    updatePolygonLocation(marker, newLatLng);
                } else if (editingNozzle.get()) {
                    updateNozzleLocation(marker, newLatLng);
                }
                break;
        }
    }

    /**
     * Writes the new coordinates into the dragged marker, then looks it up among the edited zone's
     * nozzle markers and stores it at the index found.
     */
    private void updateNozzleLocation(DrareriaMapView.Marker marker, double[] newLatLng) {
        NozzleMarker nozzlePoint = (NozzleMarker) marker;
        nozzlePoint.setLatLng(newLatLng[0], newLatLng[1]);

            int index = zoneEditing.getNozzleMarkers().indexOf(nozzlePoint);
            if (index != -1) {
                zoneEditing.getNozzleMarkers().set(index, nozzlePoint);
            }
    }

    /**
     * Moves a vertex of the open polyline. When the marker is not in the polyline it belongs to a
     * closed ring, so only the polygon property is refreshed instead.
     */
    private void updatePolylineLocation(DrareriaMapView.Marker marker, double[] newLatLng) {
        PerimeterMarker point = (PerimeterMarker) marker;
        point.setLatLng(newLatLng[0], newLatLng[1]);

        int index = zoneEditing.getPolylinePoints().indexOf(point);
        if (index != -1) {
            zoneEditing.getPolylinePoints().set(index, point);

            notifyPropertyChanged(319);

        } else {

            notifyPropertyChanged(318);
        }
    }

    /**
     * Searches each closed ring for the dragged vertex, stops at the first match, and recomputes
     * the zone area because moving a vertex changes it; a marker found in no ring leaves the area
     * unchanged.
     */
    private void updatePolygonLocation(DrareriaMapView.Marker marker, double[] newLatLng) {
        PerimeterMarker point = (PerimeterMarker) marker;
        point.setLatLng(newLatLng[0], newLatLng[1]);

        for (int i = 0; i < zoneEditing.getPolygonPoints().size(); i++) {
            int index = zoneEditing.getPolygonPoints().get(i).indexOf(point);
            if (index != -1) {
                zoneEditing.getPolygonPoints().get(i).set(index, point);
                notifyPropertyChanged(318);
                setZoneArea(zoneEditing);

                break;
            }
        }
    }

    @Override
    public void onMarkerClick(DrareriaMapView.Marker marker) {
        // Marker taps outside an edit are ignored.
        if(zoneEditing != null) {

            // The last perimeter list is the ring being drawn; mapPerimeter and every closing tap
            // append a fresh empty list to serve as it.
            List<PerimeterMarker> perimeter = zoneEditing.getPerimeterMarkers().get(zoneEditing.getPerimeterMarkers().size() - 1);

            // tapping the first marker of an open perimeter closes it into a polygon
            if (!perimeter.isEmpty() && perimeter.get(0) == marker && perimeter.size() >= 3) {
                // The polyline becomes a new closed polygon, copied first so that clearing the
                // polyline on the next line does not empty it. With fewer than three vertices a
                // tap on the first one does nothing.
                zoneEditing.getPolygonPoints().add(new ArrayList<>(zoneEditing.getPolylinePoints()));
                zoneEditing.getPolylinePoints().clear();
                // The new empty ring is what lets updateSaveButton enable saving again right after
                // the close.
                zoneEditing.getPerimeterMarkers().add(new ArrayList<PerimeterMarker>());
                notifyPropertyChanged(319);
                notifyPropertyChanged(318);
                updateSaveButton();
                setZoneArea(zoneEditing);
            }
        }
    }

    @Override
    public void onMapClick(DrareriaMapView.MapWrapper mapWrapper, double lat, double lng) {
        // In perimeter mode each tap adds a vertex in the zone's colour and refreshes the save
        // button, since a ring is now open; in nozzle mode it adds a draggable marker of the
        // currently chosen nozzle type; otherwise taps do nothing.
        if (editingPerimeter.get()) {
            zoneEditing.addPerimeterMarker(mapWrapper, new PerimeterMarker(lat, lng, zoneEditing.getColor()));
            updateSaveButton();
            notifyPropertyChanged(319);
        } else if (editingNozzle.get()) {
            zoneEditing.addNozzleMarker(mapWrapper, new NozzleMarker(lat, lng, zoneEditing.getPlottingNozzleType().type, true));
        }
    }

    /**
     * Saving is allowed only when the current ring is empty or no polyline points remain. After
     * two taps both are non-empty and saving is disabled; closing the ring empties the polyline
     * and enables it again.
     */
    private void updateSaveButton() {
        List<PerimeterMarker> perimeter = zoneEditing.getPerimeterMarkers().get(zoneEditing.getPerimeterMarkers().size() - 1);

        saveButtonEnabled.set(perimeter.size() == 0 || zoneEditing.getPolylinePoints().size() == 0);
    }

    /**
     * Returns false without fetching when tryBeforeFetch declines. Otherwise fetches the location,
     * then all zones, keeps the enabled ones, and fetches perimeter then nozzles for each zone
     * through concatMap, so zones are handled one at a time in their original order before areas
     * are computed and the list is collected.
     */
    @Override
    public Observable<Boolean> chainLoad(boolean force) {
        if (tryBeforeFetch()) {
            // Resets the static colour counter on YardMapZone before YardMapZone.from builds the
            // zones of this load.
            YardMapZone.colorCounter.set(0);

            notifyChange();
            return LocationServiceHelper
                    .getLocationSummary(coreService, getNavigator().getLocationId(), force)
                    .doOnNext(next -> {
                        setGeoPoint(next.getLocation().getGeoPoint());
                        setAddress(next.getLocation().getAddress().getAddressLine1());
                    })
                    .flatMap(next ->
                            ZoneHelper.fetchAllZones(coreService, getNavigator().getControllerId(), false))
                    .flatMap(listZonesResponse ->
                            Observable.fromIterable(listZonesResponse.getZoneSummaryList()))
                    .filter(zoneSummary -> zoneSummary.getZoneDetail().getEnabled())
                    .map(YardMapZone::from)
                    .concatMap(this::retrievePerimeter)
                    .concatMap(this::retrieveNozzle)
                    .doOnNext(this::setZoneArea)
                    .toList()
                    .toObservable()
                    .doOnNext(zones -> yardMapZones = zones)
                    // wait for the map to finish loading before publishing the zones
                    .zipWith(Observable.defer(() -> isMapLoaded ? Observable.just(true) : mapLoaded), (integers, aBoolean) -> {
                        // The zip emits once, when both the zone list and a map-loaded signal are
                        // available; both values are discarded.
                        return true;
                    })
                    .doOnNext(aBoolean -> {
                        // These notifications run only after the map has loaded, so the bound map
                        // view redraws into a ready map.
                        notifyPropertyChanged(612);
                        notifyPropertyChanged(24);
                        notifyPropertyChanged(318);
                        notifyPropertyChanged(254);
                        notifyPropertyChanged(201);
                    })
                    .doOnNext(aBoolean -> afterFetch())
                    .map(listZonesResponse -> true)
                    .onErrorReturn(throwable -> {
                        // Location and zone list failures end here with false; perimeter and
                        // nozzle errors never arrive because those calls fall back to the
                        // unchanged zone.
                        onFetchFailed();
                        return false;
                    });
        }

        // Result when tryBeforeFetch refuses the load.
        return Observable.just(false);
    }

    /**
     * Each resume re-sends one property change so the bound view re-reads it.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        notifyPropertyChanged(318);
    }

    @Override
    public void onViewModelReattached() {
        notifyPropertyChanged(201);
    }

    /**
     * Fetches the zone's nozzles, which arrive as a JSON string parsed with Gson, and appends them
     * to the zone's markers. Any error yields the zone as it was, so one failing zone does not
     * fail the whole load.
     */
    private Observable<YardMapZone> retrieveNozzle(YardMapZone zone) {
        GetZoneNozzlesRequest request = GetZoneNozzlesRequest.newBuilder()
                .setDeviceId(getNavigator().getControllerId())
                .setZoneId(zone.getId())
                .build();

        return RxUtil.<GetZoneNozzlesResponse>wrapRequest(callback ->
                coreService.queueRequest(request, false, callback))
                .compose(RxUtil.composeThreads())
                .map(nozzlesResponse -> {
                    ZoneNozzle nozzle = gson.fromJson(nozzlesResponse.getZoneNozzles(), ZoneNozzle.class);
                    zone.getNozzleMarkers().addAll(nozzle.toNozzleMarker());

                    return zone;
                })
                .doOnNext(zone1 -> {
                    // A zone with nozzles hides the get-started prompt and suppresses the
                    // first-time nozzle dialog.
                    if(zone1.getNozzleMarkers().size() > 0) {
                        showingGetStarted.set(false);
                        shouldShowNozzlesTooltip = false;
                    }
                })
                .onErrorReturn(throwable -> zone);
    }

    /**
     * Replaces the zone's polygons only when the parsed perimeter has at least one ring, so an
     * empty response keeps what YardMapZone.from produced; errors again return the zone unchanged.
     */
    private Observable<YardMapZone> retrievePerimeter(YardMapZone zone) {
        GetZonePerimeterRequest request = GetZonePerimeterRequest.newBuilder()
                .setDeviceId(getNavigator().getControllerId())
                .setZoneId(zone.getId())
                .build();

        return RxUtil.<GetZonePerimeterResponse>wrapRequest(callback ->
                coreService.queueRequest(request, false, callback))
                .compose(RxUtil.composeThreads())
                .map(perimeterResponse -> {
                    ZonePerimeter perimeter = gson.fromJson(perimeterResponse.getZonePerimeter(), ZonePerimeter.class);

                    List<List<PerimeterMarker>> perimeterPoints = perimeter.toPerimeterMarker(zone.getColor());
                    if (perimeterPoints.size() > 0) {
                        zone.getPolygonPoints().clear();
                        zone.getPolygonPoints().addAll(perimeterPoints);
                    }
                    return zone;
                })
                .doOnNext(zone1 -> {
                    if(zone1.getPolygonPoints().size() > 0) {
                        showingGetStarted.set(false);
                        shouldShowMappingAreaTooltip = false;
                    }
                })
                .onErrorReturn(throwable -> zone);
    }

    /**
     * Both focus objects read geoPoint when asked for coordinates, so it has to be set first;
     * chainLoad sets it from the location summary.
     */
    public void setGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
        notifyPropertyChanged(226);
    }

    public DrareriaMapView.Focus getInitialFocus() {
        return new DrareriaMapView.BaseFocus() {
            @Override
            public DrareriaMapView.LatLng getLatLng() {
                return new DrareriaMapView.LatLng(geoPoint.getLatitude(), geoPoint.getLongitude(), 16);
            }
        };
    }

    public void goToMyLocation() {
        notifyPropertyChanged(201);
    }

    /**
     * With no zone in focus the camera fits the location point plus every polygon vertex of all
     * zones, using the navigator's height share. With a zone in focus only that zone's vertices
     * are fitted, with 0.4 in portrait and 0 in landscape; a focused zone with no perimeter gives
     * an empty point list.
     */
    public DrareriaMapView.Focus getFocus() {
        return new DrareriaMapView.BaseFocus() {
            @Override
            public DrareriaMapView.FocusPoints getFocusPoints() {
                List<LatLng> latLng = new ArrayList<>();
                if (zoneInFocus == -1) {
                    latLng.add(new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude()));
                    for (YardMapZone zone : yardMapZones) {
                        for (List<PerimeterMarker> points : zone.getPolygonPoints()) {
                            for (PerimeterMarker point : points) {
                                latLng.add(new LatLng(point.getLatLng()[0], point.getLatLng()[1]));
                            }
                        }
                    }
                    return new DrareriaMapView.FocusPoints(latLng, 100, getNavigator().getYardMapHeightPercentage());
                } else {
                    for (List<PerimeterMarker> points : yardMapZones.get(zoneInFocus).getPolygonPoints()) {
                        for (PerimeterMarker point : points) {
                            latLng.add(new LatLng(point.getLatLng()[0], point.getLatLng()[1]));
                        }
                    }

                    return new DrareriaMapView.FocusPoints(latLng, 100, getNavigator().isLandscape() ? 0 : 0.4);
                }
            }

            @Override
            public DrareriaMapView.LatLng getLatLng() {
                return new DrareriaMapView.LatLng(geoPoint.getLatitude(), geoPoint.getLongitude(), 20);
            }
        };
    }

    public void onGetStartedClicked() {
        getNavigator().showCondensedZonesBottomSheet();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(4);
    }

    /**
     * The zone's list index sets the focus before the expanded sheet opens; a zone not in the list
     * gives -1, which clears focus.
     */
    public void onCondensedZoneSelected(YardMapZone zone) {
        onExpandedZoneSelected(yardMapZones.indexOf(zone));
        notifyPropertyChanged(601);
        getNavigator().showExpandedZonesBottomSheet();
    }

    public void expandedZonesBottomSheetCollapsed() {
        onExpandedZoneSelected(-1);
    }

    /**
     * Pager positions exceed the list size because getZoneInFocus offsets into a repeating pager,
     * so they are wrapped: with 4 zones position 202 becomes 2. -1 is kept to clear focus, and an
     * empty list skips the modulo, which would divide by zero.
     */
    public void onExpandedZoneSelected(int position) {
        if (yardMapZones.size() > 0 && position != -1) {
            position %= yardMapZones.size();
        }

        zoneInFocus = position;

        notifyPropertyChanged(318);
        notifyPropertyChanged(201);
        notifyPropertyChanged(254);
        notifyPropertyChanged(459);
    }

    /**
     * The tooltip shows only for a focused zone while neither perimeter nor nozzle editing is
     * active.
     */
    public boolean isShowExpandedZoneTooltip() {
        return zoneInFocus != -1 && !editingPerimeter.get() && !editingNozzle.get();
    }

    public void onExpandedZoneDoneClicked() {
        getNavigator().collapseExpandedZonesBottomSheet();
    }

    /**
     * zoneEditing holds the result of ParcelableUtil.copy. Its saved rings become the perimeter
     * marker lists, so getMarkers shows them as draggable vertices, and an empty list is appended
     * as the next ring to draw.
     */
    public void mapPerimeter(YardMapZone zone) {
        if (showMappingTooltip(zone)) {
            getNavigator().showPerimeterDialog();
        }

        zoneEditing = ParcelableUtil.copy(zone);
        zoneEditing.setPerimeterMarkers(zoneEditing.getPolygonPoints());
        zoneEditing.getPerimeterMarkers().add(new ArrayList<>());
        setZoneArea(zoneEditing);
        editingPerimeter.set(true);

        notifyPropertyChanged(318);
        notifyPropertyChanged(319);
        notifyPropertyChanged(254);
        notifyPropertyChanged(598);
        notifyPropertyChanged(459);

        getNavigator().showPerimeterBottomSheet();
    }

    /**
     * True only for a zone without a saved perimeter and only the first time; the flag is cleared
     * before returning true, so later calls return false.
     */
    private boolean showMappingTooltip(YardMapZone zone) {
        if (!shouldShowMappingAreaTooltip) {
            return false;
        }

        if (zone.getPolygonPoints().size() > 0) {
            return false;
        }

        shouldShowMappingAreaTooltip = false;
        return true;
    }

    /**
     * The edited zone's nozzles become draggable for the edit; saving turns dragging off again.
     */
    public void mapNozzles(YardMapZone zone) {
        if (showNozzleTooltip(zone)) {
            getNavigator().showNozzleDialog();
        }

        zoneEditing = ParcelableUtil.copy(zone);
        for (NozzleMarker marker : zoneEditing.getNozzleMarkers()) {
            marker.setDraggable(true);
        }
        editingNozzle.set(true);

        notifyPropertyChanged(318);
        notifyPropertyChanged(254);
        notifyPropertyChanged(598);
        notifyPropertyChanged(459);

        getNavigator().showNozzleBottomSheet();
    }

    private boolean showNozzleTooltip(YardMapZone zone) {
        if (!shouldShowNozzlesTooltip) {
            return false;
        }

        if (zone.getNozzleMarkers().size() > 0) {
            return false;
        }

        shouldShowNozzlesTooltip = false;
        return true;
    }

    /**
     * Requests camera permission and shows a snackbar when it is refused. Otherwise it opens the
     * image editor and uploads only a successful crop, storing the returned photo id on the zone.
     * Errors anywhere in the chain are logged.
     */
    public void onChangePhotoSelected(YardMapZone zone) {
        getNavigator()
                .checkPermission(Manifest.permission.CAMERA)
                .doOnNext(granted -> {
                    if (!granted) {
                        getNavigator()
                                .showSnackBar(DrareriaApplication.getInstance().getString(R.string.camera_permission_required));
                    }
                })
                .filter(granted -> granted)
                .flatMap(granted -> getNavigator().addOrEditImage())
                .filter(CropImageView.CropResult::isSuccessful)
                .flatMap(cropResult -> updateZonePhoto(zone, cropResult))
                .subscribe(response -> zone.setPhotoId(response.getPhoto().getId()),
                        throwable -> DrareriaLog.logE(YardMapViewModel.this, throwable));
    }

    /**
     * Uploads the cropped file, read from its local path, as the zone's new image.
     */
    private Observable<AddPhotoToEntityResponse> updateZonePhoto(YardMapZone zone, CropImageView.CropResult cropResult) {
        return ZoneImageReplaceHelper
                .replaceZoneImage(
                        coreService,
                        zone.getId(),
                        cropResult.getUriFilePath(DrareriaApplication.getInstance(), false));
    }

    /**
     * The offset is half of the zone count times 100: with 4 zones, focus 1 returns 1 + 200 = 201,
     * and no focus returns -1 + 200 = 199.
     */
    public int getZoneInFocus() {
        // offset into the middle of the repeating zone pager
        return zoneInFocus + (yardMapZones.size() * 100 / 2);
    }

    /**
     * Fixes the nozzles in place, then writes the edited zone back at the index indexOf finds
     * through the zone's equals, notifies the view and navigates back.
     */
    public void onSaveNozzlesClicked() {
        if (zoneEditing == null) {
            return;
        }
        // The request is sent without waiting. The local list is updated whatever the result, and
        // an error is shown to the user.
        saveNozzles();

        for (NozzleMarker marker : zoneEditing.getNozzleMarkers()) {
            marker.setDraggable(false);
        }

        int index = yardMapZones.indexOf(zoneEditing);
        yardMapZones.set(index, zoneEditing);
        notifyPropertyChanged(612);
        onBackPressed();
    }

    /**
     * The perimeter marker lists are cleared after savePerimeter has read the polygons, so the
     * stored zone keeps only its closed rings.
     */
    public void onSavePerimeterClicked() {
        if (zoneEditing == null) {
            return;
        }
        savePerimeter();
        zoneEditing.clearPerimeterMarkers();

        int index = yardMapZones.indexOf(zoneEditing);
        yardMapZones.set(index, zoneEditing);
        notifyPropertyChanged(612);
        notifyPropertyChanged(24);
        onBackPressed();
    }

    /**
     * Serialises the nozzle markers to JSON, sends them for the zone and hands the subscription to
     * registerLoader; success is ignored and errors go to the navigator's generic handler.
     */
    private void saveNozzles() {
        ZoneNozzle zoneNozzles = ZoneNozzle.from(zoneEditing.getNozzleMarkers());

        AddZoneNozzlesRequest request = AddZoneNozzlesRequest.newBuilder()
                .setDeviceId(getNavigator().getControllerId())
                .setZoneId(zoneEditing.getId())
                .setZoneNozzles(gson.toJson(zoneNozzles))
                .build();

        registerLoader(RxUtil.<GeneratedMessageV3>wrapRequest(callback ->
                coreService.queueRequest(request, false, callback))
                .compose(RxUtil.composeThreads())
                .subscribe(response -> {
                },
                throwable -> getNavigator().handleGenericError(throwable))
        );

        DrareriaLog.logD(YardMapViewModel.this, gson.toJson(zoneNozzles));
    }

    /**
     * Sends the closed rings as JSON together with the zone's metric area, using the two-argument
     * queueRequest; as with nozzles only errors are acted on.
     */
    private void savePerimeter() {
        ZonePerimeter zonePerimeter = ZonePerimeter.from(zoneEditing.getPolygonPoints());

        AddZonePerimeterRequest request = AddZonePerimeterRequest.newBuilder()
                .setDeviceId(getNavigator().getControllerId())
                .setZoneId(zoneEditing.getId())
                .setArea(zoneEditing.getMetricArea())
                .setZonePerimeter(gson.toJson(zonePerimeter))
                .build();

        // The request is sent without waiting. The local list is updated whatever the result, and
        // an error is shown to the user.
        registerLoader(RxUtil.<GeneratedMessageV3>wrapRequest(callback ->
                coreService.queueRequest(request, callback))
                .compose(RxUtil.composeThreads())
                .subscribe(response -> {
                },
                throwable -> getNavigator().handleGenericError(throwable))
        );

        DrareriaLog.logD(YardMapViewModel.this, gson.toJson(zonePerimeter));
    }

    /**
     * Drops every ring, open or closed, zeroes the area and re-evaluates the save button; nothing
     * happens when no zone is being edited.
     */
    public void clearPerimeter() {
        if (zoneEditing != null) {
            zoneEditing.clearPerimeterMarkers();
            zoneEditing.clearPolygonMarkers();
            zoneEditing.clearPolylineMarkers();
            zoneEditing.setArea(0);

            updateSaveButton();
            notifyPropertyChanged(319);
            notifyPropertyChanged(318);
            notifyPropertyChanged(254);
        }
    }

    /**
     * Ends a perimeter edit without saving: the edited zone is dropped and the flag cleared, so
     * polygons and markers fall back to yardMapZones.
     */
    public void perimeterBottomSheetCollapsed() {
        zoneEditing = null;
        editingPerimeter.set(false);

        notifyPropertyChanged(201);
        notifyPropertyChanged(318);
        notifyPropertyChanged(319);
        notifyPropertyChanged(254);
        notifyPropertyChanged(459);
    }

    /**
     * Same as the perimeter case, for a nozzle edit.
     */
    public void nozzleBottomSheetCollapsed() {
        zoneEditing = null;
        editingNozzle.set(false);

        notifyPropertyChanged(201);
        notifyPropertyChanged(318);
        notifyPropertyChanged(254);
        notifyPropertyChanged(459);
    }

    /**
     * During an edit, the edited zone's polygons are drawn and the stored zone at the focus index
     * is skipped. When a zone is in focus every other zone is drawn ghosted.
     */
    public List getPolygons() {
        List<DrareriaMapView.Poly> polygons = new ArrayList<>();

        if (zoneEditing != null) {
            polygons.addAll(zoneEditing.createPolygons(false));
        }

        for (int i = 0; i < yardMapZones.size(); i++) {
            if (zoneEditing != null && i == zoneInFocus) {
                continue;
            }

            boolean shouldGhost = zoneInFocus != -1 && i != zoneInFocus;
            polygons.addAll(yardMapZones.get(i).createPolygons(shouldGhost));
        }

        return polygons;
    }

    /**
     * Only the zone being edited has an open polyline, so the list is empty outside an edit.
     */
    public List getPolylines() {
        List<DrareriaMapView.Poly> polylines = new ArrayList<>();

        if (zoneEditing != null) {
            polylines.addAll(zoneEditing.createPolylines());
        }

        return polylines;
    }

    /**
     * Perimeter editing shows every vertex of all rings, including the one being drawn; nozzle
     * editing shows the edited zone's nozzles; otherwise the nozzles of the focused zone, or of
     * all zones.
     */
    public List getMarkers() {
        if (editingPerimeter.get()) {
            List<DrareriaMapView.Marker> markers = new ArrayList<>();
            for (List<PerimeterMarker> perimeters : zoneEditing.getPerimeterMarkers()) {
                markers.addAll(perimeters);
            }
            return markers;
        } else if (editingNozzle.get()) {
            return zoneEditing.getNozzleMarkers();
        }

        if (zoneInFocus != -1) {
            return ((YardMapZone) getZones().get(zoneInFocus)).getNozzleMarkers();
        } else {
            List<DrareriaMapView.Marker> markers = new ArrayList<>();
            for (YardMapZone zone : yardMapZones) {
                markers.addAll(zone.getNozzleMarkers());
            }

            return markers;
        }
    }

    public List getZones() {
        return yardMapZones;
    }

    public YardMapZone getZoneEditing() {
        return zoneEditing;
    }

    @Override
    public void onNozzleTypeSelected() {
        getNavigator().collapseNozzleTypeSelectorBottomSheet();
    }

    public void onChangeNozzleTypeSelected() {
        getNavigator().showNozzleSelectorBottomSheet();
    }

    /**
     * Valid only during a nozzle edit, since zoneEditing is dereferenced without a check.
     */
    public void clearNozzles() {
        zoneEditing.clearNozzleMarkers();

        notifyPropertyChanged(254);
    }

    /**
     * The flag is set before emitting, so a load subscribing later takes the immediate branch of
     * the deferred zip, while a load already waiting receives this emission.
     */
    @Override
    public void onMapLoaded() {
        isMapLoaded = true;
        mapLoaded.onNext(true);
    }
}
