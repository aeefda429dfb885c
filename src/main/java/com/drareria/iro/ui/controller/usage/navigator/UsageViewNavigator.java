/*
 * Navigation calls the usage view model relies on: opening a zone's detail, opening the usage
 * screen from a transition view, and reading animation direction.
 */
package com.drareria.iro.ui.controller.usage.navigator;

import android.view.View;

import com.drareria.iro.framework.navigator.BaseNavigator;
import com.drareria.iro.ui.controller.usage.state.Usage;

/**
 * Navigator to handle UsageView transitions
 */

public interface UsageViewNavigator extends BaseNavigator {
	void startZoneDetailActivity(String zoneId);
	void startUsageViewActivity(View transitionView, Usage usage);
	boolean isAnimateFromRight();
}
