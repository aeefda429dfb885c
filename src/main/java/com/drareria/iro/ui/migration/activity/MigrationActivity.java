package com.drareria.iro.ui.migration.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drareria.api.user.MigrateV2UserRequest;
import com.drareria.api.user.MigrateV2UserResponse;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentActivity;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.login.activity.LoginActivity;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.iro.ui.wizard.FailureFragment;
import com.drareria.iro.ui.wizard.InterstitialFragment;

/**
 * Top-level activity for the V1 to V2 account migration flow.
 * <p>
 * All of the auth info has to be provided here in order to migrate the account over to the new user credentials.
 */
public class MigrationActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseMigrationFragment<?>, MigrationActivity.State,
      MigrationActivity.Handlers> implements FragmentActivity.FullScreen {

  /**
   * System state that lives inside the Android bundle, to make sure we survive rotation.
   */
  public static class State extends BaseState {
    public final String email;
    public final String password;
    public final String token;   // Comes from the V1 login flow

    public State(String email, String password, String token) {
      this.email = email;
      this.password = password;
      this.token = token;
    }

    @Override
    public boolean isHasRetry() {
      return false;
    }

    @Override
    public boolean isHasAbort() {
      return true;
    }
  }

  /**
   * Click handlers for the migration screens.
   */
  public class Handlers implements ButtonHandlers, FailureFragment.Handlers {

    @Override
    public void onButtonClicked(Type type) {
    }

    @Override
    public void onFailureResolution(FailureFragment.Action action) {
      switch (action) {
        case ABORT:
          // ABORT returns to login and closes this activity; any other action throws, because
          // State reports no retry.
          LoginActivity.start(MigrationActivity.this, mocked);
          finish();
          break;
        default:
          throw new IllegalArgumentException();
      }
    }

    /**
     * Mocked mode goes straight to the main screen; otherwise it signs in with the stored
     * credentials and waits for the READY state to navigate.
     */
    public void continueToApp() {
      if (mocked) {
        EntryBehaviour.goToMainScreen(MigrationActivity.this);
      }
      else {
        final State state = getState();
        state.resetInterstitial();
        state.setBusy(true);
        pushFragment(InterstitialFragment.newInstance());

        // Navigation happens through the core state watched in onCreate; a refused sign-in
        // closes the activity there.
        coreService.signIn(state.email, state.password);
      }
    }
  }

  // ------------------------------------------------------------------------------------------------------------------
  public static void start(Context context, String email, String password, String token) {
    // Null checks run before the Intent is built, so a null credential throws here rather than
    // reaching the migration request or the login call with a missing value.
    if ((email == null) || (password == null) || (token == null)) {
      throw new IllegalArgumentException();
    }

    Intent intent = new Intent(context, MigrationActivity.class);
    // These extra keys must stay identical to the ones read back in createInitialState, or the
    // rebuilt State gets null fields.
    intent.putExtra("email", email);
    intent.putExtra("password", password);
    intent.putExtra("token", token);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // In mocked mode no core events are watched; the flow starts on the complete screen instead.
    if (mocked) {
      return;
    }

    // Navigation is driven by core state changes: READY opens the main screen, SYNCFAILED or a
    // refused sign-in closes, and NOTLOGGEDIN starts the migration request.
    registerMonitor(getCoreService().getCoreStatePublisher()
          .subscribe(coreState -> {
              switch (coreState.value) {
                case READY:
                  EntryBehaviour.goToMainScreen(this);
                  break;
                case SYNCFAILED:
                  finish();
                  break;
                case NOTLOGGEDIN:
                  if (coreState.error != null) {
                    finish();
                  } else {
                    startMigration();
                  }
                  break;
                default:
                  break;
              }
          }, e -> DrareriaLog.logE(this, e)));
  }

  @Override
  protected BaseFragment getInitialFragment() {
    return mocked ? MigrationActivity$$CompleteFragment.newInstance() : InterstitialFragment.newInstance();
  }

  @Override
  protected MigrationActivity.State createInitialState() {
    Intent intent = getIntent();
    return new State(intent.getStringExtra("email"), intent.getStringExtra("password"), intent.getStringExtra("token"));
  }

  @Override
  protected MigrationActivity.Handlers getHandlers() {
    return new Handlers();
  }

  private void onMigrationComplete() {
    // Busy is cleared before the complete screen is pushed, so the interstitial stops showing
    // progress.
    getState().setBusy(false);
    pushFragment(MigrationActivity$$CompleteFragment.newInstance(), true);
  }

  private void startMigration() {
    final State state = getState();
    state.resetInterstitial();
    state.setBusy(true);
    // The interstitial state is set before the fragment is pushed, so the new screen shows the
    // migration message.
    state.setInterstitialState(MigrationActivity$$InterstitialState.MIGRATINGACCOUNT);
    pushFragment(InterstitialFragment.newInstance());

    if (mocked) {
      // Mocked mode fakes a 2000 ms migration and then shows the complete screen.
      getWindow().getDecorView().postDelayed(() -> onMigrationComplete(), 2000);
    }
    else {
              // The request carries only the email and the V1 token; the password is used later,
              // by the sign-in in continueToApp.
              coreService.queueRequest(MigrateV2UserRequest.newBuilder()
                    .setUsername(state.email)
                    .setOauthToken(state.token)
                    .build(), new BaseActivity.ServiceCallback<MigrateV2UserResponse>() {
                @Override
                public void onSuccessOnUiThread(MigrateV2UserResponse result) {
                  super.onSuccessOnUiThread(result);
                  MigrationActivity.this.onMigrationComplete();
                }

                @Override
                public void onFailureOnUiThread(ResultCallback.Error error) {
                  super.onFailureOnUiThread(error);
                  MigrationActivity.this.pushFragment(FailureFragment.newInstance());
                }
              });
    }
  }
}
