package com.drareria.iro.framework.jetpack.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

/**
 * Shared 4dp corners of the filled and outlined buttons.
 */
private val ButtonShape = RoundedCornerShape(4.dp)

/**
 * The app's filled button with an upper-case label. A transparent one (e.g. Cancel next to Save)
 * gets a gray label and outline unless told otherwise. Callers name some parameters in more than
 * one way (tag for text, enable or interactive for enabled, contentColor for textColor, border for
 * borderColor, onPress or onClicked for onClick): each alias defaults to the name before it.
 */
@Composable
fun DrareriaButton(
    modifier: Modifier = Modifier,
    text: String = "",
    tag: String = text,
    enabled: Boolean = true,
    enable: Boolean = enabled,
    interactive: Boolean = enable,
    backgroundColor: Color = DrareriaTheme.colors.drareriaBlueDefault,
    textColor: Color = if (backgroundColor == Color.Transparent) DrareriaTheme.colors.drareriaGray2 else DrareriaTheme.colors.staticDrareriaWhite,
    contentColor: Color = textColor,
    borderColor: Color = if (backgroundColor == Color.Transparent) DrareriaTheme.colors.drareriaGray2 else backgroundColor,
    border: Color = borderColor,
    borderWidth: Dp = 1.dp,
    elevation: Dp = 0.dp,
    icon: (@Composable () -> Unit)? = null,
    onPress: () -> Unit = {},
    onClicked: () -> Unit = onPress,
    onClick: () -> Unit = onClicked
) {
    // Only the last name of each alias chain is read, so a caller who sets both takes the later
    // one, e.g. tag over text and interactive over enabled. While not interactive the border turns
    // drareriaGray4, the disabled fill.
    DrareriaButton(
        modifier = modifier,
        text = tag,
        enabled = interactive,
        backgroundColor = backgroundColor,
        textColor = contentColor,
        border = BorderStroke(borderWidth, if (interactive) border else DrareriaTheme.colors.drareriaGray4),
        elevation = elevation,
        icon = icon,
        onClick = onClick
    )
}

/**
 * The filled button with a border of its own.
 */
@Composable
fun DrareriaButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    backgroundColor: Color = DrareriaTheme.colors.drareriaBlueDefault,
    textColor: Color = DrareriaTheme.colors.staticDrareriaWhite,
    border: BorderStroke,
    elevation: Dp = 0.dp,
    icon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    // The 48dp minimum keeps the touch target whatever the label's size.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        shape = ButtonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = textColor,
            disabledContainerColor = DrareriaTheme.colors.drareriaGray4,
            disabledContentColor = DrareriaTheme.colors.staticDrareriaWhite
        ),
        border = border,
        elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation)
    ) {
        // The spacer comes only with an icon, so a plain label stays centered.
        if (icon != null) {
            icon()
            Spacer(Modifier.width(DrareriaTheme.dimensions.paddingNormal))
        }
        // uppercase() ignores the device locale, e.g. "i" always becomes "I".
        Text(text = text.uppercase(), style = DrareriaTheme.typography.buttonLg2)
    }
}

/**
 * An outlined blue button, optionally with an icon (also called content) before its label.
 */
@Composable
fun DrareriaOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = icon,
    onClick: () -> Unit
) {
    // Unlike DrareriaButton, the label keeps its case.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = ButtonShape,
        border = BorderStroke(1.dp, DrareriaTheme.colors.drareriaBlueDefault),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = DrareriaTheme.colors.drareriaBlueDefault)
    ) {
        // When both are given, content wins over icon.
        if (content != null) {
            content()
            Spacer(Modifier.width(DrareriaTheme.dimensions.paddingNormal))
        }
        Text(text = text, style = DrareriaTheme.typography.buttonSm1)
    }
}

/**
 * Tappable text, optionally followed by an icon drawn in the text's color. textStyle is another
 * name for style, trailingIcon and imageBlock for icon.
 */
@Composable
fun DrareriaClickableText(
    modifier: Modifier = Modifier,
    color: Color = DrareriaTheme.colors.drareriaBlueDefault,
    style: TextStyle = DrareriaTheme.typography.buttonLg1,
    text: String,
    icon: (@Composable () -> Unit)? = null,
    textStyle: TextStyle = style,
    trailingIcon: (@Composable () -> Unit)? = icon,
    imageBlock: (@Composable () -> Unit)? = trailingIcon,
    onClick: () -> Unit
) {
    // heightIn comes after clickable, so the tappable area is the whole row of at least 48dp.
    Row(
        modifier = modifier.clickable(onClick = onClick).heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, color = color, style = textStyle)
        if (imageBlock != null) {
            // A material Icon with no tint takes LocalContentColor, so it matches the text.
            CompositionLocalProvider(LocalContentColor provides color) {
                imageBlock()
            }
        }
    }
}

/**
 * The floating "+ label" button of a list screen; while disabled it is gray and ignores taps.
 */
@Composable
fun DrareriaExtendedFab(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    // enabled is checked at tap time. A disabled FAB still receives taps but drops them.
    ExtendedFloatingActionButton(
        text = { Text(text = text, style = DrareriaTheme.typography.buttonSm1) },
        icon = { Icon(Icons.Filled.Add, contentDescription = null) },
        onClick = { if (enabled) onClick() },
        containerColor = if (enabled) DrareriaTheme.colors.drareriaBlueDefault else DrareriaTheme.colors.drareriaGray3,
        contentColor = DrareriaTheme.colors.staticDrareriaWhite
    )
}
