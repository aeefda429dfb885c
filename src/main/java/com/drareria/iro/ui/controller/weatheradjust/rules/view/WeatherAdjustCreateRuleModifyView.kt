/*
 * Builds the Compose screen for editing a temperature-triggered watering rule: a temperature
 * threshold, a day count and a percent change to zone run times, plus per-zone previews and two
 * option checkboxes. WeatherAdjustRuleModifyView lays out a scrolling column above a bottom card
 * of caller-supplied buttons, and mounts three modal pickers that appear only while their
 * view-model flags are true. Every value is read from StateFlows on the view model's
 * editableAdjustWeatherRule, so a change to any flow recomposes only the parts that read it. Every
 * click is forwarded to a view-model handler; the only local state is each sheet's close flag.
 * Whether the rule is HEAT or not picks titles, labels, the sign of the zone preview and whether
 * the water-every-day option exists.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.snippets.SingleLineSwitch
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.Picker
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaCardSelector
import com.drareria.iro.framework.jetpack.views.DrareriaClickableText
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.framework.jetpack.views.modalBottomSheet
import com.drareria.iro.ui.controller.weatheradjust.rules.model.ScheduleZone
import com.drareria.iro.ui.controller.weatheradjust.rules.model.WeatherAdjustRule
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel
import com.drareria.iro.util.UnitFormatter

import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Entry point for the create flow: wraps the shared editor with a Cancel/Save button pair and
 * hides the enabled switch. The default argument builds a COLD rule with zero values, so the
 * editor can be composed without a real view model.
 */
@Composable
fun WeatherAdjustCreateRuleModifyView(
    viewModel: WeatherAdjustRulesModifyViewModel = previewWeatherAdjustRulesModifyViewModel()
) {
    // The Row lambda is stored as buttonComposable and is composed only inside the editor's bottom
    // card, not here.
    WeatherAdjustRuleModifyView(
        viewModel = viewModel,
        buttonComposable = {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(DrareriaTheme.dimensions.paddingNormal)
            ) {
                // fillMaxWidth(.5f) takes half the row's width for Cancel; Save then fills what
                // remains after the spacing, so the two buttons are close to equal but not exactly
                // equal.
                DrareriaButton(
                    modifier = Modifier.fillMaxWidth(.5f),
                    backgroundColor = Color.Transparent,
                    border = DrareriaTheme.colors.drareriaGray2,
                    text = stringResource(id = R.string.cancel),
                    onClick = viewModel::onCancelClicked
                )
                // Save is handed to the view model as a method reference; this view does not check
                // or validate the rule first.
                DrareriaButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.save),
                    borderWidth = 1.dp,
                    onClick = viewModel::onSaveClicked
                )
            }
        },
        showEnabledOption = false
    )
}

/**
 * Draws one schedule zone as a row: the name on the left, the zone's base duration, then the
 * signed change that the rule's percent would apply.
 */
