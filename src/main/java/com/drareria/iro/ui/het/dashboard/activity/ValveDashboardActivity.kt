package com.drareria.iro.ui.het.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.drareria.apiv4.valve.grpc.Valve
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaClickableText
import com.drareria.iro.ui.het.dashboard.viewmodel.ValveDashboardViewModel
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve
import com.drareria.iro.ui.het.quickrun.model.ValveSelection
import com.drareria.iro.ui.het.quickrun.navigator.ValveQuickRunNavigator
import com.drareria.iro.ui.het.quickrun.viewmodel.MultiValveQuickRunViewModel
import com.drareria.iro.ui.het.quickrun.viewmodel.SingleValveQuickRunViewModel
import com.drareria.iro.ui.het.valves.troubleshoot.activity.ValveTroubleshootActivity
import com.drareria.iro.util.SnackBarLevel
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * Dashboard of a hose-end timer hub: its name and its valves, each run from here, or all at once.
 */
class ValveDashboardActivity : BaseViewModelActivity<ValveDashboardViewModel>(), BaseActivity.AnimatesInFromRight,
    ValveQuickRunNavigator {

    companion object {
        @JvmStatic
        fun start(context: Context, baseStationId: String) {
            val intent = Intent(context, ValveDashboardActivity::class.java)
            putControllerId(intent, baseStationId)
            context.startActivity(intent)
        }
    }

    lateinit var singleValveQuickRunViewModel: SingleValveQuickRunViewModel
    lateinit var multiValveQuickRunViewModel: MultiValveQuickRunViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        singleValveQuickRunViewModel = ViewModelProvider(this).get(SingleValveQuickRunViewModel::class.java).also { it.setNavigator(this) }
        multiValveQuickRunViewModel = ViewModelProvider(this).get(MultiValveQuickRunViewModel::class.java).also { it.setNavigator(this) }
        setContent {
            DrareriaTheme {
                val station = viewModel.baseStation.observeAsState().value
                val valves = viewModel.valves.observeAsState().value.orEmpty()
                Column(Modifier.padding(16.dp)) {
                    Text(station?.name ?: "", style = DrareriaTheme.typography.title2)
                    valves.forEach { valve ->
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text(valve.name, Modifier.weight(1f))
                            DrareriaClickableText(text = getString(R.string.valve_quickrun_start)) {
                                singleValveQuickRunViewModel.onFabClicked(quickRunValve(valve))
                            }
                        }
                    }
                    if (valves.size > 1) DrareriaButton(text = getString(R.string.valve_quickrun_all)) {
                        multiValveQuickRunViewModel.onFabClicked(valves.map {
                            val run = quickRunValve(it)
                            ValveSelection(run.id, run.connectionId, it.photo, run.name, run.connected, it.color, run.duration)
                        })
                    }
                }
            }
        }
        registerLoader(viewModel.loadCacheThenLatest().subscribe({}, {}))
    }

    private fun quickRunValve(valve: Valve) = QuickRunValve(valve.id, valve.connectionId, valve.name,
        valve.state.reportedState.connected, valve.state.reportedState.defaultRuntimeSeconds.toInt())

    override fun showSingleValveQuickRun(valve: QuickRunValve, title: String): SingleSubject<Any> =
        singleValveQuickRunViewModel.startBottomSheet(valve, title)

    /**
     * Asks to start the picked valves, each for its run time.
     */
    override fun showMultiValveQuickRun() {
        createDialogBuilder()
            .setTitle(R.string.valve_quickrun_all)
            .setMessage(multiValveQuickRunViewModel.valves.filter { it.selected }.joinToString { it.name })
            .setPositiveButton(R.string.valve_quickrun_start) { multiValveQuickRunViewModel.onStartClicked() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onQuickRunStarted(valves: List<QuickRunValve>) {
        viewModel.startQuickRun(valves)
    }

    override fun startValveTroubleshootActivity(valveId: String) {
        registerLoader(ValveTroubleshootActivity.start(this).subscribe {
            showSnackBar(getString(R.string.valve_troubleshoot_support_contacted), SnackBarLevel.SUCCESS)
        })
    }

    /**
     * The quick runs show here as dialogs: there is no page to go back to.
     */
    override fun popFragment(containerId: Int) {
    }
}
