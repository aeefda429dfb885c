/*
 * Builds the screen for editing weather-adjust rules: a pull-to-refresh container lays out the
 * rule form above a bottom card of Cancel and Save buttons, with a refresh indicator and a busy
 * overlay drawn over them. The rules view model drives refresh and loading state. The add view
 * model supplies the form's data, the selection flows, the busy flag and the click handlers. The
 * button card is composed only once the rules view model's loaded value is true, and the form
 * receives that same loaded value as its visibility source.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.livedata.observeAsState
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaInterstitial
import com.drareria.iro.framework.jetpack.views.setPullRefreshState
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesAddViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WeatherAdjustEditRuleView(
    viewModel: WeatherAdjustRulesAddViewModel,
    weatherAdjustRulesViewModel: WeatherAdjustRulesViewModel
) {
    // This list feeds both setPullRefreshState and the indicator's any() check, so a view model
    // added here takes part in refresh handling and in showing the spinner.
    val viewModels = listOf(weatherAdjustRulesViewModel)
    val pullRefreshState = setPullRefreshState(
        viewModels, DrareriaTheme.dimensions.paddingDecuple, false
    )

    ConstraintLayout(
        modifier = Modifier
            .pullRefresh(pullRefreshState)
            .background(DrareriaTheme.colors.drareriaGrayLight)
            .fillMaxSize()
    ) {
        // All three refs are created on every pass, so main can name card in its constraints even
        // when the card block below is skipped.
        val (main, card,  refreshIndicator) = createRefs()

        WeatherAdjustRuleView(
            modifier = Modifier
                .constrainAs(main) {
                    // With fillToConstraints the form's height spans from the parent's top to the
                    // card's top, so the form gives up space once the card is shown.
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    bottom.linkTo(card.top)
                },
            model = viewModel,
            title = stringResource(id = R.string.weather_adjust_rules_edit_title),
            showEnabled = true,
            visible = weatherAdjustRulesViewModel.loaded
        )

        // A null value, before anything has been posted, is treated like false, so the buttons
        // stay hidden until loaded holds true.
        if (weatherAdjustRulesViewModel.loaded.observeAsState().value == true) {
            DrareriaBottomCard(
                modifier = Modifier
                    .constrainAs(card) {
                        bottom.linkTo(parent.bottom)
                    }
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(DrareriaTheme.dimensions.paddingNormal),
                    verticalAlignment = Alignment.Top
                ) {
                    // Fraction 0.5f gives Cancel half the row's width, and the Save button's
                    // fillMaxWidth then takes what is left after the spacing.
                    DrareriaButton(
                        modifier = Modifier.fillMaxWidth(fraction = 0.5f),
                        backgroundColor = Color.Transparent,
                        textColor = DrareriaTheme.colors.drareriaGray2,
                        text = stringResource(id = R.string.cancel),
                        onClick = {
                            viewModel.onCancelClicked()
                        }
                    )

                    // The cold wave state is only collected when no heat wave rule is selected
                    val selected = viewModel.heatWaveRule.selected.collectAsStateWithLifecycle().value ||
                        viewModel.coldWaveRule.selected.collectAsStateWithLifecycle().value

                    // Save is enabled when either rule is selected or isRulesExist() returns true.
                    // For example, with no selection but existing rules, Save can still be
                    // pressed.
                    DrareriaButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.save),
                        elevation = 1.dp,
                        enabled = selected || viewModel.isRulesExist(),
                        onClick = {
                            viewModel.onAddRulesClicked()
                        }
                    )
                }
            }
        }

        // The spinner shows while any listed view model is loading or about to load. Its
        // constraints pin it to the top and centre it horizontally.
        PullRefreshIndicator(
            viewModels.any { it.isOrWillLoad() },
            pullRefreshState,
            Modifier.constrainAs(refreshIndicator, { top.linkTo(parent.top); start.linkTo(parent.start); end.linkTo(parent.end) }),
            DrareriaTheme.colors.drareriaWhite,
            DrareriaTheme.colors.drareriaBlueDefault,
            false
        )

        // The overlay follows the add view model's busy value rather than the rules view model's
        // loading state.
        DrareriaInterstitial(
            isVisible = viewModel.busy.observeAsState(),
            takeLifespan = true
        )
    }
}