@Composable
private fun Zone(zone: ScheduleZone, viewModel: WeatherAdjustRulesModifyViewModel) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = DrareriaTheme.dimensions.paddingNormalPlus)
    ) {
        // The three references are linked from right to left below: amount is placed first,
        // duration is bound to amount's start, and name is bound to duration's start.
        val (
            name,
            duration,
            amount
        ) = createRefs()

        // Collecting the percent here ties this row to the flow, so picking a new percentage
        // redraws every zone preview without any other trigger.
        val percentValue = viewModel.editableAdjustWeatherRule.percentChange.collectAsStateWithLifecycle().value
        // Zone duration after applying the rule's percent change
        val calculatedDuration =
            zone.duration * percentValue * 0.01
        // HEAT rules lengthen runs and any other type shortens them, so only the sign is chosen
        // here; the magnitude is always the non-negative product above when both inputs are
        // non-negative.
        val increaseDecreaseIndicator =
            if (viewModel.editableAdjustWeatherRule.type == TemperatureMonitoringType.HEAT) {
                "+"
            } else {
                "-"
            }

        // Builds text such as "(" + sign + formatted duration + ")", where only the signed
        // duration inside the brackets is bold and dark navy.
        val calculatedAmountString = buildAnnotatedString {
            append("(")
            withStyle(
                SpanStyle(
                    color = DrareriaTheme.colors.drareriaDarkNavy,
                    fontWeight = FontWeight.Bold
                )
            ) {
                // roundToInt rounds to the nearest whole second before formatting, so 120.4
                // becomes 120 and 120.5 becomes 121.
                append(
                    "$increaseDecreaseIndicator${UnitFormatter.formatDuration(
                        context = LocalContext.current,
                        seconds = calculatedDuration.roundToInt(),
                        useFullUnitName = true
                    )}"
                )
            }
            append(")")
        }

        // Linking start and end to the parent with the default bias centres the amount text
        // horizontally in the row, rather than pinning it to the right edge.
        Text(
            text = calculatedAmountString,
            style = DrareriaTheme.typography.body4,
            modifier = Modifier.constrainAs(amount) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
                .padding(end = DrareriaTheme.dimensions.paddingDouble)
        )

        // The base duration is formatted from the zone's own seconds, unchanged by the rule, so
        // the user sees the original value next to the change.
        Text(
            text = UnitFormatter.formatDuration(
                context = LocalContext.current,
                seconds = zone.duration,
                useFullUnitName = true
            ),
            style = DrareriaTheme.typography.body4,
            modifier = Modifier.constrainAs(duration) {
                start.linkTo(parent.start)
                end.linkTo(amount.start)
                top.linkTo(parent.top)
            }
                .padding(end = DrareriaTheme.dimensions.paddingHalf)
        )

        // Only the name is given fillToConstraints width, so long names wrap within the gap before
        // the duration. maxLines = 3 limits how tall one zone row can grow.
        Text(
            text = zone.name,
            style = DrareriaTheme.typography.body4,
            maxLines = 3,
            modifier = Modifier.constrainAs(name) {
                start.linkTo(parent.start)
                end.linkTo(duration.start)
                top.linkTo(parent.top)

                width = Dimension.fillToConstraints
            }
                .padding(start = DrareriaTheme.dimensions.paddingDouble, end = DrareriaTheme.dimensions.paddingNormal)
        )
    }
}

/**
 * Shared editor body. buttonComposable fills the bottom card, and showEnabledOption adds the
 * enabled switch. The back arrow, the system back gesture and the caller's Cancel button can all
 * reach onCancelClicked.
 */
@Composable
fun WeatherAdjustRuleModifyView(
    viewModel: WeatherAdjustRulesModifyViewModel,
    buttonComposable: @Composable () -> Unit,
    showEnabledOption: Boolean
) {
    // The root ConstraintLayout fills the screen so the column and the bottom card can be placed
    // relative to each other and to the screen bottom.
    ConstraintLayout(
        modifier = Modifier
            .background(color = DrareriaTheme.colors.drareriaGrayLight)
            .fillMaxSize()
    ) {
        // One ScrollState is shared by fadingEdges and verticalScroll so the edge fades follow the
        // real scroll position.
        val (scrollColumn, bottomCard) = createRefs()
        val scrollState = rememberScrollState()

        // The column runs from the top of the screen down to the top of the bottom card. With
        // fillToConstraints height, the scroll area ends above the buttons instead of running
        // behind them.
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(scrollColumn) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(bottomCard.top)

                    height = Dimension.fillToConstraints
                }
                .fadingEdges(scrollState, true)
                .verticalScroll(scrollState)
        ) {
            // The top bar's action runs the same cancel path as the Cancel button and the system
            // back handler below.
            DrareriaTopAppBar(
                navDrawableId = R.drawable.ic_back_arrow_gray_tint_white_1_32px,
                actionClick = {
                    viewModel.onCancelClicked()
                }
            )

            // The title text depends on whether the rule type is HEAT; all other types use the
            // cool title.
            Text(
                text = stringResource(
                    id = if (viewModel.editableAdjustWeatherRule.type == TemperatureMonitoringType.HEAT) {
                        R.string.weather_adjust_rules_edit_heat_title
                    } else {
                        R.string.weather_adjust_rules_edit_cool_title
                    }
                ),
                style = DrareriaTheme.typography.heading1,
                modifier = Modifier
                    .padding(top = DrareriaTheme.dimensions.paddingDouble, bottom = DrareriaTheme.dimensions.paddingNormal)
                    .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
            )

            // The create screen passes false, so the switch appears only for callers that pass
            // true. Tapping it calls onEnabledClicked without passing the new value, so the view
            // model decides the toggled state.
            if (showEnabledOption) {
                SingleLineSwitch(
                    text = stringResource(id = R.string.enabled),
                    checkedState = viewModel.editableAdjustWeatherRule.enabled.collectAsStateWithLifecycle(),
                    onCheckedChangedListener = {
                        viewModel.onEnabledClicked()
                    },
                    modifier = Modifier
                        .defaultMinSize(
                            minWidth = 0.dp,
                            minHeight = 0.dp
                        )
                )
            }

            // The card with the rule's selectors, zone previews and checkboxes.
            EditRuleContent(viewModel)

            // The label is uppercased with Locale.ROOT, so the result does not depend on the
            // device's locale rules, such as Turkish dotted and dotless i.
            DrareriaClickableText(
                text = stringResource(id = R.string.weather_adjust_rules_edit_restore_default)
                    .uppercase(Locale.ROOT),
                style = DrareriaTheme.typography.buttonSm1,
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(top = DrareriaTheme.dimensions.paddingTriple),
                onClick = {
                    viewModel.onRestoreDefaultClicked()
                }
            )
        }

        // Only the bottom edge is constrained, which anchors the card to the screen bottom. The
        // column's bottom constraint points at this card.
        DrareriaBottomCard(
            modifier = Modifier.constrainAs(bottomCard) {
                bottom.linkTo(parent.bottom)
            },
            content = {
                buttonComposable()
            }
        )

        // All three sheets are composed on every pass but each draws nothing while its view-model
        // flag is false, so at most the flagged ones appear.
        TemperatureBottomSheet(viewModel = viewModel)
        DaysBottomSheet(viewModel = viewModel)
        PercentageBottomSheet(viewModel = viewModel)

        // Routes the system back gesture to the same cancel handler as the top bar, so there is
        // one exit path to keep consistent.
        BackHandler(onBack = viewModel::onCancelClicked)
    }
}

