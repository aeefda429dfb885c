/*
 * Declares the services a view model draws from its host screen, so the view model needs no
 * Android context of its own. These cover resource lookups, the user's state and preferences, and
 * the ids the screen was opened for, as well as activity results, launching, keyboard, permission
 * and analytics calls, snack bars and dialogs. Permission and location checks answer
 * asynchronously through RxJava observables, while the other calls return directly.
 */
package com.drareria.iro.framework.navigator;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.drareria.core.UserState;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.framework.storage.DrareriaPreferences;
import com.drareria.iro.util.SnackBarLevel;

import java.util.TimeZone;

/**
 * What a view model may ask of the screen hosting it: resources, the ids the screen was opened for,
 * messages, dialogs, results and leaving. {@link com.drareria.iro.framework.activity.BaseActivity}
 * implements it.
 */
public interface BaseNavigator {

    /**
     * Resource lookups; each int argument is an Android resource id.
     */
    String getString(int resId);

    String getString(int resId, Object... formatArgs);

    String[] getStringArray(int resId);

    String getQuantityString(int resId, int quantity, Object... formatArgs);

    Drawable getDrawable(int resId);

    int getColorCompat(int colorRes);

    AssetManager getAssets();

    <T extends View> T findViewById(int id);

    boolean isChangingConfigurations();

    DrareriaPreferences getPreferences();

    UserState getUserState();

    /**
     * Ids of the location, controller, zone, schedule and property the screen was opened for.
     */
    String getLocationId();

    String getControllerId();

    String getZoneId();

    String getScheduleId();

    String getPropertyId();

    TimeZone getTimeZone();

    void startActivity(Intent intent);

    void finish();

    void onBackPressed();

    /**
     * Sets the result the hosting activity hands back to its caller; this form carries no data,
     * setResultWithData carries an intent.
     */
    void setResult();

    void setResultWithData(Intent data);

    void relaunchApp();

    void showHelp();

    void launchCustomTab(Uri uri);

    void hideKeyboard();

    void showKeyboard();

    /**
     * Whether the permission is granted, asking the user for it first when it isn't.
     */
    io.reactivex.rxjava3.core.Observable<Boolean> checkPermission(String permission);

    boolean hasSystemWritePermission();

    io.reactivex.rxjava3.core.Observable<Boolean> checkLocationServicesEnabled();

    void addHapticFeedback(int feedback, int durationMs);

    void logFirebaseEvent(String event, Bundle params);

    void setFirebaseUserProperty(String name, String value);

    /**
     * Snack bar overloads: plain, anchored to a view by id, with a level, or with a level and an
     * action button.
     */
    void showSnackBar(CharSequence message);

    void showSnackBar(int anchorViewId, CharSequence message);

    void showSnackBar(String message, SnackBarLevel level);

    void showSnackBar(String message, SnackBarLevel level, String actionText, View.OnClickListener action);

    void handleGenericError(Throwable throwable);

    DrareriaDialogFragment.Builder createDialogBuilder();

    void showDialogFragment(DialogFragment fragment);
}
