/*
 * Builds a full-screen step for creating a light schedule, with a list of area types above a
 * bottom card that holds a Next button. The list fills the height between the screen top and the
 * card. The button's enabled state follows the model's enableButton LiveData, and clicks go to
 * onNextClicked.
 */
package com.drareria.iro.ui.lighting.schedules.create.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeAreasViewModel
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTypeAreasView

@Composable
fun CreateLightScheduleTypeAreasView(
    model: CreateLightScheduleTypeAreasViewModel = CreateLightScheduleTypeAreasViewModel()
) {
    ConstraintLayout(
        Modifier
            .background(DrareriaTheme.colors.drareriaGrayLight)
            .fillMaxSize()
    ) {
        // fill is bound to all four parent edges and passed to LightScheduleTypeAreasView as its
        // second modifier, alongside the list's own modifier.
        val (areas, button, fill) = createRefs()
        LightScheduleTypeAreasView(
            Modifier
                .statusBarsPadding()
                .constrainAs(areas) {
                    // fillToConstraints sets the list height to the gap between the parent top and
                    // the card top, so a taller card shrinks the list instead of covering it.
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    bottom.linkTo(button.top)
                }
                .fadingEdges(), model, stringResource(id = R.string.light_create_schedules_areas_type),
            Modifier.constrainAs(fill) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        // The card is pinned only to the parent bottom. Before enableButton emits, observeAsState
        // yields null, which is mapped to false, so the button starts disabled.
        DrareriaBottomCard(
            Modifier.constrainAs(button) { bottom.linkTo(parent.bottom) },
            content = {
                val enableButton by model.enableButton.observeAsState()
                DrareriaButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.next),
                    enabled = enableButton ?: false,
                    onClick = { model.onNextClicked() }
                )
            }
        )
    }
}
