/*
 * Hosts the controller settings screens for one location, starting with the overview fragment.
 * start() stores the location id in the launching Intent, and onCreate loads child view models
 * and, when needed, the settings and flow-notification view models. Fragments call the navigator
 * methods to open other screens, which receive the locationId property and, where needed, a device
 * id. getControllerId reads the device id from the settings view model, so it reflects whatever
 * settings that view model currently holds.
 */
package com.drareria.iro.ui.controller.settings.activity

import android.content.Intent
import android.os.Bundle

import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.notification.AmazonLiveCard
import com.drareria.iro.ui.controller.dashboard.model.ReferralTreatment
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity
import com.drareria.iro.ui.controller.flowmeter.notifications.activity.FlowNotificationsActivity
import com.drareria.iro.ui.controller.flowmeter.notifications.navigator.FlowNotificationsNavigator
import com.drareria.iro.ui.controller.history.activity.HistoryActivity
import com.drareria.iro.ui.controller.settings.navigator.ControllerSettingsNavigator
import com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel
import com.drareria.iro.ui.controller.shareaccess.activity.ShareAccessActivity
import com.drareria.iro.ui.controller.usage.activity.UsageViewActivity
import com.drareria.iro.ui.controller.yardmap.activity.YardMapActivity
import com.drareria.iro.ui.referral.activity.ReferralActivity

/**
 * The Controller Settings Activity contains a stack of fragments organized to configure and troubleshoot
 * the Drareria Controller.
 */
class ControllerSettingsActivity :
    BaseViewModelControllerSettingsFragment.FragmentViewModelActivity(),
    BaseActivity.AnimatesInFromBottom, ControllerSettingsNavigator, FlowNotificationsNavigator {

    companion object {
        /**
         * Starts this activity.
         *
         * @param activity reference to the Activity used to start this one
         * @param locationId the current location
         */
        fun start(activity: BaseActivity, locationId: String){
            val starter = Intent(activity, ControllerSettingsActivity::class.java)
            // putLocationId writes the id into the Intent before launch, and the navigator methods
            // below forward locationId to the screens they open.
            putLocationId(starter, locationId)

            activity.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadChildViewModels()
        // Both view models are loaded with false only when isViewModelsNeedLoading is set;
        // otherwise they keep their current state.
        if(isViewModelsNeedLoading) {
            getViewModel().load(false)
            flowNotificationsViewModel.load(false)
        }

        // Runs on every onCreate, including recreation, so the live card is shown again each time
        // the activity is rebuilt.
        AmazonLiveCard.showLiveCard(this, getString(R.string.devicesettings_livecard_title),
            getString(R.string.devicesettings_livecard_prompt))
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        // The overview is the bottom of the fragment stack; it adds itself to the back stack under
        // the tag "Overview".
        return `ControllerSettingsActivity$$OverviewFragment`.newInstance()
    }

    override fun startFlowNotificationsActivity(deviceId: String) {
        FlowNotificationsActivity.start(this, deviceId)
    }

    /**
     * History is the only target here that needs no device id, just the location.
     */
    override fun startHistoryActivity() = HistoryActivity.start(this, locationId)

    override fun startShareAccessActivity(deviceId: String) {
        ShareAccessActivity.start(this, deviceId, locationId)
    }

    override fun startUsageActivity(deviceId: String, showAllRuns: Boolean) {
        UsageViewActivity.start(this, locationId,  deviceId, showAllRuns)
    }

    override fun startYardMapActivity(deviceId: String) {
        YardMapActivity.start(this, locationId, deviceId)
    }

    override fun startControllerSettings(deviceId: String) {
        // Opens the separate per-device settings screen rather than another fragment in this
        // activity.
        DeviceSettingsActivity.start(this, locationId, deviceId)
    }

    override fun startReferralActivity(treatment: ReferralTreatment?) {
        // treatment may be null and is passed through unchanged.
        ReferralActivity.start(this, treatment)
    }

    override fun getControllerId(): String {
        // Read on every call, so the id follows whatever settings the view model holds at that
        // moment.
        return getViewModel().settings.deviceId
    }
}
