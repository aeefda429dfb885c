/*
 * Holds an original geopoint, an optional corrected one and an area radius, and derives a map
 * focus and a single draggable marker from whichever point is current. updateFrom sets a new
 * original and clears any correction, while setCorrectedGeopoint records a new point and notifies
 * data-binding observers. getGeoPoint is the one place that picks corrected over original, so
 * focus and marker follow corrections.
 */
package com.drareria.iro.ui.location.state;

import android.support.v4.util.Pair;

import com.google.android.gms.maps.model.LatLng;
import com.drareria.api.core.GeoPoint;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.utils.LocationUtil;

import java.util.ArrayList;
import java.util.Collection;

public class ValidateLatLngState extends DrareriaBaseObservable {

  public GeoPoint originalGeopoint;
  public GeoPoint correctedGeopoint;
  public long areaRadius;

  /**
   * Unlike setCorrectedGeopoint, this sends no property change notification.
   */
  public void updateFrom(LatLng latLng, long areaRadius) {
    this.originalGeopoint = LocationUtil.latLngToGeo(latLng);
    this.areaRadius = areaRadius;
    this.correctedGeopoint = null;
  }

  public void setCorrectedGeopoint(GeoPoint g) {
    correctedGeopoint = g;
    // binding id of the geoPoint property
    notifyPropertyChanged(289);
  }

  /**
   * Each call builds a new focus that reads getGeoPoint when asked, with areaRadius as a double
   * and 0 as the bounding pair.
   */
  public DrareriaMapView.Focus getValidateGeoPointFocus() {
    return new DrareriaMapView.BaseFocus() {
      @Override
      public Pair<Pair<Double, Double>, Pair<Double, Integer>> getLatLngWithBoundingRadius() {
        return new Pair<>(Pair.create(getGeoPoint().getLatitude(), getGeoPoint().getLongitude()),
            Pair.create((double) ValidateLatLngState.this.areaRadius, 0));
      }
    };
  }

  /**
   * Returns a list with exactly one marker whose position is read from getGeoPoint on each
   * getLatLng call.
   */
  public Collection<DrareriaMapView.Marker> getValidateGeoPointMarker() {
    ArrayList<DrareriaMapView.Marker> markers = new ArrayList<>();
    markers.add(new DrareriaMapView.BaseMarker() {

      @Override
      public double[] getLatLng() {
        return new double[] {
            ValidateLatLngState.this.getGeoPoint().getLatitude(),
            ValidateLatLngState.this.getGeoPoint().getLongitude()
        };
      }

      @Override
      public boolean isDraggable() {
        return true;
      }

      @Override
      public String getMarkerTag() {
        return "geopoint";
      }

      @Override
      public String getMarkerTitle() {
        return "Drag or tap to correct location";
      }

      @Override
      public int getMarkerIconResource() {
        return 2131231088;
      }

      @Override
      public boolean showInfoWindow() {
        return true;
      }
    });
    return markers;
  }

  /**
   * Returns null when neither point is set, and focus and marker code use the result without a
   * check, so updateFrom must run first.
   */
  public GeoPoint getGeoPoint() {
    if (correctedGeopoint != null) {
      return correctedGeopoint;
    } else {
      return originalGeopoint;
    }
  }

  /**
   * Clears the correction without notifying observers, so getGeoPoint falls back to the original.
   */
  public void reset() {
    correctedGeopoint = null;
  }
}
