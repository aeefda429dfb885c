/*
 * Builds the one-line settings rows of a screen: a label that takes the row's spare width, with a
 * switch, checkbox, color swatch or radio button beside it. The switch, checkbox and radio rows
 * use the rowPadding modifier, 24dp left and right and 8dp top and bottom from the theme's spacing
 * steps, and every row draws its label in body1 dark navy. The rows hold no state of their own:
 * each shows the value it is given and hands taps back through its callbacks, so the caller must
 * update that state for a control to change.
 */
package com.drareria.iro.framework.jetpack.snippets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

private val rowPadding
    @Composable get() = Modifier.padding(horizontal = DrareriaTheme.dimensions.paddingTriple, vertical = DrareriaTheme.dimensions.paddingNormal)

/**
 * A text with a switch at the end; a null state shows as off.
 */
@Composable
fun SingleLineSwitch(text: String, checkedState: State<Boolean?>, modifier: Modifier = Modifier, onCheckedChangedListener: () -> Unit) {
    // The caller's modifier comes first, so its own size or padding sits outside the row padding;
    // weight(1f) on the text pushes the switch to the end.
    Row(modifier = modifier.fillMaxWidth().then(rowPadding), verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, style = DrareriaTheme.typography.body1, color = DrareriaTheme.colors.drareriaDarkNavy, modifier = Modifier.weight(1f))
        // checked compares with true, so a null state counts as off; the switch's new value is
        // dropped and the listener alone decides what changes, so the switch only moves once the
        // caller updates checkedState.
        Switch(
            checked = checkedState.value == true,
            onCheckedChange = { onCheckedChangedListener() },
            colors = SwitchDefaults.colors(checkedTrackColor = DrareriaTheme.colors.drareriaBlueDefault)
        )
    }
}

/**
 * A name with a checkbox at the end; tapping anywhere on the row toggles it.
 */
@Composable
fun SingleLineCheckbox(name: String, checked: State<Boolean?>, onClick: () -> Unit) {
    // clickable comes before the padding, so the tap area also covers the padded edges of the row.
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).then(rowPadding), verticalAlignment = Alignment.CenterVertically) {
        Text(text = name, style = DrareriaTheme.typography.body1, color = DrareriaTheme.colors.drareriaDarkNavy, modifier = Modifier.weight(1f))
        // The checkbox's own tap calls the same onClick, so tapping the box or anywhere else on
        // the row has the same effect; a null value shows as unchecked.
        Checkbox(
            checked = checked.value == true,
            onCheckedChange = { onClick() },
            colors = CheckboxDefaults.colors(checkedColor = DrareriaTheme.colors.drareriaBlueDefault)
        )
    }
}

/**
 * The color row: its label and a swatch of the color ("#rrggbb"); tapping it edits the color.
 */
@Composable
fun SingleLineColor(color: String, onClick: () -> Unit) {
    ChevronRow(onClick) {
        Text(
            text = stringResource(R.string.valve_program_color),
            style = DrareriaTheme.typography.body1,
            color = DrareriaTheme.colors.drareriaDarkNavy,
            modifier = Modifier.weight(1f)
        )
        // parseColor throws IllegalArgumentException for a string it cannot parse, so color must
        // be a valid color string such as "#0277BD"; the platform int is turned into a Compose
        // Color for the 24dp circle.
        Box(
            modifier = Modifier
                .padding(end = DrareriaTheme.dimensions.paddingNormal)
                .size(24.dp)
                .background(Color(android.graphics.Color.parseColor(color)), CircleShape)
        )
    }
}

/**
 * A radio choice: tapping the title selects it, tapping the text under it (e.g. what the choice
 * holds) edits it.
 */
@Composable
fun EditableRadioView(title: String, text: String, selected: Boolean, onTitleClicked: () -> Unit, onTextClicked: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().then(rowPadding), verticalAlignment = Alignment.CenterVertically) {
        // The radio button and the title share onTitleClicked, so tapping either one selects the
        // choice.
        RadioButton(
            selected = selected,
            onClick = onTitleClicked,
            colors = RadioButtonDefaults.colors(selectedColor = DrareriaTheme.colors.drareriaBlueDefault)
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = DrareriaTheme.typography.body1,
                color = DrareriaTheme.colors.drareriaDarkNavy,
                modifier = Modifier.clickable(onClick = onTitleClicked)
            )
            // With an empty text no second line is drawn, so onTextClicked can never fire for that
            // row.
            if (text.isNotEmpty()) {
                Text(
                    text = text,
                    style = DrareriaTheme.typography.body2,
                    color = DrareriaTheme.colors.drareriaBlueDefault,
                    modifier = Modifier.clickable(onClick = onTextClicked)
                )
            }
        }
    }
}
