/*
 * Callbacks a zone view screen provides: schedule selection, editing a zone in a time zone, a
 * minutes dialog and a soil moisture graph.
 */
package com.drareria.iro.ui.zones.navigator;

import com.drareria.iro.framework.viewmodel.BaseNavigator;

import java.util.TimeZone;

public interface ZoneViewNavigator extends BaseNavigator
{
    void onScheduleSelected(String scheduleId);

    void onEditClicked(String zoneId, TimeZone timeZone);

    void showMinutesDialog(String zoneId, int maxMinutes, String name);

    void startSoilMoistureGraph(String zoneUuid);
}
