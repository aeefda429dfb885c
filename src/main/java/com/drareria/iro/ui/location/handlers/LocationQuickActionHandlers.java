/*
 * Callbacks for the sheet's three quick actions, bound into its layout.
 */
package com.drareria.iro.ui.location.handlers;

public interface LocationQuickActionHandlers
{
    void onDeleteController();
    void onDeleteSharedController();
    void onShareControllerAccess();
}
