/*
 * Runs the R3 Wi-Fi troubleshooting wizard. It opens on the Oops screen and moves forward as the
 * shared view model calls the navigator methods below. A chosen light fixes the chain of screens
 * that next() walks. The network-scan and device-setup branches push fixed screens instead. Scans
 * end on the ticket-details screen, and sendTicket files a support request that ends on the
 * ticket-sent screen or closes the activity. onLightSelected must run before next(), since
 * fragmentChain is assigned only there.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.drareria.iro.R;
import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity;
import com.drareria.iro.ui.utils.FragmentViewModelChain;
import com.drareria.iro.ui.wifiscan.activity.WifiScanActivity;
import com.drareria.iro.ui.wifitroubleshooting.navigator.R3WifiTroubleShootingNavigator;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel$$Light;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;
import com.drareria.iro.util.EmulatorUtils;
import com.garnolix.androidsdk.GarnoLixApi;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

/**
 * wifi trouble shooting activity for R3 devices
 */
public class R3WifiTroubleShootingActivity extends BaseViewModelR3WifiTroubleShootingFragment.FragmentWithActionBarActivity implements FragmentWithActionBarViewModelActivity.CloseButton, R3WifiTroubleShootingNavigator {
    /**
     * Scan handle created by doNetworkScan. Each new scan replaces it.
     */
    private GarnoLixApi garnoLixApi;
    /**
     * Screen sequence for the selected light. It is null until onLightSelected assigns it, and
     * next() reads it.
     */
    private FragmentViewModelChain<BaseViewModelR3WifiTroubleShootingFragment<?>> fragmentChain;

