/*
 * Renders a screen that lists the view model's schedules, marks which ones already carry a heat
 * wave or cold wave rule, and lets the user open a schedule or finish. Data flows one way: the
 * schedules state flow is collected once per composition and fed to a lazy list, where each row
 * also collects its own rule flows. User actions go back only through the model's
 * onScheduleClicked and onDoneClicked. A pull-to-refresh indicator at the top reflects the model's
 * loading state, and the default parameter builds a seeded model so the view can render without
 * real data.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.framework.jetpack.views.setPullRefreshState
import com.drareria.iro.ui.controller.weatheradjust.rules.model.Schedule
import com.drareria.iro.ui.controller.weatheradjust.rules.model.ScheduleZone
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesViewModel
import com.drareria.iro.util.StringUtil

/**
 * Draws one tappable row with the schedule name, one line for each rule type that is present, and
 * a trailing chevron; a tap anywhere in the row hands this schedule to the model.
 */
@Composable
private fun ScheduleItem(
    schedule: Schedule,
    model: WeatherAdjustRulesViewModel
) {
    // The minimum height of 75dp keeps rows without rule lines the same height, so the touch
    // target does not shrink to a single line of text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                model.onScheduleClicked(schedule = schedule)
            }
            .defaultMinSize(minWidth = 0.dp, minHeight = 75.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DrareriaTheme.dimensions.paddingDouble)
            .align(Alignment.Center)) {
                // The text column and the chevron are positioned against each other, so each needs
                // its own reference.
                val (scheduleColumnRef, iconRef) = createRefs()
                Column(
                    modifier = Modifier
                        .constrainAs(scheduleColumnRef) {
                            start.linkTo(parent.start)
                            // Ending the column at the chevron's start, together with
                            // fillToConstraints, bounds its width so a long name ellipsizes before
                            // the icon instead of running under it.
                            end.linkTo(iconRef.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                        .padding(start = DrareriaTheme.dimensions.paddingTriple, end = DrareriaTheme.dimensions.paddingNormal),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = schedule.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DrareriaTheme.typography.title2
                    )
                    // Collecting the rule flow here makes the row recompose when a rule is set or
                    // cleared, so the status line appears or disappears without rebuilding the
                    // list.
                    if (schedule.heatWaveRule.collectAsStateWithLifecycle().value != null) {
                        Text(
                            text = getRuleText(StringUtil.sentenceCase(stringResource(id = R.string.weather_adjust_rules_heat_wave_title))),
                            modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingHalf),
                            style = DrareriaTheme.typography.body4
                        )
                    }
                    // Same pattern as the heat wave line, reading the cold wave rule flow and the
                    // cool wave title string.
                    if (schedule.coldWaveRule.collectAsStateWithLifecycle().value != null) {
                        Text(
                            text = getRuleText(StringUtil.sentenceCase(stringResource(id = R.string.weather_adjust_rules_cool_wave_title))),
                            modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingHalf),
                            style = DrareriaTheme.typography.body4
                        )
                    }
                }
                // Linking both top and bottom to the parent centres the chevron vertically,
                // however many rule lines the column shows.
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_right_grey_24dp),
                    contentDescription = "chevron",
                    modifier = Modifier
                        .constrainAs(iconRef) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(end = DrareriaTheme.dimensions.paddingTriple),
                    colorFilter = ColorFilter.tint(DrareriaTheme.colors.drareriaGray4)
                )
        }
    }
}

/**
 * Builds "label: " in the default style, then appends the rule-added string in the theme's default
 * blue. The function must be composable because both the string resource and the theme colour are
 * read from composition.
 */
@Composable
private fun getRuleText(weatherAdjustSetting: String): AnnotatedString  = buildAnnotatedString {
    append("$weatherAdjustSetting: ")
    withStyle(SpanStyle(color = DrareriaTheme.colors.drareriaBlueDefault)) {
        append(stringResource(id = R.string.weather_adjust_rules_select_schedule_rule_added))
    }
}

