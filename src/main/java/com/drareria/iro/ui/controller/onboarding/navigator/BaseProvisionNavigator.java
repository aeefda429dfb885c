/*
 * Lists what a provisioning screen's host must supply: it takes a scanned network list, prompts
 * the user to enable Wi-Fi, and hands out a provisioning service instance and its BlinkUp proxy.
 */
package com.drareria.iro.ui.controller.onboarding.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.prov.DrareriaProvService;

import java.util.ArrayList;

/**
 * Base navigator interface for network/provisioning dialogs
 */
public interface BaseProvisionNavigator extends BaseFragmentNavigator {

    void setNetworks(ArrayList networks);

    void showEnableWifiPrompt();

    DrareriaProvService createProvisioningInstance();

    DrareriaProvService.BlinkUpProxy getBlinkUpProxy();

}
