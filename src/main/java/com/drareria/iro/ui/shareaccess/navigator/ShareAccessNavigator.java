/*
 * Single screen action for the share list: open the new-share screen with a title and the email
 * state to edit.
 */
package com.drareria.iro.ui.shareaccess.navigator;

import com.drareria.iro.framework.viewmodel.BaseFragmentNavigator;
import com.drareria.iro.ui.shareaccess.state.ShareeEmailState;

public interface ShareAccessNavigator extends BaseFragmentNavigator {

	void startNewShareAcessActivity(String title, ShareeEmailState state);
}
