/*
 * Builds the screen for creating weather-adjust rules: a scrollable list of the heat wave and cold
 * wave rules sits above a bottom card with a save button, and an interstitial covers both while
 * the view model's busy value is true. Each rule shows either an add button or a summary card,
 * depending on that rule's selected flow, so changing the flow through the view model swaps one
 * for the other. All taps (back, add, close, edit, save) go to the view model; the composables
 * keep no state of their own apart from scroll position.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.annotation.StringRes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.animations.FadeInAnimation
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaClickableText
import com.drareria.iro.framework.jetpack.views.DrareriaInterstitial
import com.drareria.iro.framework.jetpack.views.DrareriaOutlinedButton
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.ui.controller.weatheradjust.rules.model.WeatherAdjustRule
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesAddViewModel
import com.drareria.iro.util.UnitFormatter

@Composable
fun WeatherAdjustCreateRuleView(
  viewModel: WeatherAdjustRulesAddViewModel
) {
  // Only the resource id is held here; it is resolved with stringResource when passed to
  // WeatherAdjustRuleView.
  @StringRes val title = R.string.weather_adjust_rules_create_title

  ConstraintLayout(
    modifier = Modifier
      .background(DrareriaTheme.colors.drareriaGrayLight)
      .fillMaxSize()
  ) {
    val (ruleRef, buttonRef) = createRefs()

    WeatherAdjustRuleView(
      modifier = Modifier
        .constrainAs(ruleRef) {
          // The list is stretched between the parent's top and the bottom card's top, so it
          // scrolls within that space and is not covered by the card.
          height = Dimension.fillToConstraints
          top.linkTo(parent.top)
          bottom.linkTo(buttonRef.top)
        },
      model = viewModel,
      title = stringResource(title)
    )

    // The save button is enabled when either rule is selected or isRulesExist() returns true,
    // because the double negation reduces to heat OR cold. Example: neither rule selected and
    // isRulesExist() false gives a disabled button; selecting the heat wave rule enables it.
    DrareriaBottomCard(
      modifier = Modifier.constrainAs(buttonRef) {
        bottom.linkTo(parent.bottom)
      },
      content = {
        val enabled = !(!viewModel.heatWaveRule.selected.collectAsStateWithLifecycle().value &&
          !viewModel.coldWaveRule.selected.collectAsStateWithLifecycle().value) || viewModel.isRulesExist()

        DrareriaButton(
          modifier = Modifier.fillMaxWidth(),
          text = stringResource(R.string.save),
          borderWidth = 1.dp,
          enabled = enabled,
          onClick = {
            viewModel.onAddRulesClicked()
          }
        )
      }
    )

    // This is observed as a nullable State and passed straight to the interstitial, which the user
    // can dismiss because isCancelable is true.
    val busy = viewModel.busy.observeAsState()

    DrareriaInterstitial(
      visible = busy,
      isCancelable = true
    )
  }
}

@Preview
@Composable
fun WeatherAdjustRuleView(
  modifier: Modifier = Modifier,
  model: WeatherAdjustRulesAddViewModel = previewWeatherAdjustRulesAddViewModel(),
  title: String = "title",
  showEnabled: Boolean = false,
  visible: MutableLiveData<Boolean> = MutableLiveData(true)
) {
  // The same scroll state feeds fadingEdges and verticalScroll, so the faded edges follow the
  // actual scroll position.
  val scrollState = rememberScrollState()
  val padding = DrareriaTheme.dimensions.paddingDouble

  Column(
    modifier = modifier
      .statusBarsPadding()
      .fillMaxSize()
      .fadingEdges(scrollState, true)
      .verticalScroll(scrollState)
  ) {
    // The back arrow cancels through the view model instead of navigating here.
    DrareriaTopAppBar(
      icon = R.drawable.ic_back_arrow_gray_tint_white_1_32px,
      onClick = { model.onCancelClicked() }
    )

    Text(
      modifier = Modifier
        .padding(top = padding)
        .padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
      text = title,
      style = DrareriaTheme.typography.heading1
    )

    // The LiveData may hold no value, so the check is against true: null counts as hidden.
    val isVisible by visible.observeAsState()

    FadeInAnimation(
      visible = isVisible == true,
      animationSpec = tween(300)
    ) {
      Column() {
        // Heat Wave
        Spacer(
          modifier = Modifier.padding(top = padding)
        )

        // The alignment modifier passed in goes on the outlined button, not on the column that
        // wraps it.
        RuleButton(
          modifier = Modifier.align(Alignment.CenterHorizontally),
          rule = model.heatWaveRule,
          model = model,
          label = stringResource(R.string.weather_adjust_rules_heat_wave_title),
          description = stringResource(R.string.weather_adjust_rules_heat_wave_description)
        )

        RuleCard(
          rule = model.heatWaveRule,
          model = model,
          title = stringResource(R.string.weather_adjust_rules_heat_wave_title),
          summary = stringResource(R.string.weather_adjust_rules_heat_wave_summary),
          showEnabled = showEnabled
        )

        // If both rules selected we need to adjust spacing
        if (!(model.heatWaveRule.selected.collectAsStateWithLifecycle().value &&
            model.coldWaveRule.selected.collectAsStateWithLifecycle().value)) {
          // This spacer is added unless both rules are selected. Example: heat selected and cold
          // not selected adds it; both selected leaves it out.
          Spacer(
            modifier = Modifier.padding(top = padding)
          )
        }

        // Cold Wave
        RuleButton(
          modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = DrareriaTheme.dimensions.paddingTriple),
          rule = model.coldWaveRule,
          model = model,
          label = stringResource(R.string.weather_adjust_rules_cool_wave_title),
          description = stringResource(R.string.weather_adjust_rules_cool_wave_description)
        )

        // This uses the same card layout as the heat wave card and differs only in the rule and
        // the strings.
        RuleCard(
          rule = model.coldWaveRule,
          model = model,
          title = stringResource(R.string.weather_adjust_rules_cool_wave_title),
          summary = stringResource(R.string.weather_adjust_rules_cool_wave_summary),
          showEnabled = showEnabled
        )
      }
    }
  }
}

/**
 * Draws nothing unless the rule is selected. RuleButton uses the same flow with the opposite test,
 * so for each rule exactly one of the two is shown.
 */
