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
 * A bare top bar holding one navigation icon (back, close) at its start. Callers name the icon
 * and its click in several ways; each alias defaults to the name before it, and a trailing lambda
 * is the click.
 */
@Composable
fun DrareriaTopAppBar(
    iconId: Int = 0,
    onClick: () -> Unit = {},
    iconRes: Int = iconId,
    closeIcon: Int = iconRes,
    imageResourceId: Int = closeIcon,
    backNavIconRes: Int = imageResourceId,
    icon: Int = backNavIconRes,
    navDrawableId: Int = icon,
    iconResId: Int = navDrawableId,
    onButtonClicked: () -> Unit = onClick,
    onIconClicked: () -> Unit = onButtonClicked,
    onLeftClicked: () -> Unit = onIconClicked,
    onStartIconClicked: () -> Unit = onLeftClicked,
    onCloseClicked: () -> Unit = onStartIconClicked,
    onClosed: () -> Unit = onCloseClicked,
    onBackClicked: () -> Unit = onClosed,
    actionClick: () -> Unit = onBackClicked
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = DrareriaTheme.dimensions.paddingHalf),
        contentAlignment = Alignment.CenterStart
    ) {
        IconButton(onClick = actionClick) {
            Icon(painter = painterResource(id = iconResId), contentDescription = "navigate", tint = Color.Unspecified)
        }
    }
}

/**
 * The top bar of a device's screens: the current device's name, which opens the device switcher.
 */
@Composable
fun DrareriaDeviceSwitchingAppBar(toolbarViewModel: ToolbarViewModel) {
    // Reading loaded recomposes the bar when the device (and so its name) has been loaded.
    toolbarViewModel.loaded.observeAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(56.dp)
            .clickable { toolbarViewModel.onDeviceSwitcherClicked() }
            .padding(horizontal = DrareriaTheme.dimensions.paddingDouble),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = toolbarViewModel.title ?: "",
            style = DrareriaTheme.typography.title2,
            color = DrareriaTheme.colors.drareriaDarkNavy
        )
        Icon(Icons.Filled.ArrowDropDown, contentDescription = "switch device", tint = DrareriaTheme.colors.drareriaDarkNavy)
    }
}
