/*
 * Backs a map screen for adjusting a location. The map opens focused on the given point, each
 * camera move stores the new centre, and locationChanged reports the last stored centre to the
 * navigator as a GeoPoint.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.drareria.api.core.GeoPoint;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.devicesetup.navigator.RefineGeopointNavigator;

public class RefineGeopointViewModel
	extends BaseViewModel<RefineGeopointNavigator>
	implements DrareriaMapView.onCameraChangeListener {

	/**
	 * Set true once the fragment animation finishes and false on detach.
	 */
	public ObservableBoolean animateTip = new ObservableBoolean();
	private double[] newLatLng;
	private GeoPoint geoPoint;

	public DrareriaMapView.Focus getFocus() {
		return new DrareriaMapView.BaseFocus() {

			@Override
			public DrareriaMapView.LatLng getLatLng() {
				// setGeoPoint must have been called first; the focus sits at zoom 20 on that
				// point.
				return new DrareriaMapView.LatLng(
					geoPoint.getLatitude(),
					geoPoint.getLongitude(),
					20.0f );
			}
		};
	}

	public DrareriaMapView.Focus getInitialFocus() {
		return getFocus();
	}

	@Override
	public void onButtonClicked(ButtonHandlers.Type type) {
		switch ( type ) {
		}
	}

	public void onFragmentAnimated() {
		animateTip.set( true );
	}

	public void onDetach() {
		animateTip.set( false );
		newLatLng = null;
	}

	public void goToMyLocation() {
		notifyPropertyChanged( 200 );
	}

	public void locationChanged() {
		// Needs at least one camera change since the last detach, because onDetach clears
		// newLatLng; index 0 is latitude and index 1 is longitude.
		GeoPoint refinedPoint =
				GeoPoint.newBuilder()
						.setLatitude( newLatLng[ 0 ] )
						.setLongitude( newLatLng[ 1 ] ).build();

		getNavigator().locationRefined( refinedPoint );
	}

	@Override
	public void onCameraChanged(double[] latLng) {
		newLatLng = latLng;
	}

	public void setGeoPoint(GeoPoint geoPoint) {
		this.geoPoint = geoPoint;
	}
}
