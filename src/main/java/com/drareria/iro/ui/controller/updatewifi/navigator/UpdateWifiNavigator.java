/*
 * Extends the provisioning navigator with one dialog whose emitted value the Wi-Fi update view
 * model reads as the user's choice.
 */
package com.drareria.iro.ui.controller.updatewifi.navigator;

import com.drareria.iro.ui.controller.onboarding.navigator.BaseProvisionNavigator;

import io.reactivex.rxjava3.core.Observable;

public interface UpdateWifiNavigator extends BaseProvisionNavigator {
    Observable showProvisioningUnavailableDialog();
}
