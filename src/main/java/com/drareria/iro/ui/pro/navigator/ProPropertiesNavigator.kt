/*
 * Declares the calls a properties screen makes to open property and device screens, to show or
 * dismiss filter and more-menu dialogs, and to reach host features such as navigation-bar
 * animation, bottom-sheet sliding and location.
 */
package com.drareria.iro.ui.pro.navigator

import android.view.MenuItem
import android.view.View
import com.google.android.gms.location.FusedLocationProviderClient

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.pro.model.Device
import com.drareria.iro.ui.pro.model.ProProperty

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.CompletableSubject

interface ProPropertiesNavigator : BaseFragmentNavigator {

    /** ACTIVITIES **/
    fun startAccountSettingsActivity()
    fun startEditPropertyActivity(property: ProProperty)
    /**
     * The nullable id, next to the no-argument overload below, lets device setup start with or
     * without a property.
     */
    fun startDeviceSetupActivity(propertyId: String?)
    fun startDeviceSetupActivity()
    fun startValvesDashboardActivity(propertyId: String)
    fun startWireStatusPurchaseActivity(property: ProProperty)
    fun startAirQualityDashboardActivity(propertyId: String)
    fun startControllerDashboardActivity(propertyId: String)
    fun startTempestWeatherActivity(propertyId: String)
    fun startSoilHealthActivity(property: ProProperty)
    fun startLightingDashboardActivity(propertyId: String)
    fun startMoveDeviceActivity(property: ProProperty, device: Device)

    /** DIALOG FRAGMENTS **/
    fun showFilterOptionsFragment()
    fun dismissFilterOptionsFragment()
    fun showMoreMenuOwnedFragment()
    fun dismissMoreMenuOwnedFragment()
    fun showMoreMenuSharedFragment()
    fun dismissMoreMenuSharedFragment()

    /** OTHER METHODS **/
    fun animateNavigationBar(show: Boolean)
    /**
     * A CompletableSubject carries only completion or error and no value, so subscribers learn
     * that the event happened but not which device.
     */
    fun onNewDeviceShared(): CompletableSubject

    /**
     * The result arrives through the returned Observable, so callers must subscribe to receive the
     * list.
     */
    fun updateLocationDistances(distances : List<ProProperty>): Observable<List<ProProperty>>
    fun switchFragment(item: MenuItem): Boolean

    /**
     * The hosting activity follows the sheet's slide (FragmentViewModelActivity.bottomSheetSliding).
     */
    fun bottomSheetSliding(bottomSheet: View, slideOffset: Float)

    /**
     * Where the user's last known location is asked for.
     */
    val fusedLocationProviderClient: FusedLocationProviderClient

}
