/*
 * Lays out a full-screen scene picker for light schedule settings. The shared scene list fills the
 * space above a bottom card holding cancel and save buttons, and a busy overlay covers both.
 * Clicks go straight to the view model, whose LiveData decides whether save is enabled and whether
 * the overlay shows.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaInterstitial
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTypeScenesView
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeScenesViewModel

/**
 * Settings screen for choosing the scenes of a light schedule, with cancel and save buttons
 * in a bottom card.
 */
@Composable
fun LightScheduleSettingsTypeScenesView(
    model: LightScheduleSettingsTypeScenesViewModel = LightScheduleSettingsTypeScenesViewModel(),
) {
    ConstraintLayout(
        Modifier
            .background(DrareriaTheme.colors.drareriaGrayLight)
            .fillMaxSize(),
    ) {
        // The third reference is for the slot passed as the empty modifier.
        val (list, bottomCard, scenes) = createRefs()
        LightScheduleTypeScenesView(
            modifier = Modifier.statusBarsPadding().constrainAs(list) {
                // fillToConstraints sizes the list to the gap between the screen top and the card
                // top, so the list shrinks as the card grows instead of running under it.
                height = Dimension.fillToConstraints
                top.linkTo(parent.top)
                bottom.linkTo(bottomCard.top)
            }.fadingEdges(),
            model = model,
            tag = stringResource(id = R.string.light_schedules_settings_scenes),
            emptyModifier = Modifier.constrainAs(scenes) {
                // Linking all four parent edges centres this element on the whole screen, not just
                // the area above the card.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )
        DrareriaBottomCard(
            modifier = Modifier.constrainAs(bottomCard) {
                // Only the bottom edge is linked, so the card keeps its measured height and sits
                // at the screen bottom.
                bottom.linkTo(parent.bottom)
            },
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(DrareriaTheme.dimensions.paddingNormal),
            ) {
                // The .5 fraction gives cancel half the row width, and the save button's
                // fillMaxWidth takes what is left after the spacing.
                DrareriaButton(
                    text = stringResource(id = R.string.cancel),
                    backgroundColor = Color.Transparent,
                    textColor = DrareriaTheme.colors.drareriaGray2,
                    modifier = Modifier.fillMaxWidth(fraction = .5f),
                    onClick = model::onCancelClicked,
                )
                // observeAsState yields null until the LiveData has a value, so save stays
                // disabled until the model publishes one.
                val enable by model.enableButton.observeAsState()
                DrareriaButton(
                    text = stringResource(id = R.string.save),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = model::onSaveClicked,
                    enable = enable ?: false,
                )
            }
        }
        // Declared last, so it draws above the list and the card.
        DrareriaInterstitial(busy = model.busy.observeAsState(), true)
    }
}
