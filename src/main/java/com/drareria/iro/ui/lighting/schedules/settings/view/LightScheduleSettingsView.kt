/*
 * Builds the light-schedule settings screen as a navigation graph: an overview page plus sub-pages
 * for days, times, time of day, sunrise, sunset, start time, type, zones, areas and scenes. The
 * caller creates every view model, and the same instances are handed both to the overview rows and
 * to the routes that edit them, so a value saved on a sub-page shows up in the overview through
 * the shared instance. The overview reads LiveData and one StateFlow from those view models. Each
 * click is forwarded to a view model handler, and the view models decide what happens next.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.animations.FadeInAnimation
import com.drareria.iro.framework.jetpack.animations.horizontalSlideComposable
import com.drareria.iro.framework.jetpack.snippets.SingleLineColor
import com.drareria.iro.framework.jetpack.snippets.SingleLineSwitch
import com.drareria.iro.framework.jetpack.snippets.ThreeLineChevron
import com.drareria.iro.framework.jetpack.snippets.TwoLineChevron
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaClickableText
import com.drareria.iro.framework.jetpack.views.DrareriaInterstitial
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.framework.jetpack.views.setPullRefreshState
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsColorViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsDaysViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsNameViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTimeOfDayViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTimesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeAreasViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeScenesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeZonesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsViewModel
import com.drareria.iro.util.DaysOfWeekUtil
import com.drareria.iro.util.StringUtil

import java.util.Locale

/**
 * Holds no state of its own and only forwards the supplied view models to the matching
 * destinations. Passing a different instance to a route than to the overview would stop that
 * route's edits from appearing in the overview rows.
 */
@Composable
fun LightScheduleSettingsView(
    navController: NavHostController,
    viewModel: LightScheduleSettingsViewModel,
    lightScheduleSettingsNameViewModel: LightScheduleSettingsNameViewModel,
    lightScheduleSettingsColorViewModel: LightScheduleSettingsColorViewModel,
    lightScheduleSettingsDaysViewModel: LightScheduleSettingsDaysViewModel,
    lightScheduleSettingsTimesViewModel: LightScheduleSettingsTimesViewModel,
    lightScheduleSettingsTimeOfDayViewModel: LightScheduleSettingsTimeOfDayViewModel,
    lightScheduleSettingsTypeViewModel: LightScheduleSettingsTypeViewModel,
    lightScheduleSettingsTypeZonesViewModel: LightScheduleSettingsTypeZonesViewModel,
    lightScheduleSettingsTypeAreasViewModel: LightScheduleSettingsTypeAreasViewModel,
    lightScheduleSettingsTypeScenesViewModel: LightScheduleSettingsTypeScenesViewModel
) {
    // The theme wraps the whole NavHost, so every destination can read DrareriaTheme colors,
    // dimensions and typography.
    DrareriaTheme {
        // startDestination must exactly match the route string registered on the next line. Any
        // navigation to the other pages must also use these exact literal strings, because routes
        // are matched by string.
        NavHost(navController = navController, startDestination = "OVERVIEW_ROUTE") {
            horizontalSlideComposable(route = "OVERVIEW_ROUTE") {
                OverviewScreen(
                    viewModel,
                    lightScheduleSettingsNameViewModel,
                    lightScheduleSettingsColorViewModel,
                    lightScheduleSettingsDaysViewModel,
                    lightScheduleSettingsTimesViewModel,
                    lightScheduleSettingsTypeViewModel
                )
            }
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_SETTINGS_DAYS_ROUTE") {
                // The value returned by DaysSlide is invoked with the route lambda's receiver and
                // argument; the other slide routes below follow the same pattern.
                DaysSlide(lightScheduleSettingsDaysViewModel)(this, it)
            }
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_SETTINGS_TIMES_ROUTE") {
                TimesSlide(lightScheduleSettingsTimesViewModel)(this, it)
            }
            // These four routes all use the same time-of-day view model instance, so a choice made
            // on the sunrise, sunset or start-time page is stored in one shared object.
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_TIME_OF_DAY_ROUTE") {
                TimeOfDaySlide(lightScheduleSettingsTimeOfDayViewModel)(this, it)
            }
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_TIMES_SUNRISE_ROUTE") {
                SunriseSlide(lightScheduleSettingsTimeOfDayViewModel)(this, it)
            }
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_TIMES_SUNSET_ROUTE") {
                SunsetSlide(lightScheduleSettingsTimeOfDayViewModel)(this, it)
            }
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_TIMES_START_ROUTE") {
                StartTimeSlide(lightScheduleSettingsTimeOfDayViewModel)(this, it)
            }
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_SETTINGS_TYPE_ROUTE") {
                // The type page gets the zones, areas and scenes view models as well, the same
                // instances that the three sub-routes below receive.
                TypeSlideComposable(
                    lightScheduleSettingsTypeViewModel,
                    lightScheduleSettingsTypeZonesViewModel,
                    lightScheduleSettingsTypeAreasViewModel,
                    lightScheduleSettingsTypeScenesViewModel
                ).content(this, it)
            }
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_SETTINGS_TYPE_ZONES_ROUTE") {
                ZonesSlideComposable(lightScheduleSettingsTypeZonesViewModel).content(this, it)
            }
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_SETTINGS_TYPE_AREAS_ROUTE") {
                TypeAreasSlide(lightScheduleSettingsTypeAreasViewModel)(this, it)
            }
            horizontalSlideComposable(route = "LIGHT_SCHEDULE_SETTINGS_TYPE_SCENES_ROUTE") {
                TypeScenesSlide(lightScheduleSettingsTypeScenesViewModel)(this, it)
            }
        }
    }
}