@Composable
private fun RuleCard(
  rule: WeatherAdjustRule,
  model: WeatherAdjustRulesAddViewModel,
  title: String,
  summary: String,
  showEnabled: Boolean
) {
  val padding = DrareriaTheme.dimensions.paddingDouble
  val shape = RoundedCornerShape(8.dp)

  // This reads the selected flow of whichever rule is passed in, so it also decides the cold wave
  // card.
  val isHeatSelected by rule.selected.collectAsStateWithLifecycle()

  if (isHeatSelected) {
    Card(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = DrareriaTheme.dimensions.paddingNormal)
        .padding(horizontal = DrareriaTheme.dimensions.paddingNormal),
      colors = CardDefaults.cardColors(containerColor = DrareriaTheme.colors.drareriaWhite),
      shape = shape,
      border = BorderStroke(
        color = DrareriaTheme.colors.drareriaGrayMed,
        width = 1.dp
      )
    ) {
      Column() {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DrareriaTheme.dimensions.paddingHalf)
        ) {
          Text(
            modifier = Modifier
              .padding(start = padding)
              .align(Alignment.CenterStart),
            text = title,
            style = DrareriaTheme.typography.title2
          )

          // Closing passes the rule back to the view model. Color.Unspecified keeps the drawable's
          // own colors instead of tinting it.
          IconButton(
            modifier = Modifier
              .align(Alignment.CenterEnd)
              .padding(end = DrareriaTheme.dimensions.paddingHalf),
            onClick = { model.onCloseButtonClicked(rule) },
            content = {
              Icon(
                painter = painterResource(
                  id = R.drawable.ic_cancel_with_drareria_blue_circle
                ),
                contentDescription = "close",
                tint = Color.Unspecified
              )
            }
          )
        }

        HorizontalDivider(
          thickness = 1.dp,
          color = DrareriaTheme.colors.drareriaGrayMed
        )

        Spacer(
          modifier = Modifier
            .padding(top = padding)
        )

        // The enabled flow is only collected inside this branch, so with showEnabled false it is
        // never read and no label is drawn.
        if (showEnabled) {
          val isEnabled by rule.enabled.collectAsStateWithLifecycle()
          val textColor = if (isEnabled) DrareriaTheme.colors.successGreen
          else DrareriaTheme.colors.cancelRed

          Text(
            modifier = Modifier
              .padding(horizontal = padding)
              .padding(bottom = DrareriaTheme.dimensions.paddingNormal),
            text = stringResource(
              if (isEnabled) R.string.enabled
              else R.string.disabled
            ),
            color = textColor,
            style = DrareriaTheme.typography.label2
          )
        }

        // These three flows drive the summary text, so the card redraws whenever the rule's values
        // change.
        val temperature by rule.temperature.collectAsStateWithLifecycle()
        val durationDays by rule.days.collectAsStateWithLifecycle()
        val percentChange by rule.percentChange.collectAsStateWithLifecycle()

        // summary is a format string that takes three arguments in order: the formatted
        // temperature, the day count text, and the percent with a sign appended. toInt() drops any
        // fraction, and a percentChange of 20 is shown as "20%".
        Text(
          modifier = Modifier
            .padding(horizontal = padding),
          text = String.format(
            summary,
            UnitFormatter.formatTemperature(temperature.toInt()),
            UnitFormatter.formatDay(LocalContext.current, durationDays.toInt()),
            "$percentChange%"
          ),
          style = DrareriaTheme.typography.body1
        )

        // Kotlin's uppercase() does not depend on the device locale, so the same mapping is used
        // everywhere.
        val editText = stringResource(R.string.edit).uppercase()

        // Edit hands this card's rule to the view model.
        DrareriaClickableText(
          modifier = Modifier
            .align(Alignment.End)
            .padding(
              end = DrareriaTheme.dimensions.paddingHalf,
              bottom = DrareriaTheme.dimensions.paddingNormal
            ),
          text = editText,
          onClick = {
            model.onEditClicked(rule)
          }
        )
      }
    }
  }
}

