/*
 * Builds the scene step of schedule creation: a shared scenes list fills the screen above a bottom
 * card that holds a Next button. The view model feeds the list, its enableButton LiveData decides
 * whether the button can be pressed, and onNextClicked receives the tap.
 */
package com.drareria.iro.ui.lighting.schedules.create.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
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
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeScenesViewModel
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTypeScenesView

@Composable
fun CreateLightScheduleTypeScenesView(model: CreateLightScheduleTypeScenesViewModel = CreateLightScheduleTypeScenesViewModel()) {
    ConstraintLayout(modifier = Modifier
        .background(DrareriaTheme.colors.drareriaGrayLight)
        .fillMaxSize()
    ) {
        // Three references are created: scenes places the list, container goes to the list's
        // second modifier, and bottomCard places the button card.
        val (scenes, bottomCard, container) = createRefs()
        val scenesModifier = Modifier
            .statusBarsPadding()
            .constrainAs(scenes) {
                top.linkTo(parent.top)
                // The list ends at the card's top edge, and fillToConstraints makes its height
                // that gap, so rows are not drawn under the card.
                bottom.linkTo(bottomCard.top)
                height = Dimension.fillToConstraints
            }
            .fadingEdges()
        // The second modifier pins the container to all four parent edges, so it spans the whole
        // screen.
        LightScheduleTypeScenesView(scenesModifier, model, stringResource(R.string.light_create_schedules_scenes_type), Modifier.constrainAs(container) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        })
        DrareriaBottomCard(Modifier.constrainAs(bottomCard) {
            // Only the bottom edge is linked, so the card sits at the foot of the screen.
            bottom.linkTo(parent.bottom)
        }) {
            // observeAsState yields null until the LiveData holds a value, and the fallback keeps
            // the button disabled until then.
            val enabled = model.enableButton.observeAsState().value ?: false
            DrareriaButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.next), enabled = enabled, onClick = { model.onNextClicked() })
        }
    }
}
