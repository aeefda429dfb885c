/*
 * Wraps the Material 3 TextField in the app's colors as a controlled single-line input: the field
 * shows only value, and typed text reaches the caller through onValueChange, which must store it
 * for the field to change.
 */
package com.drareria.iro.framework.jetpack.views

import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

/**
 * A one-line text field with the app's colors.
 */
@Composable
fun DrareriaTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    // Transparent containers leave only the underline, blue while focused and gray otherwise.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        textStyle = DrareriaTheme.typography.body1,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            focusedIndicatorColor = DrareriaTheme.colors.drareriaBlueDefault,
            unfocusedIndicatorColor = DrareriaTheme.colors.drareriaGray2,
            cursorColor = DrareriaTheme.colors.drareriaBlueDefault
        )
    )
}
