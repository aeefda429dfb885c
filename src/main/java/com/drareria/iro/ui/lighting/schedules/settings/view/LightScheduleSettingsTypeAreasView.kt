/*
 * Builds the settings screen for picking a light schedule's areas: the shared area list view fills
 * the space above a bottom card with Cancel and Save buttons, and a busy overlay sits on top. The
 * view model supplies the list content, the enableButton LiveData that gates Save and the busy
 * LiveData for the overlay, and it receives both button clicks.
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
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTypeAreasView
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeAreasViewModel

@Composable
fun LightScheduleSettingsTypeAreasView(model: LightScheduleSettingsTypeAreasViewModel = LightScheduleSettingsTypeAreasViewModel()){
    ConstraintLayout(modifier = Modifier
        .background(DrareriaTheme.colors.drareriaGrayLight)
        .fillMaxSize()) {
        val (headContent, button, interstitial) = createRefs()

        // Head content fills the space above the bottom card
        val headContainer = Modifier
            .statusBarsPadding()
            .constrainAs(headContent){
                top.linkTo(parent.top)
                bottom.linkTo(button.top)
                // fillToConstraints stretches the head exactly from the screen top to the card's
                // top edge, so the list ends above the card instead of running underneath it.
                height = Dimension.fillToConstraints
            }
            .fadingEdges()

        LightScheduleTypeAreasView(
            modifier = headContainer,
            model = model,
            header = stringResource(R.string.light_schedules_settings_areas),
            emptyModifier = Modifier.constrainAs(interstitial){
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            })
        DrareriaBottomCard(
            modifier = Modifier
                .constrainAs(button){
                    bottom.linkTo(parent.bottom)
                }
        ){
            // observeAsState gives null until enableButton first emits, which the Save button
            // below treats as not interactive.
            val interactive by model.enableButton.observeAsState()
            Row(horizontalArrangement = Arrangement.spacedBy(DrareriaTheme.dimensions.paddingNormal), verticalAlignment = Alignment.Top){
                // Cancel takes half the row's width and Save fills the rest, so the two buttons
                // split the card evenly.
                DrareriaButton(modifier = Modifier.fillMaxWidth(0.5f), backgroundColor = Color.Transparent, contentColor = DrareriaTheme.colors.drareriaGray2, text = stringResource(R.string.cancel), onClick = model::onCancelClicked)
                DrareriaButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.save), onClick = model::onSaveClicked, interactive = interactive ?: false)
            }
        }

        // Placed last so it is drawn over the list and the card while busy is set.
        DrareriaInterstitial(model.busy.observeAsState(), dismissible = true)

    }
}
