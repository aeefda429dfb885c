/*
 * Converts between the two API models in both directions. The v4 address wraps its optional parts
 * in StringValue, while the api.core address uses plain strings. Points are separate from api.core
 * addresses, so a point travels on its own in each direction.
 */
package com.drareria.iro.util;

import com.drareria.api.core.Address;
import com.drareria.api.core.Country;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.core.Region;
import com.google.protobuf.StringValue;

/**
 * Location helpers (those of {@link com.drareria.iro.ui.utils.LocationUtil}) and conversions between
 * the API's two address and point types (api.core and apiv4).
 */
public class LocationUtil extends com.drareria.iro.ui.utils.LocationUtil {

    /**
     * The address on one line ("12 Elm Street, Springfield, OR 97477"); null when it has none of
     * those parts.
     */
    public static String stringFromAddressSingleLine(Address address) {
        // The inherited text keeps each part on its own line; swapping the newlines gives "a\nb"
        // as "a, b".
        String lines = stringFromAddress(address);
        return lines == null ? null : lines.replace("\n", ", ");
    }

    /**
     * An unset v4 wrapper reads as the default StringValue, so an empty v4 part becomes "" here.
     * Region and country carry only their codes. The v4 address's point is not read; use
     * convertV4GeoPoint for it.
     */
    public static Address convertV4Address(com.drareria.apiv4.core.grpc.Address address) {
        return Address.newBuilder()
                .setAddressLine1(address.getLineOne())
                .setAddressLine2(address.getLineTwo().getValue())
                .setCity(address.getLocality().getValue())
                .setRegion(Region.newBuilder().setCode(address.getAdministrativeArea().getValue()))
                .setPostalCode(address.getPostalCode().getValue())
                .setCountry(Country.newBuilder().setCode(address.getRegionCode()))
                .build();
    }

    public static GeoPoint convertV4GeoPoint(com.drareria.apiv4.core.grpc.GeoPoint geoPoint) {
        return GeoPoint.newBuilder().setLatitude(geoPoint.getLatitude()).setLongitude(geoPoint.getLongitude()).build();
    }

    /**
     * Both point types hold the same two doubles, which are copied across unchanged.
     */
    public static com.drareria.apiv4.core.grpc.GeoPoint convertGeoPoint(GeoPoint geoPoint) {
        return com.drareria.apiv4.core.grpc.GeoPoint.newBuilder()
                .setLatitude(geoPoint.getLatitude()).setLongitude(geoPoint.getLongitude()).build();
    }

    /**
     * Every optional part is wrapped even when empty, so "" becomes a set wrapper holding "", not
     * an unset one.
     */
    public static com.drareria.apiv4.core.grpc.Address convertAddress(Address address, GeoPoint geoPoint) {
        return com.drareria.apiv4.core.grpc.Address.newBuilder()
                .setLineOne(address.getAddressLine1())
                .setLineTwo(StringValue.of(address.getAddressLine2()))
                .setLocality(StringValue.of(address.getCity()))
                .setAdministrativeArea(StringValue.of(address.getRegion().getCode()))
                .setPostalCode(StringValue.of(address.getPostalCode()))
                .setRegionCode(address.getCountry().getCode())
                .setGeoPoint(convertGeoPoint(geoPoint))
                .build();
    }
}
