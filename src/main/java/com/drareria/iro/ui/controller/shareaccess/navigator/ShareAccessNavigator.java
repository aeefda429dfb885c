/*
 * Base navigator callbacks plus one call that opens the new-share-access screen.
 */
package com.drareria.iro.ui.controller.shareaccess.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface ShareAccessNavigator extends BaseFragmentNavigator {

    void startNewShareAccessActivity();
}
