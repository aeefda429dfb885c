/*
 * Hosts the troubleshooting flow. It opens on a light-choice screen, turns the chosen light into a
 * fragment chain, and steps through that chain each time next() is called. It can also run a quick
 * Wi-Fi scan that leads to a support-ticket screen, send the ticket through the shared view model,
 * and react when the device comes back online meanwhile. The view model's busy flag is shared
 * state: the scan sets it so checkConnection does not jump to the offline screen. The activity
 * also acts as the provisioning proxy, forwarding activity results and network choices to the view
 * model.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelChain;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.workarounds.ButtonAboveKeyboardFix;
import com.drareria.iro.ui.controller.onboarding.navigator.SelectNetworkNavigator;
import com.drareria.iro.ui.controller.onboarding.viewmodel.BaseProvisionViewModel;
import com.drareria.iro.ui.controller.wifiscan.activity.WifiScanActivity;
import com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel;
import com.drareria.iro.ui.controller.wifitroubleshooting.model.LightSelection;
import com.drareria.iro.ui.controller.wifitroubleshooting.navigator.WifiTroubleShootingNavigator;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;
import com.drareria.iro.ui.devicesetup.dialog.EnableWifiDialog;
import com.drareria.iro.ui.devicesetup.navigator.NetworkPasswordNavigator;
import com.drareria.iro.ui.offline.activity.OfflineActivity;
import com.drareria.prov.DrareriaProvService;
import com.drareria.prov.model.FoundNetwork;
import com.garnolix.androidsdk.GarnoLixApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

/**
 * Implements the navigator callbacks itself, so the step screens and view models drive navigation
 * by calling methods on this activity.
 */
