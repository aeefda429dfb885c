/*
 * Runs the zone detail screen. It seeds and loads the zone data, hosts the overview fragment as
 * its first page and the remote player as a bottom sheet, and opens the schedule, settings, wire
 * status and soil moisture screens when the navigator callbacks ask. Data loads as one sequential
 * Rx chain over ZoneDetailViewModel and RemoteViewModel: once on first creation, and again without
 * the cache on refresh. The enter transition is postponed in onCreate and starts only once the
 * overview fragment reports that its view was created.
 */
package com.drareria.iro.ui.controller.zones.details.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.drareria.api.device.DeviceType
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity
import com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment
import com.drareria.iro.ui.controller.remote.model.RemoteRun
import com.drareria.iro.ui.controller.remote.navigator.RemoteNavigator
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel
import com.drareria.iro.ui.controller.schedules.edit.activity.EditScheduleActivity
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.WireStatusPurchaseActivity
import com.drareria.iro.ui.controller.wirestatus.settings.activity.WireStatusSettingsActivity
import com.drareria.iro.ui.controller.zones.details.model.ZoneDetail
import com.drareria.iro.ui.controller.zones.details.navigator.ZoneDetailNavigator
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity
import com.drareria.iro.ui.devices.ControllerOfflineDialog
import com.drareria.iro.util.RequestCodeGenerator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import java.util.TimeZone

