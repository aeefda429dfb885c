/*
 * Renders a scrollable screen for picking lighting areas for a schedule, driven by a
 * LightScheduleTypeAreasViewModel. The area list arrives through LiveData. Each area's selected
 * and expanded flags are collected on their own card, so a change to one area recomposes only that
 * card. Clicks go back to the model through onCloseButtonClicked, onLightingAreaClicked and
 * onCreateAreaClicked, and the model updates the state that redraws the screen. When the list has
 * loaded but is empty, an empty-state view is drawn after the list.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.animations.FadeInAnimation
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.ui.lighting.dashboard.view.AreaEmptyView
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeAreasViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightArea
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTypeAreasViewModel

@Composable
fun LightScheduleTypeAreasView(
    modifier: Modifier = Modifier,
    model: LightScheduleTypeAreasViewModel<*> = CreateLightScheduleTypeAreasViewModel(),
    header: String = "test",
    emptyModifier: Modifier = Modifier,
) {
    // observeAsState yields null until the LiveData first emits. While it is null, only the header
    // item is shown, with no cards and no empty view.
    val areas: List<SelectableLightArea>? by model.lightAreas.observeAsState()
    val padding = PaddingValues(bottom = DrareriaTheme.dimensions.paddingTriple)
    LazyColumn(contentPadding = padding, modifier = modifier) {
        // The back bar and title form the first lazy item, so they scroll away with the cards
        // instead of staying pinned.
        item {
            // remember(model) keeps one back-click lambda across recompositions and rebuilds it
            // only when the model instance changes.
            DrareriaTopAppBar(
                iconId = R.drawable.ic_back_circle,
                onBackClicked = remember(model) { { model.onCloseButtonClicked() } },
            )

            Text(
                text = header,
                style = DrareriaTheme.typography.heading1,
                modifier = Modifier
                    .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                    .padding(vertical = DrareriaTheme.dimensions.paddingDouble)
            )
        }

        // A null list adds no items. An empty list also adds none, and the empty view further down
        // covers that case.
        areas?.let { items ->
            itemsIndexed(items) { index, item ->
                val collectAsStateWithLifecycle by item.selected.collectAsStateWithLifecycle()
                val selected = collectAsStateWithLifecycle
                // Selection drives both colours: a blue border and light blue fill when selected,
                // otherwise a gray border on white.
                val selectedColor =
                    if (selected) DrareriaTheme.colors.drareriaBlueDefault else DrareriaTheme.colors.drareriaGray6
                val backgroundColor = if (selected) DrareriaTheme.colors.drareriaBlue5 else DrareriaTheme.colors.drareriaWhite
                // This local reuses the name of the outer content padding but holds the theme's
                // whole dimension set, used for the card spacing.
                val padding = DrareriaTheme.dimensions
                Card(
                    onClick = remember(model, item) { { model.onLightingAreaClicked(item) } },
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = backgroundColor),
                    border = BorderStroke(1.dp, selectedColor),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = padding.paddingNormal)
                        .padding(horizontal = padding.paddingNormal)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateItem(fadeInSpec = tween(400, delayMillis = 100 * index, easing = LinearEasing))
                    ) {
                        LightScheduleAreaGroup(area = item, model = model)

                        // The zone list is only composed while the area's expanded flag is true.
                        // Collapsing the area removes the zones from composition entirely.
                        val expanded = item.expanded.collectAsStateWithLifecycle()
                        if (expanded.value) {
                            FadeInAnimation(
                                initialVisibility = true,
                                animationSpec = tween(300)
                            ) {
                                val padding = DrareriaTheme.dimensions.paddingDouble
                                Column(modifier = Modifier.padding(bottom = padding)) {
                                    item.zones.forEach {
                                        // Every zone receives its parent area's selected flow, so
                                        // all zones in an area observe the same selection state as
                                        // the card.
                                        LightScheduleAreaZone(
                                            zone = it,
                                            model.coreService,
                                            flow = item.selected
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // This runs outside the LazyColumn, so the empty view is emitted after the list in the
    // caller's layout. It appears only for a loaded, empty list, not while the list is null.
    if (areas?.isEmpty() == true) {
        AreaEmptyView(emptyModifier) { model.onCreateAreaClicked() }
    }
}
