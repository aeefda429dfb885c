/*
 * Hosts the zone settings flow: creating it loads zone details, feature flags and location data
 * one after another, and a loaded zone is spread across one view model per settings section
 * through populateViewModels. The edit zone fragment is the first screen, and a separate overlay
 * fragment holds the detail bottom sheets. The section fragments fetch the same activity-scoped
 * view models, so edits made on one screen show on the others. Fragments reach calibration, flow
 * enabling, photo cropping and the baseline result through the navigator methods implemented here.
 * Callers open it with start, which packs the controller, location and zone ids plus the time zone
 * id that onCreate hands to the flow view model.
 */
package com.drareria.iro.ui.controller.zones.settings.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.drareria.android.compiler.annotations.EntryPoint
import com.drareria.api.device.DeviceType
import com.drareria.api.device.ZoneDetail
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.framework.model.CroppedImage
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibration2Activity
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibrationActivity
import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.SetBaselineNavigator
import com.drareria.iro.ui.controller.zones.generic.navigator.ZonePhotoNavigator
import com.drareria.iro.ui.controller.zones.settings.model.ZoneSettings
import com.drareria.iro.ui.controller.zones.settings.navigator.ZoneSettingsFlowNavigator
import com.drareria.iro.ui.controller.zones.settings.navigator.ZoneSettingsNameNavigator
import com.drareria.iro.ui.controller.zones.settings.navigator.ZoneSettingsNavigator
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel
import com.drareria.iro.ui.devices.ControllerOfflineDialog
import com.drareria.iro.util.StatusBarUtil
import io.reactivex.rxjava3.core.Single
import java.util.TimeZone

