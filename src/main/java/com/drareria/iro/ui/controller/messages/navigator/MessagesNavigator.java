/*
 * Navigator contract for the messages screens, adding no members.
 */
package com.drareria.iro.ui.controller.messages.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface MessagesNavigator extends BaseFragmentNavigator {
}
