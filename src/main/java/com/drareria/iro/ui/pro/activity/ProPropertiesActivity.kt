/*
 * Hosts the pro properties screen. It supplies the overview, bottom sheet and bottom navigation
 * fragments to the base activity, drives loading of the shared view model, and implements the
 * navigator interfaces that open other screens, dialogs and snackbars. Loading runs in onCreate
 * when the base class reports that view models need it, and refresh reruns only the second stage.
 * A back press closes the topmost of several UI layers, checked in a fixed order, and falls
 * through to the default only when none applies. Slides of the property list sheet move the
 * add-device button, fade the map card and set a background alpha.
 */
package com.drareria.iro.ui.pro.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BottomNavigationActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.WebViewFragment
import com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity
import com.drareria.iro.ui.airquality.dashboard.activity.AirQualityDashboardActivity
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.WireStatusPurchaseActivity
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity
import com.drareria.iro.ui.homes.edit.activity.EditHomeActivity
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity
import com.drareria.iro.ui.homes.move.activity.MoveDeviceActivity
import com.drareria.iro.ui.lighting.dashboard.activity.LightingDashboardActivity
import com.drareria.iro.ui.location.navigator.LocationDistanceNavigator
import com.drareria.iro.ui.pro.fragment.FilterOptionsFragment
import com.drareria.iro.ui.pro.fragment.MoreMenuOwnedFragment
import com.drareria.iro.ui.pro.fragment.MoreMenuSharedFragment
import com.drareria.iro.ui.pro.model.Device
import com.drareria.iro.ui.pro.model.ProProperty
import com.drareria.iro.ui.pro.navigator.ProPropertiesNavigator
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel
import com.drareria.iro.ui.pro.model.AirQualitySensor
import com.drareria.iro.ui.soilhealth.dashboard.activity.SoilHealthDashboardActivity
import com.drareria.iro.ui.tempestweather.activity.TempestWeatherActivity
import com.drareria.iro.util.SnackBarLevel

import io.reactivex.rxjava3.subjects.CompletableSubject

