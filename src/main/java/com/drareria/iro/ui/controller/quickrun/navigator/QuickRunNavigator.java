/*
 * Declares the callbacks for a quick-run screen: show the remote player, receive quick-run zones
 * with a water-hammer flag, report whether water hammer is enabled, hide the quick run, and push
 * zone updates for a device.
 */
package com.drareria.iro.ui.controller.quickrun.navigator;

import com.drareria.api.device.ZoneDetail;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.ui.controller.quickrun.model.QuickRunZone;

import java.util.List;

public interface QuickRunNavigator extends BaseFragmentNavigator {
    void showRemotePlayer();

    void onQuickRunZones(List<?> zones, boolean waterHammer);

    boolean isWaterHammerEnabled();

    void hideQuickRun();

    void updateRemoteZones(List<?> zones, String deviceId);
}
