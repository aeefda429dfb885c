/*
 * Turns map taps and finished marker drags into a corrected geopoint on a shared
 * ValidateLatLngState. Impl holds no state of its own. Both callbacks write through
 * setCorrectedGeopoint, so data-binding observers are notified and the state's getGeoPoint prefers
 * the new point over the original.
 */
package com.drareria.iro.ui.location.handlers;

import com.google.android.gms.maps.model.LatLng;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.location.state.ValidateLatLngState;
import com.drareria.iro.ui.utils.LocationUtil;

public interface ValidateLatLngHandlers
  extends DrareriaMapView.OnMapClickListener,
  DrareriaMapView.OnMarkerDragListener {
  class Impl implements ValidateLatLngHandlers {
    private final ValidateLatLngState validateLatLngState;

    public Impl(ValidateLatLngState validateLatLngState) {
      this.validateLatLngState = validateLatLngState;
    }

    @Override
    public void onMapClick(DrareriaMapView.MapWrapper map, double latitude, double longitude) {
      validateLatLngState.setCorrectedGeopoint(LocationUtil.latlngToGeo(latitude, longitude));
    }

    @Override
    public void onMarkerDrag(DrareriaMapView.MapWrapper map,
        DrareriaMapView.Marker marker,
        double[] latLng,
        DragState state) {
      // Only the END state updates the point and intermediate drag events are ignored, so
      // observers hear once per drag rather than on every move.
      if (state == DrareriaMapView.OnMarkerDragListener.DragState.END) {
        DrareriaLog.logD(this, "marker " + marker.getMarkerTag() + " dragged to " + latLng[0] + " " + latLng[1]);
        // latLng holds latitude at index 0 and longitude at index 1, matching the array the
        // state's marker builds in getLatLng.
        validateLatLngState.setCorrectedGeopoint(LocationUtil.latLngToGeo(new LatLng(latLng[0], latLng[1])));
      }
    }
  }
}
