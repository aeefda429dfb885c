/*
 * Declares an empty marker type with no members; Schedule implements it.
 */
package com.drareria.iro.ui.lighting.schedules.dashboard.model

interface ISchedule
