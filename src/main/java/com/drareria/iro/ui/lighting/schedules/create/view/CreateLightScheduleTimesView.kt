/*
 * Renders the screen for choosing when a light schedule turns on and off, with all state and
 * actions coming from a CreateLightScheduleTimesViewModel. A scrollable column fills the space
 * above a bottom card that holds the next button. For each of the two schedule times, its selected
 * LiveData decides the view: exactly true shows a summary card, and anything else shows an add
 * button. Every click is forwarded to the view model. The model's busy LiveData feeds an
 * interstitial that is declared last, after the column and bottom card.
 */
package com.drareria.iro.ui.lighting.schedules.create.view

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaInterstitial
import com.drareria.iro.framework.jetpack.views.DrareriaOutlinedButton
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTimesViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime

@Composable
fun CreateLightScheduleTimesView(
	model: CreateLightScheduleTimesViewModel = CreateLightScheduleTimesViewModel()
) = ConstraintLayout(
	modifier = Modifier
		.background(DrareriaTheme.colors.drareriaGrayLight)
		.fillMaxSize()
) {
	// The column is linked between the parent top and the bottom card's top, and fillToConstraints
	// gives it exactly that height. Its content therefore scrolls inside that space instead of
	// running under the card.
	val (scrollRef, bottomCardRef) = createRefs()
	// This one scroll state is passed to both fadingEdges and verticalScroll, so the edge fading
	// follows the actual scroll position.
	val state = rememberScrollState()
	Column(
		modifier = Modifier
			.statusBarsPadding()
			.constrainAs(scrollRef) {
				top.linkTo(parent.top)
				bottom.linkTo(bottomCardRef.top)
				height = Dimension.fillToConstraints
			}
			.fadingEdges(state, true)
			.verticalScroll(state),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The back icon does not navigate here; it only reports the click to the view model.
		DrareriaTopAppBar(R.drawable.ic_back_circle, { model.onCloseButtonClicked() })

		Text(
			modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingDouble)
				.padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
			text = stringResource(R.string.light_create_schedules_times_title),
			style = DrareriaTheme.typography.heading1
		)
		Text(
			modifier = Modifier.padding(
				start = DrareriaTheme.dimensions.paddingTriple,
				top = DrareriaTheme.dimensions.paddingNormal,
				end = DrareriaTheme.dimensions.paddingTriple
			),
			text = stringResource(R.string.light_create_schedules_times_summary),
			style = DrareriaTheme.typography.body1
		)

		// Both cards are emitted before both buttons, so chosen times appear above the add buttons
		// that are still showing.
		TimeCard(
			viewModel = model,
			scheduleTime = model.turnOnTime
		)
		TimeCard(
			viewModel = model,
			scheduleTime = model.turnOffTime
		)

		// This sits between the cards and the buttons and adds space only when neither time is
		// selected.
		TimeSpacer(model)
		TimeButton(
			viewModel = model,
			modifier = Modifier.align(Alignment.CenterHorizontally),
			time = model.turnOnTime,
			textRes = R.string.light_create_schedules_times_add_on_time
		)
		TimeButton(
			viewModel = model,
			modifier = Modifier.align(Alignment.CenterHorizontally),
			time = model.turnOffTime,
			textRes = R.string.light_create_schedules_times_add_off_time
		)
	}

	// The bottom card is pinned to the parent bottom, and the column's bottom constraint refers to
	// it.
	DrareriaBottomCard(modifier = Modifier.constrainAs(bottomCardRef) { bottom.linkTo(parent.bottom) }) {
		DrareriaOutlinedButton(
			modifier = Modifier.fillMaxWidth(),
			text = stringResource(R.string.next).uppercase(),
			onClick = { model.onFinishClicked() }
		)
	}

	// The interstitial is declared after the column and bottom card, following busy as observed
	// state.
	DrareriaInterstitial(model.busy.observeAsState(), true)
}

@Composable
private fun TimeCard(
	scheduleTime: ScheduleTime,
	viewModel: CreateLightScheduleTimesViewModel
) {
	// Only a value of exactly true shows the card, so a null value, such as before the LiveData
	// has emitted, hides it. This check is the inverse of the one in TimeButton, so a time shows
	// either its card or its button.
	if (scheduleTime.selected.observeAsState().value != true) return
	Card(
		modifier = Modifier.fillMaxWidth()
			.padding(top = DrareriaTheme.dimensions.paddingDouble)
			.padding(bottom = DrareriaTheme.dimensions.paddingHalfPlus)
			.padding(horizontal = DrareriaTheme.dimensions.paddingNormal),
		shape = RoundedCornerShape(8.dp),
		colors = CardDefaults.cardColors(containerColor = DrareriaTheme.colors.drareriaWhite),
		border = BorderStroke(1.dp, DrareriaTheme.colors.drareriaGray6)
	) {
		ConstraintLayout {
			val timeRef = createRef()
			// Only the text area, including its padding, is clickable, and the click passes this
			// specific ScheduleTime back to the view model.
			Text(
				modifier = Modifier
					.constrainAs(timeRef) {
						start.linkTo(parent.start)
						top.linkTo(parent.top)
					}
					.clickable { viewModel.onTimeOfDayClicked(scheduleTime) }
					.padding(DrareriaTheme.dimensions.paddingNormal),
				text = viewModel.getTimeOfDaySummary(scheduleTime),
				style = DrareriaTheme.typography.body1
			)
		}
	}
}

@Composable
private fun TimeSpacer(model: CreateLightScheduleTimesViewModel) {
	val turnOn = model.turnOnTime.selected.observeAsState()
	val turnOff = model.turnOffTime.selected.observeAsState()
	// Both values must be exactly false, so null does not count. For example, if turnOn is null
	// and turnOff is false, no spacer is drawn.
	if (turnOn.value == false && turnOff.value == false)
		Spacer(
			modifier = Modifier.padding(
				top = DrareriaTheme.dimensions.paddingNonuple
			)
		)
}

@Composable
private fun TimeButton(
	modifier: Modifier,
	@StringRes textRes: Int,
	time: ScheduleTime,
	viewModel: CreateLightScheduleTimesViewModel
) {
	// The add button is hidden once its time is shown.
	if (time.selected.observeAsState().value == true) return
	// The caller's modifier already carries the CenterHorizontally alignment, and the top padding
	// is chained after it. The click sends this button's own ScheduleTime to onAddTimeClicked.
	DrareriaOutlinedButton(
		modifier = modifier.padding(top = DrareriaTheme.dimensions.paddingTriple),
		text = stringResource(textRes).uppercase(),
		icon = { Icon(Icons.Filled.Add, contentDescription = null) },
		onClick = { viewModel.onAddTimeClicked(time) },
	)
}
