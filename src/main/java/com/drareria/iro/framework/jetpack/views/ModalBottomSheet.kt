/*
 * Wraps Material 3's modal bottom sheet so that a caller can close it by changing state as well as
 * by the user's gesture, and supplies a themed option row for its content. The sheet state skips
 * the half-open stop, so the sheet is either fully shown or hidden. When closeBottomSheet turns
 * true, a coroutine slides the sheet away and then runs the same dismiss callback the sheet uses
 * when the user dismisses it.
 */
package com.drareria.iro.framework.jetpack.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

/**
 * A modal bottom sheet, fully expanded. Setting closeBottomSheet slides it away, then
 * onDismissRequest (also named onDismiss) is called as when the user dismisses it.
 * backgroundColor is another name for containerColor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalBottomSheet(
    onDismissRequest: () -> Unit = {},
    onDismiss: () -> Unit = onDismissRequest,
    closeBottomSheet: Boolean = false,
    containerColor: Color = DrareriaTheme.colors.drareriaWhite,
    backgroundColor: Color = containerColor,
    content: @Composable ColumnScope.() -> Unit
) {
    // skipPartiallyExpanded = true makes a drag down from full height hide the sheet instead of
    // stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on closeBottomSheet, so the effect restarts each time the flag changes, and a change
    // back to false does nothing. hide() suspends until the slide-out finishes, so onDismiss runs
    // only once the sheet is off screen.
    LaunchedEffect(closeBottomSheet) {
        if (closeBottomSheet) {
            sheetState.hide()
            onDismiss()
        }
    }
    // The sheet gets onDismiss, which defaults to onDismissRequest, so passing either one is
    // enough; when both are given, onDismiss is the one called. backgroundColor wins over
    // containerColor in the same way.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = backgroundColor,
        content = content
    )
}

/**
 * One tappable option row of a bottom sheet.
 */
@Composable
fun BottomSheetOptionView(text: String, color: Color = DrareriaTheme.colors.drareriaDarkNavy, onClick: () -> Unit) {
    // clickable and padding follow fillMaxWidth, so the whole padded full-width row takes taps,
    // not just the text.
    Text(
        text = text,
        color = color,
        style = DrareriaTheme.typography.body1,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = DrareriaTheme.dimensions.paddingTriple, vertical = DrareriaTheme.dimensions.paddingDouble)
    )
}