class ProPropertiesActivity() : BaseViewModelProPropertiesFragment.FragmentViewModelActivity(),
    ProPropertiesNavigator, BottomNavigationActivity, WebViewFragment.WebViewActivity, LocationDistanceNavigator {

    companion object {
        fun createIntent(context: Context) : Intent {
            val intent = Intent(context, ProPropertiesActivity::class.java)
            // NEW_TASK together with CLEAR_TASK discards the activities already in the target
            // task, so this screen starts as the task's only entry.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    /**
     * Address supplied through the WebViewActivity contract.
     */
    override fun getUrl(): String {
        return "https://pro.example/"
    }

    /**
     * Each dialog fragment is created once per activity instance and reused by the show and
     * dismiss methods below.
     */
    private val moreMenuOwnedFragment: MoreMenuOwnedFragment = MoreMenuOwnedFragment.newInstance()
    private val moreMenuSharedFragment: MoreMenuSharedFragment = MoreMenuSharedFragment.newInstance()
    private val filterOptionsFragment: FilterOptionsFragment = FilterOptionsFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Child view models are loaded on every creation, while load runs only when
        // isViewModelsNeedLoading is set.
        loadChildViewModels()
        if (isViewModelsNeedLoading) {
            load()
        }
    }

    override fun onResume() {
        super.onResume()
        // If search is still active on return, the navigation container is slid down by its height
        // again; the search branch of onBackPressed undoes this.
        if (viewModel.showSearch) {
            animateNavigationBar(true)
        }
    }

    fun load() {
        viewModel.run {
            // Two stages: chainLoad(false) runs first, with busy set true on subscription and
            // false on each emission. Each emission then starts chainLoad(true). Errors from
            // either stage are logged.
            chainLoad(false)
                    .doOnSubscribe {
                        viewModel.busy.value = true
                    }.doOnNext {
                        viewModel.busy.value = false
                    }.flatMap {
                        chainLoad(true)
                    }.map { true }
                    .doOnError {
                        DrareriaLog.logE(this@ProPropertiesActivity, it)
                    }
                    .subscribe()
        }
    }

    override fun refresh() {
        super.refresh()
        viewModel.run {
            // Reruns only the chainLoad(true) stage and leaves busy untouched.
            chainLoad(true)
                    .subscribe()
        }
    }

    /**
     * Pushes a tab's fragment only when it is not already current. Returns false when that tab is
     * already showing or the item is neither properties nor shop.
     */
    override fun switchFragment(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_properties -> {
                if (currentFragment !is `ProPropertiesActivity$$OverviewFragment`) {
                    return pushBottomNavigationFragment(`ProPropertiesActivity$$OverviewFragment`.newInstance(), true)
                }
            }
            R.id.action_shop -> {
                if (currentFragment !is WebViewFragment) {
                    return pushBottomNavigationFragment(WebViewFragment.newInstance(), true)
                }
            }
        }
        return false
    }

    /**
     * Only the first matching branch runs, in this order: web history, leaving the shop tab,
     * hiding the detail sheet, closing search, scrolling the lists up, collapsing the overview
     * list, deselecting a map marker, then the default. For example, with search open and the
     * detail sheet expanded, the first press hides the sheet and the second closes search. The
     * cast of bottomSheetFragment relies on createBottomSheetFragment supplying that class.
     */
    override fun onBackPressed() {
        val webView: WebView? = findViewById(R.id.webview)
        when {
            webView != null && webView.canGoBack() -> webView.goBack()
            currentFragment is WebViewFragment -> {
                val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
                // Changes the bottom navigation selection to properties instead of leaving the
                // activity.
                bottomNavigationView.selectedItemId = R.id.action_properties
            }
            (bottomSheetFragment as `ProPropertiesActivity$$BottomSheetFragment`).detailState != BottomSheetBehavior.STATE_HIDDEN -> {
                (bottomSheetFragment as `ProPropertiesActivity$$BottomSheetFragment`).hideDetail()
            }
            // Clears the flag and the query text, then brings the navigation container back to
            // zero offset.
            viewModel.showSearch -> {
                viewModel.showSearch = false
                val searchView = findViewById<TextView>(androidx.appcompat.R.id.search_src_text)!!
                searchView.text = ""
                animateNavigationBar(false)
            }
            // The first press while a list is scrolled only scrolls both lists to the top. Both
            // recycler views must be present, or the non-null assertions throw.
            viewModel.isListScrolling.value == true -> {
                val recyclerView = findViewById<RecyclerView>(R.id.pro_properties_recyclerview)!!
                val searchRecyclerView = findViewById<RecyclerView>(R.id.search_recyclerview)!!
                recyclerView.smoothScrollToPosition(0)
                searchRecyclerView.smoothScrollToPosition(0)
                viewModel.isListScrolling.value = false
            }
            currentFragment is `ProPropertiesActivity$$OverviewFragment` &&
                    (currentFragment as `ProPropertiesActivity$$OverviewFragment`).listState != BottomSheetBehavior.STATE_COLLAPSED -> {
                (currentFragment as `ProPropertiesActivity$$OverviewFragment`).collapseList()
            }
            viewModel.selectedMapProperty != null -> viewModel.onMarkerDeselected()
            else -> super.onBackPressed()
        }
    }

    /**
     * Waits for the setup screen's result intent and shows at most one snackbar, chosen by the
     * first of these extras that is present. An intent with none of them shows nothing.
     */
    override fun startDeviceSetupActivity() {
        run {
            DeviceSetupActivity.start(this, null, null, true, null)
                    .doOnSuccess { intent ->
                        when {
                            intent.hasExtra("EXTRA_CALIBRATION_COMPLETE") -> {
                                showSnackBar(getString(R.string.wire_status_calibrate_complete))
                            }
                            intent.hasExtra("EXTRA_WIRE_STATUS_BUNDLE_PURCHASED") -> {
                                showSnackBar(intent.getCharSequenceExtra("EXTRA_WIRE_STATUS_BUNDLE_PURCHASED"))
                            }
                            intent.hasExtra("EXTRA_WEATHER_ADJUST_BUNDLE_PURCHASED") -> {
                                showSnackBar(intent.getCharSequenceExtra("EXTRA_WEATHER_ADJUST_BUNDLE_PURCHASED"))
                            }
                            intent.hasExtra("NO_DEVICES_AVAILABLE") -> {
                                showSnackBar(getString(R.string.davis_onboard_failed_no_devices), SnackBarLevel.SUCCESS, getString(R.string.learn_more), View.OnClickListener {
                                    launchCustomTab(Uri.parse("https://support.example/no-devices"))
                                })
                            }
                            intent.hasExtra("generic_error") -> {
                                // Android 13 (API 33) added the typed getSerializableExtra. Older
                                // releases use the untyped call with a cast, which yields null
                                // when the extra is not a Throwable, and handleGenericError still
                                // receives that null.
                                val throwable: Throwable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    intent.getSerializableExtra("generic_error", Throwable::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    (intent.getSerializableExtra("generic_error") as? Throwable)
                                }
                                handleGenericError(throwable)
                            }
                        }
                    }.subscribe()
        }
    }

    /**
     * Does nothing when serial is null; otherwise starts setup for that serial, passing false
     * where the no-argument overload passes true.
     */
    override fun startDeviceSetupActivity(serial: String?) {
        serial?.let {
            DeviceSetupActivity.start(this, null, serial, false, null)
        }
    }

    /**
     * These supply the activity's three fragments: the detail bottom sheet, the overview as the
     * initial content, and the navigation bar.
     */
    override fun createBottomSheetFragment(): BaseViewModelFragment<*, *> = `ProPropertiesActivity$$BottomSheetFragment`.newInstance()

    override fun getInitialFragment(): BaseViewModelFragment<*, *> = `ProPropertiesActivity$$OverviewFragment`.newInstance()

    override fun updateLocationDistances(properties: List<ProProperty>) = locationDistanceViewModel.updateLocationDistances(properties)

    /**
     * Each read obtains a new client from LocationServices instead of caching one.
     */
    override val fusedLocationProviderClient: FusedLocationProviderClient
        get() = LocationServices.getFusedLocationProviderClient(this)

    override fun createNavigationFragment(): BaseViewModelFragment<*, *> = `ProPropertiesActivity$$BottomNavigationFragment`.newInstance()

    /**
     * Only slides of the property list sheet are handled. At offset 0.1 the add-device button
     * moves down by a tenth of the handle dimension, the map card's alpha becomes 1 - 0.8 = 0.2
     * and reaches 0 at offset 0.125, and backgroundAlpha becomes 0.11, rising to 1.1 when the
     * sheet is fully expanded.
     */
    override fun bottomSheetSliding(bottomSheet: View, slideOffset: Float) {
        super.bottomSheetSliding(bottomSheet, slideOffset)
        if (bottomSheet == findViewById(R.id.pro_properties_list)) {
            val bottomSheetUp = resources.getDimension(R.dimen.pro_properties_bottomsheet_handle)
            findViewById<View>(R.id.fab_add_device)?.run {
                translationY = bottomSheetUp * slideOffset
            }
            findViewById<View>(R.id.map_card)?.run {
                alpha = 1 - 8 * slideOffset
            }
            viewModel.backgroundAlpha = (slideOffset * 1.1).toFloat()
        }
    }

    /**
     * true slides the navigation container down by the navigation height over 100 ms, and false
     * moves it back to zero offset. The view animator starts on its own, without a start call.
     */
    override fun animateNavigationBar(show: Boolean) {
        val offset = when (show) {
            true -> resources.getDimension(R.dimen.bottom_navigation_height_with_divider)
            false -> 0f
        }
        findViewById<View>(R.id.fragmentcontainer_navigation)!!
            .animate()
            .translationY(offset)
            .setDuration(100)
    }

    override fun setLocations(properties: List<*>) {}

    override fun showMoreMenuOwnedFragment() {
        showDialogFragment(moreMenuOwnedFragment)
    }

    /**
     * Dismisses only when the fragment is added, and allows state loss so it can run after the
     * activity's state has been saved; the other dismiss methods follow the same rule.
     */
    override fun dismissMoreMenuOwnedFragment() {
        if (moreMenuOwnedFragment.isAdded) {
            moreMenuOwnedFragment.dismissAllowingStateLoss()
        }
    }

    override fun showMoreMenuSharedFragment() {
        showDialogFragment(moreMenuSharedFragment)
    }

    override fun dismissMoreMenuSharedFragment() {
        if (moreMenuSharedFragment.isAdded) {
            moreMenuSharedFragment.dismissAllowingStateLoss()
        }
    }

    override fun showFilterOptionsFragment() {
        showDialogFragment(filterOptionsFragment)
    }

    override fun dismissFilterOptionsFragment() {
        if (filterOptionsFragment.isAdded) {
            filterOptionsFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * The returned subject completes only when the user taps the snackbar's view action.
     */
    override fun onNewDeviceShared(): CompletableSubject {
        val completableSubject = CompletableSubject.create()
        showSnackBar(getString(R.string.pro_properties_new_device_shared), SnackBarLevel.SUCCESS,
            getString(R.string.view)) { completableSubject.onComplete() }
        return completableSubject
    }

    override fun startAccountSettingsActivity() {
        AccountSettingsActivity.start(this, false, false)
    }

    override fun startControllerDashboardActivity(propertyId: String) {
        DashboardActivity.start(this, propertyId)
    }

    override fun startValvesDashboardActivity(propertyId: String) {
        ValveDashboardActivity.start(this, propertyId)
    }

    override fun startLightingDashboardActivity(propertyId: String) {
        LightingDashboardActivity.start(this, propertyId)
    }

    override fun startTempestWeatherActivity(propertyId: String) {
        TempestWeatherActivity.start(this, propertyId, false)
    }

    override fun startAirQualityDashboardActivity(propertyId: String) {
        // The propertyId argument is compared with device ids across all properties. When no air
        // quality sensor matches, the dashboard receives a null name.
        val sensor = getLocations().flatMap { it.devices }.find { it is AirQualitySensor && it.id == propertyId }
        AirQualityDashboardActivity.start(this, propertyId, (sensor as? AirQualitySensor)?.name)
    }

    override fun startEditPropertyActivity(proProperty: ProProperty) {
        EditHomeActivity.start(this, proProperty.asProperty(), false)
    }

    /**
     * Does nothing when the property has no id. A result that carries the purchased extra shows
     * its text as a snackbar.
     */
    override fun startWireStatusPurchaseActivity(property: ProProperty) {
        property.id?.run {
            WireStatusPurchaseActivity.startWithPropertyId(this@ProPropertiesActivity, this)
                .doOnSuccess { intent ->
                    if (intent.hasExtra("EXTRA_WIRE_STATUS_BUNDLE_PURCHASED")) {
                        showSnackBar(intent.getCharSequenceExtra("EXTRA_WIRE_STATUS_BUNDLE_PURCHASED"))
                    }
                }.subscribe()
        }

    }

    override fun startSoilHealthActivity(property: ProProperty) {
        // The property must have an id, or the assertion throws.
        SoilHealthDashboardActivity.start(this, property.id!!, null, null, false, property.shared)
    }

    override fun startMoveDeviceActivity(selectedPropertyToMove: ProProperty, device: Device) {
        val propertyId = selectedPropertyToMove.id
        // The target property's id is passed on unchanged, even when it is null.
        MoveDeviceActivity.start(this, device.id, propertyId, null, false)
    }

    override fun getLocations(): List<ProProperty> {
        return viewModel.properties
    }

    override fun getInitialBottomNavItem(bottomNavigationView: BottomNavigationView) = R.id.action_properties

    override fun getSnackbarAnchorView(): Int = R.id.fab_add_device
}
