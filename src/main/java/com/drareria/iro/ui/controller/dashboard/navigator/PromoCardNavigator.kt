/*
 * Lists what a promo card can ask of its host: open a deep-link URI or share a link with optional
 * text.
 */
package com.drareria.iro.ui.controller.dashboard.navigator

import android.net.Uri
import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface PromoCardNavigator : BaseFragmentNavigator {
    fun handleDeepLink(url: Uri);
    fun shareLink(text: String?, url: String)
}
