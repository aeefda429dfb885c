/*
 * Lays out the screen for editing a light schedule's times and sends every user action to
 * LightScheduleSettingsTimesViewModel. A ConstraintLayout stacks a scrollable column above a
 * bottom card with Cancel and Save. The column holds the back bar, a heading and the shared
 * LightScheduleTimesView. The model's enableButton and busy LiveData are read through
 * observeAsState, so changes to them recompose the Save button and the busy overlay. Clicks go
 * straight back to the model.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTimesView
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTimesViewModel

@Composable
fun LightScheduleSettingsTimesView(
    model: LightScheduleSettingsTimesViewModel = LightScheduleSettingsTimesViewModel()
) {
    ConstraintLayout(Modifier.background(DrareriaTheme.colors.drareriaGrayLight).fillMaxSize()) {
        // One reference for the scrolling content and one for the bottom card it must end above.
        val (scroll, button) = createRefs()

        // CONTENT
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .constrainAs(scroll) {
                    top.linkTo(parent.top)
                    // Tying the column's bottom to the card's top with fillToConstraints gives it
                    // exactly the height left over, so its content scrolls within that space and
                    // the card stays pinned to the bottom.
                    bottom.linkTo(button.top)
                    height = Dimension.fillToConstraints
                }
                .fadingEdges(scrollState, true)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Tapping the left icon only calls onCloseButtonClicked on the model.
            DrareriaTopAppBar(R.drawable.ic_back_circle, onLeftClicked = { model.onCloseButtonClicked() })
            Text(
                modifier = Modifier.padding(
                    top = DrareriaTheme.dimensions.paddingDouble,
                    start = DrareriaTheme.dimensions.paddingTriple,
                    end = DrareriaTheme.dimensions.paddingTriple
                ),
                text = stringResource(R.string.light_schedules_settings_times),
                style = DrareriaTheme.typography.heading1
            )

            // The same model instance is handed to LightScheduleTimesView, so that view and this
            // screen's buttons act on one model.
            LightScheduleTimesView(model = model)
        }

        // BOTTOM BUTTON
        DrareriaBottomCard(modifier = Modifier.constrainAs(button) {
            bottom.linkTo(parent.bottom)
        }) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(DrareriaTheme.dimensions.paddingNormal),
                verticalAlignment = Alignment.Top
            ) {
                // Cancel takes half the row's width, and Save's fillMaxWidth then fills what
                // remains after the spacing.
                DrareriaButton(
                    backgroundColor = Color.Transparent,
                    borderColor = DrareriaTheme.colors.drareriaGray2,
                    modifier = Modifier.fillMaxWidth(fraction = .5f),
                    tag = stringResource(R.string.cancel),

                    onClicked = { model.onCancelClicked() }
                )
                // observeAsState yields null until the LiveData holds a value, so Save starts
                // disabled and is enabled only once the model sets true.
                val enabled = model.enableButton.observeAsState().value ?: false
                DrareriaButton(
                    enabled = enabled,
                    modifier = Modifier.fillMaxWidth(),
                    tag = stringResource(R.string.save),
                    onClicked = { model.onSaveClicked() }
                )
            }
        }
        // Placed last in the layout, so it is drawn over both the content and the bottom card.
        DrareriaInterstitial(busy = model.busy.observeAsState(), true)
    }
}
