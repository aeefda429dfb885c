/*
 * Renders the light schedules screen as a Compose UI. LightSchedulesView groups the schedules view
 * model and the toolbar view model under one pull-to-refresh state. Once loading has finished, it
 * shows either the list of section labels and schedule cards or an empty-state prompt. Both create
 * actions call onCreateScheduleClicked on the same view model. ScheduleBottomSheet is driven by
 * the view model's showBottomSheet flag: each option runs its view-model action and then clears
 * that flag, which closes the sheet.
 */
package com.drareria.iro.ui.lighting.schedules.dashboard.view

import android.content.res.Configuration
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.BottomSheetOptionView
import com.drareria.iro.framework.jetpack.views.DrareriaClickableText
import com.drareria.iro.framework.jetpack.views.DrareriaDeviceSwitchingAppBar
import com.drareria.iro.framework.jetpack.views.DrareriaExtendedFab
import com.drareria.iro.framework.jetpack.views.DrareriaSnackbar
import com.drareria.iro.framework.jetpack.views.modalBottomSheet
import com.drareria.iro.framework.jetpack.views.setPullRefreshState
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.lighting.schedules.dashboard.model.Schedule
import com.drareria.iro.ui.lighting.schedules.dashboard.model.ScheduleLabel
import com.drareria.iro.ui.lighting.schedules.dashboard.viewmodel.LightSchedulesViewModel
import com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel
import java.util.Locale

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LightSchedulesView(viewModel: LightSchedulesViewModel = LightSchedulesViewModel(), toolbarViewModel: ToolbarViewModel = ToolbarViewModel()) {
    // Both view models are grouped so that a pull refreshes them together, and so that the spinner
    // stays visible while either one is busy.
    val viewModels = listOf<RefreshableViewModel<*>>(viewModel, toolbarViewModel)
    val pullRefreshState = viewModels.setPullRefreshState()
    // The state is read with .value rather than by delegation, so this composable recomposes
    // whenever the flow emits a new list. Collection pauses while the lifecycle is below its
    // active state.
    val schedules = viewModel.schedules.collectAsStateWithLifecycle().value

    // The snackbar host state is remembered inside the slot, so it survives recomposition of that
    // slot.
    Scaffold(topBar = { DrareriaDeviceSwitchingAppBar(toolbarViewModel = toolbarViewModel) },
        snackbarHost = {
            val snackbarHostState = remember { SnackbarHostState() }
            SnackbarHost(
                modifier = Modifier.padding(horizontal = DrareriaTheme.dimensions.paddingDouble), hostState = snackbarHostState
            ) { snackbarData ->
                DrareriaSnackbar(snackbarData = snackbarData)
            }
        },
        floatingActionButton = {
            val fabText = stringResource(id = R.string.light_schedules_label).uppercase(Locale.ROOT)
            DrareriaExtendedFab(text = fabText, enabled = !schedules.isEmpty()) {
                // The button is disabled while the list is empty; in that case EmptyView offers
                // its own create action, which calls the same handler.
                viewModel.onCreateScheduleClicked()
            }
        }
    ) { innerPadding ->
        Box(
            Modifier
                .padding(innerPadding)
                .background(color = DrareriaTheme.colors.drareriaGrayLight)
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart
        ) {
            // The LiveData is null until its first value arrives, and the check is against true,
            // so null counts as not loaded. Until then only the refresh indicator is drawn.
            val loaded by viewModel.loaded.observeAsState()
            if (loaded == true) {
                LazyColumn(contentPadding = PaddingValues(bottom = DrareriaTheme.dimensions.paddingDecuple)) {
                    // Each row animates with a 400 ms linear tween delayed by index times 100 ms,
                    // so the item at index 3 starts moving 300 ms after the item at index 0. An
                    // item is drawn as a label or as a card by two separate type checks, so an
                    // item of neither type leaves an empty row.
                    itemsIndexed(schedules) { index, schedule ->
                        Box(modifier = Modifier.fillMaxWidth().animateItem(tween(easing = LinearEasing, durationMillis = 400, delayMillis = index * 100)), contentAlignment = Alignment.TopStart) {
                            if (schedule is ScheduleLabel) {
                                ScheduleLabel(label = schedule)
                            }
                            if (schedule is Schedule) {
                                LightScheduleCardView(schedule = schedule, viewModel = viewModel)
                            }
                        }
                    }
                }

                // EmptyView is laid over the empty LazyColumn inside the same Box. It appears only
                // after loading, so an empty list is not mistaken for missing data.
                if (schedules.isEmpty()) {
                    EmptyView(viewModel = viewModel)
                }
            }

            // isOrWillLoad also covers a pending load, so the spinner appears before a request
            // actually starts.
            val isRefreshing = viewModels.any { it.isOrWillLoad() }
            // The indicator is drawn last in the Box, so it sits above both the list and the empty
            // view.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter),
                backgroundColor = DrareriaTheme.colors.drareriaWhite,
                contentColor = DrareriaTheme.colors.drareriaBlueDefault
            )
        }
    }
    // The sheet composable is placed outside the Scaffold and runs on every recomposition of the
    // screen, but it draws nothing while its flag is false.
    ScheduleBottomSheet(viewModel = viewModel)
}

