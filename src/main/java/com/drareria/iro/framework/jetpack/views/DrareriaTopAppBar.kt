package com.drareria.iro.framework.jetpack.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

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
    // Only iconResId and actionClick, the ends of the alias chains, are read, so when several
    // names are set the later one wins.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = DrareriaTheme.dimensions.paddingHalf),
        contentAlignment = Alignment.CenterStart
    ) {
        // A trailing lambda binds to the last parameter, actionClick, so it overrides every other
        // click name.
        IconButton(onClick = actionClick) {
            // Unspecified tint keeps the drawable's own colors instead of LocalContentColor.
            Icon(painter = painterResource(id = iconResId), contentDescription = "navigate", tint = Color.Unspecified)
        }
    }
}
