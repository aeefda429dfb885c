/*
 * Draws the screen for choosing a schedule's light type as a scrolling column: a top bar with a
 * back icon, a heading, then a white panel of three radio rows for lights, areas and scenes. The
 * general model decides which row is selected and handles every tap. The zones, areas and scenes
 * models only supply each row's subtext. Each parameter has a default that builds a new view
 * model, so the composable can be called with no arguments.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.snippets.EditableRadioView
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleLightType
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeAreasViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeScenesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeZonesViewModel

@Composable
fun LightScheduleSettingsTypeView(
    model: LightScheduleSettingsTypeViewModel = previewLightScheduleSettingsTypeViewModel(),
    zonesModel: LightScheduleSettingsTypeZonesViewModel = LightScheduleSettingsTypeZonesViewModel(),
    areasModel: LightScheduleSettingsTypeAreasViewModel = LightScheduleSettingsTypeAreasViewModel(),
    scenesModel: LightScheduleSettingsTypeScenesViewModel = LightScheduleSettingsTypeScenesViewModel(),
) {
    // Remembered across recompositions and given to both verticalScroll and fadingEdges, so the
    // fade follows the same scroll position the column uses.
    val state = rememberScrollState()
    // Modifiers apply in order, so the gray background is set before statusBarsPadding and also
    // covers the inset area. Only the content is pushed below the status bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state)
            .background(DrareriaTheme.colors.drareriaGrayLight)
            .statusBarsPadding()
            .fadingEdges(state, true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back-circle icon is wired to onCloseButtonClicked, so this button closes the screen
        // rather than going back through other routes.
        DrareriaTopAppBar(
            R.drawable.ic_back_circle,
            onButtonClicked = { model.onCloseButtonClicked() },
        )
        Text(
            text = stringResource(id = R.string.light_schedules_settings_type_2),
            style = DrareriaTheme.typography.heading1,
            modifier = Modifier.padding(horizontal = DrareriaTheme.dimensions.paddingTriple, vertical = DrareriaTheme.dimensions.paddingDouble),
        )
        // All four models are passed down unchanged, because the option rows need the general
        // model for selection and taps and the other three for their subtexts.
        ScheduleTypeOptions(model, zonesModel, areasModel, scenesModel)
    }
}

/**
 * Stacks the three option rows with dividers between them. The radio state comes from
 * model.lightType alone, not from the per-type models.
 */
@Composable
private fun ScheduleTypeOptions(
    model: LightScheduleSettingsTypeViewModel,
    zonesModel: LightScheduleSettingsTypeZonesViewModel,
    areasModel: LightScheduleSettingsTypeAreasViewModel,
    scenesModel: LightScheduleSettingsTypeScenesViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DrareriaTheme.colors.drareriaWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shown as selected only when lightType equals LIGHTS. Each row tests a different enum
        // constant, so at most one row can be selected. A title tap calls onZonesClicked and a
        // subtext tap calls onEditZonesClicked, and the subtext comes from zonesModel.
        EditableRadioView(
            title = stringResource(id = R.string.lighting_lights_label),
            text = zonesModel.getSubText(),
            selected = model.lightType.value == ScheduleLightType.LIGHTS,
            onTitleClicked = { model.onZonesClicked() },
            onTextClicked = { model.onEditZonesClicked() },
        )

        // Inset by paddingTriple on both sides, the same horizontal padding as the heading, so the
        // dividers line up with the text.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
            thickness = 1.dp,
            color = DrareriaTheme.colors.drareriaGrayMed
        )

        // Same pattern as the lights row, keyed to AREAS, with areasModel supplying the subtext.
        EditableRadioView(
            title = stringResource(id = R.string.lighting_areas_label),
            text = areasModel.getSubText(),
            selected = model.lightType.value == ScheduleLightType.AREAS,
            onTitleClicked = { model.onAreasClicked() },
            onTextClicked = { model.onEditAreasClicked() },
        )

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
            thickness = 1.dp,
            color = DrareriaTheme.colors.drareriaGrayMed
        )

        // Same pattern keyed to SCENES. No divider follows, because this is the last row.
        EditableRadioView(
            title = stringResource(id = R.string.lighting_scenes_label),
            text = scenesModel.getSubText(),
            selected = model.lightType.value == ScheduleLightType.SCENES,
            onTitleClicked = { model.onScenesClicked() },
            onTextClicked = { model.onEditScenesClicked() },
        )
    }
}

/**
 * Builds the model with its no-argument constructor. It is referenced only as the default for the
 * model parameter of LightScheduleSettingsTypeView.
 */
private fun previewLightScheduleSettingsTypeViewModel(): LightScheduleSettingsTypeViewModel {
    //default view model used when none is passed in
    return LightScheduleSettingsTypeViewModel()
}
