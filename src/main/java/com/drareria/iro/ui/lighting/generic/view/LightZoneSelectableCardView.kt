package com.drareria.iro.ui.lighting.generic.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.drareria.iro.R
import androidx.compose.ui.Modifier
import com.drareria.core.ICoreService
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaCard
import com.drareria.iro.ui.lighting.generic.model.SelectableLightZone
import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleAreaZone

/**
 * A zone as a card to select: its photo, controller, number, name and a checkmark while selected.
 * A click on the card selects; the link under it (unless photos are hidden) opens the photo.
 */
@Composable
fun LightZoneSelectableCardView(
    zone: SelectableLightZone,
    coreService: ICoreService,
    hidePhoto: Boolean,
    onImageClick: (String) -> Unit,
    onClick: () -> Unit
) {
    DrareriaCard(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = DrareriaTheme.dimensions.paddingDouble, vertical = DrareriaTheme.dimensions.paddingHalf)
            .clickable(onClick = onClick)
    ) {
        // The card only reads zone.selected; clicks go to onClick.
        LightScheduleAreaZone(zone, coreService, zone.selected)
        // The photo link needs photos shown, a non-default photo and a non-empty id, because the
        // id is what onImageClick receives.
        if (!hidePhoto && !zone.photo.default && zone.photo.id.isNotEmpty()) {
            Text(stringResource(R.string.light_create_schedules_area_view_lights), Modifier
                .padding(DrareriaTheme.dimensions.paddingDouble)
                .clickable { onImageClick(zone.photo.id) }, color = DrareriaTheme.colors.drareriaBlueDefault)
        }
    }
}
