/*
 * Runs a Wi-Fi quick analysis through the GarnoLix SDK and moves the user from the intro screen to
 * the scanning screen and then to the message screen. updateFrom must run first: it reads the
 * device from the Intent and builds the client through createScan, and runWifiScan uses that
 * client later. During a scan the SDK callbacks do one of three things: they update the bindable
 * progress, they push the message screen once the data is persisted, or they return to the intro
 * screen with an error. sendMessage validates the message and then turns the next button into a
 * done button, and a click on that button finishes the flow.
 */
package com.drareria.iro.ui.controller.wifiscan.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.drareria.core.UserState;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.state.ValidateableState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.wifiscan.activity.WifiScanActivity;
import com.drareria.iro.ui.controller.wifiscan.activity.WifiScanActivity$$IntroFragment;
import com.drareria.iro.ui.controller.wifiscan.activity.WifiScanActivity$$MessageFragment;
import com.drareria.iro.ui.controller.wifiscan.activity.WifiScanActivity$$ScanningFragment;
import com.drareria.iro.ui.controller.wifiscan.activity.WifiScanActivity$$ValidationError;
import com.drareria.iro.ui.controller.wifiscan.model.Device;
import com.drareria.iro.ui.controller.wifiscan.navigator.WifiScanNavigator;
import com.drareria.iro.ui.controller.wifiscan.state.WifiScanningState;
import com.drareria.iro.util.EnumWithResourcesUtil;
import com.drareria.prov.Utils;
import com.garnolix.androidsdk.GarnoLixApi;

/**
 * Drives the Wi-Fi scan flow. It runs a GarnoLix quick analysis, tracks its progress, and checks
 * the message before the flow can finish.
 */
public class WifiScanViewModel extends BaseViewModel<WifiScanNavigator> implements WifiScanningState, ValidateableState
{
    /**
     * Built by updateFrom from the Intent's device and reused by each later runWifiScan call.
     */
    private GarnoLixApi garnoLixApi;
    /**
     * Percentage shown by the scanning screen, set back to 0 at the start of every scan.
     */
    private int wifiScanProgress;
    /**
     * Stays false until a failed sendMessage or an outside call to setShowValidationErrors turns
     * it on, so errors are not shown before the user tries to send.
     */
    private boolean showValidationErrors;
    private String message;

    /**
     * Builds a GarnoLix client tagged with the signed-in user's email, username and name. With a
     * null networkAddress, no custom IP is added.
     */
    public static GarnoLixApi createScan(Context context, String networkAddress)
    {
        GarnoLixApi api = GarnoLixApi.getInstance(context, "YOUR_GARNOLIX_API_KEY");
        UserState userState = UserState.getInstance();
        api.setEmail(userState.getEmail());
        api.setUsername(userState.getUsername());
        api.setName(userState.getFirstName(), userState.getLastName());
        // The raw device value is passed through Utils.calculateLinkLocalAddress before it is
        // added, so callers hand over the device's own value unchanged.
        if(networkAddress != null)
            api.addCustomIp(Utils.calculateLinkLocalAddress(networkAddress));

        return api;
    }

    @Bindable
    public int getWifiScanProgress()
    {
        return wifiScanProgress;
    }

    public void setWifiScanProgress(int wifiScanProgress)
    {
        this.wifiScanProgress = wifiScanProgress;
        // Notifies only this one property id, unlike setMessage and setShowValidationErrors, which
        // refresh every binding.
        notifyPropertyChanged(581);
    }

