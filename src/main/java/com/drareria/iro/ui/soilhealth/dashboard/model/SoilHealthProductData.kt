package com.drareria.iro.ui.soilhealth.dashboard.model

import com.drareria.apiv4.soil.grpc.Season

/**
 * What a soil product card shows besides its name: the tag chips, the seasons it is for (and the
 * current one), whether it is family safe, the states it may not be sold in, and its class (the
 * section header).
 */
data class SoilHealthProductData(
    val types: List<String>,
    val currentSeason: Season,
    val season: List<Season>,
    val familySafe: Boolean,
    val stateRestrictions: List<String>,
    val dataClass: String,
)
