/*
 * Declares an abstract class that has no members and holds no state.
 */
package com.drareria.iro.ui.controller.dashboard.activity

abstract class ScheduleActivityApiOutline
