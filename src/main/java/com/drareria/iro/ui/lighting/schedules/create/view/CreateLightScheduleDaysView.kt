/*
 * Shows a full-screen step for choosing the days of a new light schedule: a scrolling column with
 * a back bar, a heading and the shared day picker sits above a bottom card holding a Next button.
 * The view model handles the back and Next clicks and supplies the enableButton LiveData that
 * gates Next. The same model instance is also handed to LightScheduleDaysView.
 */
package com.drareria.iro.ui.lighting.schedules.create.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleDaysViewModel
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleDaysView

/**
 * When no model is passed, the default argument builds a new CreateLightScheduleDaysViewModel on
 * each call of this function.
 */
@Composable
fun CreateLightScheduleDaysView(
    model: CreateLightScheduleDaysViewModel = CreateLightScheduleDaysViewModel(),
) {
    ConstraintLayout(
        modifier = Modifier
            .background(DrareriaTheme.colors.drareriaGrayLight)
            .fillMaxSize()
    ) {
        // topRef places the scrolling column and buttonRef places the bottom card.
        val (topRef, buttonRef) = createRefs()

        // The one scroll state feeds both verticalScroll and fadingEdges, so the fades follow the
        // real scroll position.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(topRef) {
                    top.linkTo(parent.top)
                    // The column's bottom is tied to the card's top, so the content ends above the
                    // button instead of running under it.
                    bottom.linkTo(buttonRef.top)
                    // fillToConstraints sizes the column to the space between its links, which
                    // gives verticalScroll a bounded height to scroll within.
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(scrollState)
                .fadingEdges(scrollState, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DrareriaTopAppBar(R.drawable.ic_back_circle, onLeftClicked = {
                model.onCloseButtonClicked()
            })
            Text(
                text = stringResource(id = R.string.light_create_schedules_days_of_week_title),
                modifier = Modifier
                    .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                    .padding(vertical = DrareriaTheme.dimensions.paddingDouble),
                style = DrareriaTheme.typography.heading1,
            )
            LightScheduleDaysView(model)
        }
        DrareriaBottomCard(
            modifier = Modifier
                .constrainAs(buttonRef) {
                    // The card has only a bottom link, so it sits on the parent's bottom edge at
                    // its own height.
                    bottom.linkTo(parent.bottom)
                },
        ) {
            // observeAsState yields null until the LiveData emits, and value ?: false keeps Next
            // disabled until then.
            val value by model.enableButton.observeAsState()
            DrareriaButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.next),
                enabled = value ?: false,
                onClick = {
                    model.onNextClicked()
                },
            )
        }
    }
}
