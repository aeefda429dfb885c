/*
 * The location id and a transfer flag travel as intent extras. start() writes them, and
 * isLaunchTransferOwnership reads the flag back so getInitialFragment can pick the first step. On
 * a first load, onCreate copies the user's email into the view model and only then starts the view
 * model's load. The activity also serves as the navigator that shows the date picker dialogs the
 * steps build.
 */
package com.drareria.iro.ui.controller.shareaccess.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.shareaccess.navigator.NewShareAccessNavigator;

/**
 * Wizard for sharing access to a location: the access level, then the sharee's email. Launched
 * for an ownership transfer it opens on the transfer step.
 */
public class NewShareAccessActivity extends BaseViewModelNewShareAccessFragment.FragmentViewModelActivity
        implements BaseActivity.AnimatesInFromBottom, NewShareAccessNavigator {
    /**
     * The key of the boolean extra; start() writes it and isLaunchTransferOwnership reads it.
     */
    private static final String EXTRA_TRANSFER = "transfer_ownership";

    public static void start(Context context, String locationId, boolean transferOwnership) {
        Intent intent = new Intent(context, NewShareAccessActivity.class);
        BaseActivity.putLocationId(intent, locationId);
        intent.putExtra(EXTRA_TRANSFER, transferOwnership);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // load() compares the owner with ownEmail, so it is set first.
        if (isViewModelsNeedLoading) {
            getViewModel().emailState.ownEmail = getUserState().getEmail();
            // The load is kept through registerLoader; emitted values are ignored, and any error
            // goes to handleGenericError.
            getViewModel().registerLoader(getViewModel().load().subscribe(l -> {}, e -> handleGenericError((Throwable) e)));
        }
    }

    @Override
    protected BaseViewModelFragment<?, ?> getInitialFragment() {
        return isLaunchTransferOwnership() ? NewShareAccessActivity$$TransferFragment.newInstance()
                : NewShareAccessActivity$$TypeFragment.newInstance();
    }

    @Override
    public void showFutureDatePicker(CalendarDatePickerDialogFragment fragment) {
        // The picker is shown through this activity's fragment manager with a null tag.
        fragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean isLaunchTransferOwnership() {
        // If the extra is missing, the result is false, so the wizard opens on the type step.
        return getIntent().getBooleanExtra(EXTRA_TRANSFER, false);
    }
}
