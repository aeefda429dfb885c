/*
 * Hosts the valve weather-thresholds screen. start puts the base station id and the optional valve
 * names into the launch intent, and onCreate reads them back, gives the names to the view model
 * and starts the first load. The activity also acts as the navigator and answers baseStationId
 * straight from its intent. Its first fragment is the overview screen.
 */
package com.drareria.iro.ui.het.weather.activity

import android.content.Intent
import android.os.Bundle

import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.weather.navigator.ValveWeatherThresholdsNavigator
import com.drareria.iro.ui.het.weather.viewmodel.ValveWeatherThresholdsViewModel

class ValveWeatherThresholdsActivity :
    BaseViewModelValveWeatherThresholdsFragment.FragmentViewModelActivity(),
    BaseActivity.AnimatesInFromRight,
    ValveWeatherThresholdsNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before viewModel is used, so the fields set on the next lines land on a view model
        // that is already set up.
        loadChildViewModels()

        // Null when start was called without valve names, because the extra then holds null.
        viewModel.valveNamesList = intent.getStringExtra("EXTRA_VALVE_NAMES")
        viewModel.load()
    }

    public override fun refresh() {
        super.refresh()

        // Passes forceRefresh as true, unlike the plain load() in onCreate.
        viewModel.load(true)
    }

    override val baseStationId: String?
        get() = intent.getStringExtra(BaseActivity.EXTRA_BASE_STATION_ID)

    override fun getInitialFragment(): BaseViewModelFragment<*, *> = `ValveWeatherThresholdsActivity$$OverviewFragment`.newInstance()

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {

        fun start(activity: BaseActivity, baseStationId: String, valveNames: String? = null) {
            val intent = Intent(activity, ValveWeatherThresholdsActivity::class.java)
            intent.putExtra(BaseActivity.EXTRA_BASE_STATION_ID, baseStationId)
            intent.putExtra("EXTRA_VALVE_NAMES", valveNames)
            activity.startActivity(intent)
        }
    }
}
