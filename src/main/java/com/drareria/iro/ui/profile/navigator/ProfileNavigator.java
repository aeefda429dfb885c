/*
 * Navigator for the profile screen, adding one call that opens the login activity.
 */
package com.drareria.iro.ui.profile.navigator;

import com.drareria.iro.framework.viewmodel.BaseFragmentNavigator;

public interface ProfileNavigator extends BaseFragmentNavigator {
   /**
    * Start Login Activity
    */
   void startLoginActivity();
}
