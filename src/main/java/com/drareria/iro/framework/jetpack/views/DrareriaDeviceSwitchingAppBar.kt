/*
 * Draws a full-width row below the status bar with the toolbar view model's title and a drop-down
 * arrow; a tap anywhere on the row calls onDeviceSwitcherClicked. The title is read straight from
 * the view model, so it changes only when the observed loaded value triggers a recomposition.
 */
package com.drareria.iro.framework.jetpack.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel

/**
 * The top bar of a device's screens: the current device's name, which opens the device switcher.
 */
@Composable
fun DrareriaDeviceSwitchingAppBar(toolbarViewModel: ToolbarViewModel) {
    // Reading loaded recomposes the bar when the device (and so its name) has been loaded.
    val loaded = toolbarViewModel.loaded.observeAsState().value
    // statusBarsPadding comes before height, so the bar is 56dp plus the status bar inset.
    // clickable sits inside the inset, so the status bar area does not respond, while the
    // horizontal padding applied after clickable stays tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(56.dp)
            .clickable { toolbarViewModel.onDeviceSwitcherClicked() }
            .padding(horizontal = DrareriaTheme.dimensions.paddingDouble),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null title shows as empty text, so the arrow keeps its place.
        Text(
            text = toolbarViewModel.title ?: "",
            style = DrareriaTheme.typography.title2,
            color = DrareriaTheme.colors.drareriaDarkNavy
        )
        // Accessibility services read the description; the arrow takes the same colour as the
        // title.
        Icon(Icons.Filled.ArrowDropDown, contentDescription = "switch device", tint = DrareriaTheme.colors.drareriaDarkNavy)
    }
}
