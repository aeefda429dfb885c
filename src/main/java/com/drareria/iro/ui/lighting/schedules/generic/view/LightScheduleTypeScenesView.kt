/*
 * Shows a scrollable list of scenes to choose from for a light schedule, under a header with a
 * back button and a title, and shows an empty-state view when the list is empty. The scene list
 * comes from the view model's LiveData. Each card separately watches its own scene's selected
 * flag, so its colours follow that flag without the view holding any selection state. Back,
 * scene-card and create-scene clicks are all passed to the view model.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.ui.lighting.dashboard.view.SceneEmptyView
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeScenesViewModel
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTypeScenesViewModel

@Composable
fun LightScheduleTypeScenesView(
    modifier: Modifier = Modifier,
    model: LightScheduleTypeScenesViewModel<*> = CreateLightScheduleTypeScenesViewModel(),
    tag: String = "test",
    emptyModifier: Modifier = Modifier
) {

    // Stays null until the LiveData emits, so on first composition only the header items are
    // drawn.
    val scenes by model.scenes.observeAsState()
    val padding = DrareriaTheme.dimensions.paddingTriple

    // The bottom content padding keeps the last card clear of the list's lower edge.
    LazyColumn(modifier = modifier, contentPadding = PaddingValues(bottom = padding)) {
        item {
            DrareriaTopAppBar(
                R.drawable.ic_back_circle,
                onClosed = model::onCloseButtonClicked
            )
            Text(
                text = stringResource(R.string.light_create_schedules_scenes_type),
                modifier = Modifier
                    .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                    .padding(vertical = DrareriaTheme.dimensions.paddingDouble),
                style = DrareriaTheme.typography.heading1,
            )
        }

        // When scenes is null no items are added; an empty list also adds none.
        scenes?.let { scs ->
            itemsIndexed(scs) { _, scene ->

                val selected = scene.selected.collectAsStateWithLifecycle()

                // For example, selected true gives a blue border on a blue fill, and false gives a
                // gray border on white.
                val cardBorderColor =
                    if (selected.value) DrareriaTheme.colors.drareriaBlueDefault else DrareriaTheme.colors.drareriaGray6

                val containerColor =
                    if (selected.value) DrareriaTheme.colors.drareriaBlue4 else DrareriaTheme.colors.drareriaWhite

                val modifierCard = Modifier
                    .fillMaxWidth()
                    .padding(top = DrareriaTheme.dimensions.paddingNormal)
                    .padding(horizontal = DrareriaTheme.dimensions.paddingNormal)

                Card(
                    onClick = { model.onSceneClicked(scene) },
                    modifier = modifierCard,
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = containerColor),
                    border = BorderStroke(1.dp, cardBorderColor),
                ) {
                    LightScheduleScene(scene, model = model)
                }
            }
        }

    }

    // This is placed after the LazyColumn, not inside it, and appears only once a loaded list
    // turns out empty, never while scenes is null.
    scenes?.let {
        if (it.isEmpty()) {
            SceneEmptyView(
                modifier = emptyModifier,
                onCreateClicked = { model.onCreateSceneClicked() })
        }
    }

}
