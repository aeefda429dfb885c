/*
 * Records whether an outage is flagged, with its start and end kept as strings.
 */
package com.drareria.core.model

data class OutageStatus(
      val outage: Boolean,
      val start: String,
      val end: String)
