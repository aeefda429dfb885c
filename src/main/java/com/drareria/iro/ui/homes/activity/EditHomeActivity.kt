/*
 * Runs the edit-home flow for one Property passed in through start. It loads the edit-home and
 * weather-thresholds-devices view models, then answers the navigator callbacks from its screens by
 * pushing or popping fragments. Address and location callbacks write into validateAddressViewModel
 * or refineGeopointViewModel before the next screen is pushed. A refined geo point is routed by
 * whichever fragment is on top. Weather intelligence is started for a result, and the station and
 * source it returns go to viewModel. The enter direction chosen in onCreate also decides the exit
 * animation in finish.
 */
package com.drareria.iro.ui.homes.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.drareria.api.core.GeoPoint
import com.drareria.apiv4.core.grpc.Address
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.accountsettings.navigator.EditHomeNavigator
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.devicesetup.navigator.FallbackAddressNavigator
import com.drareria.iro.ui.devicesetup.navigator.RefineGeopointNavigator
import com.drareria.iro.ui.devicesetup.navigator.StreetAddressNavigator
import com.drareria.iro.ui.devicesetup.navigator.ValidateAddressNavigator
import com.drareria.iro.ui.het.weather.activity.ValveWeatherThresholdsActivity
import com.drareria.iro.ui.homes.navigator.TransferOwnershipNavigator
import com.drareria.iro.ui.splash.EntryBehaviour
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity
import com.drareria.iro.ui.weatherintelligence.activity.WeatherThresholdsActivity
import com.drareria.iro.ui.weatherintelligence.model.WeatherSource
import com.drareria.iro.util.LocationUtil
import com.drareria.iro.util.RequestCodeGenerator

class EditHomeActivity : BaseViewModelEditHomeFragment.FragmentViewModelActivity(), EditHomeNavigator, ValidateAddressNavigator, TransferOwnershipNavigator, StreetAddressNavigator, RefineGeopointNavigator, FallbackAddressNavigator {

