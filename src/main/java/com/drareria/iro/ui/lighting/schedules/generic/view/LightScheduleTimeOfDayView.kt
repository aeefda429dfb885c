/*
 * Shows a scrollable screen where the user picks how a light schedule is timed: at sunrise, at
 * sunset, or at a specific time. The public composable draws a back-button app bar and a title,
 * then passes the same model to a private column of three tappable rows. Each tap only forwards to
 * a handler on the model, which decides what happens next. The view keeps no state of its own
 * beyond the scroll position.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.snippets.SingleLineChevron
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTimeOfDayViewModel
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTimeOfDayViewModel

/**
 * Callers that pass no model get the create-flow variant. Any other
 * LightScheduleTimeOfDayViewModel subtype can drive the same layout.
 */
@Composable
fun LightScheduleTimeOfDayView(
    model: LightScheduleTimeOfDayViewModel<*> = CreateLightScheduleTimeOfDayViewModel()
) {
    // One scroll state is shared by fadingEdges and verticalScroll, so the fade follows the real
    // scroll offset. It is remembered, so the position survives recomposition.
    val scrollState = rememberScrollState()

    // The background is applied before the system-bar paddings, so the gray fills behind the
    // status and navigation bars while the content stays inside them.
    Column(
        modifier = Modifier
            .background(color = DrareriaTheme.colors.drareriaGrayLight)
            .navigationBarsPadding()
            .statusBarsPadding()
            .fillMaxSize()
            .fadingEdges(scrollState, true)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Closing is handed to the model. This view does no navigation of its own.
        DrareriaTopAppBar(R.drawable.ic_back_circle) { model.onCloseButtonClicked() }

        Text(
            text = stringResource(R.string.light_create_schedules_time_of_day_title),
            modifier = Modifier
                .padding(vertical = DrareriaTheme.dimensions.paddingDouble)
                .padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
            style = DrareriaTheme.typography.heading1
        )

        TimeOfDayOptions(model = model)
    }
}

@Composable
private fun TimeOfDayOptions(model: LightScheduleTimeOfDayViewModel<*>) {
    // The white background sets the options block apart from the gray screen behind it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = DrareriaTheme.colors.drareriaWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row's click reaches its matching model handler only through the lambda, so nothing
        // is called during composition.
        SingleLineChevron(
            onClick = { model.onSunriseClicked() },
            text = stringResource(R.string.light_schedules_sunrise)
        )
        // The dividers use the same horizontal inset as the title and appear only between rows, so
        // three rows get two dividers.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
            thickness = 1.dp,
            color = DrareriaTheme.colors.drareriaGrayMed
        )
        SingleLineChevron(
            onClick = { model.onSunsetClicked() },
            text = stringResource(R.string.light_schedules_sunset)
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
            thickness = 1.dp,
            color = DrareriaTheme.colors.drareriaGrayMed
        )
        SingleLineChevron(
            onClick = { model.onSpecificTimeClicked() },
            text = stringResource(R.string.light_schedules_specific_time)
        )
    }
}
