/*
 * Declares what a dashboard view model can ask of its hosting screen: opening and refreshing day
 * views, showing dialogs, switching tabs and starting other screens. CalendarViewModel calls
 * startDayView when a day is tapped and updateDayView each time a month's day views arrive.
 */
package com.drareria.iro.ui.controller.dashboard.navigator

import android.view.MenuItem
import androidx.core.widget.NestedScrollView
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.dayview.model.DayViewModel
import io.reactivex.rxjava3.core.Observable
import java.util.TimeZone

interface DashboardNavigator : BaseFragmentNavigator {
    fun startDayView(dayView: DayViewModel)
    fun updateDayView(dayViews: List<DayViewModel>)
    fun setHideNavBars(hide: Boolean);
    fun startWifiTroubleShooting(ssid: String, locationId: String)
    fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int)
    fun switchFragment(item: MenuItem): Boolean;
    fun showWateringDelayDialog(): Observable<*>;
    /**
     * May return null; getFirstDayOfMonth then falls back to the default zone's current month.
     */
    override fun getTimeZone(): TimeZone?;
    fun showMaintenanceDialog(id:Int, text: String)
    fun showExtendedWarrantyDialog(text: String)
    fun showWateringDelayOfflineDialog()
    fun showQuickRunOrRemote(isPremium: Boolean);
    fun isWireStatusFeatureFlagEnabled(): Boolean
    fun checkLocationDeleted(locationId: String)
    fun showZonesTab()

    fun startAccessoriesActivity()
}