class ZoneDetailActivity :
    BaseViewModelZoneDetailFragment.FragmentViewModelActivity(),
    ZoneDetailNavigator,
    RemoteNavigator {

    /**
     * Null when the intent had no animate_from_right extra, as with the start overload that passes
     * a ZoneDetail. In that case isAnimateFromRight reads false and finish plays no custom exit
     * animation.
     */
    private var animateFromRight: Boolean? = null

    override val isAnimateFromRight: Boolean
        get() = animateFromRight ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadChildViewModels()
        postponeEnterTransition()
        // Runs only when isViewModelsNeedLoading is true. A ZoneDetail passed in the intent is
        // stored and marked loaded before load runs.
        if (isViewModelsNeedLoading) {
            if (intent.hasExtra(INTENT_ZONE_DETAIL)) {
                val zoneDetail = intent.getParcelableExtra<Parcelable>(INTENT_ZONE_DETAIL)!! as ZoneDetail
                viewModel.zone = zoneDetail
                viewModel.zoneLoaded = true
            }
            setEnterAnimation()
            load(false)
        }
    }

    private fun setEnterAnimation() {
        if (intent.hasExtra(INTENT_ANIMATE_FROM_RIGHT)) {
            animateFromRight = intent.getBooleanExtra(INTENT_ANIMATE_FROM_RIGHT, false)
            if (animateFromRight!!) {
                enterRightAnimation()
            } else {
                enterBottomAnimation()
            }
        }
    }

    override fun refresh() {
        load(true)
    }

    /**
     * Each flatMap step starts only after the previous one succeeds, in this order: zone,
     * location, feature flags, device state, remote state, schedules, usage. Any error skips the
     * remaining steps and goes to handleGenericError. isLoading is cleared after either success or
     * error. skipCache reaches every step except loadUsage, which takes no argument.
     */
    fun load(skipCache: Boolean) {
        viewModel.isLoading = true
        registerLoader(
            viewModel.loadZone(skipCache)
                .flatMap { viewModel.loadLocation(skipCache) }
                .flatMap { viewModel.loadFeatureFlags(skipCache) }
                .flatMap { viewModel.loadDeviceState(skipCache) }
                .flatMap { remoteViewModel.chainLoad(skipCache) }
                .flatMap { viewModel.loadSchedules(skipCache) }
                .flatMap { viewModel.loadUsage() }
                .doOnError { handleGenericError(it) }
                .doAfterTerminate { viewModel.isLoading = false }
                .subscribe()
        )
    }

    override fun onBackPressed() {
        // While the remote player is expanded, back collapses it instead of leaving the screen.
        if (remoteViewModel.getExpanded()) {
            val fragment = bottomSheetFragment as `ZoneDetailActivity$$BottomSheetFragment`?
            fragment!!.collapseRemoteplayer()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The returned Single emits the minutes picked in AddMinutesFragment. If the remote is not
     * IDLE, the user must first confirm with the override button. Choosing cancel leaves the
     * Single without any emission, so subscribers get no result.
     */
    override fun showMinutesDialog(): Single<Int> {
        val singleSubject = SingleSubject.create<Int>()
        val dialog = AddMinutesFragment()
        dialog.bind({ minutes ->
            if (remoteViewModel.runningState != RemoteViewModel.RunningState.IDLE) {
                DrareriaDialogFragment.Builder(this)
                    .setMessage(getString(R.string.remote_controller_running))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.override) {
                        singleSubject.onSuccess(minutes)
                    }
                    .show()
            } else
                singleSubject.onSuccess(minutes)
        }, true)
        dialog.show(supportFragmentManager, null)
        return singleSubject
    }

    override fun onScheduleSelected(scheduleId: String) {
        EditScheduleActivity.start(this, locationId, controllerId, scheduleId)
    }

    override fun onEditClicked(id: String, timeZone: TimeZone) {
        ZoneSettingsActivity.start(this, controllerId, locationId, id, timeZone, REQUEST_ZONE_DETAIL)
    }

    override fun startSoilMoistureGraph(url: String) {
        SoilMoistureGraphActivity.start(this, coreService.bearerToken, url)
    }

    /**
     * Loads the single quick-run zone into the remote model before expanding the player, so the
     * sheet opens on that run.
     */
    override fun showRemote(quickRunZone: RemoteRun) {
        remoteViewModel.updateFrom(listOf(quickRunZone), null)
        val fragment = bottomSheetFragment as `ZoneDetailActivity$$BottomSheetFragment`?
        fragment!!.showRemoteplayer()
    }

    override fun hideRemote() {
        val fragment = bottomSheetFragment as `ZoneDetailActivity$$BottomSheetFragment`?
        fragment!!.hideRemoteplayer()
    }

    override val isControllerOffline: Boolean
        get() = remoteViewModel.isOffline

    override fun showControllerOfflineDialog(deviceType: DeviceType) {
        ControllerOfflineDialog.showQuickRunDialog(this, controllerId, deviceType)
    }

    override fun startWireStatusSettingsActivity(zoneName: String, remoteEnabled: Boolean) {
        val controllerId = controllerId
        val zoneId = zoneId
        WireStatusSettingsActivity.start(this, controllerId, zoneId, zoneName, remoteEnabled)
    }

    override fun startWireStatusPurchaseActivity() {
        WireStatusPurchaseActivity.start(
            this,
            controllerId,
            "zone_details",
            zoneId
        ).doOnSuccess {
            // After a successful purchase result, the snackbar is posted to the handler with a 400
            // ms delay.
            handler.postDelayed({ showSnackBar(getString(R.string.wire_status_calibrate_complete)) }, 400)
        }
            .subscribe()
    }

    /**
     * Supplies the fragment that showRemote, hideRemote and onBackPressed cast back to call its
     * show, hide and collapse methods.
     */
    override fun createBottomSheetFragment(): BaseViewModelFragment<*, *> {
        return `ZoneDetailActivity$$BottomSheetFragment`.newInstance()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from the soil moisture graph reloads only the zone and bypasses the
        // cache. Errors go to handleGenericError.
        if (requestCode == SoilMoistureGraphActivity.REQ_SOILMOISTUREGRAPH && resultCode == RESULT_OK) {
            viewModel.loadZone(true).subscribe({ }, { handleGenericError(it) })
        }
    }


    /**
     * The fragment's view-created signal is observed on the main thread to start the enter
     * transition postponed in onCreate. Without this subscription the postponed transition would
     * not start.
     */
    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        val fragment = `ZoneDetailActivity$$OverviewFragment`.newInstance()
        registerLoader(
            fragment.setOnViewCreated()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { startPostponedEnterTransition() })
        return fragment
    }

    override fun finish() {
        // Returns the current zone to the caller under zone_view_zone_info before finishing. The
        // exit animation is chosen after super.finish, and only if the enter extra was present.
        val intent = Intent()
        val zone = viewModel.zone
        intent.putExtra("zone_view_zone_info", zone as Parcelable)
        setResultWithData(intent)
        super.finish()

        animateFromRight?.let {
            if (it) {
                exitRightAnimation()
            } else {
                exitBottomAnimation()
            }
        }
    }

    override fun getScheduleName(scheduleId: String): String {
        // Gives an empty string when no loaded schedule has the id.
        return viewModel.schedules.find { it.id == scheduleId }?.name ?: return ""
    }

    companion object {
        /**
         * Generated once when the companion is initialized and used as the request code for zone
         * settings.
         */
        private val REQUEST_ZONE_DETAIL = RequestCodeGenerator.createRequestCode()
        private const val INTENT_ZONE_DETAIL = "zone_detail"
        private const val INTENT_ANIMATE_FROM_RIGHT = "animate_from_right"

        /**
         * Both start overloads put the zone, location and controller ids and use
         * DashboardActivity.REQUEST_ZONE_VIEW. This one also passes the ZoneDetail so onCreate can
         * seed the view model with it, and it starts with a transition over the given views. The
         * other overload sets only the animation direction.
         */
        fun start(activity: Activity, zoneId: String, locationId: String, deviceId: String, zoneDetail: ZoneDetail, vararg views: View?) {
            val intent = Intent(activity, ZoneDetailActivity::class.java)
            putZoneId(intent, zoneId)
            putLocationId(intent, locationId)
            putControllerId(intent, deviceId)
            intent.putExtra(INTENT_ZONE_DETAIL, zoneDetail)
            BaseActivity.startActivityWithTransition(activity, intent, DashboardActivity.REQUEST_ZONE_VIEW, *views)
        }

        fun start(activity: Activity, zoneId: String, locationId: String, deviceId: String, animateFromRight: Boolean) {
            val intent = Intent(activity, ZoneDetailActivity::class.java)
            putZoneId(intent, zoneId)
            putLocationId(intent, locationId)
            putControllerId(intent, deviceId)
            intent.putExtra(INTENT_ANIMATE_FROM_RIGHT, animateFromRight)
            activity.startActivityForResult(intent, DashboardActivity.REQUEST_ZONE_VIEW)
        }
    }
}