@EntryPoint
class ZoneSettingsActivity :
    BaseViewModelZoneSettingsFragment.FragmentViewModelActivity(),
    BaseActivity.AnimatesInFromRight,
    ZoneSettingsNavigator,
    SetBaselineNavigator,
    ZoneSettingsNameNavigator,
    ZonePhotoNavigator,
    ZoneSettingsFlowNavigator {
    /**
     * Read from the main view model on every access, so it can be null; startCalibration does
     * nothing in that case.
     */
    override val zone: ZoneSettings?
        get() = viewModel.zone

    /**
     * Copies one ZoneSettings snapshot into the section view models. Each type field goes through
     * that view model's own lookup, such as getSoilType, rather than being stored raw. The crop
     * coefficient is derived from the whole snapshot, not from a single field.
     */
    override fun populateViewModels(it: ZoneSettings) {

        zoneSettingsNameViewModel.setName(it.name)
        zoneSettingsPhotoViewModel.photoId = it.photoId

        zoneSettingsCropTypeViewModel.selectedCropType = zoneSettingsCropTypeViewModel.getCropType(it.cropType)
        zoneSettingsNozzleTypeViewModel.selectedNozzle = zoneSettingsNozzleTypeViewModel.getNozzleType(it.nozzleType)
        zoneSettingsSoilTypeViewModel.setSelectedSoilType(zoneSettingsSoilTypeViewModel.getSoilType(it.soilType))
        zoneSettingsExposureTypeViewModel.selectedExposureType = zoneSettingsExposureTypeViewModel.getExposureType(it.exposureType)
        zoneSettingsSlopeTypeViewModel.selectedSlopeType = zoneSettingsSlopeTypeViewModel.getSlopeType(it.slopeType)

        zoneSettingsAdvancedViewModel.dynamicCropCoefficientEnabled = it.dynamicCropCoefficientEnabled
        zoneSettingsAdvancedViewModel.cropCoefficient = zoneSettingsAdvancedViewModel.getCropCoefficient(it)
        // While the advanced screen is in front, these six numeric fields are left untouched, so a
        // repopulation does not overwrite the values that screen is showing. The dynamic crop
        // coefficient flag and the crop coefficient set above are still replaced.
        if (currentFragment !is `ZoneSettingsActivity$$AdvancedFragment`) {
            zoneSettingsAdvancedViewModel.area = it.area
            zoneSettingsAdvancedViewModel.availableWaterCapacity = it.availableWaterCapacity
            zoneSettingsAdvancedViewModel.rootZoneDepth = it.rootZoneDepth
            zoneSettingsAdvancedViewModel.managedAllowedDepletion = it.managedAllowedDepletion
            zoneSettingsAdvancedViewModel.efficiency = it.efficiency
            zoneSettingsAdvancedViewModel.flowRate = it.flowRate
        }
    }

    override fun showEditNameDialog() {
        zoneSettingsNameViewModel.showDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightStatusBar(this, true)

        // Child view models are loaded on every creation, but the network load below runs only
        // when the base class reports that they still need loading.
        loadChildViewModels()
        if (isViewModelsNeedLoading) {
            // The id comes from the "arg_timezone" extra written by start; if that extra is
            // missing, null is passed on.
            this.zoneSettingsFlowViewModel.setTimeZoneId(intent.getStringExtra("arg_timezone"))

            load(false)
        }
    }

    /**
     * Runs the three loads in sequence: each flatMap subscribes to the next load only after the
     * previous one succeeds, so an error at any step skips the rest and isLoaded is never set.
     * doAfterTerminate clears isLoading after success and after error alike. The same skipCache
     * value goes to all three loads, so a refresh bypasses caching for each of them.
     */
    private fun load(skipCache: Boolean) {
        viewModel.isLoading = true

        registerLoader(viewModel.loadZoneDetails(skipCache)
                .flatMap { featureFlagViewModel.chainLoad(skipCache) }
                .flatMap { locationViewModel.chainLoad(skipCache) }
                .doAfterTerminate { viewModel.isLoading = false }
                .subscribe { viewModel.isLoaded = true })
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        return `ZoneSettingsActivity$$EditZoneFragment`.newInstance()
    }

    /**
     * On the edit zone screen a refresh reloads everything with skipCache true; on any other
     * screen only the base refresh runs.
     */
    override fun refresh() {
        super.refresh()
        if (currentFragment is `ZoneSettingsActivity$$EditZoneFragment`) {
            load(true)
        }
    }

    override fun createGlobalOverlayFragment(): BaseViewModelFragment<*, *> {
        return `ZoneSettingsActivity$$GlobalOverlayFragment`.newInstance()
    }

    /**
     * An offline controller gets a dialog instead of calibration. Otherwise the current zone is
     * wrapped in a one-element list together with the drip flag from the flow view model. Third
     * generation controllers open the newer calibration screen; every other controller type opens
     * the older one, which also receives the wireless flow sensor state.
     */
    override fun startCalibration() {
        if (viewModel.offline) {
            ControllerOfflineDialog.showCalibrationDialog(this, locationViewModel)
            return
        }

        val zone = zone
        if (zone != null) {
            val isDripZone = this.zoneSettingsFlowViewModel.isDripZone
            val zones = ArrayList<FlowCalibrationZoneModel>()
            zones.add(FlowCalibrationZoneModel(zone.id, zone.name, zone.photoId, isDripZone))
            if (locationViewModel.controllerType == DeviceType.CONTROLLER_GEN3) {
                FlowCalibration2Activity.start(
                    this,
                    getLocationId(),
                    getControllerId(),
                    zones,
                    viewModel.pressurizeTime
                )
            } else {
                FlowCalibrationActivity.start(
                    this,
                    getControllerId(),
                    getLocationId(),
                    zones,
                    true,
                    viewModel.isWirelessFlowSensorConnected,
                    viewModel.pressurizeTime
                )
            }
        }
    }

    /**
     * Flow is enabled only from the positive button; the negative button is given no action.
     */
    override fun onFlowEnabledClick() {
        DrareriaDialogFragment.Builder(this)
            .setMessage(R.string.zone_flow_enabled_dialog)
            .setNegativeButton(R.string.zone_flow_enabled_dialog_negative, null)
            .setPositiveButton(R.string.zone_flow_enabled_dialog_positive) {
                zoneSettingsFlowViewModel.enableFlow(true)
            }
            .show()
    }

    /**
     * Builds the crop intent from the image cropper contract and maps the intent that comes back.
     * When the result extra is absent, the Single still emits, with a CroppedImage holding two
     * nulls, so callers must check its fields instead of waiting for an error.
     */
    override fun launchCropImageActivity(cropOptions: CropImageContractOptions): Single<CroppedImage> {
        val cropImageIntent = CropImageContract().createIntent( this, cropOptions )

        return startActivityForResult<Intent>(cropImageIntent).map { resultIntent ->
            val extra: CropImage.ActivityResult? = resultIntent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")

            if( extra != null ) {
                CroppedImage( extra.uriContent.toString(), extra.getUriFilePath(this))
            }
            else
                CroppedImage( null, null )
        }
    }

    override fun showSetBaselineDialog() {
        throw UnsupportedOperationException()
    }

    override fun onSetBaselineCancelClicked() {
        onBackPressed()
    }

    /**
     * The returned zone detail is not used here; the baseline screen is simply popped.
     */
    override fun onSetBaselineSuccess(zoneDetail: ZoneDetail) {
        popFragment()
    }

    override fun getFlowBaseline(): Double {
        return zoneSettingsFlowViewModel.getBaselineFlow().getValue()
    }

    /**
     * For example, a slideOffset of 0.99 counts as visible, while 0.98 or any lower offset clears
     * the translucent bar.
     */
    override fun bottomSheetSliding(bottomSheetView: View, slideOffset: Float) {
        // We have to detect if the status Bar is visible or not so we can set it to translucent dark grey when it
        // is rendered so the content is legible. Otherwise we make it transparent.
        val isStatusBarVisible = slideOffset > 0.98
        setLightStatusBarFromSlideOffset(isStatusBarVisible)
    }

    /**
     * Only the crop type screen reacts; for any other current fragment the call does nothing.
     */
    private fun setLightStatusBarFromSlideOffset(isStatusBarVisible: Boolean) {
        if (currentFragment.view == null) {
            return  // ignore slide events while the current fragment has no view
        }
        if (currentFragment is `ZoneSettingsActivity$$TypeFragment`) {
            if (isStatusBarVisible) {
                StatusBarUtil.setTranslucentStatusBar(this)
            } else {
                StatusBarUtil.clearTranslucentStatusBar(this)
            }
        }
    }

    companion object {
        /**
         * The result comes back to the caller's onActivityResult under requestCode. The time zone
         * travels as its id string and is read back in onCreate.
         */
        fun start(
            activity: Activity,
            deviceId: String,
            locationId: String,
            zoneId: String,
            timeZone: TimeZone,
            requestCode: Int
        ) {
            val intent = Intent(activity, ZoneSettingsActivity::class.java).apply {
                putExtra(BaseActivity.EXTRA_CONTROLLERID, deviceId)
                putExtra(BaseActivity.EXTRA_LOCATIONID, locationId)
                putExtra(BaseActivity.EXTRA_ZONEID, zoneId)
                putExtra("arg_timezone", timeZone.id)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

}
