/*
 * Navigator for the R3 troubleshooting flow; it adds nothing to the shared troubleshooting
 * navigator.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.navigator;

public interface R3WifiTroubleShootingNavigator extends WifiTroubleShootingNavigator
{

}
