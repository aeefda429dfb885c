/*
 * Hosts the home-editing flow in one activity whose pages take their view models from its scope.
 * It opens on the overview page and implements several navigator interfaces, answering each call
 * by setting state on a view model and pushing or popping a page. Address edits go through the
 * address-validation view model and a map page. A refined pin is either saved through the home
 * view model or sent back to address validation, depending on which page is on top.
 * Weather-station choices return through onActivityResult, and callers open the activity with
 * start, whose extras onCreate and setEnterAnimation read back.
 */
package com.drareria.iro.ui.homes.edit.activity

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
import com.drareria.iro.ui.het.weather.activity.ValveWeatherThresholdsActivity
import com.drareria.iro.ui.homes.create.fragment.`CreateHomeFragment$$RefineGeoPointFragment`
import com.drareria.iro.ui.homes.create.navigator.FallbackAddressNavigator
import com.drareria.iro.ui.homes.create.navigator.RefineGeopointNavigator
import com.drareria.iro.ui.homes.create.navigator.StreetAddressNavigator
import com.drareria.iro.ui.homes.create.navigator.ValidateAddressNavigator
import com.drareria.iro.ui.homes.edit.navigator.TransferOwnershipNavigator
import com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity
import com.drareria.iro.ui.weatherintelligence.activity.WeatherThresholdsActivity
import com.drareria.iro.ui.weatherintelligence.model.WeatherSource
import com.drareria.iro.util.LocationUtil
import com.drareria.iro.util.RequestCodeGenerator

