/*
 * Builds the schedule-type zones settings screen: a zones list fills the space above a bottom card
 * holding cancel and save buttons. All actions and state come from one view model, which is also
 * passed to the list. Save is enabled only while the model's enableButton LiveData holds true, and
 * a busy LiveData drives an overlay across the whole screen.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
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
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTypeZonesView
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeZonesViewModel

@Composable
fun LightScheduleSettingsTypeZonesView(
    model: LightScheduleSettingsTypeZonesViewModel = LightScheduleSettingsTypeZonesViewModel()
) {
    ConstraintLayout(
        Modifier
            .background(DrareriaTheme.colors.drareriaGrayLight)
            .fillMaxSize()
    ) {
        // The references let the list's bottom be tied to the card's top, so the two never
        // overlap.
        val (zonesRef, buttonRef) = createRefs()

        LightScheduleTypeZonesView(
            Modifier
                .statusBarsPadding()
                .constrainAs(zonesRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(buttonRef.top)
                    // The list's height is the gap between the parent's top and the card's top, so
                    // a taller card shrinks the list.
                    height = Dimension.fillToConstraints
                }
                .fadingEdges(),
            model,
            stringResource(R.string.light_schedules_settings_type)
        )

        // Only the bottom is constrained, so the card sits at the bottom at its own measured
        // height.
        DrareriaBottomCard(Modifier.constrainAs(buttonRef) {
            bottom.linkTo(parent.bottom)
        }
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(DrareriaTheme.dimensions.paddingNormal)) {
                // Cancel takes half of the row's width, and save then fills whatever width is left
                // after it and the spacing.
                DrareriaButton(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier.fillMaxWidth(0.5f),
                    backgroundColor = Color.Transparent,
                    textColor = DrareriaTheme.colors.drareriaGray2,
                    onPress = { model.onCancelClicked() }
                )

                // The value stays null until the LiveData first emits, and the elvis below keeps
                // save disabled until then.
                val enabled = model.enableButton.observeAsState().value
                DrareriaButton(
                    text = stringResource(R.string.save),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled ?: false,
                    onPress = {
                        model.onSaveClicked()
                    }
                )
            }
        }

        // Declared last, so it is drawn over both the list and the card.
        DrareriaInterstitial(
            model.busy.observeAsState(),
            true
        )
    }
}
