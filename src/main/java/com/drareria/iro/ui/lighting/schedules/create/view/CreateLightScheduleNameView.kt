/*
 * Shows the naming step of creating a light schedule: a scrollable column with a top bar, a
 * heading and a text field sits above a bottom card that holds a Next button. The text field reads
 * and writes the view model's name LiveData, the button is enabled from its nameValid LiveData,
 * and pressing the button calls onNextClicked. The name field takes focus once, when the screen
 * enters composition.
 */
package com.drareria.iro.ui.lighting.schedules.create.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaTextField
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleNameViewModel

@Composable
fun CreateLightScheduleNameView(
    model: CreateLightScheduleNameViewModel = CreateLightScheduleNameViewModel()
) {
    ConstraintLayout(modifier = Modifier
        .background(DrareriaTheme.colors.drareriaGrayLight)
        .statusBarsPadding()
        .fillMaxSize()) {
        // The column is constrained to run from the parent's top to the card's top, and the card
        // is pinned to the parent's bottom, so the two never overlap.
        val (viewBody, bottomCard) = createRefs()
        val scrollState = rememberScrollState()

        // fadingEdges receives the same scroll state that verticalScroll uses, so both follow one
        // scroll position.
        Column(modifier = Modifier
            .constrainAs(viewBody) {
                // fillToConstraints makes the column exactly as tall as the space above the card,
                // so long content scrolls inside it instead of pushing the card off screen.
                height = Dimension.fillToConstraints
                top.linkTo(parent.top)
                bottom.linkTo(bottomCard.top)
            }
            .fadingEdges(scrollState, top = true)
            .verticalScroll(scrollState),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start) {
            DrareriaTopAppBar(
                backNavIconRes = R.drawable.ic_down_circle)
            Text(text = stringResource(R.string.light_create_schedules_name),
                 style = DrareriaTheme.typography.heading1,
                 modifier = Modifier
                     .padding(start = DrareriaTheme.dimensions.paddingTriple,
                              top = DrareriaTheme.dimensions.paddingDouble))
            // remember keeps one FocusRequester across recompositions, so the effect below targets
            // the requester attached to the field.
            val nameFocusRequester = remember { FocusRequester() }
            // Each keystroke writes to model.name, and because name is observed, the change
            // recomposes the field with the new text.
            DrareriaTextField(
                value = model.name.observeAsState().value.toString(),
                onValueChange = { model.name.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(nameFocusRequester)
                    .padding(horizontal = DrareriaTheme.dimensions.paddingTriple,
                             vertical = DrareriaTheme.dimensions.paddingNormalPlus)
            )
            // Focus the name field as soon as the screen is shown
            LaunchedEffect(Unit) {
                // Effects run after composition, so the focusRequester modifier is already
                // attached when focus is requested; the Unit key means this runs once, not on
                // every recomposition.
                nameFocusRequester.requestFocus()
            }
        }

        DrareriaBottomCard(
            modifier = Modifier
                .constrainAs(bottomCard) { bottom.linkTo(parent.bottom) }) {
            // Until nameValid holds a value the observed state is null, which is treated as false,
            // so the button starts disabled.
            val isNameValid = model.nameValid.observeAsState().value ?: false
            // imePadding on the button keeps it above the on-screen keyboard while the name is
            // typed.
            DrareriaButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .imePadding(),
                text = stringResource(R.string.next),
                enabled = isNameValid,
                onClick = {
                    model.onNextClicked()
                })
        }
    }
}