class EditHomeActivity : BaseViewModelEditHomeFragment.FragmentViewModelActivity(),
    EditHomeNavigator,
    ValidateAddressNavigator,
    TransferOwnershipNavigator,
    StreetAddressNavigator,
    RefineGeopointNavigator,
    FallbackAddressNavigator {

    /**
     * This is filled from EXTRA_PROPERTY in onCreate. If that extra is absent, the lateinit field
     * stays unset and reading it throws.
     */
    override lateinit var property: Property
    /**
     * setEnterAnimation picks this, and finish and isAnimateFromRight read it so that the exit
     * slides the same way the entry did.
     */
    private var animateFromRight = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned on every creation, also when view models that survived a configuration change
        // skip the loads below.
        val property = intent.getParcelableExtra<Property>(EXTRA_PROPERTY)
        if (property != null) {
            this.property = property
        }
        super.onCreate(savedInstanceState)
        loadChildViewModels()
        // The loads are started only when the base class reports that the view models need
        // loading; otherwise none of this runs.
        if (isViewModelsNeedLoading) {
            setEnterAnimation()
            // This tests the local value read from the intent, which shadows the field. With no
            // extra, neither view model is asked to load.
            if (property != null) {
                getViewModel().load()
                weatherThresholdsDevicesViewModel.load()
            }
        }
    }

    private fun setEnterAnimation() {
        // The extra defaults to true when it is missing, so the bottom animations are used only
        // when the intent carries an explicit false.
        animateFromRight = intent.getBooleanExtra(EXTRA_FROM_RIGHT, true)
        if (animateFromRight) {
            enterRightAnimation()
        } else {
            enterBottomAnimation()
        }
    }

    /**
     * The exit direction mirrors the one stored in animateFromRight and is applied after
     * super.finish.
     */
    override fun finish() {
        super.finish()
        if (animateFromRight) {
            exitRightAnimation()
        } else {
            exitBottomAnimation()
        }
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> = `EditHomeActivity$$OverViewFragment`.newInstance()

    override fun updateLocation(address: Address) {
        validateAddressViewModel.setLocation(LocationUtil.convertV4GeoPoint(address.geoPoint),LocationUtil.convertV4Address(address))
    }

    override fun isAnimateFromRight() = animateFromRight

    /**
     * This does the same conversion as updateLocation. The location is set before the push, so it
     * is already in place when the pin page is created.
     */
    override fun onEditAddressClicked(address: com.drareria.apiv4.core.grpc.Address) {
        validateAddressViewModel.setLocation(LocationUtil.convertV4GeoPoint(address.geoPoint),LocationUtil.convertV4Address(address))
        pushForwardFragment(`EditHomeActivity$$ChangeGeoPointFragment`.newInstance())
    }

    override fun onAddAddressClicked(address: com.drareria.api.core.Address, geoPoint: GeoPoint) {

    }

    /**
     * The method is synchronized on the activity instance. Only a RESULT_OK reply to the
     * weather-intelligence request is handled. If data is null or has no weather_source, nothing
     * is set, but a missing updated_station_id is still passed on as null.
     */
    @Synchronized
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_WEATHERINTELLIGENCE && resultCode == Activity.RESULT_OK) {
            val updatedStationId = data?.getStringExtra("updated_station_id")
            val weatherSource = data?.getSerializableExtra("weather_source") as WeatherSource?
            weatherSource?.let {
                getViewModel().setWeatherSource(updatedStationId, it)
            }
        }
    }

    override fun launchWeatherIntelligence(property: Property?) {
        // A null property sends a null id, and the reply comes back to onActivityResult under
        // REQ_WEATHERINTELLIGENCE.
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

    override fun refineLocation(geoPoint: GeoPoint?) {
        // The point, which may be null, is stored on the refine view model before its page is
        // pushed.
        refineGeopointViewModel.setGeoPoint(geoPoint)
        pushForwardFragment(`CreateHomeFragment$$RefineGeoPointFragment`.newInstance())
    }

    override fun onAddressChangedClicked() {
        pushForwardFragment(`EditHomeActivity$$StreetAddressFragment`.newInstance())
    }

    override fun onAddressUpdateClicked(address: com.drareria.api.core.Address, geoPoint: GeoPoint) {
        getViewModel().updateAddress(address, geoPoint)
    }

    /**
     * The value is read from the view model on every access and is not cached here.
     */
    override val selectedProperty: Property
        get() = getViewModel().selectedProperty

    /**
     * This builds a new client on each call. The Places SDK must already be initialized, or
     * createClient throws IllegalStateException.
     */
    override fun createPlacesClient(): PlacesClient {
        return Places.createClient(this)
    }

    override fun onAddressSelected(latLng: LatLng, address: com.drareria.api.core.Address?) {
        // The latitude and longitude are copied into a new GeoPoint, so LatLng(52.1, 4.3) becomes
        // a point with those same coordinates. A null address is passed through unchanged. The
        // page pushed next is not the ChangeGeoPoint page, so a refinement made while it is on top
        // takes the else branch in locationRefined.
        validateAddressViewModel.setLocation(GeoPoint.newBuilder().setLatitude(latLng.latitude).setLongitude(latLng.longitude).build(), address)
        pushForwardFragment(`EditHomeActivity$$UpdateGeoPointFragment`.newInstance())
    }

    override fun locationRefined(geoPoint: GeoPoint) {
        // Instances of subclasses match this check too. When the pin was moved from the home's
        // address page, the point goes to the home view model, which saves it. Otherwise the pin
        // page is popped first and the point goes to the address-validation view model.
        if (getLastFragment() is `EditHomeActivity$$ChangeGeoPointFragment`) {
            getViewModel().updateGeoPoint(geoPoint)
        } else {
            popFragment()
            validateAddressViewModel.updateGeoPoint(geoPoint)
        }
    }

    companion object {
        /**
         * This is computed once when the companion is initialized and matched against requestCode
         * in onActivityResult.
         */
        private val REQ_WEATHERINTELLIGENCE = RequestCodeGenerator.createRequestCode()
        private const val EXTRA_PROPERTY = "EXTRA_PROPERTY";
        private const val EXTRA_FROM_RIGHT = "EXTRA_FROM_RIGHT"

        @JvmStatic
        fun start(activity: BaseActivity, property: Property, fromRightAnimation: Boolean) {
            val intent = Intent(activity, EditHomeActivity::class.java);
            intent.putExtra(BaseActivity.EXTRA_PROPERTYID, property.id)
            intent.putExtra(EXTRA_PROPERTY, property)
            intent.putExtra(EXTRA_FROM_RIGHT, fromRightAnimation)
            activity.startActivity(intent)
        }
    }
}
