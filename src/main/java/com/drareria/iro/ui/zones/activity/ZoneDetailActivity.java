/*
 * Hosts the zone editor: it swaps zone pages as fragments over one activity-scoped
 * ZoneDetailViewModel and implements ZoneDetailNavigator, the callbacks for photos, calibration,
 * bottom sheets and results. Zones load when the core service reports ready, a flow settings model
 * is created lazily, device state changes trigger a flow connection check, and back presses revert
 * pending edits except on the main edit page.
 */
package com.drareria.iro.ui.zones.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;

import com.google.protobuf.BytesValue;
import com.google.protobuf.StringValue;
import com.drareria.api.device.CropTypeWrapper;
import com.drareria.api.device.ExposureTypeWrapper;
import com.drareria.api.device.NozzleTypeWrapper;
import com.drareria.api.device.SlopeTypeWrapper;
import com.drareria.api.device.SoilTypeWrapper;
import com.drareria.api.device.UpdateAdvancedZoneRequest;
import com.drareria.api.device.UpdateBasicZoneRequest;
import com.drareria.api.device.ZoneDetail;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.flow.calibration.activity.FlowCalibrationActivity;
import com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.installcontroller.ImageUtils;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;
import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.ZoneCommon$$NozzleType;
import com.drareria.iro.ui.zones.navigator.ZoneDetailNavigator;
import com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel;
import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ZoneDetailActivity extends FragmentWithActionBarViewModelActivity<BaseViewModelZoneDetailFragment<?>, ZoneDetailViewModel> implements BaseActivity.AnimatesInFromRight, ZoneDetailNavigator {

	/**
	 * Zone that can turn its current state into the two server update requests; it is written to
	 * parcels by ZoneDetailActivity$Zone$$Parcelable.
	 */
	public static class Zone extends ZoneCommon.Zone {

		public Zone(ZoneDetail zoneDetail) {
			super(zoneDetail);
		}

		/**
		 * Both builders are returned unbuilt as a pair; advanced values pass through
		 * MiscServerUtils.from, and the name, crop, nozzle, soil and exposure are each wrapped in
		 * their protobuf wrapper. zoneName, the zone type, spray head, soil and exposure must all
		 * be set, since each is dereferenced.
		 */
		public ZoneCommon.AdvancedBasicRequest toRequest() {
			UpdateAdvancedZoneRequest.Builder advanced = UpdateAdvancedZoneRequest.newBuilder()
					.setZoneId(getZoneDetail().getId())
					.setAvailableWaterCapacity(MiscServerUtils.from(getAdvancedZone().getAvailableWaterCapacity()))
					.setRootZoneDepth(MiscServerUtils.from(getAdvancedZone().getRootZoneDepth()))
					.setManagedAllowedDepletion(MiscServerUtils.from(getAdvancedZone().getManagedAllowedDepletion()))
					.setEfficiency(MiscServerUtils.from(getAdvancedZone().getEfficiency()))
					.setCropCoefficient(MiscServerUtils.from(getAdvancedZone().getCropCoefficient()))
					.setFlowRate(MiscServerUtils.from(getAdvancedZone().getInchesPerHour()))
					.setArea(MiscServerUtils.from(getAdvancedZone().area.get()));

			UpdateBasicZoneRequest.Builder basic = UpdateBasicZoneRequest.newBuilder()
					.setZoneId(getZoneDetail().getId())
					.setName(StringValue.newBuilder().setValue(zoneName.get()).build())
					.setCropType(CropTypeWrapper.newBuilder().setValue(getZoneType().getLinkedEnum()).build())
					.setNozzleType(NozzleTypeWrapper.newBuilder().setValue(zoneSprayHeadType.getLinkedEnum()).build())
					.setSoilType(SoilTypeWrapper.newBuilder().setValue(soilType.getLinkedEnum()).build())
					.setExposureType(ExposureTypeWrapper.newBuilder().setValue(exposureType.getLinkedEnum()).build())
					.setSlopeType(SlopeTypeWrapper.newBuilder().setValue(ZoneCommon.getSlopeType(slopeType)).build());
			return new ZoneCommon.AdvancedBasicRequest(advanced, basic);
		}
	}

	/**
	 * The three ids are rejected with IllegalArgumentException when null; tz is not checked but is
	 * dereferenced, so it must be non-null too.
	 */
	public static void start(Activity activity, boolean mockedDevice, String deviceId, String locationId, String zoneId, TimeZone tz, int requestCode) {
		if (deviceId == null || locationId == null || zoneId == null)
			throw new IllegalArgumentException();
		Intent intent = new Intent(activity, ZoneDetailActivity.class);
		intent.putExtra("mocked", mockedDevice);
		intent.putExtra("deviceid", deviceId);
		intent.putExtra("location", locationId);
		intent.putExtra("zoneid", zoneId);
		// Only the time zone id travels; getFlowViewModel and onCoreServiceReadyOnUiThread read it
		// back under this key.
		intent.putExtra("arg_timezone", tz.getID());
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * Null until the first getFlowViewModel call creates it.
	 */
	private FlowSettingsViewModel flowViewModel;
	/**
	 * Set through the navigator and passed on when calibration starts.
	 */
	private boolean isWirelessFlowSensor;

	@Override
	protected BaseViewModelFragment getInitialFragment() {
		// The first page shown is the interstitial fragment rather than a zone page.
		return InterstitialViewModelFragment.newInstance();
	}

	@Override
	public FlowSettingsViewModel getFlowViewModel() {
		if (flowViewModel == null) {
			flowViewModel = loadChildViewModel(FlowSettingsViewModel.class);
			// The time zone is applied only when the model is first created, not on later calls.
			flowViewModel.setTimeZoneId(getIntent().getStringExtra("arg_timezone"));
		}
		return flowViewModel;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		registerMonitor(
				waitForCoreEvents()
						.subscribe(event -> {
							// Only DEVICE_STATECHANGED is handled: it waits for the core service,
							// then re-checks the flow connection, and a failure there is only
							// logged.
							switch (event.first) {
								case DEVICE_STATECHANGED:
									waitForCoreServiceReady()
											.subscribe(
													service -> getViewModel().checkFlowConnected(service),
													error -> DrareriaLog.logD(this, error));
									break;
							}
						})
		);
	}

	@Override
	public void setIsWirelessFlowSensor(boolean value) {
		isWirelessFlowSensor = value;
	}

	@Override
	public void setNameResult(String newName) {
		// Only the new name is returned; a later call replaces this result.
		Intent intent = new Intent();
		intent.putExtra("zoneName", newName);
		setResult(Activity.RESULT_OK, intent);
	}

	@Override
	public void onCoreServiceReadyOnUiThread() {
		super.onCoreServiceReadyOnUiThread();
		// Each time the base class reports the core service ready, the zones are loaded for this
		// activity's ids and the start intent's time zone.
		getViewModel().loadZones(this, getZoneId(), getDeviceId(), getLocationId(), getIntent().getStringExtra("arg_timezone"));
	}

	@Override
	public Observable<BytesValue> buildPhotoBytes(String uri) throws IOException {
		// An IOException while reading the image propagates to the caller.
		return ImageUtils.buildPhotoBytes(this, Uri.parse(uri));
	}

	@Override
	public void startCalibration() {
		List<FlowCalibrationZoneModel> zones = new ArrayList<>();
		final Zone z = getViewModel().getActiveZone();
		// Calibration covers the active zone alone, flagged as drip when its spray head type is
		// DRIPLINE; getActiveZone must not return null here.
		zones.add(new FlowCalibrationZoneModel(z.id, z.zoneName.get(), z.getZoneSprayHeadType() == ZoneCommon$$NozzleType.DRIPLINE));
		FlowCalibrationActivity.start(this, mocked, getDeviceId(), getLocationId(), zones, true, isWirelessFlowSensor, getViewModel().getPressurizeTime());
	}

	@Override
	public void bottomSheetCollapsed(int targetId) {
		super.bottomSheetCollapsed(targetId);
	}

	@Override
	public void bottomSheetOpened(int targetId) {
		super.bottomSheetOpened(targetId);
		// Only the sheet with id bottom_sheet, the one the Type, SprayHead and Soil pages control,
		// updates the model's shown flag.
		if (targetId == R.id.bottom_sheet) {
			getViewModel().setIsZoneDetailsSheetShown(true);
		}
	}

	@Override
	public void bottomSheetClosed(int targetId) {
		super.bottomSheetClosed(targetId);
		if (targetId == R.id.bottom_sheet) {
			getViewModel().setIsZoneDetailsSheetShown(false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Flow settings are reloaded on every resume while that page is current, so it shows them
		// as they stand after returning from another screen.
		if (getCurrentFragment() instanceof ZoneDetailActivity$$FlowSettingsFragment) {
			getFlowViewModel().reloadFlowSettings(waitForCoreServiceReady(), getDeviceId(), getZoneId());
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			// camera permission request
			case 444: {
				// The camera starts only when exactly one result came back and it is a grant; a
				// denial does nothing more.
				if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					ImageUtils.startCamera(this);
				}
				break;
			}

			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only crop results are handled, after super has seen the result. On success the cropped
		// URI is stored on the active zone, skipped if none is active; an error is logged; any
		// other code changes nothing.
		if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
		{
			CropImage.ActivityResult result = CropImage.getActivityResult(data);
			if (resultCode == Activity.RESULT_OK) {
				Uri resultUri = result.getUri();
				final Zone activeZone = getViewModel().getActiveZone();
				if (activeZone != null) {
					activeZone.image.set(resultUri.toString());
				}
			}
			else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
				Exception e = result.getError();
				DrareriaLog.logE(this, e);
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected synchronized String getDefaultTitle() {
		return getViewModel().getDefaultTitle();
	}

	/**
	 * These three cast the current page, so each may only be called while the matching Type,
	 * SprayHead or Soil page is showing; any other page throws ClassCastException.
	 */
	@Override
	public void showBottomSheetForZoneType() {
		((ZoneDetailActivity$$TypeFragment) getCurrentFragment()).showDetails();
	}

	@Override
	public void showBottomSheetForZoneSprayHead() {
		((ZoneDetailActivity$$SprayHeadFragment) getCurrentFragment()).showDetails();
	}

	@Override
	public void showBottomSheetForZoneSoil() {
		((ZoneDetailActivity$$SoilFragment) getCurrentFragment()).showDetails();
	}

	@Override
	public void onFlowEnabledClick() {
		// Flow is enabled only from the positive button; the negative button just closes the
		// dialog.
		new AlertDialog.Builder(this)
				.setMessage(2131690840)
				.setNegativeButton(2131690841, null)
				.setPositiveButton(2131690842, (dialogInterface, i) -> getFlowViewModel().enableFlow(true))
				.show();
	}

	@Override
	public void addOrEditImage() {
		// The cropper's result returns through onActivityResult under
		// CROP_IMAGE_ACTIVITY_REQUEST_CODE.
		CropImage.activity()
				.setGuidelines(CropImageView.Guidelines.ON)
				.start(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// While the model is busy no menu is inflated; returning true still lets the empty menu
		// show.
		if(!getViewModel().isBusy()) {
			getMenuInflater().inflate(2131492876, menu);
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		// Pending edits are reverted before the page is popped on every page but the main edit
		// page, so leaving a sub-page drops its unsaved changes.
		if (!(getCurrentFragment() instanceof ZoneDetailActivity$$EditZoneFragment)) {
			getViewModel().revertState();
		}
		super.onBackPressed();
	}

	@Override
	public String getHelpLabel() {
		// Maps the current page to a help label by type; pages with no entry, such as Type and
		// FlowSettings, fall back to the main label.
		BaseViewModelFragment fragment = getCurrentFragment();
		if(fragment instanceof ZoneDetailActivity$$EditZoneFragment) {
			return "sdk-edit-zones-main";
		}
		else if(fragment instanceof ZoneDetailActivity$$NameFragment) {
			return "sdk-edit-zones-name";
		}
		else if(fragment instanceof ZoneDetailActivity$$SprayHeadFragment) {
			return "sdk-edit-zones-nozzle";
		}
		else if(fragment instanceof ZoneDetailActivity$$PhotoFragment) {
			return "sdk-edit-zones-photo";
		}
		else if(fragment instanceof ZoneDetailActivity$$SoilFragment) {
			return "sdk-edit-zones-soil";
		}
		else if(fragment instanceof ZoneDetailActivity$$ExposureFragment) {
			return "sdk-edit-zones-sun";
		}
		else if(fragment instanceof ZoneDetailActivity$$SlopeFragment) {
			return "sdk-edit-zones-slope";
		}
		else if(fragment instanceof ZoneDetailActivity$$AdvancedFragment) {
			return "sdk-edit-zones-advanced";
		}

		// Default to main zone edit screen.
		return "sdk-edit-zones-main";
	}
}
