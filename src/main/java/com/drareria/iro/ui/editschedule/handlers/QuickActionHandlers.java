/*
 * Declares the single callback, delete, that an implementer provides for a quick action.
 */
package com.drareria.iro.ui.editschedule.handlers;

public interface QuickActionHandlers {
    void delete();
}