/**
 * Entry point for the schedule-selection screen. The default argument supplies a seeded model from
 * previewWeatherAdjustRulesViewModel.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WeatherAdjustSelectScheduleCreateView(
    model: WeatherAdjustRulesViewModel = previewWeatherAdjustRulesViewModel()
) {
    // The single model is wrapped in a list because both setPullRefreshState and the isLoading
    // check at the end of this function operate on a collection of loaders.
    val loaders = listOf(model)
    val pullRefreshState = loaders.setPullRefreshState(DrareriaTheme.dimensions.paddingDecuple)

    // pullRefresh sits on the outer box, so the drag gesture is detected over the whole screen,
    // including the bottom card.
    Box(Modifier
        .pullRefresh(pullRefreshState)
        .background(DrareriaTheme.colors.drareriaGrayLight)
        .fillMaxSize()
        , contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (contentRef, buttonRef) = createRefs()
            // The schedules are read once here and shared by the list and by the Done button's
            // enabled check, so both see the same snapshot.
            val schedules = model.schedules.collectAsStateWithLifecycle().value
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .fadingEdges()
                    .constrainAs(contentRef) {
                        // Constraining the list between the parent top and the bottom card, with
                        // fillToConstraints, lets the last rows scroll fully above the button
                        // instead of behind it.
                        height = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        bottom.linkTo(buttonRef.top)
                    },
                contentPadding = PaddingValues(bottom = DrareriaTheme.dimensions.paddingTriple)
            ) {

                // The app bar and title form the first lazy item, so they scroll away with the
                // rows. The back arrow calls onDoneClicked, the same as the Done button.
                item {
                    // Top bar:
                    DrareriaTopAppBar(
                        iconResId = R.drawable.ic_back_arrow_gray_tint_white_1_32px,
                        onClick = {
                            model.onDoneClicked()
                        }
                    )

                    // Schedule list title:
                    Text(
                        text = stringResource(id = R.string.weather_adjust_rules_create_select_schedule_title),
                        modifier = Modifier
                            .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                            .padding(vertical = DrareriaTheme.dimensions.paddingDouble)
                               ,
                        style = DrareriaTheme.typography.heading1
                    )
                }

                // Each row fades in over 400 ms after a delay of index × 100 ms. For example, row
                // 0 starts at once and row 3 starts at 300 ms, which gives a top-to-bottom
                // stagger.
                itemsIndexed(schedules) { index, schedule ->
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
                    ) {
                        ScheduleItem(
                            schedule = schedule,
                            model
                        )
                        // Dividers go only between rows. With three schedules, dividers follow
                        // indices 0 and 1, and none follows the last row.
                        if (index != schedules.lastIndex) {
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
                                thickness = 1.dp,
                                color = DrareriaTheme.colors.drareriaGrayMed
                            )
                        }
                    }
                }
            }

            // Bottom button:
            DrareriaBottomCard(modifier = Modifier.constrainAs(buttonRef) {
                bottom.linkTo(parent.bottom)
            }) {
                // Done is enabled only when at least one schedule has a heat or cold wave rule. An
                // empty schedule list yields false, so the button stays disabled.
                val rulesCreated = schedules.any { schedule ->
                    schedule.heatWaveRule.collectAsStateWithLifecycle().value != null
                            || schedule.coldWaveRule.collectAsStateWithLifecycle().value != null
                }

                DrareriaButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        model.onDoneClicked()
                    },
                    enabled = rulesCreated,
                    elevation = 1.dp,
                    text = stringResource(id = R.string.done)
                )
            }
        }

        // The indicator shows while any loader reports isOrWillLoad. It sits at the top centre
        // over the content, with scaling turned off.
        val isLoading = loaders.any { it.isOrWillLoad }
        PullRefreshIndicator(
            isLoading,
            pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = DrareriaTheme.colors.drareriaWhite,
            contentColor = DrareriaTheme.colors.drareriaBlueDefault,
            scale = false
        )
    }
}

/**
 * Builds a view model without loading anything, seeded with one schedule that holds one zone, so
 * the screen has a row to render.
 */
private fun previewWeatherAdjustRulesViewModel(): WeatherAdjustRulesViewModel {
    val viewModel = WeatherAdjustRulesViewModel()
    val zones = listOf(ScheduleZone("1","Test Zone", 10))
    // Assigning the flow's value directly makes the seeded list the state that the screen collects
    // in WeatherAdjustSelectScheduleCreateView.
    viewModel.schedules.value = listOf(
        Schedule("1", "Test Schedule", zones)
    )
    return viewModel
}