/**
 * Shows one loading view model behind pull-to-refresh and reveals the settings only after it
 * reports loaded. Toggling and deleting are forwarded to that view model, and the busy flag drives
 * a separate interstitial.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun OverviewScreen(
    viewModel: LightScheduleSettingsViewModel = lightScheduleSettingsViewModelPreview(),
    lightScheduleSettingsNameViewModel: LightScheduleSettingsNameViewModel,
    lightScheduleSettingsColorViewModel: LightScheduleSettingsColorViewModel,
    lightScheduleSettingsDaysViewModel: LightScheduleSettingsDaysViewModel,
    lightScheduleSettingsTimesViewModel: LightScheduleSettingsTimesViewModel,
    lightScheduleSettingsTypeViewModel: LightScheduleSettingsTypeViewModel
) {
    val scrollState = rememberScrollState()
    // This one list feeds both the pull-refresh state and the indicator's refreshing test, so a
    // view model added here takes part in both.
    val loadables = listOf(viewModel)
    val pullRefreshState = setPullRefreshState(loadables, DrareriaTheme.dimensions.paddingDecuple)
    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState)
            .background(DrareriaTheme.colors.drareriaGrayLight)
            .fillMaxSize()
    ) {
        // verticalScroll comes before the inset paddings, so the status and navigation bar padding
        // scrolls with the content. fadingEdges reads the same scrollState as the scroll modifier.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .navigationBarsPadding()
                .statusBarsPadding()
                .fadingEdges(scrollState, true)
        ) {
            DrareriaTopAppBar(R.drawable.ic_back_circle)
            // observeAsState() without an initial value yields null until the LiveData has
            // emitted.
            val loaded = viewModel.loaded.observeAsState().value
            // Both the fade and the inner check treat null the same as false. With loaded null →
            // visible false and nothing inside composes. With loaded true → the content fades in
            // over 500 ms.
            FadeInAnimation(visible = loaded == true, animationSpec = tween(500)) {
                if (loaded == true) {
                    Column {
                        Text(
                            text = stringResource(R.string.light_schedules_settings_label),
                            modifier = Modifier.padding(
                                start = DrareriaTheme.dimensions.paddingTriple,
                                top = DrareriaTheme.dimensions.paddingDouble
                            ),
                            style = DrareriaTheme.typography.heading1
                        )
                        // The switch only shows the enabled LiveData. Flipping it calls
                        // onEnableClicked, and the switch changes only when the view model updates
                        // enabled.
                        SingleLineSwitch(
                            stringResource(R.string.enabled),
                            viewModel.enabled.observeAsState(),
                            modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingDouble)
                        ) { viewModel.onEnableClicked() }
                        InnerContentsView(
                            lightScheduleSettingsNameViewModel,
                            lightScheduleSettingsColorViewModel,
                            lightScheduleSettingsDaysViewModel,
                            lightScheduleSettingsTimesViewModel,
                            lightScheduleSettingsTypeViewModel
                        )
                        // Uppercasing with Locale.ROOT gives the same letters on every device
                        // locale; a Turkish locale, for example, would otherwise map i to a dotted
                        // capital İ.
                        DrareriaClickableText(
                            Modifier
                                .padding(top = DrareriaTheme.dimensions.paddingOcto)
                                .align(Alignment.CenterHorizontally),
                            DrareriaTheme.colors.cancelRed,
                            DrareriaTheme.typography.buttonLg2,
                            stringResource(R.string.valve_program_delete).uppercase(Locale.ROOT)
                        ) { viewModel.onDeleteScheduleClicked() }
                    }
                }
            }
        }
        // Shows while any of the screen's loadables is loading or about to load
        PullRefreshIndicator(
            refreshing = loadables.any { it.isOrWillLoad() },
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = DrareriaTheme.colors.drareriaWhite,
            contentColor = DrareriaTheme.colors.drareriaBlueDefault
        )
    }
    // Composed after the Box and outside it, so the busy interstitial is not affected by the
    // pull-refresh modifier or the Box's fillMaxSize.
    DrareriaInterstitial(viewModel.busy.observeAsState(), true)
}

/**
 * Draws a white card of five rows (name, color, type, days, times) split by inset 1 dp dividers.
 * Each row gets its text from saved values in its own view model and hands clicks back to that
 * view model.
 */
