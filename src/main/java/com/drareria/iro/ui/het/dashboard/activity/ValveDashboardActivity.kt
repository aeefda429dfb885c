/*
 * Shows one hub's dashboard in Compose and acts as navigator for the quick-run, programs and
 * events view models it creates in onCreate. onCreate wires each model to this activity, builds
 * the page from the dashboard model's LiveData, then starts the loads of the hub, its programs and
 * the weather. The callbacks below carry the models' requests on to other activities or dialogs,
 * and reload the affected model when those return. The programs list stays a data-bound
 * RecyclerView inside the Compose page. There is no fragment container, so the fragment navigation
 * methods do nothing and report an empty back stack.
 */
package com.drareria.iro.ui.het.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.drareria.apiv4.valve.grpc.Valve
import com.drareria.apiv4.weather.grpc.WeatherType
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.databinding.SnippetValveprogramsActionsBinding
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaClickableText
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView
import com.drareria.iro.ui.controller.weather.`WeatherCommon$$WeatherType`
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.het.dashboard.viewmodel.ValveDashboardViewModel
import com.drareria.iro.ui.het.events.navigator.ValveEventsNavigator
import com.drareria.iro.ui.het.events.viewmodel.ValveEventsForecastViewModel
import com.drareria.iro.ui.het.events.viewmodel.ValveEventsWeatherViewModel
import com.drareria.iro.ui.het.firmwareupdate.activity.HubFirmwareUpdateActivity
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity
import com.drareria.iro.ui.het.programs.dashboard.adapter.ProgramValvesAdapter
import com.drareria.iro.ui.het.programs.dashboard.model.Program
import com.drareria.iro.ui.het.programs.dashboard.model.Valve as ProgramsValve
import com.drareria.iro.ui.het.programs.dashboard.navigator.ValveProgramsNavigator
import com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel
import com.drareria.iro.ui.het.programs.edit.activity.ValveProgramsEditActivity
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve
import com.drareria.iro.ui.het.quickrun.model.ValveSelection
import com.drareria.iro.ui.het.quickrun.navigator.ValveQuickRunNavigator
import com.drareria.iro.ui.het.quickrun.viewmodel.MultiValveQuickRunViewModel
import com.drareria.iro.ui.het.quickrun.viewmodel.SingleValveQuickRunViewModel
import com.drareria.iro.ui.het.sharedaccess.activity.SharedAccessActivity
import com.drareria.iro.ui.het.valves.troubleshoot.activity.ValveTroubleshootActivity
import com.drareria.iro.ui.homes.edit.activity.EditHomeActivity
import com.drareria.iro.ui.tempestweather.activity.TempestWeatherActivity
import com.drareria.iro.util.SnackBarLevel
import com.drareria.iro.util.UnitFormatter
import io.reactivex.rxjava3.subjects.SingleSubject
import kotlin.math.roundToInt

/**
 * Dashboard of a hose-end timer hub: its name, the home's weather (the forecast below it on a tap)
 * and its valves, each run from here, or all at once; the hub shared from here, and the valves'
 * programs, created and edited from here.
 */
