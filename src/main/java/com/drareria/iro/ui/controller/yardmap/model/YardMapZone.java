/*
 * Holds one irrigation zone while it is plotted on the yard map: its identity taken from a
 * ZoneSummary, a palette colour, perimeter marker groups, the points used to draw fill polygons
 * and the outline polyline, and placed nozzle markers. Drawing appends each marker to the last
 * perimeter group, to the map and to the polyline at once. createPolygons and createPolylines
 * later turn the stored points into coloured YardMapPolygon shapes. Area is stored in square
 * metres and converted only when it is read. Some setters notify bound observers. The parcel
 * writer, readFromParcel and the Parcel constructor must keep one field order.
 */
package com.drareria.iro.ui.controller.yardmap.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.drareria.api.device.CropType;
import com.drareria.api.device.NozzleType;
import com.drareria.api.device.ZoneSummary;
import com.drareria.core.UserState;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.util.ParcelableUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class YardMapZone extends DrareriaBaseObservable implements Parcelable {
    /**
     * This counter is shared by every zone in the process, so successive from() calls walk the
     * palette in order across all zones.
     */
    public static final AtomicInteger colorCounter = new AtomicInteger(0);
    private static final int[] COLORS = {
            R.color.drareria_palette_blue_default,
            R.color.drareria_palette_warning_orange,
            R.color.drareria_palette_succulent_teal,
            R.color.drareria_palette_cancel_red,
            R.color.drareria_palette_success_green,
            R.color.drareria_palette_columbine_purple
    };
    /**
     * This is square feet per square metre. A 10 m² zone reads as 107.639 through getArea under
     * the US unit system.
     */
    private static final double AREA_CONVERSION = 10.7639d;

    private String name;
    private String id;
    private String photoId;
    /**
     * The outer list holds one inner list per polygon. addPerimeterMarker writes to the last inner
     * list, so at least one must exist before drawing starts. from() and clearPerimeterMarkers
     * guarantee one; the no-argument constructor does not.
     */
    private List<List<PerimeterMarker>> perimeterMarkers = new ArrayList<>();
    // for rendering on the map. List of List<PerimeterMarker> is for multiple polygons
    private List<List<PerimeterMarker>> polygonPoints = new ArrayList<>();
    // for rendering the line between the points on the map.
    private List<PerimeterMarker> polylinePoints = new ArrayList<>();
    private List<NozzleMarker> nozzleMarkers = new ArrayList<>();
    private int color;
    private CropType cropType;
    private double area; // in meters squared
    private NozzleType nozzleType;
    /**
     * This is the UI-side nozzle type chosen for plotting, kept apart from the device nozzleType.
     * Only from(), the setter and the parcel paths assign it.
     */
    private YardMapZone$$NozzleType plottingNozzleType;

    private boolean flowEnabled;
    private double flowBaseLine;


    public YardMapZone() {
    }

    /**
     * The lists passed in are stored directly, not copied. plottingNozzleType is left null here.
     */
    public YardMapZone(String name, String id, String photoId, List<List<PerimeterMarker>> perimeterMarkers,
            List<List<PerimeterMarker>> polygonPoints, List<PerimeterMarker> polylinePoints,
            List<NozzleMarker> nozzleMarkers, int color, CropType cropType, double area, boolean flowEnabled,
            double flowBaseLine, NozzleType nozzleType) {
        this.name = name;
        this.id = id;
        this.photoId = photoId;
        this.perimeterMarkers = perimeterMarkers;
        this.polygonPoints = polygonPoints;
        this.polylinePoints = polylinePoints;
        this.nozzleMarkers = nozzleMarkers;
        this.color = color;
        this.cropType = cropType;
        this.area = area;
        this.flowEnabled = flowEnabled;
        this.flowBaseLine = flowBaseLine;
        this.nozzleType = nozzleType;
    }

    /**
     * Area stays 0 and all marker lists start empty. One empty perimeter group is added so
     * addPerimeterMarker has a group to append to.
     */
    public static YardMapZone from(ZoneSummary zone) {
        YardMapZone yardMapZone = new YardMapZone();
        yardMapZone.id = zone.getZoneDetail().getId();
        yardMapZone.name = zone.getZoneDetail().getName();
        yardMapZone.photoId = zone.getZoneDetail().getPhotoId();
        yardMapZone.color = generateColor();
        yardMapZone.cropType = zone.getZoneDetail().getCropType();
        yardMapZone.nozzleType = zone.getZoneDetail().getNozzleType();
        yardMapZone.plottingNozzleType = YardMapZone$$NozzleType.from(zone.getZoneDetail().getNozzleType());
        yardMapZone.flowEnabled = zone.getZoneDetail().getFlowMeteringEnabled();
        yardMapZone.flowBaseLine = zone.getZoneDetail().getFlowBaseline().getValue();
        yardMapZone.perimeterMarkers.add(new ArrayList<PerimeterMarker>());
        return yardMapZone;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getPhotoId() {
        return photoId;
    }

    /**
     * The counter is reset once it reaches the palette length, and getAndIncrement then takes the
     * slot. For example, after six zones the counter is 6, it is reset to 0, and the seventh zone
     * gets blue again.
     */
    private static int generateColor() {
        if(colorCounter.get() == COLORS.length) {
            colorCounter.set(0);
        }
        return COLORS[colorCounter.getAndIncrement()];
    }

    public int getCropType() {
        return cropType.getNumber();
    }

    public double getFlowBaseLine() {
        return flowBaseLine;
    }

    public int getNozzleType() {
        return nozzleType.getNumber();
    }


    /**
     * The result is in square feet when the user's unit system is US and in square metres
     * otherwise. getMetricArea always gives square metres.
     */
    public double getArea() {
        if(!(UserState.getInstance().getUnitSystem() == UserState.UnitSystem.US)) {
            return area;
        } else {
            return area * AREA_CONVERSION;
        }
    }

    public double getMetricArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
        notifyPropertyChanged(24);
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
        notifyPropertyChanged(315);
    }

    /**
     * An empty group is re-added so that addPerimeterMarker can still append after a clear.
     */
    public void clearPerimeterMarkers() {
        perimeterMarkers.clear();
        perimeterMarkers.add(new ArrayList<>());
    }

    /**
     * Unlike clearNozzleMarkers, this and clearPolylineMarkers notify no observers.
     */
    public void clearPolygonMarkers() {
        polygonPoints.clear();
    }

    public void clearPolylineMarkers() {
        polylinePoints.clear();
    }

    public void clearNozzleMarkers() {
        nozzleMarkers.clear();
        notifyPropertyChanged(280);
    }

    public List<List<PerimeterMarker>> getPerimeterMarkers() {
        return perimeterMarkers;
    }

    // This performs a deep copy so that it does not affect yard map elements
    // in the list.
    public void setPerimeterMarkers(List<List<PerimeterMarker>> list) {
        // Each source group becomes a new inner list in the same order. An empty input leaves no
        // group at all, so clearPerimeterMarkers must run before addPerimeterMarker is used again.
        perimeterMarkers = new ArrayList<>();
        for(List<PerimeterMarker> array : list) {
            perimeterMarkers.add(new ArrayList<>());
            for(PerimeterMarker marker : array) {
                perimeterMarkers.get(perimeterMarkers.size() -1).add(ParcelableUtil.copy(marker));
            }
        }
    }

    public int getColor() {
        return color;
    }

    /**
     * The same marker object goes into the current perimeter group and into polylinePoints, so a
     * change to it shows up in both.
     */
    public void addPerimeterMarker(DrareriaMapView.MapWrapper mapWrapper, PerimeterMarker marker) {
        perimeterMarkers.get(perimeterMarkers.size() -1).add(marker);
        mapWrapper.addMarker(marker);
        polylinePoints.add(marker);
    }

    public void addNozzleMarker(DrareriaMapView.MapWrapper mapWrapper, NozzleMarker marker) {
        nozzleMarkers.add(marker);
        mapWrapper.addMarker(marker);
        notifyPropertyChanged(280);
    }

    public List<NozzleMarker> getNozzleMarkers() {
        return nozzleMarkers;
    }

    /**
     * Zones compare equal by id alone, so two instances with different markers but the same id are
     * equal.
     */
    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof YardMapZone)) {
            return false;
        }

        YardMapZone yardMapZone = (YardMapZone)object;
        return id.equals(yardMapZone.getId());
    }

    /**
     * The state is always returned with enabled set to false.
     */
    public NozzleTypeState getPlottingNozzleType() {
        NozzleTypeState nozzleTypeState = NozzleTypeState.from(plottingNozzleType);
        nozzleTypeState.setEnabled(false);
        return nozzleTypeState;
    }

    public void setPlottingNozzleType(YardMapZone$$NozzleType nozzleType) {
        this.plottingNozzleType = nozzleType;
        notifyPropertyChanged(317);
    }

    /**
     * With no nozzle markers, this returns the plural label of the zone's own nozzle type, such as
     * label[n] + "s". Otherwise it counts markers per type number and joins the non-zero counts.
     * Two markers of type 0 and one of type 3 give "2 label0s, 1 label3". The loop index is used
     * both as the type number and as the index into the string array, so the array order must
     * follow the type numbers.
     */
    public String getNozzleTypeSummary() {
        // Refer to zone_nozzle_types "array"
        String[] nozzleTypes = DrareriaApplication.getInstance().getResources().getStringArray(R.array.zone_nozzle_types);
        if (nozzleMarkers.size() == 0) {
            return nozzleTypes[nozzleType.getNumber()] + "s";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < NozzleType.values().length; i++) {
            int count = Collections2.filter(nozzleMarkers, nozzleTypeIs(NozzleType.forNumber(i))).size();
            if (count > 0) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(", ");
                }

                stringBuilder.append(count)
                        .append(" ")
                        .append(nozzleTypes[i]);
                if (count > 1) {
                    stringBuilder.append("s");
                }
            }
        }
        return stringBuilder.toString();
    }


    /**
     * This is a raw Guava Predicate that compares each marker's nozzle type by reference to the
     * given constant.
     */
    private Predicate nozzleTypeIs(final NozzleType nozzleType) {
        return new Predicate() {
            public boolean apply(Object object) {
                return ((NozzleMarker) object).getNozzleType() == nozzleType;
            }
        };
    }


    /**
     * This produces one shape per polygon group, all sharing the zone colour. When faded is true,
     * the colour's alpha is set to 128 out of 255, which is about half opacity.
     */
    public List<YardMapPolygon> createPolygons(boolean faded) {
        List<YardMapPolygon> out = new ArrayList<>();
        int color = ContextCompat.getColor(DrareriaApplication.getInstance(), this.color);
        for(List<PerimeterMarker> polygon : polygonPoints) {
            out.add(new YardMapPolygon(polygon, faded ? ColorUtils.setAlphaComponent(color, 128) : color));
        }
        return out;
    }

    public List<List<PerimeterMarker>> getPolygonPoints() {
        return polygonPoints;
    }

    /**
     * This always returns a single shape: the full-opacity outline through every point added so
     * far.
     */
    public List<YardMapPolygon> createPolylines() {
        List<YardMapPolygon> polylines = new ArrayList<>();
        int color = ContextCompat.getColor(DrareriaApplication.getInstance(), this.color);
        polylines.add(new YardMapPolygon(polylinePoints, color));
        return polylines;
    }

    public List<PerimeterMarker> getPolylinePoints() {
        return polylinePoints;
    }

    public boolean isFlowEnabled() {
        return flowEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match readFromParcel and the Parcel constructor exactly. Nested
     * polygon lists are written as a count followed by one typed list each. Enums are written as
     * their ordinal, or -1 for null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(photoId);
        dest.writeList(perimeterMarkers);
        dest.writeInt(polygonPoints.size());
        for(List<PerimeterMarker> polygon : polygonPoints) {
            dest.writeTypedList(polygon);
        }
        dest.writeTypedList(polylinePoints);
        dest.writeTypedList(nozzleMarkers);
        dest.writeInt(color);
        // Ordinals are read back through values(), so the enum's constant order must be the same
        // on both sides of the parcel.
        dest.writeInt(cropType == null ? -1 : cropType.ordinal());
        dest.writeDouble(area);
        dest.writeByte(flowEnabled ? (byte) 1 : 0);
        dest.writeDouble(flowBaseLine);
        dest.writeInt(nozzleType == null ? -1 : nozzleType.ordinal());
        dest.writeInt(plottingNozzleType == null ? -1 : plottingNozzleType.ordinal());
    }

    /**
     * This mirrors writeToParcel field by field and replaces every list rather than filling the
     * existing ones.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        id = in.readString();
        photoId = in.readString();
        perimeterMarkers = new ArrayList<>();
        in.readList(perimeterMarkers, PerimeterMarker.class.getClassLoader());
        int size = in.readInt();
        polygonPoints = new ArrayList<>();
        for(int i = 0; i < size; i++) {
            // The loop reads exactly as many typed lists as the count written before them. Reading
            // more or fewer would shift every later field.
            polygonPoints.add(in.createTypedArrayList(PerimeterMarker.CREATOR));
        }
        polylinePoints = in.createTypedArrayList(PerimeterMarker.CREATOR);
        nozzleMarkers = in.createTypedArrayList(NozzleMarker.CREATOR);
        color = in.readInt();
        int tmpCropType = in.readInt();
        cropType = tmpCropType == -1 ? null : CropType.values()[tmpCropType];
        area = in.readDouble();
        flowEnabled = in.readByte() != 0;
        flowBaseLine = in.readDouble();
        int tmpNozzleType = in.readInt();
        nozzleType = tmpNozzleType == -1 ? null : NozzleType.values()[tmpNozzleType];
        int tmpPlottingNozzleType = in.readInt();
        plottingNozzleType = tmpPlottingNozzleType == -1 ? null : YardMapZone$$NozzleType.values()[tmpPlottingNozzleType];
    }

    /**
     * This reads the same sequence as readFromParcel. Creating polygonPoints before reading the
     * count does not change the parcel position.
     */
    protected YardMapZone(Parcel in) {
        name = in.readString();
        id = in.readString();
        photoId = in.readString();
        perimeterMarkers = new ArrayList<>();
        in.readList(perimeterMarkers, PerimeterMarker.class.getClassLoader());
        polygonPoints = new ArrayList<>();
        int size = in.readInt();
        for(int i = 0; i < size; i++) {
            polygonPoints.add(in.createTypedArrayList(PerimeterMarker.CREATOR));
        }
        polylinePoints = in.createTypedArrayList(PerimeterMarker.CREATOR);
        nozzleMarkers = in.createTypedArrayList(NozzleMarker.CREATOR);
        color = in.readInt();
        int tmpCropType = in.readInt();
        cropType = tmpCropType == -1 ? null : CropType.values()[tmpCropType];
        area = in.readDouble();
        flowEnabled = in.readByte() != 0;
        flowBaseLine = in.readDouble();
        int tmpNozzleType = in.readInt();
        nozzleType = tmpNozzleType == -1 ? null : NozzleType.values()[tmpNozzleType];
        int tmpPlottingNozzleType = in.readInt();
        plottingNozzleType = tmpPlottingNozzleType == -1 ? null : YardMapZone$$NozzleType.values()[tmpPlottingNozzleType];
    }

    /**
     * Android's parcel machinery uses this to rebuild zones through the Parcel constructor.
     */
    public static final Creator<YardMapZone> CREATOR = new Creator<YardMapZone>() {
        @Override
        public YardMapZone createFromParcel(Parcel in) {
            return new YardMapZone(in);
        }

        @Override
        public YardMapZone[] newArray(int size) {
            return new YardMapZone[size];
        }
    };
}