@Composable
private fun InnerContentsView(
    lightScheduleSettingsNameViewModel: LightScheduleSettingsNameViewModel,
    lightScheduleSettingsColorViewModel: LightScheduleSettingsColorViewModel,
    lightScheduleSettingsDaysViewModel: LightScheduleSettingsDaysViewModel,
    lightScheduleSettingsTimesViewModel: LightScheduleSettingsTimesViewModel,
    lightScheduleSettingsTypeViewModel: LightScheduleSettingsTypeViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DrareriaTheme.colors.drareriaWhite)
    ) {
        // The subtitle is the current savedName value turned into text; it updates whenever that
        // LiveData emits.
        TwoLineChevron(
            onClick = { lightScheduleSettingsNameViewModel.onNameClicked() },
            title = stringResource(R.string.name),
            subtitle = lightScheduleSettingsNameViewModel.savedName.observeAsState().value.toString()
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
            thickness = 1.dp,
            color = DrareriaTheme.colors.drareriaGrayMed
        )
        // Unlike the other rows, color comes from a StateFlow. collectAsStateWithLifecycle stops
        // collecting while the lifecycle is below STARTED and starts again from the flow's current
        // value.
        val savedColor = lightScheduleSettingsColorViewModel.savedColor.collectAsStateWithLifecycle().value
        SingleLineColor(color = savedColor) { lightScheduleSettingsColorViewModel.onColorClicked() }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
            thickness = 1.dp,
            color = DrareriaTheme.colors.drareriaGrayMed
        )
        // The subtitle comes from the toString() of the current lightType value, formatted through
        // StringUtil.enumToString.
        TwoLineChevron(
            onClick = { lightScheduleSettingsTypeViewModel.onLightsClicked() },
            title = stringResource(R.string.light_schedules_settings_type),
            subtitle = StringUtil.enumToString(lightScheduleSettingsTypeViewModel.lightType.value.toString())
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
            thickness = 1.dp,
            color = DrareriaTheme.colors.drareriaGrayMed
        )
        val savedDays = lightScheduleSettingsDaysViewModel.savedDays.observeAsState().value
        // Only days whose selected value is exactly true are kept, so null counts as unselected.
        // Example: Monday selected, Tuesday with selected null and Sunday selected → getSummary
        // gets Monday and Sunday. If savedDays has not emitted or getSummary returns null, the
        // subtitle is the empty string.
        val daysSummary = savedDays?.let { days ->
            DaysOfWeekUtil.getSummary(days.filter { it.selected.value == true }.map { it.dayOfWeek }) ?: ""
        } ?: ""
        TwoLineChevron(
            onClick = { lightScheduleSettingsDaysViewModel.onDaysClicked() },
            title = stringResource(R.string.light_schedules_settings_days),
            subtitle = daysSummary
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
            thickness = 1.dp,
            color = DrareriaTheme.colors.drareriaGrayMed
        )
        val turnOnTime: ScheduleTime? = lightScheduleSettingsTimesViewModel.savedTurnOnTime.observeAsState().value
        val turnOffTime: ScheduleTime? = lightScheduleSettingsTimesViewModel.savedTurnOffTime.observeAsState().value
        val timesTitle = stringResource(R.string.editschedule_parameter_times)
        // getSummary pairs a label string with a time that may be null. A null result becomes an
        // empty AnnotatedString, so the row always gets two lines, even if one is blank.
        val turnOnSummary: AnnotatedString = lightScheduleSettingsTimesViewModel.getSummary(
            stringResource(R.string.light_schedules_settings_times_on),
            turnOnTime
        ) ?: AnnotatedString("")
        val turnOffSummary: AnnotatedString = lightScheduleSettingsTimesViewModel.getSummary(
            stringResource(R.string.light_schedules_settings_times_off),
            turnOffTime
        ) ?: AnnotatedString("")
        // The on summary is passed as the first line and the off summary as the second.
        ThreeLineChevron(
            onClick = { lightScheduleSettingsTimesViewModel.onTimesClicked() },
            title = timesTitle,
            firstLine = turnOnSummary,
            secondLine = turnOffSummary
        )
    }
}

/**
 * Default for OverviewScreen's viewModel parameter. Setting loaded to true makes the fade-in
 * content compose at once, without a load having run.
 */
private fun lightScheduleSettingsViewModelPreview(): LightScheduleSettingsViewModel {
    return LightScheduleSettingsViewModel().apply {
        loaded.value = true
    }
}
