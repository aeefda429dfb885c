/*
 * Concrete Wi-Fi update view model that binds the generic base to UpdateWifiNavigator.
 */
package com.drareria.iro.ui.controller.updatewifi.viewmodel;

import com.drareria.iro.ui.controller.updatewifi.navigator.UpdateWifiNavigator;

public class UpdateWifiViewModel extends BaseUpdateWifiViewModel<UpdateWifiNavigator> {
}
