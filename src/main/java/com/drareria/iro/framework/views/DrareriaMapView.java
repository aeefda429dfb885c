package com.drareria.iro.framework.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.drareria.api.core.GeoPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's map: shows markers, polygons and polylines given by its screen, moves the camera to a
 * {@link Focus}, and reports clicks, drags and camera moves to the listeners set on it. Everything
 * set before the map is ready is applied once it is. The hosting fragment forwards the lifecycle
 * calls of the underlying MapView.
 */
public class DrareriaMapView extends MapView implements OnMapReadyCallback {

    /**
     * A point shown on the map. Markers are matched by equals, e.g. to update or remove one.
     */
    public interface Marker {
        String getMarkerTitle();

        /**
         * Latitude then longitude.
         */
        double[] getLatLng();

        Bitmap getMarkerIconResource();

        String getMarkerTag();

        /**
         * True also lets a click go on to the map's default marker handling.
         */
        boolean showInfoWindow();

        boolean isDraggable();
    }

    /**
     * A marker with the default pin, no title or tag, not draggable.
     */
    public abstract static class BaseMarker implements Marker {
        @Override public String getMarkerTitle() {
            return null;
        }

        @Override public Bitmap getMarkerIconResource() {
            return null;
        }

        @Override public String getMarkerTag() {
            return null;
        }

        @Override public boolean showInfoWindow() {
            return false;
        }

        @Override public boolean isDraggable() {
            return false;
        }
    }

    /**
     * A shape through the given points, drawn in the given ARGB color.
     */
    public interface Poly {
        List<? extends Marker> getPoints();

        /**
         * Polygons also fill with this color at a lower alpha.
         */
        int getColor();
    }

    /**
     * Where the camera goes: the focus points when there are some and overrideLocation() is false,
     * else the single location.
     */
    public interface Focus {
        LatLng getLatLng();

        FocusPoints getFocusPoints();

        boolean overrideLocation();
    }

    public abstract static class BaseFocus implements Focus {
        @Override public LatLng getLatLng() {
            return null;
        }

        @Override public FocusPoints getFocusPoints() {
            return null;
        }

        @Override public boolean overrideLocation() {
            return false;
        }
    }

    /**
     * A location with the zoom level to show it at.
     */
    public static class LatLng {
        /**
         * Shares its name with the maps LatLng, which is why that one is written with its full
         * package in this file.
         */
        public final double latitude;
        public final double longitude;
        public final float zoom;

