/*
 * Contract for DayView items exposing a start time; DayViewSkip returns milliseconds.
 */
package com.drareria.iro.ui.controller.dayview.model;

public interface DayViewEvent
{
    long getStartTime();
}
