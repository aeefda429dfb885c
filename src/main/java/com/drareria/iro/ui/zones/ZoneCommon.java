/*
 * Shared zone-screen model and helpers. Zone wraps an API ZoneDetail with observable fields and
 * enum selections, and AdvancedZone holds the watering figures. Static methods translate between
 * API and UI enums, pick alert text and resource ids, and sort summaries. A Zone's five protected
 * selections are null after construction, and updateDefaults fills any still-null ones from the
 * ZoneDetail, so it must run before code reads them. The setters notify observers, while direct
 * writes through the package helper or the parcel read do not.
 */
package com.drareria.iro.ui.zones;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;

import com.drareria.api.device.Alert;
import com.drareria.api.device.SlopeType;
import com.drareria.api.device.UpdateAdvancedZoneRequest;
import com.drareria.api.device.UpdateBasicZoneRequest;
import com.drareria.api.device.ZoneDefault;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneDisabledReason;
import com.drareria.api.device.ZoneSummary;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.state.ButtonState;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.zones.adapter.ZoneExposureAdapter;
import com.drareria.iro.ui.zones.adapter.ZoneSlopeAdapter;
import com.drareria.iro.ui.zones.adapter.ZoneSoilAdapter;
import com.drareria.iro.ui.zones.adapter.ZoneSprayHeadAdapter;
import com.drareria.iro.ui.zones.adapter.ZoneTypeAdapter;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class ZoneCommon
{
	/**
	 * Combines photo editing and every picker adapter's callbacks so that one object can serve all
	 * of them.
	 */
	public interface Handler extends Handlers.EditPhoto,
			ZoneTypeAdapter.Handlers,
			ZoneSprayHeadAdapter.Handlers,
			ZoneSoilAdapter.Handlers,
			ZoneExposureAdapter.Handlers,
			ZoneSlopeAdapter.Handlers{}


	public interface Handlers
	{
		interface EditPhoto
		{
			void addOrEditImage();
		}

		interface AdvancedZone
		{
			void resetAdvanced();
		}

	}


	/**
	 * State that a zone-detail bottom sheet exposes to its view: whether it is shown, the
	 * EnumWithResources it describes, and the image and media ids to display.
	 */
	public interface State
	{
		interface ZoneDetailBottomSheet extends ButtonState
		{
			boolean getIsZoneDetailsSheetShown();

			EnumWithResourcesUtil.EnumWithResources getBottomSheetDetails();

			int getDetailImage();

			int getNozzleMedia();

		}
	}


	/**
	 * A zone as the screens see it. It is built from one ZoneDetail, keeps that detail for
	 * defaults and equality, and layers observable fields and enum selections on top.
	 */
	public static class Zone extends com.drareria.iro.state.zone.Zone
	{
		public ObservableDouble soilMoisture = new ObservableDouble();
		public ObservableBoolean showSoilMoisture = new ObservableBoolean();
		public ObservableDouble flowCalibration = new ObservableDouble();
		public ObservableField<String> image = new ObservableField<>();

		public ObservableDouble area = new ObservableDouble();

		/**
		 * Plain public fields with no change notification. They are parceled but play no part in
		 * equals or hashCode.
		 */
		public ZoneCommon$$ZoneType pendingZoneType;
		public ZoneCommon$$NozzleType pendingZoneSprayHeadType;
		public ZoneCommon$$SoilType pendingSoilType;

		/**
		 * Protected so that the package helper and parcel read can write them directly. The public
		 * setters below add a notification.
		 */
		protected ZoneCommon$$ZoneType zoneType;
		protected ZoneCommon$$NozzleType zoneSprayHeadType;
		protected ZoneCommon$$SoilType soilType;
		protected ZoneCommon$$SlopeType slopeType;
		protected ZoneCommon$$ExposureType exposureType;

		private ZoneDetail zoneDetail;

		private AdvancedZone advancedZone;


		/**
		 * advancedZone gets the detail's area and figures, narrowed to float. The zone's own area
		 * field stays at the ObservableDouble default of 0.0 until set.
		 */
		public Zone(final ZoneDetail zoneDetail)
		{
			super(zoneDetail.getId(), zoneDetail.getZoneNumber(),
					zoneDetail.getEnabled(), zoneDetail.getName(), zoneDetail.getPhotoId());

			this.zoneDetail = zoneDetail;
			advancedZone = new AdvancedZone((float) zoneDetail.getArea(),
					zoneDetail.getAvailableWaterCapacity(), zoneDetail.getRootZoneDepth(), zoneDetail.getManagedAllowedDepletion(),
					zoneDetail.getEfficiency(), zoneDetail.getCropCoefficient(), zoneDetail.getFlowRate());
			advancedZone.isMetric.set(zoneDetail.getIsMetric());

			this.zoneName.set(zoneDetail.getName());

			this.soilMoisture.set(zoneDetail.getSoilMoistureLevelAtEndOfDayPct());
			showSoilMoisture.set(zoneDetail.getHasMoistureData());
			setEnabled(zoneDetail.getEnabled());

			registerChild(area);
		}


		/**
		 * Sets only area, to 46.5 when isMetric and otherwise to 500. No other field changes.
		 */
		public void setDefaultWidthLength(boolean isMetric)
		{
			if (isMetric)
			{
				area.set(46.5);
			}
			else
			{
				area.set(500);
			}
		}

		@Override
		public String getName(Context context, ListViewHolders.SelectableRow row)
		{
			return zoneName.get();
		}

		@Override
		public int getSection()
		{
			return 255;
		}


		public ZoneDetail getZoneDetail()
		{
			return zoneDetail;
		}

		public ZoneCommon$$ZoneType getZoneType()
		{
			return zoneType;
		}

		/**
		 * Each setter stores the value, then calls notifyPropertyChanged with a fixed id of its
		 * own so that listeners on that property update.
		 */
		public void setZoneType(ZoneCommon$$ZoneType type)
		{
			zoneType = type;
			notifyPropertyChanged(320);
		}

		public ZoneCommon$$NozzleType getZoneSprayHeadType()
		{
			return zoneSprayHeadType;
		}

		public void setZoneSprayHeadType(ZoneCommon$$NozzleType zoneSprayHeadType)
		{
			this.zoneSprayHeadType = zoneSprayHeadType;
			notifyPropertyChanged(319);
		}

		public ZoneCommon$$SoilType getSoilType()
		{
			return soilType;
		}

		public void setSoilType(ZoneCommon$$SoilType soilType)
		{
			this.soilType = soilType;
			notifyPropertyChanged(244);
		}

		public ZoneCommon$$ExposureType getExposureType()
		{
			return exposureType;
		}

		public void setExposureType(ZoneCommon$$ExposureType exposureType)
		{
			this.exposureType = exposureType;
			notifyPropertyChanged(66);
		}

		public ZoneCommon$$SlopeType getSlopeType()
		{
			return slopeType;
		}

		public void setSlopeType(ZoneCommon$$SlopeType slopeType)
		{
			this.slopeType = slopeType;
			notifyPropertyChanged(240);
		}

		public AdvancedZone getAdvancedZone(){ return advancedZone; }

		/**
		 * Two zones are equal when enabled, zoneDetail, zoneName, image and area are equal and all
		 * five enum selections are the same constants. Pending selections, soil moisture, flow
		 * calibration and advancedZone are ignored.
		 */
		@Override
		public boolean equals(Object o)
		{
			if (this == o)
			{
				return true;
			}
			if (!(o instanceof Zone))
			{
				return false;
			}

			Zone zone = (Zone) o;

			if (enabled != zone.enabled)
			{
				return false;
			}
			if (zoneDetail != null ? !zoneDetail.equals(zone.zoneDetail) : zone.zoneDetail != null)
			{
				return false;
			}
			if (zoneName != null ? !zoneName.equals(zone.zoneName) : zone.zoneName != null)
			{
				return false;
			}
			if (image != null ? !image.equals(zone.image) : zone.image != null)
			{
				return false;
			}
			if (area != null ? !area.equals(zone.area) : zone.area != null)
			{
				return false;
			}
			if (zoneType != zone.zoneType)
			{
				return false;
			}
			if (zoneSprayHeadType != zone.zoneSprayHeadType)
			{
				return false;
			}
			if (exposureType != zone.exposureType)
			{
				return false;
			}
			if (soilType != zone.soilType)
			{
				return false;
			}
			return slopeType == zone.slopeType;

		}

		@Override
		public int hashCode()
		{
			// Combines the same fields as equals with the usual multiply-by-31 chaining, using 0
			// for nulls, so equal zones hash alike.
			int result = zoneDetail != null ? zoneDetail.hashCode() : 0;
			result = 31 * result + (zoneName != null ? zoneName.hashCode() : 0);
			result = 31 * result + (image != null ? image.hashCode() : 0);
			result = 31 * result + (area != null ? area.hashCode() : 0);
			result = 31 * result + (zoneType != null ? zoneType.hashCode() : 0);
			result = 31 * result + (zoneSprayHeadType != null ? zoneSprayHeadType.hashCode() : 0);
			result = 31 * result + (exposureType != null ? exposureType.hashCode() : 0);
			result = 31 * result + (soilType != null ? soilType.hashCode() : 0);
			result = 31 * result + (slopeType != null ? slopeType.hashCode() : 0);
			result = 31 * result + (enabled ? 1 : 0);
			return result;
		}

		/**
		 * Copies each default from the ZoneDefault into advancedZone, narrowing double to float,
		 * and flowRate goes to inchesPerHour. Each setter fires its own notification. advancedZone
		 * is null only if a parcel restored it as null, and a null zd then throws
		 * NullPointerException.
		 */
		public void resetAdvancedZone(ZoneDefault zd)
		{
			if(getAdvancedZone() != null){
				getAdvancedZone().setAvailableWaterCapacity((float) zd.getAvailableWaterCapacity());
				getAdvancedZone().setRootZoneDepth((float) zd.getRootZoneDepth());
				getAdvancedZone().setManagedAllowedDepletion((float) zd.getManagedAllowedDepletion());
				getAdvancedZone().setEfficiency((float) zd.getEfficiency());
				getAdvancedZone().setCropCoefficient((float) zd.getCropCoefficient());
				getAdvancedZone().setInchesPerHour((float) zd.getFlowRate());
			}
		}


		/**
		 * Watering figures for a zone, held as floats. area is a final ObservableDouble and
		 * isMetric an ObservableBoolean, so those two notify on their own, while the others notify
		 * through their setters.
		 */
		public static class AdvancedZone extends BaseObservable implements Serializable
		{
			public final ObservableDouble area;

			private float availableWaterCapacity;
			private float rootZoneDepth;
			private float managedAllowedDepletion;
			private float efficiency;
			private float cropCoefficient;
			private float inchesPerHour;
			public ObservableBoolean isMetric = new ObservableBoolean();


			/**
			 * The double arguments are narrowed to float, so values beyond float precision are
			 * rounded on the way in.
			 */
			public AdvancedZone(float area, double availableWaterCapacity, double rootZoneDepth,
								double managedAllowedDepletion, double efficiency, double cropCoefficient, double inchesPerHour)
			{
				this.area = new ObservableDouble(area);
				this.availableWaterCapacity = (float)availableWaterCapacity;
				this.rootZoneDepth = (float) rootZoneDepth;
				this.managedAllowedDepletion = (float) managedAllowedDepletion;
				this.efficiency = (float) efficiency;
				this.cropCoefficient = (float) cropCoefficient;
				this.inchesPerHour = (float) inchesPerHour;
			}

			public float getAvailableWaterCapacity()
			{
				return availableWaterCapacity;
			}

			public float getRootZoneDepth()
			{
				return rootZoneDepth;
			}

			public float getManagedAllowedDepletion()
			{
				return managedAllowedDepletion;
			}

			public float getEfficiency()
			{
				return efficiency;
			}

			public float getCropCoefficient()
			{
				return cropCoefficient;
			}

			public float getInchesPerHour()
			{
				return inchesPerHour;
			}


			/**
			 * Each setter stores the value and then calls notifyPropertyChanged with its own fixed
			 * id, so listeners on that figure update.
			 */
			public void setAvailableWaterCapacity(float availableWaterCapacity)
			{
				this.availableWaterCapacity = availableWaterCapacity;
				notifyPropertyChanged(12);
			}

			public void setRootZoneDepth(float rootZoneDepth)
			{
				this.rootZoneDepth = rootZoneDepth;
				notifyPropertyChanged(208);
			}

			public void setManagedAllowedDepletion(float managedAllowedDepletion)
			{
				this.managedAllowedDepletion = managedAllowedDepletion;
				notifyPropertyChanged(148);
			}

			public void setEfficiency(float efficiency)
			{
				this.efficiency = efficiency;
				notifyPropertyChanged(49);
			}

			public void setCropCoefficient(float cropCoefficient)
			{
				this.cropCoefficient = cropCoefficient;
				notifyPropertyChanged(34);
			}

			public void setInchesPerHour(float inchesPerHour)
			{
				this.inchesPerHour = inchesPerHour;
				notifyPropertyChanged(112);
			}
		}

	}


	/**
	 * Changes no state. Returns true only for HIGH_FLOW or LOW_FLOW and false for any other
	 * reason, including null.
	 */
	public static boolean setDisabledFromFlow(ZoneDisabledReason disabledReason)
	{
		if(disabledReason == ZoneDisabledReason.HIGH_FLOW || disabledReason == ZoneDisabledReason.LOW_FLOW)
			return true;
		return false;
	}

	// Text for a disabled zone, or else for the first of its alerts
	public static String setAlerts(List<Alert> alerts, ZoneDisabledReason state, boolean isShutoff)
	{
		// Checks in this order: a MANUAL reason, a HIGH_FLOW reason, then the first alert.
		// LOW_FLOW or any other reason falls through to the alerts, and alerts is only read in
		// that branch. For example, LOW_FLOW with an empty list returns "".
		String alertText = "";

		if (state == ZoneDisabledReason.MANUAL)
		{
			alertText = DrareriaApplication.getInstance().getString(2131690828);
		}

		else if (state == ZoneDisabledReason.HIGH_FLOW)
		{
			// isShutoff chooses between two strings, the same pair used for a
			// ZONE_HIGH_FLOW_SHUTOFF alert.
			alertText = DrareriaApplication.getInstance().getString(isShutoff ? 2131690848 : 2131690849);
		}
		else if (alerts.size() > 0)
		{
			// Only the first alert is looked at. A type other than these three leaves the result
			// as "".
			switch (alerts.get(0).getType())
			{
				case ZONE_LOW_FLOW:
					alertText = DrareriaApplication.getInstance().getString(2131690851);
					break;
				case ZONE_HIGH_FLOW_NO_SHUTOFF:
					alertText = DrareriaApplication.getInstance().getString(2131690845);
					break;
				case ZONE_HIGH_FLOW_SHUTOFF:
					alertText = DrareriaApplication.getInstance().getString(isShutoff ? 2131690848 : 2131690849);
					break;

			}

		}
		return alertText;
	}

	public static int getZoneTypeDetailImage(ZoneCommon$$ZoneType type)
	{
		// A null type throws NullPointerException. Both grass types and the fallback share one
		// image id.
		switch (type)
		{
			case COOL_SEASON_GRASS:
				return 2131231349;
			case WARM_SEASON_GRASS:
				return 2131231349;
			case SHRUBS:
				return 2131231350;
			case TREES:
				return 2131231351;
			case ANNUAL:
				return 2131231346;
			case PERENNIAL:
				return 2131231348;
			case XERISCAPE:
				return 2131231352;
			case GARDEN:
				return 2131231347;
		}


		return 2131231349;
	}

	// String resource holding the help video address for the nozzle type
	public static int getZoneNozzleVideoURL(ZoneCommon$$NozzleType type)
	{
		// A null type throws NullPointerException, and any type not listed gets the same id as
		// ROTOR_HEAD.
		switch (type)
		{
			case FIXED_SPRAY_HEAD:
				return 2131690863;
			case MISTER:
				return 2131690864;
			case ROTOR_HEAD:
				return 2131690866;
			case ROTARY_NOZZLE:
				return 2131690865;
			case EMITTER:
				return 2131690862;
			case DRIPLINE:
				return 2131690861;
			case BUBBLER:
				return 2131690860;
		}

		return 2131690866;
	}


	public static Comparator<ZoneSummary> sortZoneSummaryByZoneNumber(){
		// Ascending by zone number through explicit comparisons rather than subtraction, so large
		// numbers cannot overflow. For example, zones 3 and 5 give -1, and 5 and 5 give 0.
		return (zone1, zone2) -> (zone1.getZoneDetail().getZoneNumber() < zone2.getZoneDetail().getZoneNumber() ? -1 :
				(zone1.getZoneDetail().getZoneNumber() == zone2.getZoneDetail().getZoneNumber() ? 0 : 1));
	}

	/**
	 * Fills only selections that are still null, so choices already made are kept. Each goes
	 * through its setter and notifies. The from conversions throw if the detail holds a null or
	 * unmatched constant, while slope goes through the switch below.
	 */
	public static void updateDefaults(Zone zone)
	{
		if (zone.getZoneType() == null)
		{
			zone.setZoneType(ZoneCommon$$ZoneType.from(zone.getZoneDetail().getCropType()));
		}

		if (zone.getZoneSprayHeadType() == null)
		{
			zone.setZoneSprayHeadType(ZoneCommon$$NozzleType.from(zone.getZoneDetail().getNozzleType()));
		}

		if (zone.getSoilType() == null)
		{
			zone.setSoilType(ZoneCommon$$SoilType.from(zone.getZoneDetail().getSoilType()));
		}

		if (zone.getExposureType() == null)
		{
			zone.setExposureType(ZoneCommon$$ExposureType.from(zone.getZoneDetail().getExposureType()));
		}

		if (zone.getSlopeType() == null)
		{
			zone.setSlopeType(getSlopeType(zone.getZoneDetail().getSlopeType()));
		}
	}

	/**
	 * Maps the four API slope ranges onto the UI constants. Anything else, such as UNRECOGNIZED,
	 * becomes FLAT, and null throws NullPointerException.
	 */
	public static ZoneCommon$$SlopeType getSlopeType(SlopeType type)
	{
		switch (type)
		{
			case FOUR_SIX:
				return ZoneCommon$$SlopeType.SLIGHT;
			case SEVEN_TWELVE:
				return ZoneCommon$$SlopeType.MODERATE;
			case ZERO_THREE:
				return ZoneCommon$$SlopeType.FLAT;
			case OVER_TWELVE:
				return ZoneCommon$$SlopeType.STEEP;
		}

		return ZoneCommon$$SlopeType.FLAT;
	}

	/**
	 * The inverse of the method above. The four constants round-trip, for example MODERATE to
	 * SEVEN_TWELVE and back to MODERATE.
	 */
	public static SlopeType getSlopeType(ZoneCommon$$SlopeType type)
	{
		switch (type)
		{
			case SLIGHT:
				return SlopeType.FOUR_SIX;
			case MODERATE:
				return SlopeType.SEVEN_TWELVE;
			case FLAT:
				return SlopeType.ZERO_THREE;
			case STEEP:
				return SlopeType.OVER_TWELVE;
		}

		return SlopeType.UNRECOGNIZED;
	}

	/**
	 * Pairs an advanced and a basic zone-update builder. The getters return the same builder
	 * instances, so changes made through them affect this holder's contents.
	 */
	public static class AdvancedBasicRequest
	{
		final UpdateAdvancedZoneRequest.Builder advancedZoneRequestBuilder;
		final UpdateBasicZoneRequest.Builder basicZoneRequestBuilder;

		public AdvancedBasicRequest(UpdateAdvancedZoneRequest.Builder advancedZoneRequestBuilder, UpdateBasicZoneRequest.Builder basicZoneRequestBuilder)
		{
			this.advancedZoneRequestBuilder = advancedZoneRequestBuilder;
			this.basicZoneRequestBuilder = basicZoneRequestBuilder;
		}

		public UpdateAdvancedZoneRequest.Builder getAdvancedZoneRequestBuilder()
		{
			return advancedZoneRequestBuilder;
		}

		public UpdateBasicZoneRequest.Builder getBasicZoneRequestBuilder()
		{
			return basicZoneRequestBuilder;
		}
	}
}
