/*
 * Wraps screen content in three card shapes: a white rounded card for a group of rows, a raised
 * bottom card for a screen's buttons, and an outlined selector that shows the current choice with
 * a drop-down arrow. All three take their colors and spacing from DrareriaTheme and keep no state;
 * the selector passes its taps straight to onClick.
 */
package com.drareria.iro.framework.jetpack.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

/**
 * A white rounded card for a group of rows.
 */
@Composable
fun DrareriaCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The padding follows fillMaxWidth, so it is an inset within the full width: on a 360dp screen
    // the card's surface is 360 − 2 × 16 = 328dp wide, with 4dp above and below, so stacked cards
    // sit 8dp apart.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DrareriaTheme.dimensions.paddingDouble, vertical = DrareriaTheme.dimensions.paddingHalf),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = DrareriaTheme.colors.drareriaWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        content = content
    )
}

/**
 * The raised card at the bottom of a screen that holds its buttons, clear of the navigation bar.
 */
@Composable
fun DrareriaBottomCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Only the top corners are rounded, so the card meets the bottom of the screen with square
    // corners.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        colors = CardDefaults.cardColors(containerColor = DrareriaTheme.colors.drareriaWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // navigationBarsPadding adds the height of the system navigation bar inside the card, so
        // the white surface reaches the screen edge while the content sits above the bar; the 24dp
        // by 16dp padding is added on top of it.
        Box(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(horizontal = DrareriaTheme.dimensions.paddingTriple, vertical = DrareriaTheme.dimensions.paddingDouble)
        ) {
            content()
        }
    }
}

/**
 * An outlined field showing the current choice; tapping it opens the choices.
 */
@Composable
fun DrareriaCardSelector(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedCard(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, DrareriaTheme.colors.drareriaGrayMed),
        colors = CardDefaults.outlinedCardColors(containerColor = DrareriaTheme.colors.drareriaWhite)
    ) {
        // The padding is 16dp before the text, 8dp after the arrow and 12dp above and below.
        Row(
            modifier = Modifier.padding(start = DrareriaTheme.dimensions.paddingDouble, end = DrareriaTheme.dimensions.paddingNormal, top = DrareriaTheme.dimensions.paddingNormalPlus, bottom = DrareriaTheme.dimensions.paddingNormalPlus),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text has no weight, so the arrow follows right after it instead of sitting at
            // the far end, and the field is only as wide as its content unless the modifier sets a
            // width.
            Text(text = text, style = DrareriaTheme.typography.body1, color = DrareriaTheme.colors.drareriaDarkNavy)
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = DrareriaTheme.colors.drareriaGray2)
        }
    }
}