/**
 * Fills the white bordered card with the three selector rows, one preview row per schedule zone,
 * the HEAT-only water-every-day option, a divider and the apply-automatically option.
 */
@Composable
private fun EditRuleContent(viewModel: WeatherAdjustRulesModifyViewModel) {
    Card(
        shape = RoundedCornerShape(8.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DrareriaTheme.dimensions.paddingNormal)
            .padding(top = DrareriaTheme.dimensions.paddingNormal),
        border = BorderStroke(
            width = 1.dp,
            color = DrareriaTheme.colors.drareriaGrayMed
        ),
        colors = CardDefaults.cardColors(
            containerColor = DrareriaTheme.colors.drareriaWhite
        ),
        content = {
            Column(
                modifier = Modifier
                    .padding(top = DrareriaTheme.dimensions.paddingHalf)
                    .fillMaxWidth()
            ) {
                // Each row shows the current flow value as formatted text and opens its picker
                // through the matching view-model click handler.
                SelectorRow(
                    title = stringResource(
                        id = if (viewModel.editableAdjustWeatherRule.type == TemperatureMonitoringType.HEAT) {
                            R.string.weather_adjust_rules_edit_temperature_above
                        } else {
                            R.string.weather_adjust_rules_edit_temperature_below
                        }
                    ),
                    selection = UnitFormatter.formatTemperature(
                        viewModel.editableAdjustWeatherRule.temperature.collectAsStateWithLifecycle().value
                    ),
                    onClick = viewModel::onTemperatureClicked
                )

                // The day count is formatted with the context so the unit text can come from
                // resources.
                SelectorRow(
                    title = stringResource(id = R.string.weather_adjust_rules_edit_for_more_than),
                    selection = UnitFormatter.formatDay(
                        LocalContext.current,
                        viewModel.editableAdjustWeatherRule.days.collectAsStateWithLifecycle().value
                    ),
                    onClick = viewModel::onDaysClicked
                )

                // The selection shows the raw percent with a "%" suffix, so a value of 15 appears
                // as "15%". The same flow drives the zone previews below.
                SelectorRow(
                    title = stringResource(
                        id = if (viewModel.editableAdjustWeatherRule.type == TemperatureMonitoringType.HEAT) {
                            R.string.weather_adjust_rules_edit_increase_zone_runs
                        } else {
                            R.string.weather_adjust_rules_edit_decrease_zone_runs
                        }
                    ),
                    selection = "${
                        viewModel.editableAdjustWeatherRule.percentChange
                            .collectAsStateWithLifecycle().value
                    }%",
                    onClick = viewModel::onPercentChangeClicked
                )

                Spacer(modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingNormal))

                // Zones come from getSchedule() on each composition. An empty zone list just shows
                // no preview rows, and the checkboxes still follow.
                viewModel.getSchedule().zones.forEach { zone ->
                    Zone(
                        zone = zone,
                        viewModel = viewModel
                    )
                }

                // The water-every-day option is offered only for HEAT rules, so for a COLD rule it
                // is not shown.
                if (viewModel.editableAdjustWeatherRule.type == TemperatureMonitoringType.HEAT) {
                    WaterEverydayCheckbox(viewModel = viewModel)
                }

                HorizontalDivider(
                    modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingTriple),
                    thickness = 1.dp,
                    color = DrareriaTheme.colors.drareriaGrayMed
                )

                ApplyAutomaticallyCheckbox(viewModel = viewModel)
            }
        }
    )
}

