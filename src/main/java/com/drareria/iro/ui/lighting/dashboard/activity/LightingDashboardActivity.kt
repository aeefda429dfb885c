/*
 * Dashboard of one lighting area, whose id comes from the intent extra set by start. It uses its
 * own view model for the area, zones and scenes, plus child view models for schedules and the
 * toolbar, and starts a cache-then-latest load on each at creation. A bottom bar switches between
 * the lights page and the schedules view, and when a schedule create or settings screen returns a
 * result, the schedules view model is invalidated.
 */
package com.drareria.iro.ui.lighting.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.apiv4.lighting.grpc.LightingZoneReportedState.LightingZoneState
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaClickableText
import com.drareria.iro.ui.lighting.dashboard.viewmodel.LightingDashboardViewModel
import com.drareria.iro.ui.lighting.schedules.create.activity.CreateLightScheduleActivity
import com.drareria.iro.ui.lighting.schedules.dashboard.navigator.LightSchedulesNavigator
import com.drareria.iro.ui.lighting.schedules.dashboard.view.LightSchedulesView
import com.drareria.iro.ui.lighting.schedules.dashboard.viewmodel.LightSchedulesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.activity.LightScheduleSettingsActivity
import com.drareria.iro.ui.lighting.settings.activity.LightShareAccessActivity
import com.drareria.iro.ui.toolbar.navigator.ToolbarNavigator
import com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel

/**
 * Dashboard of a lighting area, in two pages: its zones, each turned on and off here, its scenes
 * and its sharing; and its schedules, created and edited from here.
 */
class LightingDashboardActivity : BaseViewModelActivity<LightingDashboardViewModel>(), BaseActivity.AnimatesInFromRight,
    LightSchedulesNavigator, ToolbarNavigator {

    companion object {
        @JvmStatic
        fun start(context: Context, areaId: String) {
            // Fire and forget: no result comes back, and the area id is the only extra.
            context.startActivity(Intent(context, LightingDashboardActivity::class.java).putExtra(EXTRA_LIGHTING_AREA_ID, areaId))
        }
    }

    /**
     * Assigned on first composition inside setContent; rememberNavController keeps the same
     * controller across recompositions.
     */
    override lateinit var navController: NavHostController
    /**
     * Read from the intent on each access; it throws NullPointerException if the extra is absent,
     * which start, taking a non-null id, never allows.
     */
    override val areaId: String get() = intent.getStringExtra(EXTRA_LIGHTING_AREA_ID)!!
    lateinit var schedulesViewModel: LightSchedulesViewModel
    lateinit var toolbarViewModel: ToolbarViewModel
    /**
     * Compose state, so flipping it recomposes both bar items and the content box; false shows the
     * lights page first.
     */
    private val schedulesShown = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets the id before any of the loads below start.
        viewModel.areaId = areaId
        // Both child view models are set before setContent, whose content reads them.
        schedulesViewModel = loadChildViewModel(LightSchedulesViewModel::class.java)
        toolbarViewModel = loadChildViewModel(ToolbarViewModel::class.java)
        setContent {
            navController = rememberNavController()
            DrareriaTheme {
                Scaffold(bottomBar = {
                    NavigationBar {
                        // Both items read the same flag, so exactly one of them is selected at any
                        // time.
                        NavigationBarItem(!schedulesShown.value, { schedulesShown.value = false }, { Icon(Icons.Filled.Home, null) },
                            label = { Text(getString(R.string.lighting_lights_label)) })
                        NavigationBarItem(schedulesShown.value, { schedulesShown.value = true }, { Icon(Icons.Filled.DateRange, null) },
                            label = { Text(getString(R.string.schedules_label)) })
                    }
                }) { padding ->
                    Box(Modifier.padding(padding)) {
                        // Only the chosen page is composed; the other leaves the composition.
                        if (schedulesShown.value) LightSchedulesView(schedulesViewModel, toolbarViewModel) else Lights()
                    }
                }
            }
        }
        // Both subscriber callbacks are empty, so values and errors emitted here are dropped.
        registerLoader(viewModel.loadCacheThenLatest().subscribe({}, {}))
        registerLoader(schedulesViewModel.loadCacheThenLatest().subscribe({}, {}))
        registerLoader(toolbarViewModel.loadCacheThenLatest().subscribe({}, {}))
    }

    @Composable
    private fun Lights() {
        // With no value yet, the title is blank and, through orEmpty, no zone or scene rows show.
        val area = viewModel.area.observeAsState().value
        val zones = viewModel.zones.observeAsState().value.orEmpty()
        val scenes = viewModel.scenes.observeAsState().value.orEmpty()
        Column(Modifier.padding(16.dp)) {
            Text(area?.name ?: "", style = DrareriaTheme.typography.title2)
            zones.forEach { zone ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(zone.name, Modifier.weight(1f))
                    // Checked follows only the reported state; a toggle goes to the view model,
                    // and the switch moves when the zones LiveData brings a new state.
                    Switch(zone.reportedState.state == LightingZoneState.ON, { viewModel.onZoneToggled(zone, it) })
                }
            }
            // The scenes header appears only when there is at least one scene.
            if (scenes.isNotEmpty()) Text(getString(R.string.lighting_scenes_label), style = DrareriaTheme.typography.title2)
            scenes.forEach { Text(it.name, Modifier.padding(vertical = 8.dp)) }
            // Opens sharing for this same lighting area.
            DrareriaClickableText(text = getString(R.string.valve_sharedaccess_add)) { LightShareAccessActivity.start(this@LightingDashboardActivity, areaId) }
        }
    }

    override fun startCreateScheduleActivity() {
        // invalidate runs only when the screen returns a value; an error is ignored.
        registerLoader(CreateLightScheduleActivity.start(this, areaId).subscribe({ schedulesViewModel.invalidate() }, {}))
    }

    override fun startScheduleSettingsActivity(scheduleId: String) {
        registerLoader(LightScheduleSettingsActivity.start(this, areaId, scheduleId).subscribe({ schedulesViewModel.invalidate() }, {}))
    }

    /**
     * A lighting area is none of the devices the toolbar names: its switcher lists the controllers.
     */
    override fun getResourceId(): ResourceId = ResourceId.getDefaultInstance()
}
