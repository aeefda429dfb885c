/*
 * Hosts the Wi-Fi scan flow: it starts on the intro fragment, fills the shared WifiScanViewModel
 * from its launch intent, and, as the flow's navigator, shows errors in a dialog. Back presses are
 * dropped while the scanning step is on screen. A nested abstract handler gives default answers to
 * the GarnoLix analysis callbacks and routes their errors into one overridable hook.
 */
package com.drareria.iro.ui.controller.wifiscan.activity;

import android.Manifest;
import android.os.Bundle;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.annotations.RequiredPermissions;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.ui.controller.wifiscan.navigator.WifiScanNavigator;
import com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel;
import com.garnolix.androidsdk.GarnoLixAnalysisHandler;

/**
 * The annotation lists coarse location as the permission this activity requires.
 */
@RequiredPermissions(permissions = Manifest.permission.ACCESS_COARSE_LOCATION)
public class WifiScanActivity extends BaseViewModelWifiScanFragment.FragmentViewModelActivity implements BaseActivity.AnimatesInFromBottom, WifiScanNavigator {

    @Override
    protected BaseViewModelWifiScanFragment getInitialFragment() {
        return WifiScanActivity$$IntroFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base activity is set up before the view model is filled
        // from the intent.
        getViewModel().updateFrom(getIntent());
    }

    @Override
    public void showError(String message) {
        // The OK button gets no click listener, so the dialog does nothing beyond showing the
        // message.
        new DrareriaDialogFragment.Builder(this)
                .setTitle(getString(R.string.wifi_scan_errorTitle))
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void onBackPressed() {
        // On any other fragment the default back handling runs; on the scanning step the press is
        // swallowed.
        if (!(getCurrentFragment() instanceof WifiScanActivity$$ScanningFragment)) {
            super.onBackPressed();
        }
    }

    /**
     * Default GarnoLix handler. The permission and location-service callbacks return false. Every
     * error callback ends in onError, which does nothing until a subclass overrides it.
     */
    public static abstract class BaseGarnoLixAnalysisHandler implements GarnoLixAnalysisHandler {

        public boolean onMissingLocationPermission() {
            return false;
        }

        public boolean onLocationServicesDisabled() {
            return false;
        }
        
        /**
         * No-op default; subclasses override it to react when analysis begins.
         */
        public void onAnalysisStarted() {
        }
        
        @Override
        public void onErrorAnalysisAlreadyRunning() {
            DrareriaLog.logE(this, new Exception("Route this already running"));
            onError();
        }

        @Override
        public void onErrorInvalidApiKey() {
            DrareriaLog.logE(this, new Exception("invalid route this key"));
            onError();
        }

        @Override
        public void onErrorNoWifi() {
            onError();
        }

        @Override
        public void onErrorNoInternetConnection() {
            onError();
        }

        protected void onError() {
        }
    }
}
