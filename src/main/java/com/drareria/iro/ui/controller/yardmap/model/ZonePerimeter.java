/*
 * Converts perimeter marker groups to and from GeoJSON MultiPolygon coordinates, indexed as
 * [polygon][ring][point][lng, lat].
 */
package com.drareria.iro.ui.controller.yardmap.model;

import java.util.ArrayList;
import java.util.List;

public class ZonePerimeter {
    private static final String PERIMETER_TYPE = "MultiPolygon";

    public String type = PERIMETER_TYPE;

    private double[][][][] coordinates;

    public static ZonePerimeter from(List<List<PerimeterMarker>> perimeterMarkers) {
        ZonePerimeter perimeter = new ZonePerimeter();
        // All groups become rings of a single polygon at index 0. For example, two groups of four
        // and five markers give coordinates[0] with ring lengths 4 and 5.
        perimeter.coordinates = new double[1][perimeterMarkers.size()][][];
        for(int i = 0; i < perimeterMarkers.size(); i++) {
            List<PerimeterMarker> polygon = perimeterMarkers.get(i);
            perimeter.coordinates[0][i] = new double[polygon.size()][];
            for(int j = 0; j < polygon.size(); j++) {
                perimeter.coordinates[0][i][j] = polygon.get(j).getLngLat();
            }
        }
        return perimeter;
    }

    /**
     * Only the first polygon is read. Each [lng, lat] pair is swapped back into the lat, lng
     * constructor order, and every marker is given zoneIndex.
     */
    public List<List<PerimeterMarker>> toPerimeterMarker(int zoneIndex) {
        List<List<PerimeterMarker>> list = new ArrayList<>();
        for(int i = 0; i < coordinates[0].length; i++) {
            list.add(new ArrayList<>());
            double[][] coordinate = coordinates[0][i];
            for(int j = 0; j < coordinate.length; j++) {
                double[] leafletPoint = coordinate[j];
                list.get(list.size() - 1).add(new PerimeterMarker(leafletPoint[1], leafletPoint[0], zoneIndex));
            }
        }
        return list;
    }

}
