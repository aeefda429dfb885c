package com.drareria.iro.ui.splash.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.drareria.core.model.CoreState;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.login.activity.LoginActivity;
import com.drareria.iro.ui.splash.EntryBehaviour;

import io.embrace.android.embracesdk.annotation.StartupActivity;

/**
 * The launcher: waits until the core knows whether someone is signed in, then opens the home screen
 * or the sign-in screen. Shows the error the app was restarted with, if any.
 */
@StartupActivity
public class SplashActivity extends BaseActivity {
    private static final String EXTRA_ERROR_MESSAGE = "error_message";

    /**
     * Starts the app again from here in a new task; errorMessage may be null.
     */
    public static void start(Context context, String errorMessage) {
        // CLEAR_TASK together with NEW_TASK removes every activity in the app's task, so the
        // splash becomes its only screen.
        context.startActivity(new Intent(context, SplashActivity.class)
                .putExtra(EXTRA_ERROR_MESSAGE, errorMessage)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String errorMessage = getIntent().getStringExtra(EXTRA_ERROR_MESSAGE);
        if (errorMessage != null) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
        // Signing in and syncing are waited out; a failed sync goes to sign-in, which shows why.
        registerLoader(coreService.getCoreStatePublisher()
                .filter(state -> state.value == CoreState.READY || state.value == CoreState.NOTLOGGEDIN || state.value == CoreState.SYNCFAILED)
                .firstElement()
                .subscribe(state -> {
                    // firstElement takes only the first matching state, so later state changes
                    // never open a second screen.
                    if (state.value == CoreState.READY) {
                        EntryBehaviour.goToMainScreen(this);
                    } else {
                        // NOTLOGGEDIN and SYNCFAILED both land here. The splash closes itself,
                        // since goToMainScreen only finishes it on the other branch.
                        LoginActivity.start(this, false);
                        finish();
                    }
                }));
    }
}
