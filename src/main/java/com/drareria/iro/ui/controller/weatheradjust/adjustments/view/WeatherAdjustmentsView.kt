/*
 * Renders the weather adjustments screen in Compose from the state held by a
 * WeatherAdjustmentsViewModel. The entry composable collects the view model's adjustments list and
 * loaded flag, then draws each entry by its runtime type: empty-state text, a section label, or a
 * tappable adjustment card. Tapping a card hands that adjustment to the view model. A bottom sheet
 * appears whenever showBottomSheet holds a non-null adjustment, and dismissing the sheet sets it
 * back to null. The buttons in the sheet and in the footer call the view model's handlers, while
 * pull-to-refresh and the busy interstitial read its loading and busy state.
 */
package com.drareria.iro.ui.controller.weatheradjust.adjustments.view

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.drareria.api.schedule.ScheduleAdjustmentState
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustmentCadence
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.utils.GrayUtil
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaInterstitial
import com.drareria.iro.framework.jetpack.views.modalBottomSheet
import com.drareria.iro.framework.jetpack.views.setPullRefreshState
import com.drareria.iro.ui.controller.weatheradjust.adjustments.model.AdjustmentLabel
import com.drareria.iro.ui.controller.weatheradjust.adjustments.model.EmptyAdjustment
import com.drareria.iro.ui.controller.weatheradjust.adjustments.model.ScheduleAdjustment
import com.drareria.iro.ui.controller.weatheradjust.adjustments.viewmodel.WeatherAdjustmentsViewModel
import com.drareria.iro.util.DateFormatter
import com.drareria.iro.util.TimeZoneUtil

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Card for one ScheduleAdjustment: a title row above a state label, laid out by a
 * ConstraintLayout. A tap passes this adjustment to model.onApplyIgnoreClicked. The default
 * arguments, a sample adjustment and a new view model, exist so the preview can render without
 * real data.
 */
@Composable
@Preview(showBackground = true)
internal fun AdjustmentView(
    adjustment: ScheduleAdjustment = previewAdjustment(),
    model: WeatherAdjustmentsViewModel = WeatherAdjustmentsViewModel()
) {
    // Only top padding is applied, not bottom, so stacked cards are separated by each card's top
    // gap.
    val finalModifier = Modifier.fillMaxWidth()
        .padding(horizontal = DrareriaTheme.dimensions.paddingNormal)
        .padding(top = DrareriaTheme.dimensions.paddingNormal)

    Card(
        modifier = finalModifier,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, DrareriaTheme.colors.drareriaGrayMed),
        colors = CardDefaults.cardColors(containerColor = DrareriaTheme.colors.drareriaWhite),
        onClick = {
            model.onApplyIgnoreClicked(adjustment)
        }
    ) {
        // Two references are created: the title is pinned to the parent's top, start and end, and
        // the state label hangs below it.
        ConstraintLayout(
            Modifier
                .padding(DrareriaTheme.dimensions.paddingDouble)
                .fillMaxWidth()
        ) {
            val (
                title, stateLabel
            ) = createRefs()

            Box(modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints sizes the box to the space between its start and end links, so
                // a long title wraps inside the card rather than overflowing it.
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }) {
                // An IGNORED adjustment is drawn with a gray icon and gray text; every other state
                // keeps full colour.
                TitleView(
                    adjustment = adjustment,
                    ignored = adjustment.state == ScheduleAdjustmentState.IGNORED
                )
            }

            Box(modifier = Modifier.constrainAs(stateLabel) {
                // The label is linked to the title's bottom, start and end, so it always matches
                // the title's width and sits directly under it.
                top.linkTo(title.bottom)
                start.linkTo(title.start)
                end.linkTo(title.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }) {
                AdjustmentStateLabelView(adjustment.state)
            }
        }
    }
}

/**
 * Shows the message of an EmptyAdjustment in gray. It uses the same triple horizontal padding as
 * the section labels, so both line up in the list.
 */
