/*
 * Shows a chosen address and its map position for confirmation. setLocation stores both and raises
 * change notifications, after which getAddress formats the text and getFocus centres the map;
 * updateGeoPoint replaces only the position after refinement. Each button forwards the current
 * values to the navigator.
 */
package com.drareria.iro.ui.homes.create.viewmodel;

import android.text.TextUtils;

import com.drareria.api.core.Address;
import com.drareria.api.core.GeoPoint;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.homes.create.navigator.ValidateAddressNavigator;

public class ValidateAddressViewModel extends BaseViewModel<ValidateAddressNavigator> {

    private Address address;
    private GeoPoint geoPoint;

    public ValidateAddressViewModel() {
    }

    public String getAddress() {
        // Before setLocation runs there is nothing to show, so an empty string is returned.
        if(address == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        if(!TextUtils.isEmpty(address.getAddressLine1())) {
            builder.append(address.getAddressLine1());
        }

        if(!TextUtils.isEmpty(address.getAddressLine2())) {
            if(builder.length() > 0)
                builder.append(" ");
            builder.append(address.getAddressLine2());
        }

        // A newline separates the street part from the locality part only when a street part
        // exists, for example "1 Main St Apt 2\nSpringfield IL, 62701"; with no street lines the
        // text starts at the city.
        if(builder.length() != 0) {
            builder.append("\n");
        }

        if(!TextUtils.isEmpty(address.getCity())) {
            builder.append(address.getCity());
        }

        // The region code is preferred, and the region name is used only when the code is empty; a
        // space comes before either one only if a city was written.
        if(!TextUtils.isEmpty(address.getRegion().getCode())) {
            if(!TextUtils.isEmpty(address.getCity())) {
                builder.append(" ");
            }
            String regionCode = address.getRegion().getCode();
            if(regionCode != null) {
                builder.append(regionCode);
            }
        }
        else if(!TextUtils.isEmpty(address.getRegion().getName())) {
            if(!TextUtils.isEmpty(address.getCity())) {
                builder.append(" ");
            }
            String regionName = address.getRegion().getName();
            if(regionName != null) {
                builder.append(regionName);
            }
        }

        if(!TextUtils.isEmpty(address.getPostalCode())) {

            // The comma goes before the postal code only when a city or region precedes it on that
            // line, so a postal code on its own is printed bare.
            if(!TextUtils.isEmpty(address.getRegion().getCode()) ||
                    !TextUtils.isEmpty(address.getRegion().getName()) ||
                    !TextUtils.isEmpty(address.getCity())) {
                builder.append(", ");
            }

            builder.append(address.getPostalCode());

        }

        return builder.toString();
    }

    public DrareriaMapView.Focus getFocus() {
        return new DrareriaMapView.BaseFocus() {
            @Override
            public DrareriaMapView.LatLng getLatLng() {
                // geoPoint is read at display time, so a change from updateGeoPoint is picked up
                // on the next request; 20 is passed as the third value.
                return new DrareriaMapView.LatLng(geoPoint.getLatitude(), geoPoint.getLongitude(), 20);
            }
        };
    }

    public void setLocation(GeoPoint geoPoint, Address address) {
        this.geoPoint = geoPoint;
        this.address = address;

        notifyPropertyChanged(201);
        notifyPropertyChanged(4);
    }

    public void onAddClicked() {
        // address and geoPoint may still be null here if setLocation was never called.
        getNavigator().onAddAddressClicked(address, geoPoint);
    }

    public void onChangeClicked() {
        getNavigator().onAddressChangedClicked();
    }

    public void onUpdateClicked() {
        getNavigator().onAddressUpdateClicked(address, geoPoint);
    }

    public void refineLocation() {
        getNavigator().refineLocation(geoPoint);
    }

    public void updateGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;

        notifyPropertyChanged(201);
    }
}
