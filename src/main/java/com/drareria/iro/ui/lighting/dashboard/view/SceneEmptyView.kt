package com.drareria.iro.ui.lighting.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.drareria.iro.R

/**
 * What a lighting area without scenes shows: a line saying so and a link that creates one.
 */
@Composable
fun SceneEmptyView(modifier: Modifier = Modifier, onCreateClicked: () -> Unit) {
    // Same layout as the areas' empty view. Only the two strings differ.
    LightingEmptyView(modifier, stringResource(R.string.lighting_scenes_empty), stringResource(R.string.lighting_scenes_create), onCreateClicked)
}