@Preview
@Composable
internal fun EmptyAdjustmentView(adjustment: EmptyAdjustment = EmptyAdjustment("Empty")) {
     Text(
        text = adjustment.text,
        style = DrareriaTheme.typography.body1,
        color = DrareriaTheme.colors.drareriaGray2,
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
            .padding(top = DrareriaTheme.dimensions.paddingNormal)
    )
}

@Preview
@Composable
internal fun AdjustmentLabelView(label: AdjustmentLabel = AdjustmentLabel("Pending")) {
    // Locale.ROOT makes the upper-casing independent of the device language, so locale-specific
    // letter rules cannot change the label.
    Text(
        text = label.title.uppercase(Locale.ROOT),
        style = DrareriaTheme.typography.subHeading1,
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
            .padding(top = DrareriaTheme.dimensions.paddingQuad)
    )
}

/**
 * Maps an adjustment state to its caption. PENDING gives blue pending text and IGNORED gives gray
 * ignored text. Every other state falls into the else branch and shows a check icon beside the
 * applied text.
 */
@Composable
internal fun AdjustmentStateLabelView(
    state: ScheduleAdjustmentState
) {
    val finalModifier = Modifier
        .padding(start = DrareriaTheme.dimensions.paddingTriplePlus, top = DrareriaTheme.dimensions.paddingHalf)

    when(state) {
        ScheduleAdjustmentState.PENDING -> Text(
            text = stringResource(R.string.weather_adjustments_pending_label),
            style = DrareriaTheme.typography.body1,
            color = DrareriaTheme.colors.drareriaBlueDefault,
            modifier = finalModifier,
        )
        ScheduleAdjustmentState.IGNORED -> Text(
            text = stringResource(R.string.weather_adjustments_ignored_label),
            style = DrareriaTheme.typography.body1,
            color = DrareriaTheme.colors.drareriaGray2,
            modifier = finalModifier,
        )
        else -> Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = finalModifier) {
            // The icon centres itself vertically, overriding the Row's top alignment, so it lines
            // up with the text next to it.
            Icon(
                painter = painterResource(id = R.drawable.ic_check_bold_24dp),
                contentDescription = "checkbox",
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
                tint = DrareriaTheme.colors.drareriaBlueDefault
            )
            Text(
                text = stringResource(R.string.weather_adjustments_applied_label),
                style = DrareriaTheme.typography.body1,
                color = DrareriaTheme.colors.drareriaGray,
                modifier = Modifier.padding(start = DrareriaTheme.dimensions.paddingHalf),
            )
        }
    }
}

/**
 * Icon plus heading for an adjustment. HEAT selects the heat icon and heat title; any other type
 * selects the cold icon and cool title. When ignored is true, the image is grayed through
 * GrayUtil's colour filter and the text turns gray2.
 */
@Composable
internal fun TitleView(adjustment: ScheduleAdjustment, ignored: Boolean = false) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = Modifier) {
        Image(modifier = Modifier.align(Alignment.CenterVertically),
            painter = painterResource(
                id = when (adjustment.type) {
                    TemperatureMonitoringType.HEAT -> R.drawable.ic_adjust_weather_heat
                    else -> R.drawable.ic_adjust_weather_cold
                },
            ), contentDescription = "Adjust image", colorFilter = if (ignored) GrayUtil.composeColorFilter else null)

        // The text joins the title, the start date and the end date, with an en dash between the
        // two dates. Both dates are formatted with the UTC time zone rather than the device zone.
        Text(
            text = "${
                stringResource(
                    id = when (adjustment.type) {
                        TemperatureMonitoringType.HEAT -> R.string.weather_adjustments_heat_title
                        else -> R.string.weather_adjustments_cool_title
                    }
                )
            }: ${
                DateFormatter.dayOfMonthNumeric(adjustment.startDate, TimeZoneUtil.utcTimeZone)
            } \u2013 ${
                DateFormatter.dayOfMonthNumeric(adjustment.endDate, TimeZoneUtil.utcTimeZone)
            }",
            color = if (ignored) DrareriaTheme.colors.drareriaGray2 else DrareriaTheme.colors.drareriaDarkNavy,
            style = DrareriaTheme.typography.title2,
            modifier = Modifier.padding(start = DrareriaTheme.dimensions.paddingNormal)
        )
    }
}

