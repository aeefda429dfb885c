/*
 * Shares one row layout among three chevron variants. ChevronRow fills the width, makes the whole
 * row tappable, pads it and appends a gray chevron after the caller's content. The variants put a
 * weighted text block inside that row, which pushes the chevron to the far end.
 */
package com.drareria.iro.framework.jetpack.snippets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

/**
 * A tappable row ending in a chevron, for rows that open another screen.
 */
@Composable
internal fun ChevronRow(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    // clickable comes before padding, so the padded area responds to taps too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = DrareriaTheme.dimensions.paddingTriple, vertical = DrareriaTheme.dimensions.paddingDouble),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content takes up space first, and the chevron is placed after it.
        content()
        // The chevron is decorative, so it has no content description.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = DrareriaTheme.colors.drareriaGray2)
    }
}

/**
 * A one-line chevron row, optionally with an icon before its title. text is another name for
 * title, onClicked for onClick.
 */
@Composable
fun SingleLineChevron(
    onClick: () -> Unit = {},
    title: String = "",
    icon: (@Composable () -> Unit)? = null,
    text: String = title,
    onClicked: () -> Unit = onClick
) {
    // Only text and onClicked are read, so passing both text and title shows text: title "A" with
    // text "B" shows "B".
    ChevronRow(onClicked) {
        // The spacer is added only with an icon, so a row without one starts straight at its text.
        if (icon != null) {
            icon()
            Spacer(Modifier.width(DrareriaTheme.dimensions.paddingDouble))
        }
        // Weight 1 takes the free width, which keeps the chevron at the end.
        Text(text = text, style = DrareriaTheme.typography.body1, color = DrareriaTheme.colors.drareriaDarkNavy, modifier = Modifier.weight(1f))
    }
}

/**
 * A chevron row with a title and a subtitle under it.
 */
@Composable
fun TwoLineChevron(onClick: () -> Unit, title: String, subtitle: String) {
    ChevronRow(onClick) {
        // The weighted column stacks the title over the subtitle and keeps the chevron at the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = DrareriaTheme.typography.body1, color = DrareriaTheme.colors.drareriaDarkNavy)
            Text(text = subtitle, style = DrareriaTheme.typography.body2, color = DrareriaTheme.colors.drareriaGray1)
        }
    }
}

/**
 * A chevron row with a title and two lines under it.
 */
@Composable
fun ThreeLineChevron(onClick: () -> Unit, title: String, firstLine: AnnotatedString, secondLine: AnnotatedString) {
    // Same layout as TwoLineChevron, but with two styled lines under the title instead of one.
    ChevronRow(onClick) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = DrareriaTheme.typography.body1, color = DrareriaTheme.colors.drareriaDarkNavy)
            Text(text = firstLine, style = DrareriaTheme.typography.body2, color = DrareriaTheme.colors.drareriaGray1)
            Text(text = secondLine, style = DrareriaTheme.typography.body2, color = DrareriaTheme.colors.drareriaGray1)
        }
    }
}
