/*
 * Shows the view model's schedules as a list of tappable rows that can be pulled to refresh. Each
 * row hands its schedule to the model's onScheduleClicked. The list is read from the model's
 * schedules flow, so it redraws whenever that flow gets a new list. The refresh spinner follows
 * the model's loading state. If no model is passed in, a private helper builds one holding a
 * single test schedule.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.drareria.iro.framework.jetpack.snippets.SingleLineChevron
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.framework.jetpack.views.setPullRefreshState
import com.drareria.iro.ui.controller.weatheradjust.rules.model.Schedule
import com.drareria.iro.ui.controller.weatheradjust.rules.model.ScheduleZone
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WeatherAdjustSelectScheduleEditView(
    model: WeatherAdjustRulesViewModel = previewWeatherAdjustRulesViewModel(),
){

    // The pull-refresh state and the refreshing flag both come from this one list, so any loader
    // added here drives both the gesture and the spinner.
    val loadables = listOf(
        model
    )
    val state = setPullRefreshState(loadables, DrareriaTheme.dimensions.paddingDecuple)
    // True while any loadable is loading or about to load. With only the model in the list, this
    // is the same as model.isOrWillLoad().
    val refreshing = loadables.any { it.isOrWillLoad() }
    Box(
        modifier = Modifier
            .pullRefresh(state = state)
            .background(DrareriaTheme.colors.drareriaGrayLight)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
        // Reading value here makes the rows recompose on each new list.
        val schedules = model.schedules.collectAsStateWithLifecycle().value
        val refreshPadding = DrareriaTheme.dimensions.paddingTriple
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .fadingEdges(),
            contentPadding = PaddingValues(bottom = refreshPadding)
        ) {


            item {

            }

            // Rows are built by index because the index sets both the fade-in delay and whether a
            // divider is drawn. For example, index 2 starts fading in after 200 ms and is fully
            // shown at 600 ms.
            items(schedules.size) { index ->

                val schedule = schedules[index]
                Column(
                    modifier = Modifier
                        .background(DrareriaTheme.colors.drareriaWhite)
                        .fillMaxWidth()
                        .animateItem(
                            fadeInSpec = tween(
                                durationMillis = 400,
                                delayMillis = index * 100,
                                easing = LinearEasing
                            )
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){

                    SingleLineChevron(
                        text =  schedule.name,
                        onClicked = {
                            model.onScheduleClicked(schedule)
                        }
                    )

                    // Draws dividers only between rows. With three schedules, indices 0 and 1 get
                    // one and index 2 does not. An empty list draws no rows at all.
                    if(index != schedules.lastIndex){
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = DrareriaTheme.colors.drareriaGrayMed,
                            modifier = Modifier
                                .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                        )
                    }
                }
            }
        }

        // Declared after the LazyColumn inside the Box, so it draws on top of the list, centred at
        // the top. With scale set to false it keeps one size instead of growing with the pull.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = state,
            modifier = Modifier
                .align(Alignment.TopCenter),
            backgroundColor = DrareriaTheme.colors.drareriaWhite,
            contentColor = DrareriaTheme.colors.drareriaBlueDefault,
            scale = false,
        )
    }
}

/**
 * Used as the default argument whenever a caller leaves out the model, including outside previews.
 * It returns a fresh view model rather than a shared one.
 */
private fun previewWeatherAdjustRulesViewModel(): WeatherAdjustRulesViewModel{
    return WeatherAdjustRulesViewModel().apply {
        val testZone = listOf(
            ScheduleZone("1", "Test Zone", 10),
            )
        val schedules = listOf(
            Schedule("1", "Test Schedule", testZone)
        )
        // Setting the flow's value here is what the collector in the composable picks up, so the
        // view shows exactly one row, named Test Schedule.
        this.schedules.value = schedules
    }
}
