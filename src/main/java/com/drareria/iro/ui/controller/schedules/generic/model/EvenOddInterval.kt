package com.drareria.iro.ui.controller.schedules.generic.model

import com.drareria.api.core.OddDay

/**
 * An even/odd interval option with its day parity and display title.
 */
data class EvenOddInterval(val oddDay: OddDay, val title: String)
