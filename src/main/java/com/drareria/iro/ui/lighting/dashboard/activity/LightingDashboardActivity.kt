package com.drareria.iro.ui.lighting.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drareria.apiv4.lighting.grpc.LightingZoneReportedState.LightingZoneState
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.lighting.dashboard.viewmodel.LightingDashboardViewModel

/**
 * Dashboard of a lighting area: its zones, each turned on and off here, and its scenes.
 */
class LightingDashboardActivity : BaseViewModelActivity<LightingDashboardViewModel>(), BaseActivity.AnimatesInFromRight {

    companion object {
        @JvmStatic
        fun start(context: Context, areaId: String) {
            context.startActivity(Intent(context, LightingDashboardActivity::class.java).putExtra(EXTRA_LIGHTING_AREA_ID, areaId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.areaId = intent.getStringExtra(EXTRA_LIGHTING_AREA_ID)
        setContent {
            DrareriaTheme {
                val area = viewModel.area.observeAsState().value
                val zones = viewModel.zones.observeAsState().value.orEmpty()
                val scenes = viewModel.scenes.observeAsState().value.orEmpty()
                Column(Modifier.padding(16.dp)) {
                    Text(area?.name ?: "", style = DrareriaTheme.typography.title2)
                    zones.forEach { zone ->
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text(zone.name, Modifier.weight(1f))
                            Switch(zone.reportedState.state == LightingZoneState.ON, { viewModel.onZoneToggled(zone, it) })
                        }
                    }
                    if (scenes.isNotEmpty()) Text(getString(R.string.lighting_scenes_label), style = DrareriaTheme.typography.title2)
                    scenes.forEach { Text(it.name, Modifier.padding(vertical = 8.dp)) }
                }
            }
        }
        registerLoader(viewModel.loadCacheThenLatest().subscribe({}, {}))
    }
}
