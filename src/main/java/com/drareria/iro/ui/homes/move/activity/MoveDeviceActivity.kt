/*
 * Hosts the move-device flow and acts as navigator for each step, reusing the create-home address
 * screens. Callers launch it through start, which packs the device id, an optional source property
 * and resource id, and a pro flag into the intent, and the getters below read these back. Each
 * address step stores its result in the next screen's view model before pushing that screen. A
 * chosen home is handed to the activity's view model.
 */
package com.drareria.iro.ui.homes.move.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.drareria.api.core.Address
import com.drareria.api.core.GeoPoint
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.homes.create.fragment.`CreateHomeFragment$$NameFragment`
import com.drareria.iro.ui.homes.create.fragment.`CreateHomeFragment$$RefineGeoPointFragment`
import com.drareria.iro.ui.homes.create.fragment.`CreateHomeFragment$$ValidateGeoPointFragment`
import com.drareria.iro.ui.homes.create.navigator.FallbackAddressNavigator
import com.drareria.iro.ui.homes.create.navigator.NameHomeNavigator
import com.drareria.iro.ui.homes.create.navigator.RefineGeopointNavigator
import com.drareria.iro.ui.homes.create.navigator.StreetAddressNavigator
import com.drareria.iro.ui.homes.create.navigator.ValidateAddressNavigator
import com.drareria.iro.ui.homes.move.navigator.MoveDeviceNavigator
import com.drareria.iro.util.LocationUtil

class MoveDeviceActivity :
    BaseViewModelMoveDeviceFragment.FragmentViewModelActivity(), BaseActivity.AnimatesInFromBottom,
    MoveDeviceNavigator, ValidateAddressNavigator, RefineGeopointNavigator, StreetAddressNavigator,
    FallbackAddressNavigator, NameHomeNavigator {

    companion object {

        // constants
        private const val EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID"
        private const val EXTRA_RESOURCE_ID = "EXTRA_RESOURCE_ID"
        private const val EXTRA_IS_PRO = "EXTRA_IS_PRO"

        /**
         * The device id is always written, even when it is null. The property id and resource id
         * are added only when given, and the pro flag is always written with false as its default.
         */
        fun start(
            activity: BaseActivity,
            deviceId: String?,
            fromPropertyId: String? = null,
            resourceId: ResourceId? = null,
            fromProProperty: Boolean = false
        ) {

            val intent = Intent(activity, MoveDeviceActivity::class.java)
                .putExtra(EXTRA_DEVICE_ID, deviceId)

            fromPropertyId?.let { putPropertyId(intent, it) }
            resourceId?.let { intent.putExtra(EXTRA_RESOURCE_ID, it) }
            intent.putExtra(EXTRA_IS_PRO, fromProProperty)

            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs after the base onCreate, so the child view models are loaded once the base
        // setup is done.
        loadChildViewModels()
    }

    /**
     * The id is written with putExtra as a String, and a String is Serializable, so it can be read
     * back here. On Android 13 and later the typed overload is used. On older versions the safe
     * cast gives null when the extra is missing or has another type.
     */
    override fun getMovedDeviceId(): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_DEVICE_ID, String::class.java)
        } else {
            // Support older android versions
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_DEVICE_ID) as? String
        }
    }

    override fun getResourceId(): ResourceId? {
        // Same version split as getMovedDeviceId; a missing extra yields null on both paths.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_RESOURCE_ID, ResourceId::class.java)
        } else {
            // Support older android versions
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_RESOURCE_ID) as? ResourceId
        }
    }

    /**
     * The flow opens on an interstitial screen rather than directly on an address step.
     */
    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        return InterstitialViewModelFragment.newInstance()
    }

    /**
     * A new Places client is created against this activity's context each time one is requested.
     */
    override fun createPlacesClient(): PlacesClient {
        return Places.createClient(this)
    }

    /**
     * If the pro flag is missing, false is used, which matches the default in start.
     */
    override val isMovedFromProProperties: Boolean get() = intent.getBooleanExtra(EXTRA_IS_PRO, false)

    /**
     * The picked coordinates are first turned into a GeoPoint and stored, together with the
     * address, in the validation view model. The validation screen is pushed only after that, so
     * it opens with the location already set.
     */
    override fun onAddressSelected(latLng: LatLng, address: Address) {
        val geoPoint =
            GeoPoint.newBuilder().setLatitude(latLng.latitude).setLongitude(latLng.longitude).build()
        validateAddressViewModel.setLocation(geoPoint, address)
        pushForwardFragment(`CreateHomeFragment$$ValidateGeoPointFragment`.newInstance())
    }

    /**
     * The geo point is set before the refine screen is pushed, so that screen starts from the
     * current location.
     */
    override fun refineLocation(geoPoint: GeoPoint) {
        // show refine location fragment
        refineGeopointViewModel.setGeoPoint(geoPoint)
        pushForwardFragment(`CreateHomeFragment$$RefineGeoPointFragment`.newInstance())
    }

    override fun onAddAddressClicked(address: Address, geoPoint: GeoPoint) {
        // The address and geo point are merged into the name screen's address before that screen
        // is pushed.
        nameHomeViewModel.address = LocationUtil.convertAddress(address, geoPoint)
        pushForwardFragment(`CreateHomeFragment$$NameFragment`.newInstance())
    }

    override fun onAddressUpdateClicked(address: Address, geoPoint: GeoPoint) {}

    override fun onAddressChangedClicked() {}

    /**
     * The refine screen is popped first, returning to the validation screen. The refined point is
     * then passed to that screen's view model.
     */
    override fun locationRefined(geoPoint: GeoPoint) {
        popFragment()
        validateAddressViewModel.updateGeoPoint(geoPoint)
    }

    override fun onHomeAdded(property: Property) {
        // Creating the home is not finished here. The new property is passed to the shared
        // MoveDeviceViewModel to continue the move.
        viewModel.onHomeAdded(property)
    }
}
