/*
 * Draws one settings row for a numeric value, with a title and a value button side by side and a
 * slider underneath. The current value is collected from drareriaSlider.state and shown on the
 * button, rounded to drareriaSlider.decimalPoints. Tapping the button hands the slider model to
 * the view model, while dragging changes the state directly.
 */
package com.drareria.iro.framework.jetpack.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.testpreferences.model.DrareriaSlider
import com.drareria.iro.ui.testpreferences.viewmodel.BaseSliderViewModel
import com.drareria.iro.util.roundTo

@Composable
fun SliderSetting(
    minValue: Float = 1f,
    viewModel: BaseSliderViewModel,
    drareriaSlider: DrareriaSlider
) {
    // Collection follows the lifecycle, so updates stop while the screen is not at least started.
    // Each emitted value recomposes both the button label and the slider position.
    val sliderState by drareriaSlider.state.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier =
            Modifier
                .padding(top = DrareriaTheme.dimensions.paddingNormal)
                .padding(
                    horizontal = DrareriaTheme.dimensions.paddingTriple
                )
                .fillMaxWidth()
        ) {
            // Title and button both link their top and bottom to the parent, so they share the
            // same vertical centre. Only the button is tied to the end edge, which places it at
            // the right of the row.
            val (titleRef, buttonRef) = createRefs()
            Text(
                text = drareriaSlider.title,
                modifier =
                Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                style = DrareriaTheme.typography.title2
            )
            // The click passes the whole drareriaSlider model rather than the current number, so
            // the view model decides what to read from it.
            Button(
                onClick = {
                    viewModel.onSliderValueClicked(drareriaSlider)
                },
                modifier =
                Modifier.constrainAs(buttonRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
                colors =
                ButtonDefaults.buttonColors(
                    containerColor = DrareriaTheme.colors.drareriaWhite
                ),
                border =
                BorderStroke(
                    1.dp,
                    DrareriaTheme.colors.drareriaGray1
                )
            ) {
                // Rounding only affects this label: the state keeps the raw float from the slider,
                // and the label recomputes from it on every recomposition.
                Text(
                    text = roundTo(
                        sliderState,
                        drareriaSlider.decimalPoints
                    ).toString(),
                    style = DrareriaTheme.typography.title2
                )
            }
        }
        // The slider writes straight into drareriaSlider.state, the same flow read above, so the
        // button label follows every drag without going through the view model. valueRange runs
        // from minValue (1 by default) to maxValue, so a maxValue below minValue gives an empty
        // range.
        Slider(
            value = sliderState,
            onValueChange = {
                drareriaSlider.state.value = it
            },
            modifier =
            Modifier.padding(
                horizontal =
                DrareriaTheme.dimensions.paddingTriple
            ),
            valueRange = minValue..drareriaSlider.maxValue
        )
    }
}
