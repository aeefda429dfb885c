/*
 * Lets the user fine-tune a position by moving the map. setGeoPoint supplies the starting point
 * that getFocus centres on, each camera move overwrites newLatLng, and locationChanged turns the
 * last camera position into a GeoPoint for the navigator.
 */
package com.drareria.iro.ui.homes.create.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.drareria.api.core.GeoPoint;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.homes.create.navigator.RefineGeopointNavigator;

public class RefineGeopointViewModel extends BaseViewModel<RefineGeopointNavigator> implements DrareriaMapView.onCameraChangeListener {

    public ObservableBoolean animateTip = new ObservableBoolean();

    private GeoPoint geoPoint;
    private double[] newLatLng;

    public DrareriaMapView.Focus getFocus() {
        return new DrareriaMapView.BaseFocus() {
            @Override
            public DrareriaMapView.LatLng getLatLng() {
                // geoPoint is read when the map asks for the position, not when the focus is
                // built, so setGeoPoint must run first; 20 is passed unchanged as the third value.
                return new DrareriaMapView.LatLng(geoPoint.getLatitude(), geoPoint.getLongitude(), 20);
            }
        };
    }

    public DrareriaMapView.Focus getInitialFocus() {
        return getFocus();
    }

    @Override
    public void onButtonClicked(ButtonHandlers.Type type) {
        switch (type) {
            case NEXT:
                break;
        }

    }

    @Override
    public void onFragmentAnimated() {
        animateTip.set(true);
    }

    @Override
    public void onDetach() {
        animateTip.set(false);
        // Clearing the stored camera position means that after each reattach, locationChanged
        // needs a fresh camera move before it can build a point.
        newLatLng = null;
    }

    public void goToMyLocation() {
        notifyPropertyChanged(201);
    }

    public void locationChanged() {
        // Index 0 becomes the latitude and index 1 the longitude; newLatLng must have been set by
        // onCameraChanged since the last detach.
        GeoPoint geoPoint = GeoPoint.newBuilder().setLatitude(newLatLng[0]).setLongitude(newLatLng[1]).build();
        getNavigator().locationRefined(geoPoint);
    }

    @Override
    public void onCameraChanged(double[] latLng) {
        newLatLng = latLng;
    }

    public void setGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
    }
}
