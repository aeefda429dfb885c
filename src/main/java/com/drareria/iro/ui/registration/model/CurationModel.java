/*
 * Persists two yes/no answers in the given SharedPreferences under fixed keys and reads each back
 * with a default of true, so an answer that was never stored reads as yes.
 */
package com.drareria.iro.ui.registration.model;

import android.content.SharedPreferences;

public class CurationModel {
    private static final String HAS_OLD_CONTROLLER = "pref_has_old_controller";
    private static final String HAS_OUTDOOR_ENCLOSURE = "pref_has_outdoor_enclosure";
    private SharedPreferences prefs;

    public CurationModel(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setHasOldController(boolean hasOldController) {
        // apply() writes to disk in the background, but a get right after this call already sees
        // the new value from memory.
        prefs.edit().putBoolean(HAS_OLD_CONTROLLER, hasOldController).apply();
    }

    public boolean getHasOldController() {
        return prefs.getBoolean(HAS_OLD_CONTROLLER, true);
    }

    public void setHasOutdoorEnclosure(boolean hasOutdoorEnclosure) {
        prefs.edit().putBoolean(HAS_OUTDOOR_ENCLOSURE, hasOutdoorEnclosure).apply();
    }

    public boolean getHasOutdoorEnclosure() {
        return prefs.getBoolean(HAS_OUTDOOR_ENCLOSURE, true);
    }
}
