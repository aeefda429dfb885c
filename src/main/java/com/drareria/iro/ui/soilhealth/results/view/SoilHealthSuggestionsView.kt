/*
 * Shows a soil test kit's product recommendations as a scrolling list of suggested-product cards
 * on a light gray background, or an empty-state view when there are none; the results view model
 * is passed down to every card and to the empty view.
 */
package com.drareria.iro.ui.soilhealth.results.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthTestKit
import com.drareria.iro.ui.soilhealth.dashboard.view.SoilHealthProductItemView
import com.drareria.iro.ui.soilhealth.dashboard.view.soilTestKit
import com.drareria.iro.ui.soilhealth.results.viewmodel.SoilHealthResultsViewModel

/**
 * Defaults take the sample kit from soilTestKit() and a preview view model, so the composable
 * renders without arguments.
 */
@Composable
fun SoilHealthSuggestionsView(
    modifier: Modifier = Modifier,
    kit: SoilHealthTestKit = soilTestKit(),
    model: SoilHealthResultsViewModel = soilHealthResultsViewModelPreview()
) {
    Box(
        modifier = Modifier.fillMaxSize().background(color = DrareriaTheme.colors.drareriaGrayLight),
        contentAlignment = Alignment.TopStart
    ) {

        // The branch depends only on whether productRecommendations has any entries.
        if (kit.results.productRecommendations.isNotEmpty()) {
            // The 96 dp bottom padding lets the last card scroll well above the screen's bottom
            // edge.
            LazyColumn(
                contentPadding = PaddingValues(
                    start = DrareriaTheme.dimensions.paddingNormal,
                    end = DrareriaTheme.dimensions.paddingNormal,
                    bottom = 96.dp
                )
            ) {
                // The content padding has no top value, so this spacer supplies the tiny gap above
                // the first card.
                item {
                    Spacer(
                        modifier = Modifier.height(DrareriaTheme.dimensions.paddingTiny)
                    )
                }

                items(kit.results.productRecommendations) { pre ->
                    SoilHealthProductItemView(
                        product = pre.productData,
                        model = model,
                        isSuggestedProduct = true
                    )
                    // Added after every card, including the last, so the final card gets this gap
                    // plus the 96 dp bottom padding.
                    Spacer(modifier = Modifier.size(DrareriaTheme.dimensions.paddingNormal))
                }
            }
        } else {
            SoilHealthSuggestionsEmptyView(model = model)
        }
    }
}