/**
 * Entry composable for the screen, wrapped in the app theme. A pull-to-refresh Box holds the list,
 * the edit bottom sheet and the refresh indicator. The busy interstitial is composed after the
 * Box.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun WeatherAdjustmentsView(viewModel: WeatherAdjustmentsViewModel) {
    DrareriaTheme {
        // pull to refresh
        val refreshList = listOf(viewModel)
        val refreshState = setPullRefreshState(refreshList, DrareriaTheme.dimensions.paddingDecuple)

        Box(
            modifier = Modifier
                .pullRefresh(refreshState)
                .background(DrareriaTheme.colors.drareriaGrayLight)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // adjustments comes from a flow collected only while the lifecycle is active. loaded
            // comes from LiveData and is null until its first value arrives.
            val adjustments by viewModel.adjustments.collectAsStateWithLifecycle()
            val loaded by viewModel.loaded.observeAsState()
            LazyColumn(
                contentPadding = WindowInsets.navigationBars.asPaddingValues()
            ) {
                // A blank item of headerHeight always leads the list, even before loading
                // finishes.
                item {
                    Box(modifier = Modifier.height(DrareriaTheme.dimensions.headerHeight))
                }

                // The comparison with true treats both null (no value yet) and false as not
                // loaded, so only the blank header is shown until data arrives.
                if (loaded == true) {
                    // Each entry is dispatched on its runtime type. An entry of any other type
                    // matches else and renders nothing, but it still occupies a list slot.
                    itemsIndexed(adjustments) { _, adjustment ->
                        when (adjustment) {
                            is EmptyAdjustment -> {
                                EmptyAdjustmentView(adjustment)
                            }
                            is AdjustmentLabel -> {
                                AdjustmentLabelView(adjustment)
                            }
                            is ScheduleAdjustment -> {
                                AdjustmentView(adjustment, viewModel)
                            }
                            else -> {}
                        }
                    }

                    // The footer item is always added once loaded, but its buttons appear only
                    // when the list has no AdjustmentLabel. For example, a list holding just an
                    // EmptyAdjustment shows both buttons, while a list with one label and its
                    // cards shows none.
                    item {
                        if (adjustments.none() { it is AdjustmentLabel }) {
                            Divider()
                            // Primary button that routes to schedule management through the view
                            // model.
                            BlueButton(modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                                        .padding(vertical = DrareriaTheme.dimensions.paddingNormal),
                                    res = R.string.weather_adjustments_manage_schedules, icon = {
                                        Icon(
                                            painter = painterResource(R.drawable.ic_edit_block_icon),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(16.dp),
                                            tint = Color.White
                                        )
                                    }
                            ) {
                                viewModel.onManageSchedulesClicked()
                            }

                            // Secondary button. It gets only bottom padding because the blue
                            // button above already supplies vertical padding on both sides.
                            WhiteButton(Modifier
                                .fillMaxWidth()
                                .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                                .padding(bottom = DrareriaTheme.dimensions.paddingNormal),
                                R.string.weather_adjustments_advanced_settings,
                                icon = {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_settings),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(16.dp),
                                        tint = DrareriaTheme.colors.drareriaBlueDefault
                                    )
                                }
                            ) {
                                viewModel.onAdvancedSettingsClicked()
                            }
                        }
                    }
                }
            }

            // Composed inside the Box after the list on every pass; it draws nothing while
            // showBottomSheet is null.
            EditAdjustmentBottomSheet(viewModel)

            // pull to refresh
            PullRefreshIndicator(refreshList.any { it.isOrWillLoad() }, refreshState, Modifier.align(Alignment.TopCenter),
                backgroundColor = DrareriaTheme.colors.drareriaWhite,
                contentColor = DrareriaTheme.colors.drareriaBlueDefault)
        }

        // Given the busy LiveData as observed State, so a change in busy recomposes the
        // interstitial.
        DrareriaInterstitial(viewModel.busy.observeAsState(), true)
    }
}

/**
 * Edit sheet for the adjustment currently in showBottomSheet. Dismissing the sheet clears that
 * value, which removes this whole block from composition. Every action button first sets the
 * remembered closeBottomSheet flag, which modalBottomSheet receives, and then calls its view-model
 * handler, if the button has one.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
@Preview
private fun EditAdjustmentBottomSheet(viewModel: WeatherAdjustmentsViewModel = previewWeatherAdjustmentsViewModel()) {
    val adjustment by viewModel.showBottomSheet.collectAsStateWithLifecycle()
    // let shadows the delegated property with a non-null local, so the body can read adjustment's
    // fields directly.
    adjustment?.let { adjustment ->
        val closeBottomSheet = remember { mutableStateOf(false) }
        // Clearing showBottomSheet here is what actually hides the sheet; leaving it set would
        // bring the sheet straight back on the next composition.
        modalBottomSheet(onDismissRequest = {
            viewModel.showBottomSheet.value = null
        }, closeBottomSheet = closeBottomSheet.value) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                    .padding(top = DrareriaTheme.dimensions.paddingDouble)
                    .navigationBarsPadding()
            ) {
                TitleView(adjustment = adjustment,
                    ignored = adjustment.state == ScheduleAdjustmentState.IGNORED
                )

                // HEAT reads as an increase; any other type reads as a decrease.
                val increaseDecrease = if (adjustment.type == TemperatureMonitoringType.HEAT) {
                    stringResource(R.string.weather_adjustments_increase)
                }
                else {
                    stringResource(R.string.weather_adjustments_decrease)
                }

                // Builds the sentence "<increase/decrease> <schedule name in bold> <summary>". For
                // the preview data (HEAT, "Back yard grass", 20), it yields the increase string,
                // then "Back yard grass " in bold, then the change-summary resource formatted with
                // 20.
                val schedule = buildAnnotatedString {
                    append("$increaseDecrease ")

                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("${adjustment.scheduleName} ")
                    }

                    // The percentage is passed as the format argument of the change-summary string
                    // resource.
                    append(stringResource(R.string.weather_adjustments_change_summary, adjustment.percentage))
                }

                Text(text = schedule,
                    style = DrareriaTheme.typography.body1,
                    modifier = Modifier
                        .padding(top = DrareriaTheme.dimensions.paddingDouble)
                )

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingTriple)) {
                    // Turning off minimum interactive size enforcement stops Material3 from
                    // padding the control out to its minimum touch target, so it sits tight
                    // against the caption beside it.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        editAdjustmentAutoApply(adjustment, viewModel)
                    }

                    Text(text = stringResource(R.string.weather_adjustments_automatically_apply),
                        style = DrareriaTheme.typography.body1,
                        modifier = Modifier
                            .padding(start = DrareriaTheme.dimensions.paddingHalf)
                            .align(Alignment.CenterVertically))
                }

                // Two buttons sit side by side, spaced by paddingQuad. The first takes 46% of the
                // row width, and the second fills whatever width remains.
                Row(horizontalArrangement = Arrangement.spacedBy(DrareriaTheme.dimensions.paddingQuad),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingQuad, bottom = DrareriaTheme.dimensions.paddingNormal)) {

                    // Left button: PENDING, and any state that is neither PENDING nor IGNORED,
                    // shows a white Ignore button that closes the sheet and calls onIgnoreClicked.
                    // IGNORED shows a blue Ignored button with a check that only closes the sheet.
                    when (adjustment.state) {
                        ScheduleAdjustmentState.PENDING ->
                            WhiteButton(modifier = Modifier
                                .fillMaxWidth(0.46f), res = R.string.weather_adjustments_ignore) {
                                // The close flag is set before the view model is notified, so the
                                // sheet starts closing whatever the handler does next.
                                closeBottomSheet.value = true
                                viewModel.onIgnoreClicked()
                            }
                        ScheduleAdjustmentState.IGNORED ->
                            BlueButton(modifier = Modifier
                                .fillMaxWidth(0.46f), res = R.string.weather_adjustments_ignored, icon = {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_check_bold_24dp),
                                        contentDescription = "checkbox",
                                        modifier = Modifier
                                            .align(Alignment.CenterVertically)
                                            .size(16.dp),
                                        tint = Color.White
                                    )
                                }) {
                                closeBottomSheet.value = true
                            }
                        else ->
                            WhiteButton(modifier = Modifier
                                .fillMaxWidth(0.46f), res = R.string.weather_adjustments_ignore) {
                                closeBottomSheet.value = true
                                viewModel.onIgnoreClicked()
                            }
                    }

                    // Right button, mirroring the left: PENDING gets a blue Apply and IGNORED gets
                    // a white Apply, both calling onApplyClicked. Any other state gets a blue
                    // Applied button with a check that only closes the sheet. Across both buttons,
                    // blue marks the current state or the suggested action.
                    when (adjustment.state) {
                        ScheduleAdjustmentState.PENDING ->
                            BlueButton(modifier = Modifier
                                .fillMaxWidth(), res = R.string.weather_adjustments_apply) {
                                closeBottomSheet.value = true
                                viewModel.onApplyClicked()
                            }
                        ScheduleAdjustmentState.IGNORED -> {
                            WhiteButton(modifier = Modifier
                                .fillMaxWidth(), res = R.string.weather_adjustments_apply) {
                                closeBottomSheet.value = true
                                viewModel.onApplyClicked()
                            }
                        }
                        else ->
                            BlueButton(modifier = Modifier
                                .fillMaxWidth(), res = R.string.weather_adjustments_applied, icon = {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_check_bold_24dp),
                                        contentDescription = "checkbox",
                                        modifier = Modifier
                                            .align(Alignment.CenterVertically)
                                            .size(16.dp),
                                        tint = Color.White
                                    )
                                }) {
                                closeBottomSheet.value = true
                            }
                    }
                }
            }
        }
    }
}

/**
 * Filled button that keeps DrareriaButton's default colours and adds an elevation of 1 dp. The
 * label is resolved from the given string resource.
 */
