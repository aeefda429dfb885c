/*
 * Static accessors that read and write the five protected enum selections of ZoneCommon.Zone from
 * elsewhere in the package. The setters assign the field directly instead of calling Zone's
 * setters, so no notifyPropertyChanged fires and bound views are not told of the change.
 */
package com.drareria.iro.ui.zones;

public class ZoneCommon$Zone$$PackageHelper
{
	public static ZoneCommon$$NozzleType accessZoneCommon$Zone$FG$zoneSprayHeadType(ZoneCommon.Zone root) { return root.zoneSprayHeadType; }
	public static ZoneCommon$$ZoneType accessZoneCommon$Zone$FG$zoneType(ZoneCommon.Zone root) { return root.zoneType; }
	public static ZoneCommon$$SoilType accessZoneCommon$Zone$FG$soilType(ZoneCommon.Zone root) { return root.soilType; }
	public static ZoneCommon$$SlopeType accessZoneCommon$Zone$FG$slopeType(ZoneCommon.Zone root) { return root.slopeType; }
	public static ZoneCommon$$ExposureType accessZoneCommon$Zone$FG$exposureType(ZoneCommon.Zone root) { return root.exposureType; }
	/**
	 * A direct write: unlike Zone.setZoneSprayHeadType, this skips the change notification.
	 */
	public static void accessZoneCommon$Zone$FS$zoneSprayHeadType(ZoneCommon.Zone root, ZoneCommon$$NozzleType arg)  { root.zoneSprayHeadType = arg; }
	public static void accessZoneCommon$Zone$FS$zoneType(ZoneCommon.Zone root, ZoneCommon$$ZoneType arg)  { root.zoneType = arg; }
	public static void accessZoneCommon$Zone$FS$soilType(ZoneCommon.Zone root, ZoneCommon$$SoilType arg)  { root.soilType = arg; }
	public static void accessZoneCommon$Zone$FS$slopeType(ZoneCommon.Zone root, ZoneCommon$$SlopeType arg)  { root.slopeType = arg; }
	public static void accessZoneCommon$Zone$FS$exposureType(ZoneCommon.Zone root, ZoneCommon$$ExposureType arg)  { root.exposureType = arg; }
}
