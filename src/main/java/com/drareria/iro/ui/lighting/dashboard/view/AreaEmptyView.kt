/*
 * Empty states for lighting: AreaEmptyView feeds the zone-group texts into LightingEmptyView, a
 * module-internal layout with a centered gray line and, below it, an uppercase create link with a
 * plus icon that calls onCreateClicked.
 */
package com.drareria.iro.ui.lighting.dashboard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaClickableText
import java.util.Locale

/**
 * What a lighting area without areas (zone groups) shows: a line saying so and a link that
 * creates one.
 */
@Composable
fun AreaEmptyView(modifier: Modifier = Modifier, onCreateClicked: () -> Unit) {
    LightingEmptyView(modifier, stringResource(R.string.lighting_areas_empty), stringResource(R.string.lighting_areas_create), onCreateClicked)
}

@Composable
internal fun LightingEmptyView(modifier: Modifier, text: String, createText: String, onCreateClicked: () -> Unit) {
    // The caller's modifier comes first, then full width and horizontal padding from the theme;
    // children are centered horizontally and, when the column has spare height, vertically.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DrareriaTheme.dimensions.paddingQuad),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = text, color = DrareriaTheme.colors.drareriaGray1, style = DrareriaTheme.typography.subtitle1)
        DrareriaClickableText(
            modifier = Modifier.padding(top = DrareriaTheme.dimensions.paddingTriple),
            style = DrareriaTheme.typography.buttonLg2,
            icon = { Icon(imageVector = Icons.Filled.Add, contentDescription = "create") },
            text = createText.uppercase(Locale.ROOT)
        ) {
            onCreateClicked()
        }
    }
}
