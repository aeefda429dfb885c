/*
 * Renders the soil products held in the view model's LiveData as one scrolling list, grouped by
 * each product's data class. Each group gets a text header followed by its products, with products
 * for the current season placed first. The list appears only for admins when data is present.
 * Otherwise the pull-to-refresh gray column stays empty.
 */
package com.drareria.iro.ui.soilhealth.dashboard.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.soilhealth.dashboard.viewmodel.SoilHealthNutrientsViewModel

/**
 * With defaults only, the view uses the preview view model and a pull state whose refresh does
 * nothing, and it shows admin content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SoilHealthProductsView(
    model: SoilHealthNutrientsViewModel = soilHealthNutrientsViewModelPreview(),
    pullState: PullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = { }
    ),
    isAdmin: Boolean = true
) {
    // With no initial value, this is null until the LiveData emits, and each emission recomposes
    // the view.
    val data = model.soilProducts.observeAsState().value
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight()
            .pullRefresh(pullState)
            .background(DrareriaTheme.colors.drareriaGrayLight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty list, or a non-admin user, leaves the column blank while pull-to-refresh
        // still works.
        if (isAdmin && !data.isNullOrEmpty()) {
            // groupBy keeps keys in first-seen order and items in input order, so classes A, B, A
            // give A: [1st, 3rd] and B: [2nd].
            val groupedMap = data.groupBy { it.productData.dataClass }
            LazyColumn(
                contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 96.dp),
                modifier = Modifier.fillMaxSize()
            ) {
                // Descending on a Boolean puts true before false, and the stable sort keeps the
                // input order within each half.
                for (group in groupedMap.entries) {
                    val key = group.key
                    // Products for the current season come first
                    val sorted = group.value.sortedByDescending { it.productData.season.contains(it.productData.currentSeason) }
                    item {
                        Text(
                            text = key,
                            modifier = Modifier.padding(
                                start = DrareriaTheme.dimensions.paddingTriple,
                                end = 0.dp,
                                top = DrareriaTheme.dimensions.paddingDouble,
                                bottom = DrareriaTheme.dimensions.paddingNormal
                            ),
                            color = DrareriaTheme.colors.drareriaGray1,
                            style = DrareriaTheme.typography.subHeading1
                        )
                    }
                    items(sorted.size) { index ->
                        SoilHealthProductItemView(
                            product = sorted[index],
                            model = model
                        )
                        // This spacer sits inside every item, so one also follows the last product
                        // of each group.
                        Spacer(
                            modifier = Modifier.size(DrareriaTheme.dimensions.paddingNormal)
                        )
                    }
                }
            }
        }
    }
}
