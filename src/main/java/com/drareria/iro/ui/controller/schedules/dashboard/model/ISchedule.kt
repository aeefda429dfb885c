/*
 * Marker type for list items, and it declares no members.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.model

interface ISchedule