/**
 * Checkbox row bound to the rule's waterEveryDay flow. The default argument allows the row to be
 * composed alone with a COLD rule of zero values.
 */
@Composable
private fun WaterEverydayCheckbox(viewModel: WeatherAdjustRulesModifyViewModel = previewWeatherAdjustRulesModifyViewModel()) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DrareriaTheme.dimensions.paddingDouble)
            .padding(top = DrareriaTheme.dimensions.paddingDouble)
    ) {
        val (checkbox, label) = createRefs()

        // Turning off minimum touch-target enforcement stops the checkbox from growing to the
        // larger interactive size, so it lines up with the label's top edge.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            // The new checked value passed by Checkbox is ignored; onWaterEveryDayClicked sets the
            // state, and the box reflects it only when the flow emits.
            Checkbox(
                checked = viewModel.editableAdjustWeatherRule.waterEveryDay.collectAsStateWithLifecycle().value,
                onCheckedChange = {
                    viewModel.onWaterEveryDayClicked()
                },
                modifier = Modifier.constrainAs(checkbox) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = DrareriaTheme.colors.drareriaGreen,
                    uncheckedColor = DrareriaTheme.colors.drareriaGrayMed,
                    checkmarkColor = Color.White
                )
            )
        }

        // The label starts at the checkbox's end and shares its top edge, so a label that wraps
        // grows downward from the box.
        Text(
            text = stringResource(
                id = R.string.weather_adjust_rules_edit_water_every_day
            ),
            style = DrareriaTheme.typography.body1,
            modifier = Modifier.constrainAs(label) {
                start.linkTo(checkbox.end)
                top.linkTo(parent.top)
            }
                .padding(start = DrareriaTheme.dimensions.paddingNormal)
        )
    }
}

/**
 * Same layout as WaterEverydayCheckbox but bound to applyAutomatically. It is always shown, and
 * the extra bottom padding on its label spaces it from the card's bottom edge.
 */
@Composable
private fun ApplyAutomaticallyCheckbox(viewModel: WeatherAdjustRulesModifyViewModel = previewWeatherAdjustRulesModifyViewModel()) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DrareriaTheme.dimensions.paddingDouble)
            .padding(top = DrareriaTheme.dimensions.paddingDouble)
    ) {
        val (checkbox, label) = createRefs()

        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            // As with the other checkbox, the state is toggled by the view model and read back
            // from the flow, not taken from the lambda argument.
            Checkbox(
                checked = viewModel.editableAdjustWeatherRule.applyAutomatically.collectAsStateWithLifecycle().value,
                onCheckedChange = {
                    viewModel.onApplyAutomaticallyClicked()
                },
                modifier = Modifier.constrainAs(checkbox) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = DrareriaTheme.colors.drareriaGreen,
                    uncheckedColor = DrareriaTheme.colors.drareriaGrayMed,
                    checkmarkColor = Color.White
                )
            )
        }

        Text(
            text = stringResource(
                id = R.string.weather_adjust_rules_edit_apply_automatically
            ),
            style = DrareriaTheme.typography.body1,
            modifier = Modifier.constrainAs(label) {
                start.linkTo(checkbox.end)
                top.linkTo(parent.top)
            }
                .padding(start = DrareriaTheme.dimensions.paddingNormal, bottom = DrareriaTheme.dimensions.paddingDouble)
        )
    }
}

