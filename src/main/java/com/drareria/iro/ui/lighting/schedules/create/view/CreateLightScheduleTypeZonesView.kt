/*
 * Builds a full-screen step of light schedule creation: a type and zones list above a bottom card
 * with a Next button. The list and the button share one view model, so the model's enableButton
 * state decides whether Next is active, and tapping Next calls the model's onNextClicked. A
 * ConstraintLayout stacks the list above the card.
 */
package com.drareria.iro.ui.lighting.schedules.create.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeZonesViewModel
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTypeZonesView

@Composable
fun CreateLightScheduleTypeZonesView(
    model: CreateLightScheduleTypeZonesViewModel = CreateLightScheduleTypeZonesViewModel(),
) {
    ConstraintLayout(
        modifier = Modifier
            .background(color = DrareriaTheme.colors.drareriaGrayLight)
            .fillMaxSize(),
    ) {
        val (cards, bottomCard) = createRefs()

        LightScheduleTypeZonesView(
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(cards) {
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomCard.top)
                    // With top tied to the parent and bottom tied to the card, fillToConstraints
                    // sizes the list to exactly the gap between them, so the list ends where the
                    // card begins.
                    height = Dimension.fillToConstraints
                }
                .fadingEdges(),
            model = model,
            header = stringResource(R.string.light_schedules_settings_type),
        )

        DrareriaBottomCard(
            modifier = Modifier
                .constrainAs(bottomCard) {
                    // Only the bottom edge is pinned, so the card's own content sets its height,
                    // and that height sets where the list stops.
                    bottom.linkTo(parent.bottom)
                },
        ) {
            DrareriaButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.next),
                enabled = model.enableButton.observeAsState().value ?: false,
                onClick = remember(model) {
                    {
                        model.onNextClicked()
                    }
                }
            )
        }
    }
}
