/*
 * Hosts the screen for one weather station, whose id comes from the launch intent, and starts on
 * the overview or the settings fragment depending on a second intent flag. On creation it loads
 * the toolbar view model. When the base reports that view models need loading, it chains the
 * toolbar load into the weather home screen load, and a refresh repeats that chain with the
 * refresh flag set. It also acts as navigator for the fragments and the toolbar: it handles the
 * station removal prompt and its results, the device switcher sheet, and jumps to other
 * dashboards.
 */
package com.drareria.iro.ui.tempestweather.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.drareria.apiv4.core.grpc.ResourceId;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.iro.ui.tempestweather.navigator.TempestWeatherNavigator;
import com.drareria.iro.ui.toolbar.fragment.DevicesSwitcherBottomsheetFragment;
import com.drareria.iro.ui.toolbar.navigator.ToolbarNavigator;

import io.reactivex.rxjava3.core.Observable;

public class TempestWeatherActivity extends BaseViewModelTempestWeatherFragment.FragmentViewModelActivity
        implements BaseActivity.AnimatesInFromRight, FragmentViewModelActivity.FullScreen,
        TempestWeatherNavigator, ToolbarNavigator {
    /**
     * Built once with the activity and reused for every show and dismiss, so isAdded tells whether
     * this same sheet is attached right now.
     */
    DevicesSwitcherBottomsheetFragment devicesSwitcherBottomsheetFragment = DevicesSwitcherBottomsheetFragment.Companion.newInstance();

    public static void start(
            final Context context,
            final String weatherStationId,
            final boolean goToSettings) {
        context.startActivity(createIntent(context, weatherStationId, goToSettings));
    }

    public static Intent createIntent(
            final Context context,
            final String weatherStationId,
            final boolean goToSettings) {
        final Intent intent = new Intent(context, TempestWeatherActivity.class);
        // These two extra keys must match the keys read back in getWeatherStationId and
        // getInitialFragment.
        intent.putExtra("weather_station_id", weatherStationId);
        intent.putExtra("go_to_settings", goToSettings);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before load, which reads the toolbar view model through getToolbarViewModel.
        loadChildViewModels();

        if (isViewModelsNeedLoading) {
            load(false);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        load(true);
    }

    private void load(boolean uiRefresh) {
        // Each item the toolbar load emits starts a home screen load with the same refresh flag,
        // so station data loads only after the toolbar chain produces a value; the subscription is
        // handed to registerLoader.
        Observable<?> load = getToolbarViewModel().chainLoad(uiRefresh)
                .flatMap(o -> getViewModel()
                        .loadTempestWeatherHomeScreen(uiRefresh));

        registerLoader(load.subscribe());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected BaseViewModelFragment getInitialFragment() {
        // A missing extra reads as false, so an intent without it opens the overview.
        if (getIntent().getBooleanExtra("go_to_settings", false)) {
            return TempestWeatherActivity$$SettingsFragment.newInstance();
        } else {
            return TempestWeatherActivity$$OverviewFragment.newInstance();
        }
    }

    @Override
    public void onTempestDeleted() {
        EntryBehaviour.goToMainScreen(this);
    }

    @Override
    public void showDeleteTempestErrorSnackbar() {
        Snackbar.make(findViewById(android.R.id.content), R.string.tempestweather_tempest_removing_error_message, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void showRemoveTempestDialog() {
        // Only the confirm button has an action, which asks the view model to remove the station;
        // cancel passes no listener.
        new DrareriaDialogFragment.Builder(this)
                .setTitle(R.string.tempestweather_tempest_removing_dialog_title)
                .setMessage(R.string.tempestweather_tempest_removing_dialog_message)
                .setPositiveButton(R.string.tempestweather_tempest_removing_dialog_confirm_label,
                                   () -> getViewModel().removeTempestWeatherStation())
                .setNegativeButton(R.string.cancel, null)
                .setShowCloseButton(false)
                .show();
    }

    @Override
    public String getWeatherStationId() {
        // Returns null when the intent lacks the extra.
        return getIntent().getStringExtra("weather_station_id");
    }

    @Override
    public ResourceId getResourceId() {
        return ResourceId.newBuilder().setWeatherStationId(getWeatherStationId()).build();
    }

    @Override
    public void showDeviceSwitcherFragment() {
        showDialogFragment(devicesSwitcherBottomsheetFragment);
    }

    @Override
    public void dismissDeviceSwitcherFragment() {
        // Skips the dismiss when the sheet is not attached; dismissAllowingStateLoss lets it close
        // even after the activity state has been saved.
        if (devicesSwitcherBottomsheetFragment.isAdded()) {
            devicesSwitcherBottomsheetFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void startControllerDashboardActivity(String selectedId) {
        DashboardActivity.Companion.start(this, selectedId, null);
    }

    @Override
    public void startValvesDashboardActivity(String selectedId) {
        ValveDashboardActivity.start(this, selectedId);
    }

    @Override
    public void startTempestWeatherActivity(String selectedId) {
        // Opens a new activity on the overview of the selected station rather than reloading this
        // one with different data.
        TempestWeatherActivity.start(this, selectedId, false);
    }

    @Override
    public void startAccountSettingsActivity() {
        AccountSettingsActivity.start(this, false, false);
    }

    @Override
    public void onToolbarSettingsClicked() {
        // Pushes a new settings fragment, which adds itself to the back stack under the tag
        // Settings.
        pushForwardFragment(TempestWeatherActivity$$SettingsFragment.newInstance());
    }
}
