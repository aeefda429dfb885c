/*
 * Hosts the share-access wizard. start packs the device id, location id, location name and a
 * Parceler-wrapped ShareeEmailState into the intent and launches it for a result. onCreate unwraps
 * these into the activity-scoped NewShareAccessViewModel that every step fragment also binds to.
 * The wizard opens on an interstitial fragment. The NewShareAccessNavigator callbacks implemented
 * here finish with RESULT_OK, show a date picker, or leave for the main screen after access is
 * transferred.
 */
package com.drareria.iro.ui.shareaccess.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.shareaccess.navigator.NewShareAccessNavigator;
import com.drareria.iro.ui.shareaccess.state.ShareeEmailState;
import com.drareria.iro.ui.shareaccess.viewmodel.NewShareAccessViewModel;
import com.drareria.iro.ui.utils.NavigationBehaviour;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;
import com.drareria.iro.util.RequestCodeGenerator;

import org.parceler.Parcels;

/**
 * Wizard for sharing access to a location.
 */
public class NewShareAccessActivity extends FragmentWithActionBarViewModelActivity<BaseViewModelNewShareAccessFragment<?>, NewShareAccessViewModel> implements BaseActivity.AnimatesInFromBottom, NewShareAccessNavigator {
    /**
     * The caller's onActivityResult compares against this generated code to recognise this
     * wizard's result.
     */
    public static final int REQUEST_NEW_SHARE_ACCESS = RequestCodeGenerator.createRequestCode();

    public static void start(Activity activity, String deviceId, String locationId, String locationName, ShareeEmailState emailState) {
        Intent intent = new Intent(activity, NewShareAccessActivity.class);
        putDeviceId(intent, deviceId);
        putLocationId(intent, locationId);
        intent.putExtra("arg_location_name", locationName);
        intent.putExtra("arg_email_state", Parcels.wrap(emailState));
        activity.startActivityForResult(intent, REQUEST_NEW_SHARE_ACCESS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the extras that start wrote under the same keys; unwrap reverses
        // Parcels.wrap, so a launch that bypasses start lacks these values.
        getViewModel().setup(getIntent().getStringExtra("arg_location_name"),
                Parcels.<ShareeEmailState>unwrap(getIntent().getParcelableExtra("arg_email_state")));
    }

    @Override
    protected BaseViewModelFragment getInitialFragment() {
        return InterstitialViewModelFragment.newInstance();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(2131492876, menu);
        return true;
    }

    @Override
    public String getHelpLabel() {
        // Picks the help label from the step on screen. On the Limited step, for example, it
        // returns "sdk-shared-access-limited", while the Transfer step and the interstitial fall
        // through to the generic label.
        BaseViewModelFragment currentFragment = getCurrentFragment();

        if (currentFragment instanceof NewShareAccessActivity$$TypeFragment) {
            return "sdk-shared-access-type";
        } else if (currentFragment instanceof NewShareAccessActivity$$GrantFragment) {
            return "sdk-shared-access-complete";
        } else if (currentFragment instanceof NewShareAccessActivity$$LimitedFragment) {
            return "sdk-shared-access-limited";
        } else {
            return "sdk-shared-access";
        }
    }

    @Override
    public void afterAccessTransferred() {
        NavigationBehaviour.goToMainScreen(this, true, mocked);
    }

    @Override
    public void showFutureDatePicker(CalendarDatePickerDialogFragment dialogFragment) {
        // Shown without a tag, so the dialog cannot be looked up by tag afterwards.
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void finishWithResult() {
        // Reports success to the activity that launched the wizard with REQUEST_NEW_SHARE_ACCESS.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        NewShareAccessViewModel vm = getViewModel();
        // After a transfer, Back does not return to an earlier step; it takes the same exit as
        // afterAccessTransferred.
        if (vm.isTransferredAccess()) {
            afterAccessTransferred();
        } else {
            super.onBackPressed();
        }
    }
}
