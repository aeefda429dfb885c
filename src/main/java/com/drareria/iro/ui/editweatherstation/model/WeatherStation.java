/*
 * Holds one weather station as a list row, a map marker and a Parcelable value in a single object.
 * from builds it from an API result, and mockStation builds a random one near a point. The row
 * methods show the id as the name, a type label with an optional red "no precipitation" note, and
 * the formatted distance. compareTo orders stations by distance. writeToParcel, readFromParcel and
 * the Parcel constructor must use the same field order.
 */
package com.drareria.iro.ui.editweatherstation.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.drareria.api.device.WeatherStationType;
import com.drareria.api.weather.v2.WeatherStationProperties;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.util.UnitFormatter;

import java.util.Random;

public class WeatherStation extends ListViewHolders.SubtextSelectableRow implements DrareriaMapView.Marker, Comparable<WeatherStation>, Parcelable {

    public String id;
    public double lat;
    public double lon;
    /**
     * Compared in compareTo and formatted by getDescription. mockStation stores it in kilometres.
     */
    public double distance;
    /**
     * True for a personal station. False means national, which gets the badge icon and the
     * national label.
     */
    public boolean pws;
    public boolean hasPrecipData;
    public String link;

    /**
     * hasPrecipData is always true for stations built here. pws is true only when the API type is
     * exactly PWS, so every other type counts as national.
     */
    public static WeatherStation from(WeatherStationProperties weatherStation) {
        return new WeatherStation(weatherStation.getStationIdentifier(), weatherStation.getGeoPoint().getLatitude(),
                weatherStation.getGeoPoint().getLongitude(), weatherStation.getDistance(),
                weatherStation.getStationType() == WeatherStationType.PWS, true,
                weatherStation.getMoreInfoUrl());
    }

    public WeatherStation(String id, double lat, double lon, double distance, boolean pws, boolean hasPrecipData, String link) {
        this.id = id;
        this.lat = lat;
        this.lon = lon;
        this.distance = distance;
        this.pws = pws;
        this.hasPrecipData = hasPrecipData;
        this.link = link;
        // Only national stations get a badge icon. PWS rows keep whatever icon the superclass
        // gives them by default.
        if (!this.pws) {
            setIcon(R.drawable.national_station_badge);
        }
    }

    public static WeatherStation mockStation(double lat, double lon) {
        double lat2;
        double lon2;
        Random rand = new Random();
        float[] distance = new float[1];

        // Offsets each coordinate by up to ±0.05 degrees. For example, nextDouble() = 0.75 gives
        // (0.75 − 0.5) × 0.1 = +0.025.
        lat2 = lat + (rand.nextDouble() - .5) * .1;
        lon2 = lon + (rand.nextDouble() - .5) * .1;
        // distanceBetween writes metres into distance[0], and the value is divided by 1000 below
        // to get kilometres.
        Location.distanceBetween(lat, lon, lat2, lon2, distance);

        boolean pws = rand.nextBoolean();
        // Ids look like "pws_station42" or "station42", so they are not unique across calls.
        // hasPrecipData is random here, unlike in from.
        return new WeatherStation((pws ? "pws_" : "") + "station" + rand.nextInt(100), lat2, lon2, distance[0] / 1000F, pws, rand.nextBoolean(), null);
    }

    @Override
    public String getName(Context context, ListViewHolders.SelectableRow item) {
        return id;
    }

    @Override
    public SpannableString getSubtext(Context context, ListViewHolders.SelectableRow item) {
        String first = pws ? context.getString(R.string.editweatherstation_weatherstation_label) :
                context.getString(R.string.editweatherstation_weatherstation_national_label);
        // Adds a suffix only when precipitation data is missing. The suffix starts with " - ",
        // which is three characters.
        String second = !hasPrecipData ? " - " + context.getString(R.string.editweatherstation_noprecip) : "";

        String all = first + second;

        SpannableString spannable = new SpannableString(all);

        if (!hasPrecipData) {
            // The span starts two characters past the label, on the space after the dash. For
            // example, a 10-character label puts the separator at indices 10–12, and the red
            // colour covers index 12 to the end.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.drareria_palette_cancel_red)), first.length() + 2, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannable;
    }

    @Override
    public String getDescription(Context context, ListViewHolders.SelectableRow item) {
        return UnitFormatter.formatDistance(context, distance);
    }

    @Override
    public int compareTo(WeatherStation weatherStation) {
        // Sorts in ascending distance, so Collections.sort puts the nearest station first.
        return Double.compare(this.distance, weatherStation.distance);
    }

    @Override
    public String getMarkerTitle() {
        return id;
    }

    @Override
    public double[] getLatLng() {
        return new double[]{lat, lon};
    }

    @Override
    public Bitmap getMarkerIconResource() {
        // Decodes the bitmap again on every call; nothing is cached.
        return BitmapFactory.decodeResource(DrareriaApplication.getInstance().getResources(), R.drawable.ic_weatherstation_unselected);
    }

    @Override
    public String getMarkerTag() {
        return id;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeDouble(this.distance);
        // Booleans are written as single bytes, 1 for true and 0 for false. The readers treat any
        // nonzero byte as true.
        dest.writeByte(this.pws ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPrecipData ? (byte) 1 : (byte) 0);
        dest.writeString(this.link);
    }

    /**
     * Reads the fields in the same order as writeToParcel, so the two must change together.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.lat = source.readDouble();
        this.lon = source.readDouble();
        this.distance = source.readDouble();
        this.pws = source.readByte() != 0;
        this.hasPrecipData = source.readByte() != 0;
        this.link = source.readString();
    }

    /**
     * Used by CREATOR. Unlike the public constructor, it does not set the national badge icon.
     */
    protected WeatherStation(Parcel in) {
        this.id = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.distance = in.readDouble();
        this.pws = in.readByte() != 0;
        this.hasPrecipData = in.readByte() != 0;
        this.link = in.readString();
    }

    public static final Creator<WeatherStation> CREATOR = new Creator<WeatherStation>() {
        @Override
        public WeatherStation createFromParcel(Parcel source) {
            return new WeatherStation(source);
        }

        @Override
        public WeatherStation[] newArray(int size) {
            return new WeatherStation[size];
        }
    };

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public boolean showInfoWindow() {
        return false;
    }

}
