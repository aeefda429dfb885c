package com.drareria.iro.ui.het.sharedaccess.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

/**
 * Declares nothing beyond BaseFragmentNavigator; it only types SharedAccessViewModel's navigator.
 */
interface SharedAccessNavigator : BaseFragmentNavigator
