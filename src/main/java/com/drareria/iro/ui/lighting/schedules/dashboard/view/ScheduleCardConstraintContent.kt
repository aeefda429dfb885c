/*
 * Renders one schedule card inside a ConstraintLayout: a tinted icon, a column with the name, an
 * optional disabled label, a days summary and a times summary, and a toggle button. An instance is
 * itself a composable function, built from the layout scope, the schedule and the view model, and
 * passed as the layout's content. Each invocation resets the scope, creates fresh references and
 * compares the scope's helper hash from before and after drawing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.drareria.iro.ui.lighting.schedules.dashboard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.lighting.schedules.dashboard.model.Schedule
import com.drareria.iro.ui.lighting.schedules.dashboard.viewmodel.LightSchedulesViewModel
import com.drareria.iro.util.DaysOfWeekUtil

/**
 * Keeps no mutable state of its own, so every call redraws purely from the current schedule and
 * view model.
 */
class ScheduleCardConstraintContent(
  private val scope : ConstraintLayoutScope,
  private val onHelpersChanged : () -> Unit,
  private val schedule : Schedule,
  private val viewModel : LightSchedulesViewModel
) : @Composable () -> Unit
{
  @Composable
  override fun invoke()
  {
    // get the helper's hash code so that changes after executing this method can be detected. If changes are detected
    // the onHelpersChanged function is invoked
    val helpersHashCode = scope.helpersHashCode

    with(scope)
    {
      // Runs before createRefs so the references and helpers come only from this call, which the
      // hash comparison below relies on.
      reset()

      val (scheduleIcon, scheduleRow, scheduleToggle) = createRefs()
      // parseColor throws IllegalArgumentException when schedule.color is not a parseable color
      // string.
      Icon(
        modifier = Modifier.constrainAs(scheduleIcon, ScheduleIconConstraint),
        imageVector = ImageVector.vectorResource(R.drawable.ic_schedule_slc_24px),
        contentDescription = "Schedule icon",
        tint = Color(android.graphics.Color.parseColor(schedule.color))
      )

      // Constrained between the icon and the toggle, so the text column takes the space left
      // between them.
      Column(
        modifier = Modifier
          .constrainAs(scheduleRow, ScheduleRowConstraint(scheduleIcon, scheduleToggle))
          .padding(start = DrareriaTheme.dimensions.paddingHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      )
      {
        // A disabled schedule keeps the same navy at alpha 0.5, dimming it without changing its
        // hue.
        Text(
          modifier = Modifier.padding(
            top = DrareriaTheme.dimensions.paddingQuarter),
          text = schedule.name,
          color = if(schedule.enabled) DrareriaTheme.colors.drareriaDarkNavy else DrareriaTheme.colors.drareriaDarkNavy.copy(alpha = 0.5f),
          style = DrareriaTheme.typography.title2
        )

        // The red label appears only for disabled schedules, between the name and the two
        // summaries.
        if(!schedule.enabled)
        {
          Text(
            modifier = Modifier.padding(
              top = DrareriaTheme.dimensions.paddingHalf),
            text = stringResource(R.string.disabled),
            color = colorResource(R.color.drareria_palette_cancel_red),
            style = DrareriaTheme.typography.title2
          )
        }

        val summaryColor = DrareriaTheme.colors.drareriaGray
        Text(
          modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingHalf),
          text = DaysOfWeekUtil.getSummary(schedule.daysOfWeekList),
          color = if(schedule.enabled) summaryColor else summaryColor.copy(alpha = 0.5f),
          style = DrareriaTheme.typography.body4
        )

        Text(
          modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingHalf),
          text = viewModel.getTimesSummary(schedule.onAt, schedule.offAt),
          color = if(schedule.enabled) summaryColor else summaryColor.copy(alpha = 0.5f),
          style = DrareriaTheme.typography.body4
        )
      }// column

      // The click is handled by ScheduleToggleClick, given the view model and this card's
      // schedule.
      IconButton(
        modifier = Modifier.constrainAs(scheduleToggle, ScheduleToggleConstraint),
        onClick = ScheduleToggleClick(viewModel, schedule),
        content = ToggleIconContent
      )
    }

    if(scope.helpersHashCode != helpersHashCode)
    {
      onHelpersChanged.invoke()
    }
  }
}
