/*
 * Declares no members of its own and only inherits BaseFragmentNavigator; it is the navigator type
 * of FlowNotificationsViewModel.
 */
package com.drareria.iro.ui.controller.flowmeter.notifications.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface FlowNotificationsNavigator extends BaseFragmentNavigator
{

}
