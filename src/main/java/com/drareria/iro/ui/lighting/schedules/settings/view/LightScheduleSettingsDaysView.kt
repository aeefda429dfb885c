/*
 * Builds the full-screen editor for choosing a light schedule's days and sends the back, cancel
 * and save taps to the view model. A constraint layout stacks a header column (top bar, title,
 * shared days picker) above a bottom card holding Cancel and Save. The header is stretched to fill
 * the gap between the screen top and that card. Whether Save is enabled and whether a busy overlay
 * shows come from the view model's LiveData, so the screen recomposes as they change.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.livedata.observeAsState
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaInterstitial
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleDaysView
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsDaysViewModel

@Composable
internal fun LightScheduleSettingsDaysView(
    model: LightScheduleSettingsDaysViewModel = LightScheduleSettingsDaysViewModel()
) {
    ConstraintLayout(
        modifier = Modifier
            .background(color = DrareriaTheme.colors.drareriaGrayLight)
            .fillMaxSize()
    ) {
        // The header is anchored to the card's top, so the card needs its own reference.
        val (header, button) = createRefs()

        Column(
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(header) {
                    // The column's height becomes exactly the space between the parent's top and
                    // the card's top, so it never runs under the card; without this it would size
                    // to its content.
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    bottom.linkTo(button.top)
                }
                .fadingEdges(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DrareriaTopAppBar(
                iconRes = R.drawable.ic_back_circle,
                onIconClicked = { model.onCloseButtonClicked() }
            )

            Text(
                modifier = Modifier
                    .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                    .padding(vertical = DrareriaTheme.dimensions.paddingDouble),
                text = stringResource(id = R.string.light_schedules_settings_days_2),
                style = DrareriaTheme.typography.heading1
            )

            // The shared days picker gets this screen's model rather than one of its own.
            LightScheduleDaysView(model = model)
        }

        DrareriaBottomCard(
            modifier = Modifier.constrainAs(button) {
                bottom.linkTo(parent.bottom)
            }
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(DrareriaTheme.dimensions.paddingNormal),
                verticalAlignment = Alignment.Top,
            ) {
                // A Row measures children in order, so Cancel takes half the width and Save fills
                // what is left after the spacing; in a 320-wide row with 8 spacing that is 160 and
                // 152.
                DrareriaButton(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    backgroundColor = Color.Transparent,
                    borderColor = DrareriaTheme.colors.drareriaGray2,
                    text = stringResource(R.string.cancel),
                    onClicked = { model.onCancelClicked() }
                )

                DrareriaButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.save),
                    enabled = model.enableButton.observeAsState().value ?: false,
                    onClicked = { model.onSaveClicked() }
                )
            }
        }

        // Declared last, so when showing it is drawn above both the header and the card; it
        // receives the State itself rather than its current value.
        DrareriaInterstitial(
            showing = model.busy.observeAsState(),
            covered = true
        )
    }
}
