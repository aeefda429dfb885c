package com.drareria.iro.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;

import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.core.model.Environment;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.registration.activity.RegistrationActivity;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/**
 * Sign-in with email and password, or a new account. An empty field shows its error, a refused
 * sign-in the server's reason; once the core is ready the home screen opens. A long press on the title lists the
 * environments.
 */
public class LoginActivity extends BaseActivity {
    private TextInputLayout email;
    private TextInputLayout password;

    /**
     * Signs coreService out, then opens sign-in.
     */
    public static void start(Context context, DrareriaCoreService coreService, boolean mocked) {
        // The session ends before sign-in opens, so the screen never shows over a signed-in core.
        coreService.signOut();
        start(context, mocked);
    }

    /**
     * Opens sign-in as the root of a new task.
     */
    public static void start(Context context, boolean mocked) {
        // CLEAR_TASK with NEW_TASK finishes every other activity of the task, so back from sign-in
        // leaves the app.
        context.startActivity(new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        email = findViewById(R.id.login_email);
        password = findViewById(R.id.login_password);
        findViewById(R.id.login_signin).setOnClickListener(v -> signIn());
        findViewById(R.id.login_register).setOnClickListener(v -> startActivity(RegistrationActivity.createIntent(this)));
        findViewById(R.id.login_title).setOnLongClickListener(v -> {
            showEnvironments();
            return true;
        });
        registerMonitor(coreService.getCoreStatePublisher().subscribe(state -> {
            // The button stays disabled while a sign-in or sync is under way, so only one sign-in
            // is sent at a time.
            findViewById(R.id.login_signin).setEnabled(state.value != CoreState.LOGGINGIN && state.value != CoreState.SYNCING);
            if (state.value == CoreState.READY) {
                // while registration is on top, it signs the new user in and goes on itself
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    EntryBehaviour.goToMainScreen(this);
                }
            } else if (state.error != null) {
                // A core error is shown on the password field, whichever field caused it.
                password.setError(state.error);
            }
        }));
    }

    private void signIn() {
        // Only the email is trimmed. Spaces in a password are kept as typed.
        String username = email.getEditText().getText().toString().trim();
        String pw = password.getEditText().getText().toString();
        // Both errors are set on every attempt; null clears an error left from an earlier try.
        email.setError(username.isEmpty() ? getString(R.string.login_error_email) : null);
        password.setError(pw.isEmpty() ? getString(R.string.login_error_password) : null);
        if (!username.isEmpty() && !pw.isEmpty()) {
            coreService.signIn(username, pw);
        }
    }

    /**
     * The environment picked is the one the core connects to from the app's next start.
     */
    private void showEnvironments() {
        List<Environment> environments = DrareriaCoreService.getEnvironments();
        String[] labels = new String[environments.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = environments.get(i).getLabel();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.login_environments)
                .setSingleChoiceItems(labels, coreService.getEnvironment().getIndex(), (dialog, which) -> {
                    // Only the position is stored, so the order of getEnvironments must stay the
                    // same between starts.
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("environment", which).apply();
                    dialog.dismiss();
                })
                .show();
    }
}