class ValveDashboardActivity : BaseViewModelActivity<ValveDashboardViewModel>(), BaseActivity.AnimatesInFromRight,
    ValveQuickRunNavigator, ValveProgramsNavigator, ValveEventsNavigator {

    /**
     * Opens the dashboard for one hub; its id travels as the controller id, which the loads and
     * the programs and firmware flows read back.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, baseStationId: String) {
            val intent = Intent(context, ValveDashboardActivity::class.java)
            putControllerId(intent, baseStationId)
            context.startActivity(intent)
        }
    }

    /**
     * All are set in onCreate before setContent; as lateinit fields, reading one before that
     * throws.
     */
    lateinit var singleValveQuickRunViewModel: SingleValveQuickRunViewModel
    lateinit var multiValveQuickRunViewModel: MultiValveQuickRunViewModel
    lateinit var valveProgramsViewModel: ValveProgramsViewModel
    lateinit var weatherViewModel: ValveEventsWeatherViewModel
    lateinit var forecastViewModel: ValveEventsForecastViewModel
    /**
     * Compose state, so setting it in showForecastFragment redraws Weather with the forecast below
     * it; nothing in this class sets it back to false.
     */
    private val forecastShown = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each model gets this activity as navigator before setContent, so clicks on the page can
        // call back into it; ViewModelProvider(this) hands back the same instance for the same
        // class within this activity.
        singleValveQuickRunViewModel = ViewModelProvider(this).get(SingleValveQuickRunViewModel::class.java).also { it.setNavigator(this) }
        multiValveQuickRunViewModel = ViewModelProvider(this).get(MultiValveQuickRunViewModel::class.java).also { it.setNavigator(this) }
        valveProgramsViewModel = ViewModelProvider(this).get(ValveProgramsViewModel::class.java).also { it.setNavigator(this) }
        weatherViewModel = loadChildViewModel(ValveEventsWeatherViewModel::class.java).also { lifecycle.addObserver(it) }
        forecastViewModel = loadChildViewModel(ValveEventsForecastViewModel::class.java)
        // The page reads the hub and the valves as state: a hub not yet loaded shows an empty
        // name, and a null valve list draws no rows.
        setContent {
            DrareriaTheme {
                val station = viewModel.baseStation.observeAsState().value
                val valves = viewModel.valves.observeAsState().value.orEmpty()
                Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                    Text(station?.name ?: "", style = DrareriaTheme.typography.title2)
                    Weather()
                    // One row per valve; its start link opens the single-valve quick run with that
                    // valve's default runtime.
                    valves.forEach { valve ->
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text(valve.name, Modifier.weight(1f))
                            DrareriaClickableText(text = getString(R.string.valve_quickrun_start)) {
                                singleValveQuickRunViewModel.onFabClicked(quickRunValve(valve))
                            }
                        }
                    }
                    // The all-at-once action appears only with two or more valves; each selection
                    // copies the quick-run fields and adds the valve's photo and color, which
                    // QuickRunValve does not carry.
                    if (valves.size > 1) DrareriaButton(text = getString(R.string.valve_quickrun_all)) {
                        multiValveQuickRunViewModel.onFabClicked(valves.map {
                            val run = quickRunValve(it)
                            ValveSelection(run.id, run.connectionId, it.photo, run.name, run.connected, it.color, run.duration)
                        })
                    }
                    // The shared-access screen is told whether the hub is already shared; a hub
                    // not yet loaded counts as not shared.
                    DrareriaClickableText(text = getString(R.string.valve_sharedaccess_add)) {
                        SharedAccessActivity.start(this@ValveDashboardActivity, controllerId, station?.shared == true)
                    }
                    // The factory builds the programs view once and keeps it across
                    // recompositions; data binding, not Compose, keeps it up to date.
                    AndroidView(factory = { programsView() }, modifier = Modifier.fillMaxWidth())
                }
            }
        }
        // Each load gets empty handlers so that an error never reaches RxJava's global error
        // handler; the dashboard model reports its own errors in chainLoad.
        registerLoader(viewModel.loadCacheThenLatest().subscribe({}, {}))
        registerLoader(valveProgramsViewModel.loadCacheThenLatest().subscribe({}, {}))
        registerLoader(weatherViewModel.loadCacheThenLatest().subscribe({}, {}))
    }

    /**
     * The home's weather now, which opens the forecast, and its Tempest station (or where to get one).
     */
    @Composable
    private fun Weather() {
        // Until the first conditions arrive this draws nothing, not even the Tempest link or the
        // forecast.
        val weather = weatherViewModel.propertyWeatherConditions.observeAsState().value ?: return
        val stationId = weatherViewModel.weatherStationId.observeAsState().value
        // A tap only reports the click to the weather model, which decides what follows.
        Column(Modifier.fillMaxWidth().clickable { weatherViewModel.weatherCardClicked() }.padding(vertical = 8.dp)) {
            Text(getString(R.string.valve_events_weather_now, UnitFormatter.formatTemperature(weather.temperature), weatherName(weather.weatherType)))
            Text(getString(R.string.valve_events_weather_today, UnitFormatter.formatTemperature(weather.temperatureMax),
                UnitFormatter.formatTemperature(weather.temperatureMin), weather.precipProbability,
                UnitFormatter.formatUnit(weather.precipToday, 2, resources.getStringArray(R.array.valve_events_precip_units))))
        }
        // A known station id opens that station; without one, the link offers to add a Tempest
        // station.
        if (stationId != null) DrareriaClickableText(text = getString(R.string.weatherintelligence_tempeststation)) { weatherViewModel.tempestClicked() }
        else DrareriaClickableText(text = getString(R.string.valve_events_add_tempest)) { weatherViewModel.addTempestClicked() }
        if (forecastShown.value) Forecast()
    }

    /**
     * Each day's weather and whether the hub's programs water or skip that day; the home's settings.
     */
    @Composable
    private fun Forecast() {
        // The forecast list below is read without observeAsState, so reading loading here is what
        // makes this part redraw when a load starts or ends.
        forecastViewModel.loading.observeAsState().value
        forecastViewModel.valvesWeatherForecasts.forEach { day ->
            val programs = if (day.skipped) R.string.valve_events_forecast_skipped else if (day.hasRunningSchedule) R.string.valve_events_forecast_runs else 0
            // Highs and lows are Number, so they are rounded through Double: 71.6 becomes 72 and
            // 71.4 becomes 71.
            Text(getString(R.string.valve_events_forecast_day, day.day, weatherName(day.weatherType),
                UnitFormatter.formatTemperature(day.temperatureMax.toDouble().roundToInt()),
                UnitFormatter.formatTemperature(day.temperatureMin.toDouble().roundToInt()), day.precipProbability)
                + if (programs != 0) " · " + getString(programs) else "", Modifier.padding(vertical = 4.dp))
        }
        DrareriaClickableText(text = getString(R.string.homes_edit)) { forecastViewModel.goToEditHome() }
    }

    /**
     * The API's weather type is matched by its protobuf number to the com.drareria.api enum, then
     * turned into `WeatherCommon$$WeatherType` for its string resource.
     */
    private fun weatherName(type: WeatherType) =
        getString(`WeatherCommon$$WeatherType`.from(com.drareria.api.weather.WeatherType.forNumber(type.number)).string)

    /**
     * The valves with their programs, and the button that creates one.
     */
    private fun programsView(): View {
        // The adapter and the actions snippet both bind to the programs model; the snippet is
        // inflated without a parent and gets this activity as lifecycle owner, so its LiveData
        // bindings update.
        val programs = DrareriaRecyclerView(this)
        programs.adapter = ProgramValvesAdapter.createAdapter(valveProgramsViewModel)
        val actions = DataBindingUtil.inflate<SnippetValveprogramsActionsBinding>(layoutInflater, R.layout.snippet_valveprograms_actions, null, false)
        actions.lifecycleOwner = this
        actions.setVariable(BR.valveProgramsViewModel, valveProgramsViewModel)
        // The list sits above the actions in a vertical LinearLayout, which AndroidView hosts.
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(programs)
            addView(actions.root)
        }
    }

    /**
     * Connection state and default runtime come from the valve's reported state; the runtime
     * seconds are converted with toInt.
     */
    private fun quickRunValve(valve: Valve) = QuickRunValve(valve.id, valve.connectionId, valve.name,
        valve.state.reportedState.connected, valve.state.reportedState.defaultRuntimeSeconds.toInt())

    /**
     * Returns the subject that the bottom sheet hands back, so the caller can follow that sheet.
     */
    override fun showSingleValveQuickRun(valve: QuickRunValve, title: String): SingleSubject<Any> =
        singleValveQuickRunViewModel.startBottomSheet(valve, title)

    /**
     * Asks to start the picked valves, each for its run time.
     */
    override fun showMultiValveQuickRun() {
        // The message names only the selected valves, joined by commas; Start hands over to the
        // multi-valve model, and Cancel only closes the dialog.
        createDialogBuilder()
            .setTitle(R.string.valve_quickrun_all)
            .setMessage(multiValveQuickRunViewModel.valves.filter { it.selected }.joinToString { it.name })
            .setPositiveButton(R.string.valve_quickrun_start) { multiValveQuickRunViewModel.onStartClicked() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * The dashboard model starts the valves one after another and reloads once all have started.
     */
    override fun onQuickRunStarted(valves: List<QuickRunValve>) {
        viewModel.startQuickRun(valves)
    }

    /**
     * Each call starts another forecast load, so a later tap loads the forecast again.
     */
    override fun showForecastFragment() {
        forecastShown.value = true
        registerLoader(forecastViewModel.loadCacheThenLatest().subscribe({}, {}))
    }

    override fun startEditHomeActivity(property: Property) {
        EditHomeActivity.start(this, property, true)
    }

    override fun startTempestWeatherActivity(weatherStationId: String) {
        TempestWeatherActivity.start(this, weatherStationId, false)
    }

    override fun startValveTroubleshootActivity(valveId: String) {
        // Once the troubleshoot flow succeeds, a success snackbar says that support was contacted.
        registerLoader(ValveTroubleshootActivity.start(this).subscribe {
            showSnackBar(getString(R.string.valve_troubleshoot_support_contacted), SnackBarLevel.SUCCESS)
        })
    }

    /**
     * The quick runs show here as dialogs: there is no page to go back to.
     */
    override fun popFragment(containerId: Int) {
    }

    /**
     * The hub id is the controller id that start put in the intent.
     */
    override val baseStationId: String?
        get() = controllerId

    override fun startValveProgramsEditActivity(program: Program) {
        // Finds the valve whose program list holds this program and passes its program count, or 0
        // when no valve holds it; a successful edit reloads the programs.
        val valve = valveProgramsViewModel.valvePrograms.firstOrNull { it.programs.contains(program) }
        registerLoader(ValveProgramsEditActivity.start(this, program, controllerId, valve?.programs?.size ?: 0)
            .subscribe({ valveProgramsViewModel.invalidate() }, { handleGenericError(it) }))
    }

    /**
     * A closed flow without a program ends the Single with an error: nothing changed then.
     */
    @Suppress("UNCHECKED_CAST")
    override fun startValveProgramsCreateActivity(programListing: ArrayList<*>) {
        // Callers must pass a list of the programs' Valve model, because the cast is unchecked; a
        // successful create reloads the programs.
        registerLoader(ValveProgramsCreateActivity.start(this, programListing as ArrayList<ProgramsValve>)
            .subscribe({ valveProgramsViewModel.invalidate() }, {}))
    }

    /**
     * A hub that must take new firmware first gets it before a program is created.
     */
    override fun checkFirmwareNeedsUpgrading(): Boolean {
        // A hub not yet loaded counts as up to date, so creation goes on; otherwise the update
        // runs outside onboarding, and a successful result reloads the hub, which refreshes this
        // flag.
        val needsUpgrading = viewModel.baseStation.value?.reportedState?.firmwareUpgradeRequired == true
        if (needsUpgrading) {
            registerLoader(HubFirmwareUpdateActivity.start(this, controllerId, false).subscribe({ viewModel.invalidate() }, {}))
        }
        return needsUpgrading
    }

    // The programs are a list on this page, not pages of their own: there are no fragments to push.
    override fun pushFragment(fragment: BaseViewModelFragment<*, *>?) {}
    override fun pushFragment(fragment: BaseViewModelFragment<*, *>?, allowStateLoss: Boolean) {}
    override fun pushForwardFragment(fragment: BaseViewModelFragment<*, *>?) {}
    override fun pushForwardFragment(fragment: BaseViewModelFragment<*, *>?, allowStateLoss: Boolean) {}
    override fun pushFadeFragment(fragment: BaseViewModelFragment<*, *>?) {}
    override fun pushSharedElementFragment(fragment: BaseViewModelFragment<*, *>?, containerId: Int, sharedView: View?) {}
    override fun popFragment() {}
    override fun pushFragment(fragment: BaseViewModelFragment<*, *>?, containerId: Int, isRoot: Boolean) {}
    override fun pushForwardFragment(fragment: BaseViewModelFragment<*, *>?, containerId: Int) {}
    override fun popUntilOrEverything(backStackName: String?) {}
    override fun clearInterstitialOrError() {}
    /**
     * Back goes straight to the activity's own back handling, and with no back stack the count is
     * always 0.
     */
    override fun handleBackPress() = onBackPressed()
    override fun getBackStackCount() = 0
    override fun getCurrentFragment(): BaseViewModelFragment<*, *>? = null
    override fun getCurrentFragment(containerId: Int): BaseViewModelFragment<*, *>? = null
    override fun getLastFragment(): BaseViewModelFragment<*, *>? = null
    override fun getGlobalOverlayFragment(): BaseViewModelFragment<*, *>? = null
    override fun getBottomSheetFragment(): BaseViewModelFragment<*, *>? = null
}
