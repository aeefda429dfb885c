/*
 * Supplies the seven crop types offered for a zone and saves the user's choice to the device.
 * onCreate builds the list from navigator strings and drawables, and getCropType reads that list
 * afterward. onCropTypeSelected sets the selection first and queues an UpdateBasicZoneRequest with
 * the zone id and crop type. If the request fails, it restores the earlier selection; if it
 * succeeds, it leaves the screen. The detail bottom sheet opens through the activity's overlay
 * fragment.
 */
package com.drareria.iro.ui.controller.zones.settings.viewmodel

import com.drareria.api.device.CropType as CropTypeProto
import com.drareria.api.device.CropTypeWrapper
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.ui.controller.zones.generic.model.CropType
import com.drareria.iro.ui.controller.zones.generic.viewmodel.CropTypeViewModel
import com.drareria.iro.ui.controller.zones.settings.activity.`ZoneSettingsActivity$$GlobalOverlayFragment`

/**
 * Used in ZoneSettings as a way to open the bottom sheet and
 * save crop type selection.
 */
class ZoneSettingsCropTypeViewModel: CropTypeViewModel() {
    /**
     * Set by onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var cropTypes: List<CropType>

    override fun onCreate() {
        // Labels and descriptions come from the navigator, so the navigator must be attached when
        // this runs.
        cropTypes = listOf(
            CropType(
            CropTypeProto.COOL_SEASON_GRASS,
            navigator.getString(R.string.setupzones_zonetype_coolseason_label),
            R.drawable.zone_type_coolgrass,
            R.drawable.zone_type_grass,
            navigator.getString(R.string.setupzones_zonetype_coolseason_desc)
            ),
            CropType(
            CropTypeProto.WARM_SEASON_GRASS,
            navigator.getString(R.string.setupzones_zonetype_warmseason_label),
            R.drawable.zone_type_warmgrass,
            R.drawable.zone_type_grass,
            navigator.getString(R.string.setupzones_zonetype_warmseason_desc)
            ),
            CropType(
            CropTypeProto.SHRUBS,
            navigator.getString(R.string.setupzones_zonetype_shrubs_label),
            R.drawable.zone_type_shrubbery,
            R.drawable.zone_type_shrubs,
            navigator.getString(R.string.setupzones_zonetype_shrubs_desc)
            ),
            CropType(
            CropTypeProto.TREES,
            navigator.getString(R.string.setupzones_zonetype_trees_label),
            R.drawable.zone_type_tree,
            R.drawable.zone_type_trees,
            navigator.getString(R.string.setupzones_zonetype_trees_desc)
            ),
            CropType(
            CropTypeProto.FLOWER_BEDS,
            navigator.getString(R.string.setupzones_zonetype_flower_beds_label),
            R.drawable.zone_type_flower_bush,
            R.drawable.zone_type_flower_beds,
            navigator.getString(R.string.setupzones_zonetype_flower_beds_desc)
            ),
            CropType(
            CropTypeProto.XERISCAPE,
            navigator.getString(R.string.setupzones_zonetype_desertadapted_label),
            R.drawable.zone_type_lavender,
            R.drawable.zone_type_desert_adapted,
            navigator.getString(R.string.setupzones_zonetype_desertadapted_desc)
            ),
            CropType(
            CropTypeProto.GARDEN,
            navigator.getString(R.string.setupzones_zonetype_vegetablegarden_label),
            R.drawable.zone_type_broccoli,
            R.drawable.zone_type_vegetable_garden,
            navigator.getString(R.string.setupzones_zonetype_vegetablegarden_desc)
            )
        )
    }

    override fun onCropTypeSelected(cropType: CropType) {
        // Kept so the error path can restore the previous selection.
        val oldCropType = selectedCropType
        // Applied before the request so the new choice shows at once.
        selectedCropType = cropType

        // Only the zone id and the crop type wrapper are set on the request.
        val req = UpdateBasicZoneRequest.newBuilder()
            .setZoneId(navigator.zoneId)
            .setCropType(CropTypeWrapper.newBuilder().setValue(cropType.type))
            .build()

        // busy is true from subscription until the stream ends, whether it succeeds or fails; on
        // success onBackPressed closes the screen, and the Disposable goes to registerLoader.
        RxUtil.wrapRequest {
            coreService.queueRequest(req, it)
        }.compose(RxUtil.composeThreads())
            .doOnError {
                // The rollback runs before the error is reported, so the error handler already
                // sees the old value.
                selectedCropType = oldCropType
                navigator.handleGenericError(it)
            }
            .doFinally { busy.value = false }
            .doOnSubscribe { busy.value = true }
            .doOnComplete { onBackPressed() }
            .subscribe()
            .apply { registerLoader(this) }
    }

    /**
     * The cast throws ClassCastException if globalOverlayFragment is not a
     * `ZoneSettingsActivity$$GlobalOverlayFragment`.
     */
    override fun openCropTypeBottomSheet() {
        (navigator.globalOverlayFragment as `ZoneSettingsActivity$$GlobalOverlayFragment`).showZonetypedetails()
    }

    /**
     * Finds the entry for a proto value; a value that none of the seven entries holds yields the
     * FLOWER_BEDS entry instead.
     */
    fun getCropType(cropType: CropTypeProto): CropType {
        return cropTypes.firstOrNull { it.type == cropType }
            ?: cropTypes.firstOrNull { it.type == CropTypeProto.FLOWER_BEDS }
            ?: cropTypes[0]
    }
}
