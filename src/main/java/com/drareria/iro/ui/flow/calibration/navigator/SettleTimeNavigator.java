/*
 * Callback fired once the settle time save succeeds.
 */
package com.drareria.iro.ui.flow.calibration.navigator;

import com.drareria.iro.framework.viewmodel.BaseFragmentNavigator;

public interface SettleTimeNavigator extends BaseFragmentNavigator {
    
    void settleTimeSaved();
}