@Composable
private fun BlueButton(modifier: Modifier, @StringRes res: Int, icon: @Composable (() -> Unit)? = null, onClick: () -> Unit) {
    DrareriaButton(
        modifier = modifier,
        icon = icon,
        text = stringResource(res),
        elevation = 1.dp,
        onClick = onClick
    )
}

/**
 * Outlined variant: a white background with a blue border and blue text, otherwise built the same
 * as BlueButton.
 */
@Composable
private fun WhiteButton(modifier: Modifier, @StringRes res: Int, icon: @Composable (() -> Unit)? = null, onClick: () -> Unit) {
    DrareriaButton(
        modifier = modifier,
        backgroundColor = DrareriaTheme.colors.drareriaWhite,
        border = BorderStroke(1.dp, DrareriaTheme.colors.drareriaBlueDefault),
        icon = icon,
        textColor = DrareriaTheme.colors.drareriaBlueDefault,
        text = stringResource(res),
        elevation = 1.dp,
        onClick = onClick
    )
}

// preview data //

private fun previewWeatherAdjustmentsViewModel(): WeatherAdjustmentsViewModel {
    // A fresh view model with a sample adjustment already in showBottomSheet, so the sheet preview
    // renders with content instead of nothing.
    val viewModel = WeatherAdjustmentsViewModel()
    viewModel.showBottomSheet.value = previewAdjustment()

    return viewModel
}

/**
 * Sample data: a PENDING HEAT adjustment with 20 percent, start and end both set to the current
 * time, and auto-apply backed by a MutableStateFlow that starts false.
 */
private fun previewAdjustment(): ScheduleAdjustment {
    return ScheduleAdjustment(
        id = "",
        type = TemperatureMonitoringType.HEAT,
        scheduleName = "Back yard grass",
        percentage = 20,
        state = ScheduleAdjustmentState.PENDING,
        startDate = Date(),
        endDate = Date(),
        applyAutomatically = MutableStateFlow(false),
        scheduleId = "ScheduleID",
        temperatureMonitoringWateringAdjustmentId = "",
        wateringCadence = WateringAdjustmentCadence.WATER_EVERY_DAY
    )
}