    @Bindable
    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
        // notifyChange refreshes all bindings, so views bound to any property of this model,
        // including those that show validation errors, are re-read after each edit.
        notifyChange();
    }

    /**
     * {@inheritDoc}
     */
    @Bindable
    public boolean getShowValidationErrors()
    {
        return showValidationErrors;
    }

    public void setShowValidationErrors(boolean showErrors)
    {
        showValidationErrors = showErrors;
        notifyChange();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnumWithResourcesUtil.EnumWithResources getValidationError()
    {
        // TextUtils.isEmpty treats both null and "" as missing, so the initial null message counts
        // as invalid until text is entered.
        if(TextUtils.isEmpty(message))
            return WifiScanActivity$$ValidationError.MESSAGEINCOMPLETE;
        else
            return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onButtonClicked(ButtonHandlers.Type type)
    {
        // The button type is ignored, so any button that reaches this handler closes the flow.
        getNavigator().finish();
    }

    /**
     * updateFrom must have run first so that garnoLixApi is set.
     */
    public void runWifiScan()
    {
        // Reset before the scanning screen is pushed, so that screen never opens showing the
        // previous scan's percentage.
        setWifiScanProgress(0);
        getNavigator().pushForwardFragment(WifiScanActivity$$ScanningFragment.newInstance(), true);

        // Run a quick GarnoLix analysis and report its progress and result.
        garnoLixApi.runQuickAnalysis(new WifiScanActivity.BaseGarnoLixAnalysisHandler()
        {
            // The result flag is not used here; moving on to the message screen depends on
            // onDataPersisted instead.
            @Override public void onAnalysisComplete(boolean result)
            {
            }

            // This case and the invalid key case pass null as the error text, unlike the no-Wi-Fi
            // and no-internet cases, which pass a localized string.
            @Override public void onErrorAnalysisAlreadyRunning()
            {
                super.onErrorAnalysisAlreadyRunning();

                onWifiScanError(null);
            }

            @Override public void onErrorInvalidApiKey()
            {
                super.onErrorInvalidApiKey();

                onWifiScanError(null);
            }

            @Override public void onErrorNoWifi()
            {
                super.onErrorNoWifi();

                onWifiScanError(DrareriaApplication.getInstance().getString(R.string.wifi_scan_error_no_wifi));
            }

            @Override public void onErrorNoInternetConnection()
            {
                super.onErrorNoInternetConnection();

                onWifiScanError(DrareriaApplication.getInstance().getString(R.string.wifi_scan_error_no_internet));
            }

            @Override public void onDataPersisted()
            {
                // Pushed only after the SDK reports the scan data as persisted, so the message
                // screen always follows a stored result.
                getNavigator().pushForwardFragment(WifiScanActivity$$MessageFragment.newInstance(), true);
            }

            @Override public void onWarningBatterySaverOn()
            {
            }

            @Override public void onAnalysisProgress(float progress, int currentStepIndex)
            {
                // Progress is scaled by 100 and truncated by the int cast: a report of 0.456
                // becomes 45.6 and is stored as 45.
                setWifiScanProgress((int)(progress * 100));
            }
        });
    }

    public void sendMessage()
    {
        // A null or empty message stops here and only reveals the validation errors; the next
        // button is left as it was.
        if(getValidationError() != null)
        {
            setShowValidationErrors(true);
            return;
        }

        // On success the interstitial is cleared and the next button is enabled with the done
        // label; a click then reaches onButtonClicked, which finishes the flow.
        resetInterstitial();
        setHasNext(true);
        setNextButtonText(DrareriaApplication.getInstance().getString(R.string.wifi_scan_done));
    }

    private void onWifiScanError(String error)
    {
        // The intro screen is pushed before the error is shown, so the error appears once the flow
        // is back at its first screen.
        getNavigator().pushForwardFragment(WifiScanActivity$$IntroFragment.newInstance(), true);
        getNavigator().showError(error);
    }

    public void updateFrom(Intent arguments)
    {
        // Without a device extra the address stays null, and the client is then built without a
        // custom IP; each call replaces the client that was stored before.
        Device device = arguments.getParcelableExtra("device");
        String networkAddress = device != null ? device.mac : null;
        garnoLixApi = createScan(DrareriaApplication.getInstance(),  networkAddress);
    }
}
