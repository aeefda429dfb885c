/*
 * Holds one location as an observable UI model that also serves as a map marker. Instances are
 * built from a LocationSummary through from(). Most setters fire notifyPropertyChanged with a
 * fixed numeric id so bound views refresh. Setting a distance also recomputes its formatted text.
 * The marker methods draw a different pin when the location is selected and use the location id as
 * the marker tag.
 */
package com.drareria.iro.ui.location.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.maps.model.MarkerOptions;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.location.LocationSummary;
import com.drareria.core.util.DeviceUtils;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.location.LocationCommon$$LocationState;
import com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources;
import com.drareria.iro.util.LocationUtil;
import com.drareria.iro.util.UnitFormatter;

public class Location extends DrareriaBaseObservable implements DrareriaMapView.Marker,LocationDistance,Device
{
    private String name;
    private String id;
    private String deviceId;
    private String address;
    private String locationAccountId;
    private GeoPoint geopoint;
    private boolean selected;
    private String formattedDistance;
    private double distance;
    /**
     * Holds a Location$$LocationOwner constant; getOwnerStatus casts it back to the interface
     * type.
     */
    private Enum<? extends EnumWithResources> ownerStatus;
    /**
     * Stays UNKNOWN until from() or setLocationState assigns a value.
     */
    private LocationCommon$$LocationState locationState = LocationCommon$$LocationState.UNKNOWN;
    private boolean isFavorite;

    private MarkerOptions markerOption;
    private LocationOwner owner;

    /**
     * The summary's owner flag picks OWNER when true and SHARED otherwise. locationState and
     * deviceId are assigned directly rather than through setters, so no change notification fires
     * for them. deviceId comes from the summary's device list via DeviceUtils.
     */
    public static Location from(LocationSummary summary)
    {
        final Location l = new Location();
        l.setId(summary.getLocation().getId());
        l.setName(summary.getLocation().getName());
        l.setOwnerStatus(summary.getLocation().getOwner() ? Location$$LocationOwner.OWNER : Location$$LocationOwner.SHARED);
        l.setAddress(LocationUtil.stringFromAddress(summary.getLocation().getAddress()));
        l.setGeopoint(summary.getLocation().getGeoPoint());
        l.setFavorite(summary.getFavorite());
        l.setOwner(LocationOwner.from(summary.getOwner()));
        l.locationState = LocationCommon$$LocationState.from(summary.getState().getState());
        l.deviceId = DeviceUtils.findIrrigationControllerId(summary.getLocation().getDevicesList());
        return l;
    }

    public boolean isShared()
    {
        // A null ownerStatus yields false, the same result as OWNER.
        return ownerStatus == Location$$LocationOwner.SHARED;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
        notifyPropertyChanged(3);
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
        notifyPropertyChanged(230);
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
        notifyPropertyChanged(331);
    }

    @Override
    public double getDistance()
    {
        return distance;
    }

    @Override
    public void setDistance(double distance)
    {
        this.distance = distance;
        notifyPropertyChanged(93);
        // The formatted text is recalculated on every call, and notifications fire for the raw
        // distance first and then for the formatted text.
        formattedDistance = UnitFormatter.formatDistanceWithConversion(DrareriaApplication.getInstance(),distance);
        notifyPropertyChanged(157);
    }

    public String getFormattedDistance()
    {
        return formattedDistance;
    }

    public EnumWithResources getOwnerStatus()
    {
        return (EnumWithResources) ownerStatus;
    }

    private void setOwnerStatus(Enum<? extends EnumWithResources> s)
    {
        ownerStatus = s;
        notifyPropertyChanged(255);
    }

    @Override
    public GeoPoint getGeoPoint()
    {
        return geopoint;
    }

    public void setGeopoint(GeoPoint geopoint)
    {
        // Neither setGeopoint nor setId fires a notification, so views bound to these values do
        // not refresh when they change.
        this.geopoint = geopoint;
    }

    @Override
    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public boolean isFavorite()
    {
        return isFavorite;
    }

    private void setFavorite(boolean favorite)
    {
        isFavorite = favorite;
        notifyPropertyChanged(134);
    }

    public LocationOwner getOwner()
    {
        return owner;
    }

    private void setOwner(LocationOwner owner)
    {
        this.owner = owner;
    }

    public EnumWithResources getLocationState()
    {
        return locationState;
    }

    public void setLocationState(LocationCommon$$LocationState s)
    {
        locationState = s;
        notifyPropertyChanged(210);
    }

    /**
     * Compares selected, distance, favorite flag, name, id, address, ownerStatus, geopoint and
     * markerOption. deviceId, owner, locationState, formattedDistance and locationAccountId are
     * ignored, so two locations that differ only in state are equal.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof Location))
        {
            return false;
        }

        Location location = (Location) o;

        if (selected != location.selected)
        {
            return false;
        }
        // Double.compare treats NaN as equal to NaN but 0.0 and -0.0 as different, unlike ==.
        if (Double.compare(location.distance,distance) != 0)
        {
            return false;
        }
        if (isFavorite != location.isFavorite)
        {
            return false;
        }
        if (name != null ? !name.equals(location.name) : location.name != null)
        {
            return false;
        }
        if (id != null ? !id.equals(location.id) : location.id != null)
        {
            return false;
        }
        if (address != null ? !address.equals(location.address) : location.address != null)
        {
            return false;
        }
        if (ownerStatus != null ? !ownerStatus.equals(location.ownerStatus) : location.ownerStatus != null)
        {
            return false;
        }
        if (geopoint != null ? !geopoint.equals(location.geopoint) : location.geopoint != null)
        {
            return false;
        }
        return markerOption != null ? markerOption.equals(location.markerOption) : location.markerOption == null;
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the fields equals compares, so equal locations always produce equal hash
        // codes.
        int result;
        long temp;
        result = name != null ? name.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        temp = Double.doubleToLongBits(distance);
        // Folding the two halves of the bit pattern gives the same value as
        // Double.hashCode(distance).
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (ownerStatus != null ? ownerStatus.hashCode() : 0);
        result = 31 * result + (geopoint != null ? geopoint.hashCode() : 0);
        result = 31 * result + (markerOption != null ? markerOption.hashCode() : 0);
        result = 31 * result + (isFavorite ? 1 : 0);
        return result;
    }

    @Override
    public double[] getLatLng()
    {
        // Requires a non-null geopoint; calling it on a Location without one throws
        // NullPointerException.
        return new double[]{getGeoPoint().getLatitude(),getGeoPoint().getLongitude()};
    }

    @Override
    public Bitmap getMarkerIconResource()
    {
        // A selected location gets the pin drawable and any other gets the logo marker. The bitmap
        // is decoded again on every call.
        final int res = isSelected() ? R.drawable.location_pin_32px : R.drawable.ic_drareria_logo_map_marker ;
        return BitmapFactory.decodeResource(DrareriaApplication.getInstance().getResources(),res);
    }

    @Override
    public String getMarkerTag()
    {
        return id;
    }

    @Override
    public String getMarkerTitle()
    {
        // Returns no title; together with showInfoWindow returning false, the marker shows no
        // popup text.
        return null;
    }

    public String getOwnerName()
    {
        // Returns null when no owner has been set.
        return owner != null ? owner.getName() : null;
    }

    @Override
    public boolean isDraggable()
    {
        return false;
    }

    @Override
    public boolean showInfoWindow()
    {
        return false;
    }

    public String getDeviceId()
    {
        return deviceId;
    }
}
