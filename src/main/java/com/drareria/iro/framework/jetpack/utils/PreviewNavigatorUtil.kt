package com.drareria.iro.framework.jetpack.utils

import android.content.Intent
import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.drareria.core.UserState
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator
import com.drareria.iro.framework.storage.DrareriaPreferences
import com.drareria.iro.util.SnackBarLevel
import java.util.TimeZone

/**
 * Base of the navigators given to Compose previews: every base member throws NotImplementedError,
 * so a preview must not call its navigator.
 */
abstract class PreviewNavigatorUtil : BaseJetpackComposeNavigator {
    /**
     * Resource lookups throw too; stringResource and painterResource inside a composable do not go
     * through the navigator, so those still work in a preview.
     */
    override fun getString(resId: Int): String = TODO("Not yet implemented")
    override fun getString(resId: Int, vararg formatArgs: Any?): String = TODO("Not yet implemented")
    override fun getStringArray(resId: Int): Array<String> = TODO("Not yet implemented")
    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any?): String = TODO("Not yet implemented")
    override fun getDrawable(resId: Int): Drawable = TODO("Not yet implemented")
    override fun getColorCompat(colorRes: Int): Int = TODO("Not yet implemented")
    override fun getAssets(): AssetManager = TODO("Not yet implemented")
    override fun <T : View?> findViewById(id: Int): T = TODO("Not yet implemented")
    override fun isChangingConfigurations(): Boolean = TODO("Not yet implemented")
    /**
     * Preferences, user state and the ids throw as well, so a screen that reads them while
     * composing fails in preview unless a subclass overrides them.
     */
    override fun getPreferences(): DrareriaPreferences = TODO("Not yet implemented")
    override fun getUserState(): UserState = TODO("Not yet implemented")
    override fun getLocationId(): String = TODO("Not yet implemented")
    override fun getControllerId(): String = TODO("Not yet implemented")
    override fun getZoneId(): String = TODO("Not yet implemented")
    override fun getScheduleId(): String = TODO("Not yet implemented")
    override fun getPropertyId(): String = TODO("Not yet implemented")
    override fun getTimeZone(): TimeZone = TODO("Not yet implemented")
    /**
     * Without a declared type these overrides return Nothing, a subtype of every type, so they
     * still match whatever return type the interface declares.
     */
    override fun startActivity(intent: Intent) = TODO("Not yet implemented")
    override fun finish() = TODO("Not yet implemented")
    override fun onBackPressed() = TODO("Not yet implemented")
    override fun setResult() = TODO("Not yet implemented")
    override fun setResultWithData(data: Intent) = TODO("Not yet implemented")
    override fun relaunchApp() = TODO("Not yet implemented")
    override fun showHelp() = TODO("Not yet implemented")
    override fun launchCustomTab(uri: Uri) = TODO("Not yet implemented")
    override fun hideKeyboard() = TODO("Not yet implemented")
    override fun showKeyboard() = TODO("Not yet implemented")
    /**
     * The permission and location checks throw on the call itself, before any Observable exists to
     * subscribe to.
     */
    override fun checkPermission(permission: String): io.reactivex.rxjava3.core.Observable<Boolean> = TODO("Not yet implemented")
    override fun hasSystemWritePermission(): Boolean = TODO("Not yet implemented")
    override fun checkLocationServicesEnabled(): io.reactivex.rxjava3.core.Observable<Boolean> = TODO("Not yet implemented")
    override fun addHapticFeedback(feedback: Int, durationMs: Int) = TODO("Not yet implemented")
    /**
     * The analytics calls throw as well, so previewed code must not log events or set user
     * properties while composing.
     */
    override fun logFirebaseEvent(event: String, params: Bundle) = TODO("Not yet implemented")
    override fun setFirebaseUserProperty(name: String, value: String) = TODO("Not yet implemented")
    /**
     * Each of the four showSnackBar overloads throws, whichever one a call resolves to.
     */
    override fun showSnackBar(message: CharSequence) = TODO("Not yet implemented")
    override fun showSnackBar(anchorViewId: Int, message: CharSequence) = TODO("Not yet implemented")
    override fun showSnackBar(message: String, level: SnackBarLevel) = TODO("Not yet implemented")
    override fun showSnackBar(message: String, level: SnackBarLevel, actionText: String, action: View.OnClickListener) =
        TODO("Not yet implemented")
    override fun handleGenericError(throwable: Throwable) = TODO("Not yet implemented")
    /**
     * createDialogBuilder throws instead of returning a builder, so no dialog can be started from
     * a preview.
     */
    override fun createDialogBuilder(): DrareriaDialogFragment.Builder = TODO("Not yet implemented")
    override fun showDialogFragment(fragment: DialogFragment) = TODO("Not yet implemented")
}
