/*
 * The contract a view model uses to reach its host without holding it directly. It covers
 * finishing, back handling, the keyboard and help screens, plus reactive waits for the core
 * service and its events. Each event arrives paired with a Bundle, alongside lookups for
 * preferences and user, device and location values.
 */
package com.drareria.iro.framework.viewmodel;

import android.os.Bundle;
import android.support.v4.util.Pair;

import com.drareria.core.DrareriaCoreService;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.framework.storage.DrareriaPreferences;

import io.reactivex.Observable;

public interface BaseNavigator {

    void finish();

    void onBackPressed();

    void hideKeyboard();

    void showKeyboard();

    void showHelp();

    Observable<DrareriaCoreService> waitForCoreServiceReady();

    DrareriaPreferences getPreferences();

    String getDeviceId_2();

    UserState getUserState();

    String getLocationId();

    Observable<Pair<CoreServiceAPI.CoreServiceEvent, Bundle>> waitForCoreEvents();

    void showHelp(String helpdocsSlug);
}
