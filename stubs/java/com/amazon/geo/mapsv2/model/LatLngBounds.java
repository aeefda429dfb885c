// Stand-in for Amazon Maps API v2 LatLngBounds.
package com.amazon.geo.mapsv2.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
