/*
 * Runs the Gen2 Wi-Fi troubleshooting wizard as the navigator of an activity-scoped view model:
 * onCreate registers the activity, and the navigator callbacks push step fragments. Picking a
 * light stores one of four fragment chains, and next() then advances along it by the type of the
 * current fragment. Side paths hand off to device setup for a Wi-Fi update, run a network scan
 * that ends at the ticket-details screen, and file a support request that either shows the sent
 * screen or closes the activity. On an emulator the device setup and scan are skipped.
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
import com.drareria.iro.ui.wifitroubleshooting.navigator.WifiTroubleShootingNavigator;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel$$Light;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;
import com.drareria.iro.util.EmulatorUtils;
import com.garnolix.androidsdk.GarnoLixApi;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

public class Gen2WifiTroubleShootingActivity
        extends BaseViewModelGen2WifiTroubleShootingFragment.FragmentWithActionBarActivity
        implements FragmentWithActionBarViewModelActivity.CloseButton, WifiTroubleShootingNavigator {

    /**
     * Starts this activity with the device id stored in the intent through putDeviceId.
     */
    public static void start(Context context, String deviceId) {
        Intent intent = new Intent(context, Gen2WifiTroubleShootingActivity.class);
        putDeviceId(intent, deviceId);
        context.startActivity(intent);
    }

    /**
     * Holds the scan created by the most recent doNetworkScan on a real device; each scan replaces
     * it.
     */
    private GarnoLixApi garnoLixApi;

    /**
     * Set only by onLightSelected, so next() must not run before a light has been chosen.
     */
    private FragmentViewModelChain<BaseViewModelGen2WifiTroubleShootingFragment<?>> fragmentChain;

    @Override
    protected BaseViewModelFragment getInitialFragment() {
        return Gen2WifiTroubleShootingActivity$$OopsFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the navigator the view model calls back for each screen
        // change.
        getViewModel().setNavigator(this);
    }

    @Override
    public void onLightSelected(WifiTroubleShootingViewModel$$Light selection) {
        // A null selection throws NullPointerException at the switch; any value other than the
        // four lights throws IllegalArgumentException before a chain is stored.
        switch (selection) {
            case ONE:
                fragmentChain = new Gen2WifiTroubleShootingActivity$$LightOneFragmentChain();
                break;
            case TWO:
                fragmentChain = new Gen2WifiTroubleShootingActivity$$LightTwoFragmentChain();
                break;
            case THREE:
                fragmentChain = new Gen2WifiTroubleShootingActivity$$LightThreeFragmentChain();
                break;
            case FOUR:
                fragmentChain = new Gen2WifiTroubleShootingActivity$$LightFourFragmentChain();
                break;
            default:
                throw new IllegalArgumentException();
        }
        // Shows the chain's first step right away; later steps come from next().
        pushForwardFragment(fragmentChain.getFirst());
    }

    @Override
    public void onCantConnect() {
        pushForwardFragment(Gen2WifiTroubleShootingActivity$$CantConnectFragment.newInstance());
    }

    @Override
    public void onDoWifiUpdate() {
        // On an emulator the device setup hand-off is skipped and the can't-connect screen is
        // shown instead.
        if (EmulatorUtils.isEmulator()) {
            onCantConnect();
        } else {
            DeviceSetupActivity.continueTroubleShooting(this, getDeviceId_2(), mocked);
        }
    }

    @Override
    public void doNetworkScan() {
        if (EmulatorUtils.isEmulator()) {
            pushForwardFragment(Gen2WifiTroubleShootingActivity$$TicketDetailsFragment.newInstance(), true);
        } else {
            // Busy is raised before the scan starts and cleared on both the completion and the
            // error path.
            getViewModel().setBusy(true);
            pushForwardFragment(Gen2WifiTroubleShootingActivity$$ScanningFragment.newInstance(), true);
            garnoLixApi = WifiScanActivity.createScan(this, null);
            garnoLixApi.runQuickAnalysis(new WifiScanActivity.BaseGarnoLixAnalysisHandler() {
                @Override
                public void onDataPersisted() {
                    Gen2WifiTroubleShootingViewModel vm = getViewModel();
                    vm.setInterstitialComplete(true);
                    // The interstitial is marked complete at once, but busy is cleared and the
                    // support screen opened only after 5000 ms.
                    handler.postDelayed(() -> {
                        vm.setBusy(false);
                        contactSupport();
                    }, 5000);
                }

                @Override
                public void onAnalysisProgress(float progress, int phase) {
                    // Scales fractional progress to a percentage, truncating: 0.457 becomes 45.
                    getViewModel().setWifiScanProgress((int) (progress * 100));
                }

                @Override
                protected void onError() {
                    // A failed scan still ends at the ticket-details screen, without the delay
                    // used on success.
                    super.onError();
                    getViewModel().setBusy(false);
                    contactSupport();
                }
            });
        }

    }

    @Override
    public void sendTicket() {
        // Resets the shared interstitial state, which a previous scan may have marked complete,
        // before the interstitial screen is shown.
        getViewModel().resetInterstitial();
        getViewModel().setBusy(true);
        pushFragment(InterstitialViewModelFragment.newInstance());
        // The request is tagged "gen_2". On success the ticket-sent screen replaces the
        // interstitial; on any error the user is told the ticket was not sent and the activity closes.
        ZendeskConfig.INSTANCE.provider().requestProvider()
                .createRequest(getViewModel().generateRequest("gen_2"), new ZendeskCallback<CreateRequest>() {
            @Override
            public void onSuccess(CreateRequest request) {
                pushForwardFragment(Gen2WifiTroubleShootingActivity$$TicketSentFragment.newInstance(), true);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Toast.makeText(Gen2WifiTroubleShootingActivity.this, R.string.wifitroubleshooting_support_ticket_error_message, Toast.LENGTH_LONG).show();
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
        pushForwardFragment(Gen2WifiTroubleShootingActivity$$TicketDetailsFragment.newInstance(), true);
    }

    @Override
    public void next() {
        // The chain chooses the next step from the current fragment's class; a fragment outside
        // the active chain yields null from getNext.
        pushForwardFragment(fragmentChain.getNext((BaseViewModelGen2WifiTroubleShootingFragment) getCurrentFragment()));
    }

    @Override
    public void startTroubleShooting() {
        pushForwardFragment(Gen2WifiTroubleShootingActivity$$WhichLightFragment.newInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the device setup request is handled here; success needs both RESULT_OK and a true
        // "success" extra, and anything else, cancellation included, shows the can't-connect
        // screen.
        if (requestCode == DeviceSetupActivity.REQ_DEVICESETUP) {
            if (resultCode == RESULT_OK && data.getBooleanExtra("success", false)) {
                finish();
            } else {
                onCantConnect();
            }
        }
    }
}
