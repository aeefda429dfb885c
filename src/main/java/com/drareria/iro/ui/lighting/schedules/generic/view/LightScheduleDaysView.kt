/*
 * Renders a day picker: a select-all/deselect-all button above a white column of checkbox rows,
 * one row per editable day. State flows from the view model's LiveData into the UI through
 * observeAsState. Clicks flow back only as calls to model methods, so the view keeps no state of
 * its own. The button label follows allDaysSelected, and each row follows its own day's selected
 * LiveData.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.snippets.SingleLineCheckbox
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaOutlinedButton
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleDaysViewModel
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleDaysViewModel

/**
 * If the caller passes no model, a CreateLightScheduleDaysViewModel is built as the default.
 */
@Composable
fun LightScheduleDaysView(
    model: LightScheduleDaysViewModel<*> = CreateLightScheduleDaysViewModel()
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is null until the LiveData holds a value; only true picks the deselect label, so
        // null and false both show select all.
        val allDaysSelected by model.allDaysSelected.observeAsState()

        DrareriaOutlinedButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = DrareriaTheme.dimensions.paddingDouble),
            text = stringResource(
                if (allDaysSelected == true) R.string.lighting_scene_lights_deselect_all else R.string.lighting_scene_lights_select_all
            ).uppercase(),
            onClick = { model.onSelectAllClicked() }
        )

        Column(
            modifier = Modifier
                .padding(bottom = DrareriaTheme.dimensions.paddingDouble)
                .background(color = DrareriaTheme.colors.drareriaWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row subscribes to its own day's selected LiveData, and a click hands that day
            // object back to the model, which decides the new selection.
            model.editableDays.forEachIndexed { index, day ->
                val isSelected = day.selected.observeAsState()

                SingleLineCheckbox(
                    name = day.name,
                    checked = isSelected,
                    onClick = { model.onDaySelectionClicked(day) }
                )

                // Dividers go only between rows: with three days, indices 0 and 1 get one and
                // index 2 (lastIndex) does not; an empty list draws no rows and no dividers.
                if (index != model.editableDays.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(
                            horizontal = DrareriaTheme.dimensions.paddingTriple
                        ),
                        thickness = 1.dp, color = DrareriaTheme.colors.drareriaGrayMed
                    )
                }
            }
        }
    }
}
