/*
 * Builds the zone-type choices for zone setup and turns the controller's climate data into a grass
 * recommendation text. onCreate starts an asynchronous device-details load and then fills two
 * fixed lists. The first is the main zone types, whose first entry has a null type and stands for
 * grass; the second holds the two grass seasons. When the details arrive, the first controller
 * generation with a non-empty id supplies a Köppen code and a hardiness zone. Bundled JSON assets
 * resolve these to a climate biome and then to the text bound to the view. Selection and
 * learn-more handlers branch on the null-type entry to reach grass-specific screens or overlays.
 */
package com.drareria.iro.ui.controller.zones.setup.viewmodel

import com.google.common.base.Strings
import com.google.gson.reflect.TypeToken
import com.drareria.api.device.GetDeviceDetailsResponse
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.ui.controller.zones.generic.model.CropType
import com.drareria.iro.ui.controller.zones.generic.viewmodel.CropTypeViewModel
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$GlobalOverlayFragment` as GlobalOverlayFragment
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$ZoneGrassTypeFragment` as ZoneGrassTypeFragment
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$ZoneSprayHeadFragment` as ZoneSprayHeadFragment
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.lang.reflect.Type
import java.nio.charset.Charset
import com.drareria.api.device.CropType as DeviceCropType

class SetupZoneCropTypeViewModel : CropTypeViewModel() {
    /**
     * Main choices in display order; filled in onCreate, so reading it earlier throws an
     * uninitialized-property error.
     */
    lateinit var cropTypes: List<CropType>
    /**
     * Warm- and cool-season grass choices, searched by getCropType after the main list.
     */
    lateinit var grassCropTypes: List<CropType>

    /**
     * The setter notifies the binding so the view refreshes whenever the location lookup assigns a
     * value, including null when no text matches.
     */
    var grassTypeLocationDescriptionText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.grassTypeLocationDescriptionText)
        }

    /**
     * The details request only starts here and completes later; both lists are built synchronously
     * afterwards and do not depend on its result.
     */
    override fun onCreate() {
        loadLocationData()
        generateCropTypesList()
        generateGrassCropTypesList()
    }

    /**
     * Fetches device details for the navigator's controller and derives the grass description from
     * each emitted response; the subscription is handed to registerLoader so the base class holds
     * it.
     */
    private fun loadLocationData() {
        val subscription = DeviceServiceHelper.getDeviceDetails(
            coreService,
            navigator.controllerId,
            false
        )
            .doOnNext { dd: GetDeviceDetailsResponse ->
                lateinit var koppen: String
                lateinit var hardinessZone: String
                // Generations are checked in order 1, 2, 3 and the first with a non-empty id wins;
                // every branch that reaches the lookup assigns both locals, and the else branch
                // returns before they are read.
                if (dd.gen1IrrigationController.id.isNotEmpty()) {
                    hardinessZone = dd.gen1IrrigationController.usdaHardinessZone.value
                    koppen = dd.gen1IrrigationController.koppen.value
                } else if (dd.gen2IrrigationController.id.isNotEmpty()) {
                    hardinessZone = dd.gen2IrrigationController.usdaHardinessZone.value
                    koppen = dd.gen2IrrigationController.koppen.value
                } else if (dd.gen3IrrigationController.id.isNotEmpty()) {
                    hardinessZone = dd.gen3IrrigationController.usdaHardinessZone.value
                    koppen = dd.gen3IrrigationController.koppen.value
                } else {
                    // TODO: Need to handle this.
                    return@doOnNext
                }

                // Köppen goes first and hardiness zone second, matching the parameter order
                // koppen, khz.
                setGrassTypeLocationDescriptionText(koppen, hardinessZone)
            }
            .observeOn(Schedulers.io())
            .subscribe()
        registerLoader(subscription)
    }

    private fun generateCropTypesList() {
        // List is order as follows:
        // [ NULL = Grass Variety Selection, SHRUBS, TREES, FLOWER_BEDS, XERISCAPE, GARDEN ]
        // NOTE: This is to have a grass selection extra item in the list of Selectable crop types.
        cropTypes = listOf(
            // Null CropType will be considered the "Grass Variation" selector.
            CropType(
                null,
                navigator.getString(R.string.setupzones_zonetype_grass_label),
                R.drawable.ic_zonetype_grass,
                R.drawable.zone_type_grass,
                null
            ),
            CropType(
                DeviceCropType.SHRUBS,
                navigator.getString(R.string.setupzones_zonetype_shrubs_label),
                R.drawable.ic_zonetype_shrubs,
                R.drawable.zone_type_shrubs,
                navigator.getString(R.string.setupzones_zonetype_shrubs_desc)
            ),
            CropType(
                DeviceCropType.TREES,
                navigator.getString(R.string.setupzones_zonetype_trees_label),
                R.drawable.ic_zonetype_trees,
                R.drawable.zone_type_trees,
                navigator.getString(R.string.setupzones_zonetype_trees_desc)
            ),
            CropType(
                DeviceCropType.FLOWER_BEDS,
                navigator.getString(R.string.setupzones_zonetype_flower_beds_label),
                R.drawable.ic_zonetype_flower_beds,
                R.drawable.zone_type_flower_beds,
                navigator.getString(R.string.setupzones_zonetype_flower_beds_desc)
            ),
            CropType(
                DeviceCropType.XERISCAPE,
                navigator.getString(R.string.setupzones_zonetype_desertadapted_label),
                R.drawable.ic_zonetype_desert_adapted,
                R.drawable.zone_type_desert_adapted,
                navigator.getString(R.string.setupzones_zonetype_desertadapted_desc)
            ),
            CropType(
                DeviceCropType.GARDEN,
                navigator.getString(R.string.setupzones_zonetype_vegetablegarden_label),
                R.drawable.ic_zonetype_vegetable_garden,
                R.drawable.zone_type_vegetable_garden,
                navigator.getString(R.string.setupzones_zonetype_vegetablegarden_desc)
            )
        )
    }

    /**
     * The grass entries pass -1 where the main list passes a second drawable, and they have no
     * description text.
     */
    private fun generateGrassCropTypesList() {
        grassCropTypes = listOf(
            CropType(
                DeviceCropType.WARM_SEASON_GRASS,
                navigator.getString(R.string.setupzones_zonetype_warmseason_label),
                R.drawable.ic_zonetype_warm_season,
                -1,
                null
            ),
            CropType(
                DeviceCropType.COOL_SEASON_GRASS,
                navigator.getString(R.string.setupzones_zonetype_coolseason_label),
                R.drawable.ic_zonetype_cool_season,
                -1,
                null
            )
        )
    }

    /**
     * Returns the entry for a device crop type, checking the main list first and then the grass
     * list; both lists must already be built by onCreate. WARM_SEASON_GRASS matches nothing in the
     * main list, so the first grass entry is returned.
     */
    fun getCropType(cropType: DeviceCropType): CropType {
        for (ct in cropTypes) {
            if (cropType == ct.type) return ct
        }
        for (gct in grassCropTypes) {
            if (cropType == gct.type) return gct
        }
        // Any type found in neither list falls back to the first grass entry, the warm-season one.
        return grassCropTypes[0]
    }

    // This decides if choosing a grass crop type is next or the spray head selection is next.
    override fun onCropTypeSelected(cropType: CropType) {
        // The null-type grass entry leaves selectedCropType unchanged and opens the grass-variety
        // step; any other entry is stored before the spray head step is pushed.
        if (cropType.type == null) {
            navigator.pushForwardFragment(ZoneGrassTypeFragment.newInstance())
        } else {
            selectedCropType = cropType
            navigator.pushForwardFragment(ZoneSprayHeadFragment.newInstance())
        }
    }

    // open the Crop Types detail sheet on the global overlay.
    override fun openCropTypeBottomSheet() {
        // The cast throws ClassCastException if the navigator's overlay is another fragment type;
        // onAboutGrassVarietiesClicked has the same precondition.
        val fragment = navigator.globalOverlayFragment as GlobalOverlayFragment
        fragment.showZonetypedetails()
    }

    override fun onLearnMoreClicked(cropType: CropType) {
        // Routes the grass placeholder to the grass varieties sheet; real crop types keep the base
        // behavior.
        if (cropType.type == null) onAboutGrassVarietiesClicked()
        else super.onLearnMoreClicked(cropType)
    }

    fun onAboutGrassVarietiesClicked() {
        val fragment = navigator.globalOverlayFragment as GlobalOverlayFragment
        fragment.showZonegrassvarietiesdetails()
    }

    /**
     * Resolves a climate biome from the location codes, then looks up that biome's description
     * text; each call parses two asset files.
     */
    private fun setGrassTypeLocationDescriptionText(koppen: String, khz: String) {
        /**
         * Load data from maps and set the retrieved value.
         */
        var grassLookupKey = khz
        val koppenData: String?
        if (Strings.isNullOrEmpty(khz)) {
            // Using Köppen region as the lookup key instead of a string: [koppen]-[khz].
            grassLookupKey = koppen
            // Without a hardiness zone, the Köppen code alone keys a nested map whose inner
            // "climate_biome" entry names the biome.
            val assetLocationData = "json/setupzones/koppen_region_defaults.json"
            val mapType: Type = object : TypeToken<Map<String?, Map<String?, String?>?>?>() {}.type
            val idMap = gson.fromJson<Map<String?, Map<String?, String?>?>>(
                getJsonFromAsset(assetLocationData),
                mapType
            )

            val defaultsMap = idMap[grassLookupKey]
            // A Köppen code missing from the map yields a null biome through the safe call.
            koppenData = defaultsMap?.get("climate_biome")
        } else {
            // Create the lookup key from the Köppen region and the KHZ number.
            val khzDigits = khz
                .replace("[^0-9]".toRegex(), "") // trim only non-number values
            // For example, Köppen "Cfa" with zone "7b" strips to "7" and gives the key "Cfa-7"; a
            // zone with no digits gives "Cfa-".
            grassLookupKey = koppen + "-" + khzDigits

            val assetLocationId = "json/setupzones/khz_climate_biome_map.json"
            val mapType: Type = object : TypeToken<Map<String?, String?>?>() {}.type
            val idMap = gson.fromJson<Map<String?, String?>>(
                getJsonFromAsset(assetLocationId),
                mapType
            )
            // This flat map goes straight from the combined key to the biome name.
            koppenData = idMap[grassLookupKey]
        }

        // Load the biome list and map to data.
        val assetLocationBiomeStrings = "json/setupzones/climate_biome_grass_selection_text.json"
        val mapType: Type = object : TypeToken<Map<String?, String?>?>() {}.type
        val idMap = gson.fromJson<Map<String?, String?>>(
            getJsonFromAsset(assetLocationBiomeStrings),
            mapType
        )
        // A biome missing from this map sets the description to null.
        grassTypeLocationDescriptionText = idMap[koppenData]
    }

    /**
     * Reads an asset as UTF-8, parses it as a JSON object and re-serializes it, so an asset whose
     * top level is not an object fails here. On any exception it reports through
     * handleGenericError and returns null.
     */
    private fun getJsonFromAsset(file: String): String? {
        try {
            val assetManager = navigator.assets
            val inputStream = assetManager.open(file)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val text = String(buffer, Charset.forName("UTF-8"))
            return JSONObject(text).toString()
        } catch (ex: Exception) {
            navigator.handleGenericError(ex)
        }

        return null
    }

    companion object
}
