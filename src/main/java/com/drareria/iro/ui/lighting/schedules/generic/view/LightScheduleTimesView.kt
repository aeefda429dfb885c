/*
 * Lays out the schedule's turn-on and turn-off times from one LightScheduleTimesViewModel. Each
 * ScheduleTime's observed selected state decides how it appears: a card with a close button while
 * selected, or an "add" button while not. Clicks go back to the model through onAddTimeClicked and
 * onCloseButtonClicked, and the model flips selected. The UI then recomposes from that LiveData
 * and does not change any state itself.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaOutlinedButton
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTimesViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTimesViewModel

@Composable
fun LightScheduleTimesView(
    model: LightScheduleTimesViewModel<*> = CreateLightScheduleTimesViewModel()
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(id = R.string.light_create_schedules_times_summary),
            modifier = Modifier.padding(
                start = DrareriaTheme.dimensions.paddingTriple,
                end = DrareriaTheme.dimensions.paddingTriple,
                top = DrareriaTheme.dimensions.paddingNormal
            ),
            style = DrareriaTheme.typography.body1,
        )
        // Cards come before the spacer and buttons, so selected times are listed above the buttons
        // for the times that are still unselected.
        TimeCard(scheduleTime = model.turnOnTime, viewModel = model)
        TimeCard(scheduleTime = model.turnOffTime, viewModel = model)
        TimeSpacer(model = model)
        TimeButton(
            Modifier.align(Alignment.CenterHorizontally),
            textId = R.string.light_create_schedules_times_add_on_time,
            time = model.turnOnTime,
            model = model
        )
        TimeButton(
            Modifier.align(Alignment.CenterHorizontally),
            textId = R.string.light_create_schedules_times_add_off_time,
            time = model.turnOffTime,
            model = model
        )
    }
}

// Adds space only once both times are known to be unselected.
@Composable
private fun TimeSpacer(model: LightScheduleTimesViewModel<*>) {
    // The non-short-circuit and means both observeAsState calls run on every composition. With &&
    // the second call would be skipped whenever the first side is false, and the composable call
    // sequence would change between recompositions. observeAsState starts at null, so no spacer
    // appears until both LiveData values have emitted false.
    val bothHidden = (model.turnOnTime.selected
        .observeAsState()
        .value == false) and (model.turnOffTime.selected
        .observeAsState()
        .value == false)
    if (bothHidden) {
        Spacer(
            modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingNonuple)
        )
    }
}

@Composable
private fun TimeButton(
    modifier: Modifier,
    @StringRes textId: Int,
    time: ScheduleTime,
    model: LightScheduleTimesViewModel<*>
) {
    // Comparing with true treats the initial null as unselected. The add button therefore shows
    // before the LiveData first emits.
    val selected = time.selected.observeAsState().value == true
    if (!selected) {
        DrareriaOutlinedButton(
            modifier = modifier.padding(top = DrareriaTheme.dimensions.paddingTriple),
            text = stringResource(id = textId).uppercase(),
            icon = { Icon(Icons.Default.Add, contentDescription = null) },
            onClick = remember(model, time) { { model.onAddTimeClicked(time) } }
        )
    }
}

@Composable
private fun TimeCard(scheduleTime: ScheduleTime, viewModel: LightScheduleTimesViewModel<*>) {
    // A null (not yet emitted) value counts as unselected here, so the card stays hidden until
    // selected is true. This is the opposite of TimeButton, so the two never show together for one
    // time.
    val selected = scheduleTime.selected.observeAsState().value == true
    if (selected) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DrareriaTheme.dimensions.paddingDouble)
                .padding(bottom = DrareriaTheme.dimensions.paddingHalfPlus)
                .padding(horizontal = DrareriaTheme.dimensions.paddingNormal),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = DrareriaTheme.colors.drareriaWhite,
            ),
            border = BorderStroke(
                1.dp, DrareriaTheme.colors.drareriaGray6
            ),
        ) {
            ConstraintLayout {
                val (content, close) = createRefs()
                Column(
                    modifier = Modifier.constrainAs(content) {
                        // fillToConstraints stretches the column across the span between the
                        // parent start and the close button's start. Its content cannot slide
                        // under the button.
                        width = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        end.linkTo(close.start)
                        start.linkTo(parent.start)
                    }
                ) {
                }
                IconButton(
                    onClick = { viewModel.onCloseButtonClicked(scheduleTime) },
                    modifier = Modifier.constrainAs(close) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
}
