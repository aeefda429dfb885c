/*
 * Hosts the profile fragments with an action bar and one shared ProfileViewModel. It starts on the
 * profile page and sets up the view model from the sign-out flag in the launch intent. It also
 * implements ProfileNavigator so it can open the login screen, passing on the inherited
 * coreService and mocked values.
 */
package com.drareria.iro.ui.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.ui.login.activity.LoginActivity;
import com.drareria.iro.ui.profile.navigator.ProfileNavigator;
import com.drareria.iro.ui.profile.viewmodel.ProfileViewModel;

public class ProfileActivity extends FragmentWithActionBarViewModelActivity<BaseViewModelProfileFragment<?>, ProfileViewModel>
        implements BaseActivity.AnimatesInFromRight, ProfileNavigator {

    public static void start(Context context, boolean mocked, boolean isSignOut) {
        Intent starter = new Intent(context, ProfileActivity.class);

        // The "mocked" extra is read by the framework base. The sign-out flag is read back in
        // onCreate under the "extra_signout" key, so both keys must stay the same in both places.
        starter.putExtra("mocked", mocked);
        starter.putExtra("extra_signout", isSignOut);

        context.startActivity(starter);
    }

    @Override
    protected BaseViewModelProfileFragment getInitialFragment() {
        return ProfileActivity$$ProfileFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setup runs only when the inherited isViewModelsNeedLoading flag is true. If the extra is
        // missing, false is passed.
        if (isViewModelsNeedLoading) {
            getViewModel().setup(getIntent().getBooleanExtra("extra_signout", false));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super has handled the back press, so editingPassword is reset after the
        // fragment pops.
        getViewModel().editingPassword = false;
    }

    @Override
    public void startLoginActivity() {
        LoginActivity.start(this, coreService, mocked);
    }
}
