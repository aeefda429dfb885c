/*
 * Host callbacks for signalling that BlinkUp is ready or showing a flash warning.
 */
package com.drareria.iro.ui.devicesetup.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface BlinkupNavigator extends BaseFragmentNavigator {
    void onBlinkUpReady();
    void flashWarning();
}
