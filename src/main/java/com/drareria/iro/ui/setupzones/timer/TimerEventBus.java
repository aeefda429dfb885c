package com.drareria.iro.ui.setupzones.timer;

import com.drareria.iro.framework.rx.RxBus;

/**
 * Timer event bus carrying the remaining milliseconds of the running timer.
 */
public class TimerEventBus extends RxBus<Long> {
    private static TimerEventBus INSTANCE;

    /**
     * Lazily creates one shared bus, so the service and any listener see the same stream of
     * remaining milliseconds.
     */
    public static TimerEventBus getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TimerEventBus();
        }
        return INSTANCE;
    }
}
