/*
 * Runs the zone setup flow as a stack of fragments, starting with the what-to-know screen, and
 * implements the navigator interfaces those screens call. Editing a zone is a round trip.
 * populateViewModels copies a SetupZone into the per-field view models, and
 * createUpdateBasicZoneRequest and savePhotoRequest later read those models back into a server
 * request and an optional photo upload. onZoneComplete saves progress in preferences and
 * analytics, sets the result to OK, and moves to either the per-zone or the final completion
 * screen. The close action, back presses on the completion screens, and bottom sheet sliding are
 * also handled here.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.google.protobuf.StringValue
import com.drareria.api.device.CropTypeWrapper
import com.drareria.api.device.ExposureTypeWrapper
import com.drareria.api.device.NozzleTypeWrapper
import com.drareria.api.device.SlopeTypeWrapper
import com.drareria.api.device.SoilTypeWrapper
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.api.media.AddPhotoToEntityResponse
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.helpers.ZoneImageReplaceHelper
import com.drareria.iro.framework.model.CroppedImage
import com.drareria.iro.ui.controller.schedules.create.activity.CreateScheduleActivity
import com.drareria.iro.ui.controller.zones.generic.navigator.ZonePhotoNavigator
import com.drareria.iro.ui.controller.zones.setup.model.SetupZone
import com.drareria.iro.ui.controller.zones.setup.navigator.SetupSlopeNavigator
import com.drareria.iro.ui.controller.zones.setup.navigator.SetupZonesNavigator
import com.drareria.iro.ui.controller.zones.setup.navigator.ZoneIntroNavigator
import com.drareria.iro.ui.controller.zones.setup.navigator.ZoneListNavigator
import com.drareria.iro.ui.controller.zones.setup.navigator.ZoneTestNavigator
import com.drareria.iro.util.StatusBarUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList

class SetupZonesActivity : BaseViewModelSetupZonesFragment.FragmentViewModelActivity(),
    BaseActivity.AnimatesInFromBottom, SetupZonesNavigator, ZoneListNavigator, ZoneIntroNavigator,
    ZonePhotoNavigator, ZoneTestNavigator, SetupSlopeNavigator {

    /**
     * Acts only while the current fragment is the zone type screen and has a view; for any other
     * screen the status bar is left alone. True turns the translucent status bar on and false
     * clears it.
     */
    private fun setLightStatusBarFromSlideOffset(lightStatusBar: Boolean) {
        if (currentFragment.view != null && currentFragment is `SetupZonesActivity$$ZoneTypeFragment`) {
            if (lightStatusBar) {
                StatusBarUtil.setTranslucentStatusBar(this)
            } else {
                StatusBarUtil.clearTranslucentStatusBar(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadChildViewModels()
        StatusBarUtil.setLightStatusBar(this, true)
        // The initial fragment is pushed here only when the base class reports that view models
        // need loading and the activity is being recreated from saved state.
        if (isViewModelsNeedLoading && savedInstanceState != null) {
            pushFragment(getInitialFragment(), true)
        }
    }

    /**
     * Copies each field of the chosen zone into its view model. The stored type values go through
     * each model's lookup (getCropType, getNozzleType and the rest) to become selection objects.
     * newImage is reset to null so that a photo picked while editing an earlier zone is not
     * uploaded for this one by savePhotoRequest.
     */
    override fun populateViewModels(selectedZone: SetupZone) {
        setupZoneNameViewModel.name = selectedZone.name
        zonePhotoViewModel.photoId = selectedZone.photoId
        zonePhotoViewModel.newImage = null
        setupZoneCropTypeViewModel.selectedCropType =
            setupZoneCropTypeViewModel.getCropType(selectedZone.cropType)
        setupZoneNozzleTypeViewModel.selectedNozzle =
            setupZoneNozzleTypeViewModel.getNozzleType(selectedZone.nozzleType)
        setupZoneSoilTypeViewModel.setSelectedSoilType(
            setupZoneSoilTypeViewModel.getSoilType(selectedZone.soilType))
        setupZoneExposureTypeViewModel.selectedExposureType =
            setupZoneExposureTypeViewModel.getExposureType(selectedZone.exposureType)
        setupZoneSlopeTypeViewModel.selectedSlopeType =
            setupZoneSlopeTypeViewModel.getSlopeType(selectedZone.slopeType)
    }

    override fun disableZone(): Observable<*> {
        return zoneIntroViewModel.disableZone()
    }

    /**
     * Both selectedZone and zones come from the zone list view model, which owns the list and the
     * current selection.
     */
    override val selectedZone: SetupZone?
        get() = zoneListViewModel.selectedZone

    override val zones: ArrayList<SetupZone>
        get() = zoneListViewModel.zones

    /**
     * Builds the request from whatever the field view models hold at this moment, reversing
     * populateViewModels. Each type field is wrapped in its own wrapper message, and the zone id
     * comes from the zone list selection.
     */
    override fun createUpdateBasicZoneRequest(): UpdateBasicZoneRequest {
        val zoneId = selectedZone?.id
        return UpdateBasicZoneRequest.newBuilder()
            .setZoneId(zoneId)
            .setName(StringValue.of(setupZoneNameViewModel?.name))
            .setCropType(
                CropTypeWrapper.newBuilder().setValue(setupZoneCropTypeViewModel.selectedCropType?.type).build()
            )
            .setNozzleType(
                NozzleTypeWrapper.newBuilder().setValue(setupZoneNozzleTypeViewModel.selectedNozzle?.type).build()
            )
            .setSoilType(
                SoilTypeWrapper.newBuilder().setValue(setupZoneSoilTypeViewModel.getSelectedSoilType()?.type).build()
            )
            .setExposureType(
                ExposureTypeWrapper.newBuilder().setValue(setupZoneExposureTypeViewModel.selectedExposureType?.type).build()
            )
            .setSlopeType(
                SlopeTypeWrapper.newBuilder()
                    .setValue(setupZoneSlopeTypeViewModel.selectedSlopeType?.type)
                    .build()
            )
            .build()
    }

    /**
     * When a new image was chosen, it is uploaded through ZoneImageReplaceHelper, the response is
     * discarded, and true is emitted. With no new image, a single false is emitted without calling
     * the helper, so callers can tell whether a photo was saved.
     */
    override fun savePhotoRequest(): Observable<*> {
        val imgData = zonePhotoViewModel.newImage?.uri
        if (imgData != null) {
            val selectedZone = selectedZone
            return ZoneImageReplaceHelper.replaceZoneImage(coreService, selectedZone?.id, imgData)
                .map { response: AddPhotoToEntityResponse -> true }
        } else {
            return Observable.just(false)
        }
    }

    /**
     * Back from either completion screen goes to a fresh zone list instead of stepping back into
     * the finished zone's screens. Every other screen keeps the default back handling.
     */
    override fun onBackPressed() {
        when (currentFragment) {
            is `SetupZonesActivity$$ZoneCompleteFragment`,
            is `SetupZonesActivity$$CompleteFragment` -> {
                popFragment(`SetupZonesActivity$$ZoneListFragment`.newInstance())
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    //Update UI and save setup progress
    override fun onZoneComplete() {
        // The zone is marked completed before isAllZonesComplete is read below, since that value
        // also comes from the zone list view model.
        zoneListViewModel.onZoneCompleted(selectedZone?.id)
        logSetupComplete()
        // The preference flag and RESULT_OK are set as soon as any zone completes, so the caller
        // sees success even if the user closes the flow before the remaining zones are done.
        preferences.setControllerSetupZonesComplete(controllerId, true)
        setResult(Activity.RESULT_OK)
        if (isAllZonesComplete) {
            pushForwardFragment(`SetupZonesActivity$$CompleteFragment`.newInstance())
        } else {
            pushForwardFragment(`SetupZonesActivity$$ZoneCompleteFragment`.newInstance())
        }
    }

    /**
     * Logs the finished step with the controller id, under a fixed category and a success label.
     */
    private fun logSetupComplete() {
        val bundle = Bundle()
        bundle.putString("category", "ZONE_SETUP")
        bundle.putString("controller_id", controllerId)
        bundle.putString("label", "SUCCESS")
        logFirebaseEvent("Setup_Step_Completed", bundle)
    }

    /*************************
     *** ACTIONS AND EVENTS ***
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With fragments on the back stack, close asks for confirmation; with none, the activity
        // just finishes. Either way the click is consumed, and other items fall through to the
        // base class.
        when (item.itemId) {
            R.id.action_close -> {
                if (backStackCount > 0) {
                    showCloseDialog()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getInitialFragment(): BaseViewModelSetupZonesFragment<*> {
        return `SetupZonesActivity$$WhatToKnowFragment`.newInstance()
    }

    override fun createGlobalOverlayFragment(): BaseViewModelFragment<*,*> {
        return `SetupZonesActivity$$GlobalOverlayFragment`.newInstance()
    }

    /**
     * Launches the cropper through its contract intent and maps the returned intent to a
     * CroppedImage holding the content URI string and the file path. If the result extra is
     * missing, the Single still succeeds, with CroppedImage(null, null).
     */
    override fun launchCropImageActivity(cropOptions: CropImageContractOptions): Single<CroppedImage> {
        return startActivityForResult<Intent>(CropImageContract().createIntent(this, cropOptions)).map { intent ->
            val result = intent.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")
            if (result != null) {
                CroppedImage(
                    result.uriContent.toString(),
                    result.getUriFilePath(this)
                )
            } else {
                CroppedImage(null, null)
            }
        }
    }

    /**
     * Finishing right after the start keeps the setup screens out of the task underneath schedule
     * creation.
     */
    override fun startScheduleActivity() {
        CreateScheduleActivity.start(this, locationId, controllerId)
        finish()
    }

    override val isAllZonesComplete: Boolean
        get() = zoneListViewModel.isAllZonesComplete
    /**
     * Only a nearly fully expanded sheet turns the translucent bar on. For example, an offset of
     * 0.99 passes true, while 0.5 passes false and clears the bar.
     */
    override fun bottomSheetSliding(bottomSheetView: View, slideOffset: Float) {
        setLightStatusBarFromSlideOffset(slideOffset > 0.98)
    }

    companion object {

        //////////////////////
        // Intents
        /////////////////////

        fun createIntent(context: Context?, locationId: String, deviceId: String, animate: Boolean): Intent {
            // Only the location and controller ids go into the intent, written through the base
            // class helpers.
            val intent = Intent(context, SetupZonesActivity::class.java)
            putLocationId(intent, locationId)
            putControllerId(intent, deviceId)
            return intent
        }

        fun start(context: Context, locationId: String, deviceId: String, animate: Boolean) {
            context.startActivity(createIntent(context, locationId, deviceId, animate))
        }
    }
}