/**
 * One labelled setting: the title on the left and a tappable card showing the current value.
 * onClick does nothing by default.
 */
@Composable
private fun SelectorRow(
    title: String,
    selection: String,
    onClick: () -> Unit = {}
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = DrareriaTheme.dimensions.paddingNormalPlus)
    ) {
        // The label's top and bottom are both linked to the card, which centres the label
        // vertically on the card whatever its height.
        val (labelRef, cardRef) = createRefs()

        Text(
            text = title,
            style = DrareriaTheme.typography.body1,
            color = DrareriaTheme.colors.drareriaDarkNavy,
            modifier = Modifier.constrainAs(labelRef) {
                top.linkTo(cardRef.top)
                bottom.linkTo(cardRef.bottom)
                start.linkTo(parent.start)
            }
                .padding(start = DrareriaTheme.dimensions.paddingDouble)
        )

        // Linking both sides to the parent with horizontalBias = 1f pushes the card to the right
        // edge while keeping it at its own width.
        DrareriaCardSelector(
            text = selection,
            onClick = onClick,
            modifier = Modifier
                .constrainAs(cardRef) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    horizontalBias = 1f
                }
                .padding(start = DrareriaTheme.dimensions.paddingNormal, end = DrareriaTheme.dimensions.paddingDouble)
        )
    }
}

/**
 * Temperature picker sheet, shown only while showTemperatureBottomSheet is true. Cancel and Save
 * only set the local close flag; the view-model flag is cleared in onDismiss, which removes this
 * sheet from composition.
 */
