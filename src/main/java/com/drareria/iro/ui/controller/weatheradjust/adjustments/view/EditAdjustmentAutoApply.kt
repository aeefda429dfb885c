/*
 * Draws the auto-apply checkbox for one schedule adjustment. Its checked state is read from the
 * adjustment's applyAutomatically flow, and a tap is passed to the view model instead of changing
 * local state, so the box only changes when the flow emits a new value.
 */
package com.drareria.iro.ui.controller.weatheradjust.adjustments.view

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.controller.weatheradjust.adjustments.model.ScheduleAdjustment
import com.drareria.iro.ui.controller.weatheradjust.adjustments.viewmodel.WeatherAdjustmentsViewModel

/**
 * The adjustment's "apply automatically" checkbox; a tap asks the view model to flip and save it.
 */
@Composable
internal fun editAdjustmentAutoApply(adjustment: ScheduleAdjustment, viewModel: WeatherAdjustmentsViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value recomposes the checkbox.
    val checked by adjustment.applyAutomatically.collectAsStateWithLifecycle()
    // onCheckedChange ignores the boolean it is given and passes the whole adjustment to
    // onCheckboxClicked, so the view model decides the new value.
    Checkbox(
        checked = checked,
        onCheckedChange = { viewModel.onCheckboxClicked(adjustment) },
        colors = CheckboxDefaults.colors(checkedColor = DrareriaTheme.colors.drareriaBlueDefault)
    )
}
