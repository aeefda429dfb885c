/*
 * Navigator type for R3 that adds nothing to the shared troubleshooting navigator.
 */
package com.drareria.iro.ui.wifitroubleshooting.navigator;

public interface R3WifiTroubleShootingNavigator extends WifiTroubleShootingNavigator {
}