    /**
     * static function to start this activity.
     * @param context application or activity context
     * @param deviceId id of the device to troubleshoot
     */
    public static void start(Context context, final String deviceId) {
        final Intent intent = new Intent(context, R3WifiTroubleShootingActivity.class);
        putDeviceId(intent, deviceId);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModelFragment getInitialFragment() {
        // The Oops screen opens the wizard. startTroubleShooting later moves on to the which-light
        // screen.
        return R3WifiTroubleShootingActivity$$OopsFragment.newInstance();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity on the shared view model, so its actions reach the navigator
        // methods here. This runs after super.onCreate.
        getViewModel().setNavigator(this);
    }

    @Override
    public void onLightSelected(final WifiTroubleShootingViewModel$$Light selected) {

        // Each selection builds a fresh chain and replaces any earlier one. For example, TWO gives
        // check-settings then Wi-Fi reset. A value with no case throws IllegalArgumentException,
        // and a null selection throws NullPointerException from the switch itself.
        switch (selected) {
            case ONE :
                fragmentChain = new R3WifiTroubleShootingActivity$$LightOneFragmentChain();
                break;
            case TWO :
                fragmentChain = new R3WifiTroubleShootingActivity$$LightTwoFragmentChain();
                break;
            case THREE :
                fragmentChain = new R3WifiTroubleShootingActivity$$LightThreeFragmentChain();
                break;
            case FOUR :
                fragmentChain = new R3WifiTroubleShootingActivity$$LightFourFragmentChain();
                break;
            default :
                throw new IllegalArgumentException();
        }

        // Shows the chain's first screen. Later screens come from next().
        pushForwardFragment(fragmentChain.getFirst());
    }

    @Override
    public void onCantConnect() {
        pushForwardFragment(R3WifiTroubleShootingActivity$$CantConnectFragment.newInstance());
    }

    @Override
    public void onDoWifiUpdate() {
        // On an emulator the device-setup handoff is skipped, and the can't-connect screen is
        // shown directly.
        if(EmulatorUtils.isEmulator()) {
            onCantConnect();
        }
        else {
            // Hands this device's id to device setup. A result under REQ_DEVICESETUP is settled in
            // onActivityResult.
            DeviceSetupActivity.continueTroubleShooting(this, getDeviceId_2(), mocked);
        }
    }

    @Override
    public void doNetworkScan() {

        // An emulator skips the scan and goes straight to the ticket-details screen.
        if(EmulatorUtils.isEmulator()) {
            pushForwardFragment(R3WifiTroubleShootingActivity$$TicketDetailsFragment.newInstance());
            return;
        }

        // Busy is set before the scanning screen is shown. Both onDataPersisted and onError clear
        // it.
        getViewModel().setBusy(true);
        pushForwardFragment(R3WifiTroubleShootingActivity$$ScanningFragment.newInstance());

        garnoLixApi = WifiScanActivity.createScan(this, null);
        garnoLixApi.runQuickAnalysis(new WifiScanActivity.BaseGarnoLixAnalysisHandler() {
            @Override
            public void onDataPersisted() {
                final R3WifiTroubleShootingViewModel viewMode = R3WifiTroubleShootingActivity.this.getViewModel();
                // Marks the interstitial complete. Then, 5000 ms later on the activity's handler,
                // busy is cleared and the ticket-details screen is shown.
                viewMode.setInterstitialComplete(true);
                R3WifiTroubleShootingActivity.this.handler.postDelayed(() -> {
                    viewMode.setBusy(false);
                    contactSupport();
                }, 5000);
            }

            @Override
            public void onAnalysisProgress(final float progress, final int percentage) { R3WifiTroubleShootingActivity.this.getViewModel().setWifiScanProgress((int) (progress * 100f)); }

            @Override
            protected void onError() {
                // A failed analysis also ends at ticket details, after the base handler runs and
                // busy is cleared.
                super.onError();
                R3WifiTroubleShootingActivity.this.getViewModel().setBusy(false);
                contactSupport();
            }
        });
    }

    @Override
    public void sendTicket() {
        // The interstitial is reset and marked busy, then shown while the support request is sent.
        getViewModel().resetInterstitial();
        getViewModel().setBusy(true);
        pushFragment(InterstitialViewModelFragment.newInstance());
        final R3WifiTroubleShootingViewModel viewModel = getViewModel();
        // The request is built with the "drareria_3" tag. On success the ticket-sent screen is
        // pushed; on error the user is told the ticket was not sent and the activity closes.
        ZendeskConfig.INSTANCE.provider().requestProvider().createRequest(viewModel.generateRequest("drareria_3"), new ZendeskCallback<CreateRequest>() {
            @Override
            public void onSuccess(final CreateRequest createRequest) {
                pushForwardFragment(R3WifiTroubleShootingActivity$$TicketSentFragment.newInstance(), true);
            }

            @Override
            public void onError(final ErrorResponse errorResponse) {
                Toast.makeText(R3WifiTroubleShootingActivity.this, R.string.wifitroubleshooting_support_ticket_error_message, Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    @Override
    public void done() {
        finish();
    }

    @Override
    public void contactSupport() {
        pushForwardFragment(R3WifiTroubleShootingActivity$$TicketDetailsFragment.newInstance(), true);
    }

    @Override
    public void next() {
        // The current screen goes to the chain, which returns the one after it. At the end of a
        // chain, or for a screen not in it, getNext gives null and that null is passed on. The
        // cast throws ClassCastException if the current fragment is not one of this flow's
        // fragment type.
        pushForwardFragment(fragmentChain.getNext((BaseViewModelR3WifiTroubleShootingFragment<?>) getCurrentFragment()));
    }

    @Override
    public void startTroubleShooting() {
        pushForwardFragment(R3WifiTroubleShootingActivity$$WhichLightFragment.newInstance());
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only device-setup results are handled here. Other request codes get only the super call.
        if(requestCode==DeviceSetupActivity.REQ_DEVICESETUP) {
            // The && short-circuits, so data is read only when resultCode is RESULT_OK. Success
            // needs both RESULT_OK and a true "success" extra, and a missing extra counts as
            // false.
            if(resultCode==RESULT_OK && data.getBooleanExtra("success",false)) {
                finish();
            }
            else {
                // Any other outcome, such as a cancel or RESULT_OK without success, shows the
                // can't-connect screen.
                onCantConnect();
            }
        }
    }
}
