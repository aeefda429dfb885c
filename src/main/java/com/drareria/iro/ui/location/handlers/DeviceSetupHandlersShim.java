/*
 * Combines button, current-location and map-correction handler contracts into one interface type.
 */
package com.drareria.iro.ui.location.handlers;

import com.drareria.iro.handlers.ButtonHandlers;

public interface DeviceSetupHandlersShim
    extends ButtonHandlers,
    UseCurrentLocationHandlers,
    ValidateLatLngHandlers {

}