@Composable
fun TemperatureBottomSheet(viewModel: WeatherAdjustRulesModifyViewModel) {
    // Because closeBottomSheetState is remembered inside this branch, it is dropped when the flag
    // goes false and starts again at false the next time the sheet opens.
    if (viewModel.showTemperatureBottomSheet.collectAsStateWithLifecycle().value) {
        val closeBottomSheetState = remember { mutableStateOf(false) }

        // closeBottomSheet asks modalBottomSheet to close, and onDismiss clears the view-model
        // flag that keeps this sheet composed.
        modalBottomSheet(
            onDismiss = {
                viewModel.showTemperatureBottomSheet.value = false
            },
            closeBottomSheet = closeBottomSheetState.value,
            backgroundColor = DrareriaTheme.colors.drareriaWhite,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = DrareriaTheme.dimensions.paddingNormal)
                        .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                        .navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The picker shows formatted temperatures built from getTemperatureValues() on
                    // each composition, and starts from viewModel.temperaturePickerValue.
                    Picker(
                        pickerData =
                        viewModel.getTemperatureValues().map {
                            UnitFormatter.formatTemperature(it)
                        },
                        startingSelectionValue = viewModel.temperaturePickerValue,
                        modifier = Modifier,
                        visibleItemCount = 3,
                        textStyle = DrareriaTheme.typography.body1
                    )

                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(DrareriaTheme.dimensions.paddingNormal)
                    ) {
                        // Cancel only closes the sheet; it makes no view-model call, so the rule's
                        // temperature flow is not changed by this button.
                        DrareriaButton(
                            modifier = Modifier.fillMaxWidth(.5f),
                            backgroundColor = Color.Transparent,
                            border = DrareriaTheme.colors.drareriaGray2,
                            text = stringResource(id = R.string.cancel),
                            onClick = {
                                closeBottomSheetState.value = true
                            }
                        )
                        // onSaveTemperatureClicked runs before the close flag is set, so the view
                        // model applies the value while the sheet is still shown.
                        DrareriaButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.save),
                            borderWidth = 1.dp,
                            onClick = {
                                viewModel.onSaveTemperatureClicked()
                                closeBottomSheetState.value = true
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Day-count picker sheet, same open and close flow as the temperature sheet but fed by the view
 * model's dayValues, with no formatting applied here.
 */
@Composable
fun DaysBottomSheet(viewModel: WeatherAdjustRulesModifyViewModel) {
    if (viewModel.showDaysBottomSheet.collectAsStateWithLifecycle().value) {
        // Remembered inside the branch so each opening starts with the close flag false.
        val closeBottomSheetState = remember { mutableStateOf(false) }

        modalBottomSheet(
            onDismiss = {
                viewModel.showDaysBottomSheet.value = false
            },
            closeBottomSheet = closeBottomSheetState.value,
            backgroundColor = DrareriaTheme.colors.drareriaWhite,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = DrareriaTheme.dimensions.paddingNormal)
                        .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                        .navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The entries are shown as given, and the starting selection comes from
                    // daysPickerValue.
                    Picker(
                        pickerData = viewModel.dayValues,
                        startingSelectionValue = viewModel.daysPickerValue,
                        visibleItemCount = 3,
                        textStyle = DrareriaTheme.typography.body1
                    )

                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(DrareriaTheme.dimensions.paddingNormal)
                    ) {
                        // Cancel just asks the sheet to close; the days flow is left as it was.
                        DrareriaButton(
                            modifier = Modifier.fillMaxWidth(.5f),
                            backgroundColor = Color.Transparent,
                            border = DrareriaTheme.colors.drareriaGray2,
                            text = stringResource(id = R.string.cancel),
                            onClick = {
                                closeBottomSheetState.value = true
                            }
                        )
                        // The view model saves the days before the sheet is told to close.
                        DrareriaButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.save),
                            borderWidth = 1.dp,
                            onClick = {
                                viewModel.onSaveDaysClicked()
                                closeBottomSheetState.value = true
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Percentage picker sheet. Its entries come from the view-model class's PERCENTAGE_VALUES
 * constant, not from the instance, so every rule is offered the same list.
 */
@Composable
fun PercentageBottomSheet(viewModel: WeatherAdjustRulesModifyViewModel) {
    if (viewModel.showPercentageBottomSheet.collectAsStateWithLifecycle().value) {
        // Starts false on each opening because it is remembered only while the sheet's flag is
        // true.
        val closeBottomSheetState = remember { mutableStateOf(false) }

        modalBottomSheet(
            onDismiss = {
                viewModel.showPercentageBottomSheet.value = false
            },
            closeBottomSheet = closeBottomSheetState.value,
            backgroundColor = DrareriaTheme.colors.drareriaWhite,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = DrareriaTheme.dimensions.paddingNormal)
                        .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                        .navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The starting selection comes from percentagePickerValue. A saved percent
                    // reaches the selector row and every zone preview through the percentChange
                    // flow.
                    Picker(
                        pickerData = WeatherAdjustRulesModifyViewModel.PERCENTAGE_VALUES,
                        startingSelectionValue = viewModel.percentagePickerValue,
                        visibleItemCount = 3,
                        textStyle = DrareriaTheme.typography.body1
                    )

                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(DrareriaTheme.dimensions.paddingNormal)
                    ) {
                        // Closing without a view-model call leaves percentChange and the zone
                        // previews unchanged.
                        DrareriaButton(
                            modifier = Modifier.fillMaxWidth(.5f),
                            backgroundColor = Color.Transparent,
                            border = DrareriaTheme.colors.drareriaGray2,
                            text = stringResource(id = R.string.cancel),
                            onClick = {
                                closeBottomSheetState.value = true
                            }
                        )
                        // The view model saves the percentage before the close flag is set.
                        DrareriaButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.save),
                            borderWidth = 1.dp,
                            onClick = {
                                viewModel.onSavePercentageClicked()
                                closeBottomSheetState.value = true
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Builds a view model whose editable rule is COLD, with temperature, percent and days all 0 and
 * the other fields left to WeatherAdjustRule's defaults. With this rule the previews show "-" with
 * zero seconds and the water-every-day option is hidden.
 */
private fun previewWeatherAdjustRulesModifyViewModel(): WeatherAdjustRulesModifyViewModel {
    return WeatherAdjustRulesModifyViewModel().apply {
        editableAdjustWeatherRule = WeatherAdjustRule(
            type = TemperatureMonitoringType.COLD,
            temperature = MutableStateFlow(0),
            percentChange = MutableStateFlow(0),
            days = MutableStateFlow(0)
        )
    }
}
