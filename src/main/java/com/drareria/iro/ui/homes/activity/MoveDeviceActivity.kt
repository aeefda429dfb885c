/*
 * Hosts the flow for moving a device to a home. It opens on the existing-homes list, or on
 * street-address entry when there is at most one property. From there it pushes fragments for
 * geopoint validation, refinement and home naming. Each navigator callback fills the next screen's
 * child view model before pushing that screen. A named home goes to the activity view model, and
 * callers of start receive the chosen Property from the result intent.
 */
package com.drareria.iro.ui.homes.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.drareria.api.core.Address
import com.drareria.api.core.GeoPoint
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.devicesetup.activity.`DeviceSetupActivity$$NameHomeFragment`
import com.drareria.iro.ui.devicesetup.activity.`DeviceSetupActivity$$RefineGeoPointFragment`
import com.drareria.iro.ui.devicesetup.activity.`DeviceSetupActivity$$StreetAddressFragment`
import com.drareria.iro.ui.devicesetup.activity.`DeviceSetupActivity$$ValidateGeoPointFragment`
import com.drareria.iro.ui.devicesetup.navigator.AddHomeNavigator
import com.drareria.iro.ui.devicesetup.navigator.FallbackAddressNavigator
import com.drareria.iro.ui.devicesetup.navigator.RefineGeopointNavigator
import com.drareria.iro.ui.devicesetup.navigator.StreetAddressNavigator
import com.drareria.iro.ui.devicesetup.navigator.ValidateAddressNavigator
import com.drareria.iro.util.LocationUtil

import io.reactivex.rxjava3.core.Single

class MoveDeviceActivity : BaseViewModelMoveDeviceFragment.FragmentViewModelActivity(), BaseActivity.AnimatesInFromBottom, ValidateAddressNavigator, RefineGeopointNavigator, StreetAddressNavigator, FallbackAddressNavigator, AddHomeNavigator {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the street-address view model is configured on the next line.
        loadChildViewModels()

        // Size 1 gives true and size 2 gives false. A missing extra defaults to 0 and also gives
        // true, which matches the threshold in getInitialFragment.
        streetAddressViewModel.isShowDownArrow = intent.getIntExtra("EXTRA_PROPERTIES_SIZE", 0) <= 1
    }

    override fun refresh() {
        super.refresh()

        viewModel.loadProperties(true)
    }

    override fun getInitialFragment(): BaseViewModelFragment {
        // Uses the same threshold as onCreate, so at most one property skips the existing-homes
        // list.
        return if (intent.getIntExtra("EXTRA_PROPERTIES_SIZE", 0) <= 1) {
            `DeviceSetupActivity$$StreetAddressFragment`.newInstance()
        } else {
            `MoveDeviceActivity$$ExistingHomesFragment`.newInstance()
        }
    }

    override fun createPlacesClient(): PlacesClient {
        return Places.createClient(this)
    }

    override fun onAddressSelected(latLng: LatLng, address: Address) {
        // The LatLng is copied into a GeoPoint and stored before the push, so the validation
        // screen finds its location already set.
        validateAddressViewModel.setLocation(GeoPoint.newBuilder().setLatitude(latLng.latitude).setLongitude(latLng.longitude).build(), address)
        pushForwardFragment(`DeviceSetupActivity$$ValidateGeoPointFragment`.newInstance())
    }

    override fun refineLocation(geoPoint: GeoPoint) {
        refineGeopointViewModel.setGeoPoint(geoPoint)
        pushForwardFragment(`DeviceSetupActivity$$RefineGeoPointFragment`.newInstance())
    }

    override fun onAddAddressClicked(address: Address, geoPoint: GeoPoint) {
        // Converts the address into the type NameHomeViewModel uses. It must be set before the
        // naming fragment is added, because that view model reads it then.
        nameHomeViewModel.address = LocationUtil.convertAddress(address, geoPoint)
        pushForwardFragment(`DeviceSetupActivity$$NameHomeFragment`.newInstance())
    }

    override fun onAddressUpdateClicked(address: Address, geoPoint: GeoPoint) {
        // noop
    }

    override fun locationRefined(geoPoint: GeoPoint) {
        // Pop the current fragment
        popFragment()

        // handle the refined geopoint. Set it on the validate address view model
        validateAddressViewModel.updateGeoPoint(geoPoint)
    }

    override fun onAddressChangedClicked() {
        // noop
    }

    companion object {
        fun start(activity: BaseActivity, propertyId: String, deviceId: String, size: Int): Single<Property> {
            val intent = Intent(activity, MoveDeviceActivity::class.java)
            BaseActivity.putPropertyId(intent, propertyId)
            BaseActivity.putControllerId(intent, deviceId)

            // Pass the number of properties
            intent.putExtra("EXTRA_PROPERTIES_SIZE", size)
            // The result must carry a Parcelable Property under EXTRA_PROPERTIES. A missing extra
            // throws NullPointerException inside map, and so does a wrong type, through
            // ClassCastException. Either way the returned Single fails.
            return activity.startActivityForResult(intent).map { result: Intent -> result.getParcelableExtra<Parcelable>("EXTRA_PROPERTIES")!! as Property }
        }
    }

    override fun onHomeAdded(property: Property) {
        // Forwards the newly named home to the activity view model.
        viewModel.onHomeAdded(property)
    }

}
