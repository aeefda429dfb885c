/*
 * Shows one air quality sensor with Compose. The name passed to start is the title, and once a
 * reading arrives its index and concern band appear below it. The sensor id goes on the intent
 * through putControllerId, and the view model requests by navigator.controllerId. The view model's
 * LiveData drives recomposition through observeAsState.
 */
package com.drareria.iro.ui.airquality.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.airquality.dashboard.viewmodel.AirQualityDashboardViewModel
import com.drareria.iro.util.StringUtil

/**
 * Dashboard of an air quality sensor: its name, current index and level of concern.
 */
class AirQualityDashboardActivity : BaseViewModelActivity<AirQualityDashboardViewModel>(), BaseActivity.AnimatesInFromRight {

    companion object {
        private const val EXTRA_NAME = "name"

        @JvmStatic
        fun start(context: Context, sensorId: String, name: String?) {
            val intent = Intent(context, AirQualityDashboardActivity::class.java).putExtra(EXTRA_NAME, name)
            putControllerId(intent, sensorId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DrareriaTheme {
                val airQuality = viewModel.airQuality.observeAsState().value
                Column(Modifier.padding(16.dp)) {
                    // start accepts a null name, which shows as an empty title.
                    Text(intent.getStringExtra(EXTRA_NAME) ?: "", style = DrareriaTheme.typography.title2)
                    // Until the first reading arrives the observed value is null, so only the
                    // title is drawn.
                    if (airQuality != null) {
                        Text(getString(R.string.airquality_dashboard_index, airQuality.airQualityIndex), Modifier.padding(vertical = 8.dp))
                        // Passes the band's constant name, such as UNHEALTHY_FOR_SENSITIVE_GROUPS.
                        Text(StringUtil.enumToString(airQuality.levelOfConcern.toString()))
                    }
                }
            }
        }
        // Both callbacks are empty because the view model's chainLoad reports its own failures.
        // Supplying an error callback stops RxJava from sending an error to its global handler.
        registerLoader(viewModel.loadCacheThenLatest().subscribe({}, {}))
    }
}