/**
 * Offers to add a rule while it is not selected. Once the view model marks it selected, this
 * composable draws nothing and RuleCard takes its place.
 */
@Composable
private fun RuleButton(
  modifier: Modifier,
  rule: WeatherAdjustRule,
  model: WeatherAdjustRulesAddViewModel,
  label: String,
  description: String
) {
  val isSelected by rule.selected.collectAsStateWithLifecycle()

  if (!isSelected) {
    // The top padding is on this wrapping column, while the caller's modifier applies only to the
    // button inside it.
    Column(
      modifier = Modifier
        .padding(top = DrareriaTheme.dimensions.paddingDouble)
    ) {
      // Adding passes the specific rule, so one callback serves both the heat and cold sections.
      DrareriaOutlinedButton(
        modifier = modifier,
        text = label.uppercase(),
        content = {
          Icon(
            painter = painterResource(
              id = R.drawable.ic_plus_with_drareria_blue_circle
            ),
            contentDescription = "add",
            tint = Color.Unspecified
          )
        },
        onClick = {
          model.onAddRuleClicked(rule)
        }
      )

      // The description is indented more deeply than the card text and disappears together with
      // the button.
      Text(
        modifier = Modifier
          .padding(horizontal = DrareriaTheme.dimensions.paddingQuad)
          .padding(top = DrareriaTheme.dimensions.paddingNormal),
        text = description,
        style = DrareriaTheme.typography.body1
      )
    }
  }
}

// Stand-in view model used by the preview defaults
private fun previewWeatherAdjustRulesAddViewModel(): WeatherAdjustRulesAddViewModel {
  // The no-argument constructor lets WeatherAdjustRuleView's default model argument be built
  // without a caller supplying an instance.
  return WeatherAdjustRulesAddViewModel()
}