    companion object {

        /**
         * Created once when the companion initialises. launchWeatherIntelligence sends this value
         * and onActivityResult matches against it, so both sides always agree on the code.
         */
        private val REQ_WEATHERINTELLIGENCE = RequestCodeGenerator.createRequestCode()
        private const val EXTRA_PROPERTY = "EXTRA_PROPERTY"
        private const val EXTRA_FROM_RIGHT = "EXTRA_FROM_RIGHT"
        /**
         * Packs the property id, the parcelable Property and the animation direction into the
         * intent that onCreate and setEnterAnimation read back.
         */
        @JvmStatic
        fun start(activity: BaseActivity, property: Property, fromRight: Boolean) {
            val intent = Intent(activity, EditHomeActivity::class.java).apply {
                putExtra(BaseActivity.EXTRA_PROPERTYID, property.id)
                putExtra(EXTRA_PROPERTY, property)
                putExtra(EXTRA_FROM_RIGHT, fromRight)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate only when the EXTRA_PROPERTY extra is present. Without it the property
     * stays unassigned and both initial loads are skipped.
     */
    override lateinit var property: Property
    /**
     * Stays false until setEnterAnimation runs. If that step is skipped, finish uses the bottom
     * exit.
     */
    private var animateFromRight = false

    override fun onCreate(savedInstanceState: Bundle?) {

        val property = intent.getParcelableExtra<Property>(EXTRA_PROPERTY)
        if (property != null) {
            this.property = property
        }
        // The property is assigned before super.onCreate, so it is already set while the
        // superclass creation step runs.
        super.onCreate(savedInstanceState)
        loadChildViewModels()

        // The enter animation and the loads happen only when isViewModelsNeedLoading is true. The
        // loads also need a property from the intent.
        if (isViewModelsNeedLoading) {

            setEnterAnimation()
            if (property != null) {
                viewModel.load()
                weatherThresholdsDevicesViewModel.load()
            }

        }

    }

    private fun setEnterAnimation() {

        // Defaults to true when the extra is missing, so an intent without it animates from the
        // right.
        animateFromRight = intent.getBooleanExtra(EXTRA_FROM_RIGHT, true)
        if (animateFromRight) {
            enterRightAnimation()
        } else {
            enterBottomAnimation()
        }
    }

    override fun finish() {
        super.finish()

        // Mirrors the enter animation. A screen that came in from the right leaves to the right;
        // otherwise it leaves to the bottom.
        if (animateFromRight) {
            exitRightAnimation()
        } else {
            exitBottomAnimation()
        }
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> = `EditHomeActivity$$OverViewFragment`.newInstance()

    override fun updateLocation(address: Address) {
        // The v4 address carries its own geo point, and both are converted through LocationUtil
        // before they reach validateAddressViewModel.
        validateAddressViewModel.setLocation(LocationUtil.convertV4GeoPoint(address.geoPoint), LocationUtil.convertV4Address(address))
    }

    override fun isAnimateFromRight(): Boolean = animateFromRight

    override fun onEditAddressClicked(address: Address) {

        validateAddressViewModel.setLocation(LocationUtil.convertV4GeoPoint(address.geoPoint), LocationUtil.convertV4Address(address))
        // Same conversion as updateLocation, but the location is set before the change-geo-point
        // screen is pushed.
        pushForwardFragment(`EditHomeActivity$$ChangeGeoPointFragment`.newInstance())
    }

    @Synchronized
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the weather intelligence request is handled. Every other result is
        // seen by the superclass alone.
        if (requestCode == REQ_WEATHERINTELLIGENCE && resultCode == Activity.RESULT_OK) {
            // The station id may be null and is passed on as it is. Only a missing source stops
            // the update to viewModel.
            val stationId = data?.getStringExtra("updated_station_id")
            val weatherSource = data?.getSerializableExtra("weather_source") as WeatherSource?
            if (weatherSource != null) {
                viewModel.setWeatherSource(stationId, weatherSource)
            }
        }
    }

    override fun launchWeatherIntelligence(property: Property?) {
        // The property id may be null. The request code routes the result back to
        // onActivityResult.
        WeatherIntelligenceActivity.start(this, property?.id, REQ_WEATHERINTELLIGENCE)
    }

    override fun launchWeatherThresholds(locationId: String) {
        WeatherThresholdsActivity.start(this, locationId)
    }

    override fun launchValveWeatherThresholds(baseStationId: String, valves: String) {
        ValveWeatherThresholdsActivity.start(this, baseStationId, valves)
    }

    override fun launchDeviceSelector() {
        pushForwardFragment(`EditHomeActivity$$WeatherThresholdsDevicesFragment`.newInstance())
    }

    override fun refineLocation(point: GeoPoint?) {
        // The point, which may be null, is stored before the refine screen is pushed.
        refineGeopointViewModel.geoPoint = point
        pushForwardFragment(`EditHomeActivity$$RefineGeopointFragment`.newInstance())
    }

    override fun onAddressChangedClicked() {
        pushForwardFragment(`EditHomeActivity$$StreetAddressFragment`.newInstance())
    }

    override fun onAddressUpdateClicked(address: com.drareria.api.core.Address, geoPoint: GeoPoint) {
        viewModel.updateAddress(address, geoPoint)
    }

    override fun getSelectedProperty(): Property? {
        return viewModel.selectedProperty
    }

    override fun relaunchApp() {
        EntryBehaviour.goToMainScreen(this)
    }

    override fun createPlacesClient(): PlacesClient {
        return Places.createClient(this)
    }

    override fun onAddressSelected(latLng: LatLng, address: com.drareria.api.core.Address?) {

        val latitude = latLng.latitude
        val longitude = latLng.longitude
        // Rebuilds the picked LatLng as a GeoPoint. For example, latitude 51.5 and longitude -0.12
        // become a GeoPoint with the same two values. That point and the possibly null address are
        // then set before the update screen is pushed.
        val point = GeoPoint.newBuilder().setLatitude(latitude).setLongitude(longitude).build()
        validateAddressViewModel.setLocation(point, address)
        pushForwardFragment(`EditHomeActivity$$UpdateGeoPointFragment`.newInstance())
    }

    override fun locationRefined(geoPoint: GeoPoint) {

        // When the change-geo-point screen is on top, the refined point goes straight to
        // viewModel. From any other screen, the top fragment is popped first and the point goes to
        // validateAddressViewModel instead.
        if (getLastFragment() is `EditHomeActivity$$ChangeGeoPointFragment`) {
            viewModel.updateGeoPoint(geoPoint)
        } else {
            popFragment()
            validateAddressViewModel.updateGeoPoint(geoPoint)
        }
    }

    override fun onAddAddressClicked(address: com.drareria.api.core.Address?, geoPoint: GeoPoint?) {
    }
}