        public LatLng(double latitude, double longitude, float zoom) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.zoom = zoom;
        }
    }

    /**
     * Points to fit in view, padding in pixels around them, and the share of the map height (from
     * the bottom) that something covers, so the points are fitted into the rest.
     */
    public static class FocusPoints {
        /**
         * The maps LatLng, without a zoom.
         */
        final List<com.google.android.gms.maps.model.LatLng> points;
        final int padding;
        final double heightPercentage;

        public FocusPoints(List<com.google.android.gms.maps.model.LatLng> points, int padding, double heightPercentage) {
            this.points = points;
            this.padding = padding;
            this.heightPercentage = heightPercentage;
        }
    }

    /**
     * The area the camera shows.
     */
    public static class LatLngBoundsWrapper {
        private final LatLngBounds bounds;

        LatLngBoundsWrapper(LatLngBounds bounds) {
            this.bounds = bounds;
        }

        public boolean contains(GeoPoint point) {
            return bounds.contains(new com.google.android.gms.maps.model.LatLng(point.getLatitude(), point.getLongitude()));
        }
    }

    /**
     * Handed to listeners so they can draw on the map directly.
     */
    public class MapWrapper {
        /**
         * Also kept in shownMarkers but not in markers, so the next setMarkers removes it.
         */
        public void addMarker(Marker marker) {
            drawMarker(marker);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(MapWrapper mapWrapper, double latitude, double longitude);
    }

    public interface OnMarkerClickListener {
        void onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        enum DragState { START, DRAG, END }

        void onMarkerDrag(MapWrapper mapWrapper, Marker marker, double[] latLng, DragState state);
    }

    public interface onCameraChangeListener {
        /**
         * Called when the camera stops, with the latitude and longitude of the map's center.
         */
        void onCameraChanged(double[] latLng);
    }

    public interface onCameraBoundsChangeListener {
        void onCameraBoundsChanged(LatLngBoundsWrapper latLngBoundsWrapper);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final MapWrapper mapWrapper = new MapWrapper();
    private GoogleMap map;
    private Collection<? extends Marker> markers = Collections.emptyList();
    /**
     * Markers are HashMap keys, so implementations need stable equals and hashCode. Markers drawn
     * through the MapWrapper are kept here too.
     */
    private final Map<Marker, com.google.android.gms.maps.model.Marker> shownMarkers = new HashMap<>();
    private List<? extends Poly> polygons = Collections.emptyList();
    private List<? extends Poly> polylines = Collections.emptyList();
    /**
     * Holds Polygon and Polyline objects together; redrawShapes tells them apart by type.
     */
    private final List<Object> shownShapes = new ArrayList<>();
    private Focus focus;
    private float maxZoom;
    private boolean satellite;
    private boolean scroll = true;
    private boolean myLocation;
    private boolean myLocationButton = true;
    private int watermarkPadding;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private onCameraChangeListener cameraChangeListener;
    private onCameraBoundsChangeListener cameraBoundsChangeListener;
    private OnMapLoadedCallback mapLoadedCallback;
    /**
     * Set when Play services are missing. From then on map stays null, and the no-map path serves
     * the listeners.
     */
    private boolean noMap;
    /**
     * Makes the no-map camera report happen at most once.
     */
    private boolean settled;

    public DrareriaMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // onMapReady comes later. Until then every setter only stores its value.
        getMapAsync(this);
    }

    /**
     * Without Google Play services (as under the tests) MapView shows its "unavailable" message and
     * never gives a map. The view then stands in for one: it holds the logo and copyright views that
     * a Google map holds (screens move them about) and counts as loaded, with nothing drawn.
     */
    @Override public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!noMap && com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext())
                != com.google.android.gms.common.ConnectionResult.SUCCESS) {
            noMap = true;
            for (String tag : new String[]{"GoogleWatermark", "GoogleCopyrights"}) {
                android.view.View logo = new android.view.View(getContext());
                logo.setTag(tag);
                addView(logo);
            }
            // Setting the callback again fires one that was set before onCreate, now that the view
            // counts as loaded.
            setOnMapLoaded(mapLoadedCallback);
            // Reports the camera if a focus and a listener were set before onCreate.
            settleWithoutMap();
        }
    }

    /**
     * Without a map the camera stands where the first focus puts it; that place is reported to the
     * camera listener once, as a map reports its camera when it has settled on load.
     */
    private void settleWithoutMap() {
        // Rechecked on every setter call, so the report comes from whichever of setFocus and
        // setOnCameraChange runs last.
        if (!noMap || settled || focus == null || cameraChangeListener == null) {
            return;
        }
        // The same choice as showFocus: focus points unless overridden, else the location.
        FocusPoints points = focus.overrideLocation() ? null : focus.getFocusPoints();
        com.google.android.gms.maps.model.LatLng target;
        if (points != null && !points.points.isEmpty()) {
            LatLngBounds.Builder bounds = LatLngBounds.builder();
            for (com.google.android.gms.maps.model.LatLng point : points.points) {
                bounds.include(point);
            }
            // The center of the bounding box, not the mean of the points: longitudes 0, 1 and 10
            // give 5.
            target = bounds.build().getCenter();
        } else if (focus.getLatLng() != null) {
            target = new com.google.android.gms.maps.model.LatLng(focus.getLatLng().latitude, focus.getLatLng().longitude);
        } else {
            // A focus with neither points nor a location leaves settled false, so a later focus
            // can still report.
            return;
        }
        settled = true;
        // Captured now, so changing the listener afterwards does not redirect the posted report.
        onCameraChangeListener listener = cameraChangeListener;
        post(() -> listener.onCameraChanged(new double[]{target.latitude, target.longitude}));
    }

    @Override public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Applied first, since settings changed before the map was ready were only stored.
        applySettings();
        map.setOnMapClickListener(latLng -> {
            if (mapClickListener != null) {
                mapClickListener.onMapClick(mapWrapper, latLng.latitude, latLng.longitude);
            }
        });
        map.setOnMarkerClickListener(shown -> {
            // Only markers drawn by drawMarker carry a tag.
            Marker marker = (Marker) shown.getTag();
            if (markerClickListener != null && marker != null) {
                markerClickListener.onMarkerClick(marker);
            }
            // Without an info window the click is taken here, so the camera does not jump.
            return marker == null || !marker.showInfoWindow();
        });
        map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override public void onMarkerDragStart(com.google.android.gms.maps.model.Marker shown) {
                onDrag(shown, OnMarkerDragListener.DragState.START);
            }

            @Override public void onMarkerDrag(com.google.android.gms.maps.model.Marker shown) {
                onDrag(shown, OnMarkerDragListener.DragState.DRAG);
            }

            @Override public void onMarkerDragEnd(com.google.android.gms.maps.model.Marker shown) {
                onDrag(shown, OnMarkerDragListener.DragState.END);
            }
        });
        // Fires after every camera stop, whether the user moved the map or showFocus did.
        map.setOnCameraIdleListener(() -> {
            com.google.android.gms.maps.model.LatLng target = map.getCameraPosition().target;
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChanged(new double[]{target.latitude, target.longitude});
            }
            if (cameraBoundsChangeListener != null) {
                cameraBoundsChangeListener.onCameraBoundsChanged(
                        new LatLngBoundsWrapper(map.getProjection().getVisibleRegion().latLngBounds));
            }
        });
        map.setOnMapLoadedCallback(() -> {
            if (mapLoadedCallback != null) {
                mapLoadedCallback.onMapLoaded();
            }
        });
        // Draws what the setters stored before the map was ready.
        redrawShapes();
        redrawMarkers();
        if (focus != null) {
            // The first placement is not animated.
            showFocus(focus, false);
        }
    }

    private void onDrag(com.google.android.gms.maps.model.Marker shown, OnMarkerDragListener.DragState state) {
        Marker marker = (Marker) shown.getTag();
        if (markerDragListener != null && marker != null) {
            // Passes the position the drag has reached; the Marker's own getLatLng is not updated.
            markerDragListener.onMarkerDrag(mapWrapper, marker,
                    new double[]{shown.getPosition().latitude, shown.getPosition().longitude}, state);
        }
    }

    private void applySettings() {
        if (map == null) {
            return;
        }
        // Zero or less leaves the map's own maximum zoom.
        if (maxZoom > 0) {
            map.setMaxZoomPreference(maxZoom);
        }
        map.setMapType(satellite ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
        map.getUiSettings().setScrollGesturesEnabled(scroll);
        map.getUiSettings().setMyLocationButtonEnabled(myLocationButton);
        try {
            map.setMyLocationEnabled(myLocation);
        } catch (SecurityException e) {
            // Without the location permission the map just does not show where the user is.
        }
        // Only the bottom is padded. Map padding also moves the camera's center and the map's own
        // buttons, not just the logo.
        map.setPadding(0, 0, 0, watermarkPadding);
    }

    /**
     * Replaces the shown markers.
     */
    public void setMarkers(Collection<? extends Marker> markers) {
        // null is taken as no markers.
        this.markers = markers != null ? markers : Collections.emptyList();
        // Without a map this only stores them; onMapReady draws them.
        redrawMarkers();
    }

    public void setPolygons(List<? extends Poly> polygons) {
        this.polygons = polygons != null ? polygons : Collections.emptyList();
        redrawShapes();
    }

    public void setPolylines(List<? extends Poly> polylines) {
        this.polylines = polylines != null ? polylines : Collections.emptyList();
        redrawShapes();
    }

    /**
     * Draws the marker again, e.g. after its icon changed.
     */
    public void updateMarker(Marker marker) {
        // Works whether or not the marker is shown; without a map nothing is removed or drawn.
        removeMarker(marker);
        drawMarker(marker);
    }

    public void removeMarker(Marker marker) {
        // Found by equals, so the marker passed must equal the one that was drawn.
        com.google.android.gms.maps.model.Marker shown = shownMarkers.remove(marker);
        if (shown != null) {
            shown.remove();
        }
    }

    /**
     * Draws the polygons and polylines again; the markers (also those drawn through the
     * {@link MapWrapper}) stay.
     */
    private void redrawShapes() {
        if (map == null) {
            return;
        }
        // Only polygons and polylines are ever added, so the else branch is a Polyline.
        for (Object shape : shownShapes) {
            if (shape instanceof com.google.android.gms.maps.model.Polygon) {
                ((com.google.android.gms.maps.model.Polygon) shape).remove();
            } else {
                ((com.google.android.gms.maps.model.Polyline) shape).remove();
            }
        }
        shownShapes.clear();
        for (Poly polygon : polygons) {
            // A shape with no points is skipped rather than drawn empty.
            if (!polygon.getPoints().isEmpty()) {
                // The fill keeps the stroke's RGB at alpha 0x55 (85 of 255): 0xFF336699 fills with
                // 0x55336699.
                shownShapes.add(map.addPolygon(new PolygonOptions().addAll(getLatLng(polygon.getPoints()))
                        .strokeColor(polygon.getColor()).fillColor((polygon.getColor() & 0xffffff) | 0x55000000)));
            }
        }
        for (Poly polyline : polylines) {
            if (!polyline.getPoints().isEmpty()) {
                shownShapes.add(map.addPolyline(new PolylineOptions().addAll(getLatLng(polyline.getPoints()))
                        .color(polyline.getColor())));
            }
        }
    }

    private void redrawMarkers() {
        if (map == null) {
            return;
        }
        // This also removes markers drawn through MapWrapper or updateMarker, since all of them
        // are kept in shownMarkers.
        for (com.google.android.gms.maps.model.Marker shown : shownMarkers.values()) {
            shown.remove();
        }
        shownMarkers.clear();
        for (Marker marker : markers) {
            drawMarker(marker);
        }
    }

    private void drawMarker(Marker marker) {
        if (map == null) {
            return;
        }
        // Index 0 is latitude and 1 is longitude; a shorter array throws.
        double[] latLng = marker.getLatLng();
        MarkerOptions options = new MarkerOptions()
                .position(new com.google.android.gms.maps.model.LatLng(latLng[0], latLng[1]))
                .title(marker.getMarkerTitle())
                .draggable(marker.isDraggable());
        Bitmap icon = marker.getMarkerIconResource();
        // A null icon keeps the default pin.
        if (icon != null) {
            options.icon(BitmapDescriptorFactory.fromBitmap(icon));
        }
        com.google.android.gms.maps.model.Marker shown = map.addMarker(options);
        // addMarker may return null; such a marker is not tracked.
        if (shown == null) {
            return;
        }
        // The tag lets the click and drag listeners map a shown marker back to the app's Marker.
        shown.setTag(marker);
        if (marker.showInfoWindow()) {
            // A map shows one info window at a time, so the last marker drawn with one keeps it
            // open.
            shown.showInfoWindow();
        }
        shownMarkers.put(marker, shown);
    }

    /**
     * Moves the camera to the focus, animated.
     */
    public void setFocus(Focus focus) {
        this.focus = focus;
        // A null focus is stored but moves nothing.
        if (map != null && focus != null) {
            showFocus(focus, true);
        }
        settleWithoutMap();
    }

    public void setFocusNoAnimation(Focus focus) {
        this.focus = focus;
        if (map != null && focus != null) {
            showFocus(focus, false);
        }
        settleWithoutMap();
    }

    private void showFocus(Focus focus, boolean animate) {
        // overrideLocation forces the single location even when points exist.
        FocusPoints points = focus.overrideLocation() ? null : focus.getFocusPoints();
        if (points != null && !points.points.isEmpty()) {
            int width = getWidth();
            int height = getHeight();
            if (width == 0 || height == 0) {
                // Bounds can only be fitted once the map has its size.
                post(() -> showFocus(focus, animate));
                return;
            }
            LatLngBounds.Builder bounds = LatLngBounds.builder();
            for (com.google.android.gms.maps.model.LatLng point : points.points) {
                bounds.include(point);
            }
            // Example: a map of 800×1000 with heightPercentage 0.3 covers 300 px, so the points
            // are fitted into 800×700.
            int coveredHeight = (int) (height * points.heightPercentage);
            // Capped at a quarter of the smaller fitted side, so a large padding cannot squeeze
            // out the points. In the example above a padding of 200 becomes 175.
            int padding = Math.min(points.padding, Math.min(width, height - coveredHeight) / 4);
            // Always moved without animation, whatever animate says, so that the scroll below
            // starts from this position.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), width, height - coveredHeight, padding));
            if (coveredHeight > 0) {
                // Shifts the fitted points up into the part of the map left uncovered.
                map.moveCamera(CameraUpdateFactory.scrollBy(0, coveredHeight / 2f));
            }
            return;
        }
        LatLng latLng = focus.getLatLng();
        if (latLng != null) {
            // Uses the zoom carried by the focus location.
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                    new com.google.android.gms.maps.model.LatLng(latLng.latitude, latLng.longitude), latLng.zoom);
            if (animate) {
                map.animateCamera(update);
            } else {
                map.moveCamera(update);
            }
        }
    }

    public void setOnMapClick(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClick(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDrag(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnCameraChange(onCameraChangeListener listener) {
        cameraChangeListener = listener;
        // Setting the listener may trigger the single no-map camera report.
        settleWithoutMap();
    }

    public void setOnCameraBoundsChange(onCameraBoundsChangeListener listener) {
        cameraBoundsChangeListener = listener;
    }

    public void setOnMapLoaded(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        // Without a map, each callback set here is fired, posted, as if the map had loaded.
        if (noMap && callback != null) {
            post(callback::onMapLoaded);
        }
    }

    public static List<com.google.android.gms.maps.model.LatLng> getLatLng(List<? extends Marker> points) {
        List<com.google.android.gms.maps.model.LatLng> latLngs = new ArrayList<>();
        for (Marker point : points) {
            // Index 0 is latitude and 1 is longitude.
            latLngs.add(new com.google.android.gms.maps.model.LatLng(point.getLatLng()[0], point.getLatLng()[1]));
        }
        return latLngs;
    }

    /**
     * Each of these static setters reapplies every setting, not just the one changed. Before the
     * map is ready, only the value is stored.
     */
    public static void maxZoomPreference(DrareriaMapView view, float maxZoom) {
        view.maxZoom = maxZoom;
        view.applySettings();
    }

    public static void setSatellite(DrareriaMapView view, boolean satellite) {
        view.satellite = satellite;
        view.applySettings();
    }

    public static void setScroll(DrareriaMapView view, boolean scroll) {
        view.scroll = scroll;
        view.applySettings();
    }

    public static void enableMyLocation(DrareriaMapView view, boolean enabled) {
        view.myLocation = enabled;
        view.applySettings();
    }

    public static void myLocationButtonEnabled(DrareriaMapView view, boolean enabled) {
        view.myLocationButton = enabled;
        view.applySettings();
    }

    /**
     * Lifts the map's logo and copyright by the given height, e.g. above a sheet over the map.
     */
    public static void setWatermarkPadding(DrareriaMapView view, float padding) {
        // The fraction is dropped: 47.8 becomes 47 pixels.
        view.watermarkPadding = (int) padding;
        view.applySettings();
    }
}
