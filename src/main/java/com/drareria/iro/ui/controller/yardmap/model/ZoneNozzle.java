/*
 * Turns a zone's nozzle markers into a GeoJSON-shaped Feature and back. Each marker becomes a
 * Point inside a GeometryCollection. Its type name goes into properties.nozzleTypes at the same
 * index, so position and type are paired only by index. The field names and type strings follow
 * the GeoJSON Feature layout.
 */
package com.drareria.iro.ui.controller.yardmap.model;

import com.drareria.api.device.NozzleType;

import java.util.ArrayList;
import java.util.List;

public class ZoneNozzle {
    private static final String GEOMETRY_COLLECTION_TYPE = "GeometryCollection";
    private static final String COORDINATE_POINT_TYPE = "Point";
    private static final String FEATURE_TYPE = "Feature";

    private static class Geometry {
        private String type = COORDINATE_POINT_TYPE;
        private List<Double> coordinates;
    }

    private static class GeometryCollection {
        private String type = GEOMETRY_COLLECTION_TYPE;
        private List<Geometry> geometries;
    }

    private GeometryCollection geometry;
    private Property properties;
    private String type = FEATURE_TYPE;

    private static class Property {
        private List<String> nozzleTypes;
    }

    public static ZoneNozzle from(List<NozzleMarker> nozzleMarkers) {
        ZoneNozzle nozzle = new ZoneNozzle();

        // Geometry
        nozzle.geometry = new GeometryCollection();
        nozzle.geometry.geometries = new ArrayList<>();

        // Properties
        nozzle.properties = new Property();
        nozzle.properties.nozzleTypes = new ArrayList<>();
        for(NozzleMarker nozzleMarker : nozzleMarkers) {
            Geometry geo = new Geometry();
            geo.coordinates = new ArrayList<>();
            // GeoJSON positions are [longitude, latitude], so the marker's lat/lng pair is stored
            // in reverse order.
            geo.coordinates.add(nozzleMarker.getLatLng()[1]);
            geo.coordinates.add(nozzleMarker.getLatLng()[0]);
            nozzle.geometry.geometries.add(geo);
            nozzle.properties.nozzleTypes.add(nozzleMarker.getNozzleType().name());
        }
        return nozzle;
    }

    /**
     * Entry i of geometries pairs with entry i of nozzleTypes, so nozzleTypes must be at least as
     * long as geometries.
     */
    public List<NozzleMarker> toNozzleMarker() {
        List<NozzleMarker> list = new ArrayList<>();
        for(int i = 0; i < geometry.geometries.size(); i++) {
            List<Double> leafletPoint = geometry.geometries.get(i).coordinates;
            // NozzleType.valueOf throws IllegalArgumentException for a name with no matching
            // constant.
            NozzleType nozzleType = NozzleType.valueOf(properties.nozzleTypes.get(i));
            list.add(new NozzleMarker(leafletPoint.get(1), leafletPoint.get(0), YardMapZone$$NozzleType.from(nozzleType), false));
        }
        return list;
    }
}
