/*
 * Callbacks a zone detail screen provides to its view model: the name result and title, bottom
 * sheets for zone type, soil and spray head, flow and calibration actions, and image editing.
 */
package com.drareria.iro.ui.zones.navigator;

import com.google.protobuf.BytesValue;
import com.drareria.iro.framework.viewmodel.BaseFragmentNavigator;
import com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel;

import io.reactivex.Observable;

import java.io.IOException;

public interface ZoneDetailNavigator extends BaseFragmentNavigator
{
    void setNameResult(String name);
    void invalidateTitle();
    void showBottomSheetForZoneType();
    void showBottomSheetForZoneSoil();
    void showBottomSheetForZoneSprayHead();
    void startCalibration();
    void onFlowEnabledClick();
    void setIsWirelessFlowSensor(boolean isWireless);
    FlowSettingsViewModel getFlowViewModel();
    void addOrEditImage();
    /**
     * May throw IOException before any Observable is returned, so callers handle both the
     * exception and stream errors.
     */
    Observable<BytesValue> buildPhotoBytes(final String photoUri) throws IOException;
}
