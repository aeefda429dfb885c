package com.drareria.iro.ui.het.sharedaccess.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

/**
 * Declares nothing beyond BaseFragmentNavigator; it only types SharedUserViewModel's navigator.
 */
interface SharedUserNavigator : BaseFragmentNavigator
