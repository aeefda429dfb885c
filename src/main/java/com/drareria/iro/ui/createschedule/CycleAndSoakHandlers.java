/*
 * Groups button handlers and the cycle-and-soak adapter's handlers under one type for a single
 * implementer.
 */
package com.drareria.iro.ui.createschedule;

import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.createschedule.adapter.CycleAndSoakAdapter;

public interface CycleAndSoakHandlers extends ButtonHandlers, CycleAndSoakAdapter.Handlers {
}
