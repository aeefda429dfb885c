/*
 * Renders a full-screen editor for one schedule time: a scrollable column with a back-arrow top
 * bar, a heading and a white panel, with a bottom card holding an okay button. The panel shows the
 * schedule time's label and a tappable card with the currently saved time. The view keeps no state
 * of its own: it reads `scheduleTime.label`, observes `savedTime`, and forwards close, time-card
 * and okay taps to the view model. The preview factory at the end builds a create-flow model with
 * a preview navigator and a fixed sunrise schedule time, so the composable can render without real
 * data.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTimeOfDayViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime
import com.drareria.iro.ui.lighting.schedules.generic.model.TimeType
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTimeOfDayViewModel
import com.drareria.iro.util.DateFormatter

import java.util.Calendar

/**
 * The default argument is evaluated on every call that omits `model`, so such callers get a
 * freshly built preview model each time rather than a shared one.
 */
@Composable
fun LightScheduleTimesStartTimeView(
  model: LightScheduleTimeOfDayViewModel<*> = previewCreateLightScheduleTimeOfDayViewModel(),
) {

  ConstraintLayout(
    modifier = Modifier
      .background(DrareriaTheme.colors.drareriaGrayLight)
      .statusBarsPadding()
      .fillMaxSize()
  ) {
    // The scroll area and the bottom card are laid out as two separate references, so the button
    // stays pinned while the content above it scrolls.
    val (scroll, button) = createRefs()

    val scrollState: ScrollState = rememberScrollState()
    Column(
      modifier = Modifier
        .constrainAs(scroll) {
          top.linkTo(parent.top)
          bottom.linkTo(button.top)
          // `fillToConstraints` sizes the column to exactly the gap between the parent top and the
          // button top, so long content scrolls instead of running under the bottom card.
          height = Dimension.fillToConstraints
        }
        .fadingEdges(scrollState, true)
        .verticalScroll(scrollState),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Top Nav Bar
      DrareriaTopAppBar(R.drawable.ic_back_circle, ({
        // Closing is left entirely to the model; this view performs no navigation itself.
        model.onCloseButtonClicked()
      }))

      // Title
      Text(
        text = stringResource(R.string.light_schedules_specific_time),
        modifier = Modifier
          .padding(top = DrareriaTheme.dimensions.paddingDouble)
          .padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
        style = DrareriaTheme.typography.heading1
          )

      Box(Modifier
        .padding(top = DrareriaTheme.dimensions.paddingDouble)
        .background(DrareriaTheme.colors.drareriaWhite)
        .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
      ) {
        ConstraintLayout(
          modifier = Modifier
            .padding(DrareriaTheme.dimensions.paddingTriple)
            .fillMaxWidth()
        ) {
          val (title, card) = createRefs()


          // The label and the lowercased "at" string are joined with a space. With the preview
          // model this is "Start Time " followed by that lowercased resource text.
          Text(
            text = "${model.scheduleTime.label} ${stringResource(R.string.light_schedules_at).lowercase()}",
            modifier = Modifier
              .constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
              }
              .padding(bottom = DrareriaTheme.dimensions.paddingTriple),
            style = DrareriaTheme.typography.title6
          )

          // The card is anchored below the title and to the parent end, so it sits right-aligned
          // under the heading. Its tap only notifies the model.
          Card(
            border = BorderStroke(1.dp, DrareriaTheme.colors.drareriaGray3),
            colors = CardDefaults.cardColors(
              containerColor = DrareriaTheme.colors.drareriaWhite,
            ),
            shape = RoundedCornerShape(8.dp),
            onClick = {
              model.onStartTimeClicked()
            },
            modifier = Modifier
              .constrainAs(card) {
                top.linkTo(title.bottom)
                end.linkTo(parent.end)
              }
              ) {
            Row(
              modifier = Modifier
                .padding(
                  start = DrareriaTheme.dimensions.paddingNormalPlus,
                  end = DrareriaTheme.dimensions.paddingNormal
                )
                .padding(vertical = DrareriaTheme.dimensions.paddingNormalPlus),
              verticalAlignment = Alignment.Top,
              horizontalArrangement = Arrangement.Start
            ) {
              // `observeAsState` yields null until the LiveData has a value, so `dateTime?.time`
              // passes null to `DateFormatter.time` on the first frames. Later emissions recompose
              // the text.
              val dateTime by model.savedTime.observeAsState()

              Text(
                text = DateFormatter.time(dateTime?.time),
                modifier = Modifier.padding(start = DrareriaTheme.dimensions.paddingNormal),
                style = DrareriaTheme.typography.title1
              )

              // `Color.Unspecified` keeps the vector's own colours instead of applying a tint.
              Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_dropdown_gray),
                contentDescription = "dropdown",
                tint = Color.Unspecified,
              )
            }
          }
        }
      }

    }

    // Only the bottom edge is linked here; the scroll column's bottom is tied to this card's top,
    // which keeps the two from overlapping.
    DrareriaBottomCard(
      modifier = Modifier.constrainAs(button) {
        bottom.linkTo(parent.bottom)
      }
    ) {
      DrareriaButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.okay),
        onClick = {
          model.onOkayClicked()
        }
      )
    }

  }


}

// Previews

fun previewCreateLightScheduleTimeOfDayViewModel(
): LightScheduleTimeOfDayViewModel<*> {
  // `apply` assigns the fields right after construction, so the model is fully set up before it is
  // returned to the composable.
  return CreateLightScheduleTimeOfDayViewModel().apply {
    navigator = PreviewNavigator()
    // The preview uses "Start Time" as both text arguments, type `SUNRISE`, `0` and the current
    // calendar instance.
    scheduleTime = ScheduleTime("Start Time", "Start Time", TimeType.SUNRISE, 0, Calendar.getInstance())
    // Writing through `.value` presets the model's observable holder, so the preview opens with an
    // offset index already chosen rather than the model's initial value.
    savedOffsetIndex.value = 1
  }
}
