/*
 * Emits the header for choosing a schedule while editing a rule: a top app bar with a back-arrow
 * icon, followed by the heading1 title text.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar

/**
 * As a LazyItemScope extension, this can only be called from inside an item of a lazy list.
 */
@Composable
private fun LazyItemScope.EditRuleSelectScheduleTitle() {
    DrareriaTopAppBar(
        R.drawable.ic_back_arrow_gray_tint_white_1_32px
    )
    // The two chained padding calls apply triple padding on the left and right and double padding
    // on the top and bottom.
    Text(
        text = stringResource(R.string.weather_adjust_rules_edit_select_schedule_title),
        modifier = Modifier
            .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
            .padding(vertical = DrareriaTheme.dimensions.paddingDouble),
        style = DrareriaTheme.typography.heading1
    )
}
