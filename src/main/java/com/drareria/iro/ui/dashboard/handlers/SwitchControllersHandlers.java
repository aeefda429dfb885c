/*
 * Callbacks bound by the switch-controllers dialog for a location pick or an add-controller tap.
 */
package com.drareria.iro.ui.dashboard.handlers;

import com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel;

public interface SwitchControllersHandlers
{
    void onNewLocationClicked(LocationViewModel location);

    void onAddControllerClicked();
}
