/*
 * Declares the two navigation callbacks for the usage screens: opening a zone view with any number
 * of shared element views, or an expanded view of a Usage starting from a given view.
 */
package com.drareria.iro.ui.usage.navigator;

import android.view.View;

import com.drareria.iro.framework.viewmodel.BaseNavigator;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter;
import com.drareria.iro.ui.usage.state.Usage;

public interface UsageViewNavigator extends BaseNavigator {
    void startZoneViewActivity(ZoneAdapter.Zone zone, View... sharedElements);
    void startUsageViewActivity(View viewToExpand, Usage usage);
}
