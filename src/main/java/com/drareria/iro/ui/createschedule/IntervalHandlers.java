/*
 * Groups button handlers with the interval and interval type adapters' handlers, so one object can
 * serve the buttons and both adapters.
 */
package com.drareria.iro.ui.createschedule;

import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.createschedule.adapter.IntervalAdapter;
import com.drareria.iro.ui.createschedule.adapter.IntervalTypeAdapter;

public interface IntervalHandlers extends ButtonHandlers, IntervalAdapter.Handlers, IntervalTypeAdapter.Handlers {
}