/**
 * When no view model is passed, a new one is built here, whose clicks would not reach the screen's
 * model. LightSchedulesView therefore passes its own instance.
 */
@Composable
fun EmptyView(viewModel: LightSchedulesViewModel = LightSchedulesViewModel()) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(bottom = DrareriaTheme.dimensions.paddingDecuple)
                .padding(horizontal = DrareriaTheme.dimensions.paddingQuad), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Image(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.img_schedules_empty_96px),
                contentDescription = "empty",
            )
            Text(
                modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingTriple),
                text = stringResource(id = R.string.light_schedules_empty), color = DrareriaTheme.colors.drareriaGray1, style = DrareriaTheme.typography.subtitle1
            )
            // Locale.ROOT keeps upper-casing independent of the device language, which matters for
            // letters such as the Turkish dotted i.
            val createText = stringResource(id = R.string.createschedule_label).uppercase(Locale.ROOT)
            DrareriaClickableText(modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = DrareriaTheme.dimensions.paddingTriple), style = DrareriaTheme.typography.buttonLg2, icon = { Icon(imageVector = Icons.Filled.Add, contentDescription = "create") }, text = createText) {
                viewModel.onCreateScheduleClicked()
            }
        }
    }
}

/**
 * The previews render a label titled "Preview" in both light and night mode. This composable
 * shares its name with the ScheduleLabel model type that it displays.
 */
@Composable
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
internal fun ScheduleLabel(label: ScheduleLabel = ScheduleLabel("Preview")) {
    val title = label.title.uppercase(Locale.ROOT)

    Text(
        modifier = Modifier
            .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
            .padding(top = DrareriaTheme.dimensions.paddingDouble),
        text = title,
        style = DrareriaTheme.typography.subHeading1
    )
}

@Composable
fun ScheduleBottomSheet(viewModel: LightSchedulesViewModel) {
    val showBottomSheet by viewModel.showBottomSheet.collectAsStateWithLifecycle()
    if (showBottomSheet) {
        // Dismissing the sheet by swipe or outside tap writes false straight into the view model's
        // flag rather than going through a handler.
        modalBottomSheet(onDismissRequest = { viewModel.showBottomSheet.value = false }, containerColor = DrareriaTheme.colors.drareriaWhite) {
            Column(modifier = Modifier.navigationBarsPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The text follows the current state of the schedule whose menu was opened. When
                // overflowSchedule is null, the option reads as enable.
                val enableText = stringResource(id = if (viewModel.overflowSchedule?.enabled == true) R.string.schedules_disable else R.string.schedules_enable)
                BottomSheetOptionView(text = enableText) {
                    // The action runs before the sheet closes, so the view model still holds the
                    // selected schedule when it handles the click.
                    viewModel.onEnableDisableClicked()
                    viewModel.showBottomSheet.value = false
                }
                val deleteText = stringResource(id = R.string.editschedule_delete)
                BottomSheetOptionView(text = deleteText, color = DrareriaTheme.colors.cancelRed) {
                    // Delete follows the same order: act on the selected schedule first, then hide
                    // the sheet.
                    viewModel.onDeleteScheduleClicked()
                    viewModel.showBottomSheet.value = false
                }
            }
        }
    }
}