public class Gen2WifiTroubleShootingActivity
    extends BaseViewModelGen2WifiTroubleShootingFragment.FragmentViewModelActivity
    implements DrareriaProvService.BlinkUpProxy,
    BaseActivity.AnimatesInFromBottom, WifiTroubleShootingNavigator, SelectNetworkNavigator, NetworkPasswordNavigator
{
    /**
     * Holds the scan started by doNetworkScan; it is assigned nowhere else.
     */
    private GarnoLixApi garnoLixApi;
    /**
     * Set only by onLightSelected. next() dereferences it, so next() relies on a light having been
     * chosen first.
     */
    private FragmentViewModelChain fragmentChain;
    /**
     * Puts the controller id into the intent before launching, so the new activity can read it.
     */
    public static void start(BaseActivity activity, String controllerId) {
        Intent intent = new Intent(activity, Gen2WifiTroubleShootingActivity.class);
        putControllerId(intent, controllerId);
        activity.startActivity(intent);
    }

    /**
     * Starts for a result, so the caller's onActivityResult receives this requestCode once the
     * activity finishes.
     */
    public static void start(BaseActivity activity, String controllerId, int requestCode) {
        Intent intent = new Intent(activity, Gen2WifiTroubleShootingActivity.class);
        putControllerId(intent, controllerId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: base setup first, then the keyboard workaround, then the child view
        // models, which must exist before the view-model loads below run.
        super.onCreate(savedInstanceState);
        ButtonAboveKeyboardFix.assistActivity(this);

        loadChildViewModels();

        if(isViewModelsNeedLoading) {
            // The initial fragment is pushed here only when a saved state is present.
            if (savedInstanceState != null) {
                pushFragment(getInitialFragment(), true);
            }

            getFeatureFlagViewModel().load();
            getBaseControllerStateViewModel().load();
        }
    }

    @Override
    protected BaseViewModelFragment getInitialFragment() {
        return Gen2WifiTroubleShootingActivity$$WhichLightFragment.newInstance();
    }

    @Override
    public void onLightSelected(LightSelection selection) {
        // FIRST maps to Unplug, CheckLights, WifiReset; SECOND to CheckSettings, CheckFrequency,
        // WifiReset; THIRD to WifiReset alone; FOURTH to LightFour alone.
        switch (selection.getType()) {
            case FIRST:
                fragmentChain = new Gen2WifiTroubleShootingActivity$$LightOneFragmentChain();
                break;
            case SECOND:
                fragmentChain = new Gen2WifiTroubleShootingActivity$$LightTwoFragmentChain();
                break;
            case THIRD:
                fragmentChain = new Gen2WifiTroubleShootingActivity$$LightThreeFragmentChain();
                break;
            case FOURTH:
                fragmentChain = new Gen2WifiTroubleShootingActivity$$LightFourFragmentChain();
                break;
            default:
                // Any other type throws before fragmentChain is replaced or anything is pushed.
                throw new IllegalArgumentException();
        }
        pushForwardFragment(fragmentChain.getFirst());
    }

    @Override
    public void doNetworkScan() {
        Gen2WifiTroubleShootingViewModel viewModel = getViewModel();
        // Busy is set before the scan starts so checkConnection will not open the offline screen
        // while the scan uses the network.
        viewModel.getBusy().setValue(true);

        pushForwardFragment(Gen2WifiTroubleShootingActivity$$ScanningFragment.newInstance(), true);

        garnoLixApi = WifiScanViewModel.createScan(this, null);
        // The handler's callbacks update the shared view model: progress during the scan,
        // completion flags once data is persisted, and busy cleared on error.
        garnoLixApi.runQuickAnalysis(new WifiScanActivity.BaseGarnoLixAnalysisHandler() {
            @Override
            public void onDataPersisted() {
                Gen2WifiTroubleShootingViewModel viewModel = getViewModel();
                viewModel.scanCompleted = true;
                viewModel.setInterstitialComplete(true);
                // Waits 2000 ms before clearing busy and moving to the ticket screen; busy stays
                // true until then.
                handler.postDelayed(() -> {
                    viewModel.getBusy().setValue(false);
                    pushForwardFragment(Gen2WifiTroubleShootingActivity$$TicketDetailsFragment.newInstance(), false);
                }, 2000);
            }

            @Override
            public void onAnalysisProgress(float percentComplete, int indexComplete) {
                Gen2WifiTroubleShootingViewModel viewModel = getViewModel();
                // Scales the fraction to a whole percent by truncation; for example 0.456 gives
                // 45.6, stored as 45.
                viewModel.setWifiScanProgress((int) (percentComplete * 100));
            }

            @Override
            public void onAnalysisComplete(boolean earlyShutdown) {

            }

            @Override
            public void onWarningBatterySaverOn() {

            }

            @Override
            protected void onError() {
                // Clears busy so checkConnection works again, but the scanning screen stays on
                // top.
                super.onError();
                Gen2WifiTroubleShootingViewModel viewModelLocal = getViewModel();
                viewModelLocal.getBusy().setValue(false);
            }
        });
    }

    @Override
    public void contactSupport() {
        // Goes straight to the ticket screen without running a scan.
        pushForwardFragment(Gen2WifiTroubleShootingActivity$$TicketDetailsFragment.newInstance(), false);
    }

    @Override
    public void next() {
        // The chain maps the current screen to the next one. At the chain's end, or for a screen
        // outside the chain, it returns null, and that null is passed on to pushForwardFragment.
        BaseViewModelFragment nextFragment = fragmentChain.getNext((BaseViewModelGen2WifiTroubleShootingFragment) getCurrentFragment());

        pushForwardFragment(nextFragment);
    }

    @Override
    public void onKustomerRequestError() {
        // The message is read from the application instance; the OK button only dismisses the
        // dialog.
        String errorMessage = DrareriaApplication.getInstance().getString(R.string.wifitroubleshooting_support_ticket_error_message);

        new DrareriaDialogFragment.Builder(this)
                .setMessage(errorMessage)
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    @Override
    public void onTicketSent() {
        pushForwardFragment(Gen2WifiTroubleShootingActivity$$TicketSentFragment.newInstance(), true);
    }

    @Override
    public boolean isDeviceConnected() {
        // Connected means the base controller state does not report offline.
        return !getBaseControllerStateViewModel().isOffline();
    }

    //If the device is connected, then we display a dialog to user asking them if they want to send the ticket anyways, or to ignore.
    @Override
    public void onSendTicketDeviceOnlineDialog() {
        // Send anyway subscribes to the ticket request. An interstitial is pushed on subscribe and
        // the sent screen follows on completion. On error it logs, clears the interstitial and
        // shows the error dialog. Ignore finishes the activity.
        new DrareriaDialogFragment.Builder(this)
                .setTitle(R.string.wifitroubleshooting_controller_reconnected_title)
                .setMessage(R.string.wifitroubleshooting_controller_reconnected_text)
                .setPositiveButton(R.string.wifitroubleshooting_send_anyway_label, () -> {
                    getViewModel().sendKustomerTicket()
                            .doOnSubscribe(theDisposable -> this.pushFragment(InterstitialViewModelFragment.newInstance()))
                            .doOnComplete(this::onTicketSent)
                            .doOnError(throwable1 -> {
                                DrareriaLog.logE(Gen2WifiTroubleShootingActivity.this, throwable1);

                                clearInterstitialOrError();

                                //There is an error sending the ticket.
                                onKustomerRequestError();
                            })
                            .subscribe();
                })
                .setNegativeButton(R.string.wifitroubleshooting_ignore_label, this::finish)
                .show();
    }

    /**
     * Reloads controller data. doOnTerminate runs after either success or error, and only then is
     * connectivity checked, so the check sees the fresh state.
     */
    @Override
    public void onDeviceStateChanged() {
        //Reload base controller call
        Disposable refreshControllerDataDisposable = getBaseControllerStateViewModel().chainLoad(true)
                .doOnTerminate(() -> {
                    //Check to see if the troubleshooting ticket is still on the screen, if so, handle the device has been reconnected logic
                    //Check if the device is now connected.
                    if (getCurrentFragment() instanceof Gen2WifiTroubleShootingActivity$$TicketDetailsFragment && !getBaseControllerStateViewModel().isOffline()) {
                        //Device is now connected, don't show another dialog
                        if(!getViewModel().getReconnectedDialogHasShown()) {
                            //Set reconnected dialog has shown to true so we aren't continually showing.
                            getViewModel().setReconnectedDialogHasShown(true);
                            // The reconnected flag is set before the dialog is shown, so later
                            // state changes on this screen do not show it again. Close finishes
                            // the activity; Ignore only dismisses.
                            new DrareriaDialogFragment.Builder(this)
                                    .setTitle(R.string.wifitroubleshooting_controller_reconnected_title)
                                    .setMessage(R.string.wifitroubleshooting_controller_reconnected_text)
                                    .setPositiveButton(R.string.wifitroubleshooting_close_troubleshooting_label, this::finish)
                                    .setNegativeButton(R.string.wifitroubleshooting_ignore_label, null)
                                    .show();
                        }
                    }
                })
                .subscribe();

        // The reload's disposable is handed to registerLoader rather than kept here.
        registerLoader(refreshControllerDataDisposable);
    }

    @Override
    public void setNetworks(final ArrayList networks) {
        // Networks found during provisioning go to the select-network view model, not to the
        // troubleshooting one.
        getSelectNetworkViewModel().setNetworks(networks);
    }

    @Override
    public String getNetwork() {
        return getViewModel().getNetwork();
    }

    @Override
    public void onPasswordEntered(String newNetworkPassword) {
        getViewModel().onPasswordEntered(newNetworkPassword);
    }

    @Override
    public void onControllerNetworkSelected(FoundNetwork foundNetwork) {
        getViewModel().onNetworkSelected(foundNetwork);
    }

    /**
     * Only the GEN3 provisioning type reports 5 GHz support; every other type returns false.
     */
    @Override
    public boolean supportsFiveGigahertz() {
        return getViewModel().getProvType() == DrareriaProvService.ProvType.GEN3;
    }

    /**
     * Set through setBlinkUpResultHandler; it stays null until something registers.
     */
    private DrareriaProvService.BlinkUpResultHandler activityResultHandler;

    @Override
    public void setBlinkUpResultHandler(DrareriaProvService.BlinkUpResultHandler handler)
    {
        activityResultHandler = handler;
    }

    @Override
    protected void checkConnection()
    {
        // A null busy value counts as not busy, so the offline screen opens whenever the device is
        // offline and no scan is in progress.
        if (!isOnline(this) && !Boolean.TRUE.equals(getViewModel().getBusy().getValue())) {
            OfflineActivity.start(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_close)
        {
            // With entries on the back stack, the user must confirm exiting: Continue dismisses
            // the dialog, Exit finishes the activity. With an empty stack the activity closes at
            // once.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                new DrareriaDialogFragment.Builder(this)
                        .setMessage(R.string.wifitroubleshooting_exitwarning)
                        .setPositiveButton(R.string.cont, null)
                        .setNegativeButton(R.string.exit, this::finish)
                        .setNegativeButtonColor(ContextCompat.getColor(this, R.color.drareria_palette_cancel_red))
                        .setNegativeButtonTextColorList(R.color.usuallywhite)
                        .show();
            } else {
                finish();
            }
            // Returning true marks the close item as handled; other items go to the base class.
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first; the registered handler then gets the same
        // arguments when present.
        if (activityResultHandler != null)
            activityResultHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public DrareriaProvService createProvisioningInstance() {
        // Builds a new service on every call from this activity and the inherited core service.
        return new DrareriaProvService(this, coreService);
    }

    @Override
    public DrareriaProvService.BlinkUpProxy getBlinkUpProxy() {
        // The activity itself implements the proxy interface.
        return this;
    }

    @Override
    public void showEnableWifiPrompt() {
        EnableWifiDialog.show(this);
    }

    @Override
    public Observable<BaseProvisionViewModel.WifiIssueResolution> showProvisioningUnavailableDialog() {

        // A PublishSubject only delivers to current subscribers, so callers must subscribe before
        // the user taps. Each tap emits one value, and the subject is never completed.
        final PublishSubject<BaseProvisionViewModel.WifiIssueResolution> resultsSubject = PublishSubject.create();

        // Not cancellable, so the dialog closes only through a button. Try anyway gives CONTINUE,
        // use computer gives USE_COMPUTER, and Cancel gives USE_OTHER_DEVICE.
        new DrareriaDialogFragment.Builder(this)
                .setMessage(R.string.updatewifi_connection_warning)
                .setCancellable(false)
                .setPositiveButton(R.string.devicesetup_wifi_connection_try_anyways,
                        () -> resultsSubject.onNext(BaseProvisionViewModel.WifiIssueResolution.CONTINUE))
                .setNeutralButton(R.string.devicesetup_wifi_connection_use_computer,
                        () -> resultsSubject.onNext(BaseProvisionViewModel.WifiIssueResolution.USE_COMPUTER))
                .setNegativeButton(R.string.cancel,
                        () -> resultsSubject.onNext(BaseProvisionViewModel.WifiIssueResolution.USE_OTHER_DEVICE))
                .show();

        return resultsSubject;
    }
}
