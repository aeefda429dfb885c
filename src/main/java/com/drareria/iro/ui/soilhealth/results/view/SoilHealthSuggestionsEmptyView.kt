/*
 * Draws the placeholder for soil-health results that have no suggestions: a message and an
 * uppercase shop link that calls shopSoilNutrients on the view model. Two nested boxes lay a faint
 * green-to-gray vertical gradient over a solid light-gray fill. A ConstraintLayout places the link
 * below the message. The model defaults to soilHealthResultsViewModelPreview(), so callers may
 * omit it.
 */
package com.drareria.iro.ui.soilhealth.results.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.soilhealth.results.viewmodel.SoilHealthResultsViewModel

@Composable
fun SoilHealthSuggestionsEmptyView(modifier: Modifier = Modifier, model: SoilHealthResultsViewModel = soilHealthResultsViewModelPreview()) {
    // The gradient ends in the same gray as the outer fill, so its bottom edge blends into the
    // background.
    val gradient = listOf(DrareriaTheme.colors.successGreen, DrareriaTheme.colors.drareriaGrayLight)
    Box(
        modifier = Modifier.background(DrareriaTheme.colors.drareriaGrayLight)
    ) {
        // The 0.3 alpha applies to the whole brush, so the green only lightly tints the gray
        // beneath it.
        Box(
            modifier = Modifier.background(
                Brush.verticalGradient(gradient),
                alpha = 0.3f
            )
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = DrareriaTheme.dimensions.paddingTriple, vertical = 0.dp)
            ) {
                // These references let the link be positioned relative to the message.
                val (message, shop) = createRefs()
                Text(
                    modifier = Modifier
                        .constrainAs(message) {
                            top.linkTo(parent.top)
                        }
                        .padding(
                            start = 0.dp,
                            end = 0.dp,
                            top = 22.5.dp,
                            bottom = 17.5.dp
                        ),
                    text = stringResource(id = R.string.soil_health_results_suggestions_empty_text),
                    color = DrareriaTheme.colors.drareriaDarkNavy,
                    style = DrareriaTheme.typography.title4,
                )
                Text(
                    modifier = Modifier
                        .constrainAs(shop) {
                            // The link sits right under the message and is aligned to the layout's
                            // end edge.
                            top.linkTo(message.bottom)
                            end.linkTo(parent.end)
                            // The 207dp bottom margin leaves that much space below the link,
                            // because the layout wraps its content height.
                            bottom.linkTo(parent.bottom, 207.dp)
                        }.clickable {
                            // The click only forwards to the view model and keeps no state here.
                            model.shopSoilNutrients()
                        },
                    text = stringResource(id = R.string.soil_health_results_suggestions_empty_shop_text).uppercase(),
                    style = DrareriaTheme.typography.buttonLg1
                )
            }
        }
    }
}
