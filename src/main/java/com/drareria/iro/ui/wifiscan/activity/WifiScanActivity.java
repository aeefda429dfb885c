/*
 * Activity running the wifi-scan support flow. The user moves from an intro step to a scan driven
 * by the GarnoLix API, then to a message step, and finally to an interstitial while a Zendesk
 * request is created. All fragments share one State instance: the handlers change it and push
 * fragments, and the bound layouts pick up changes through notifyChange and notifyPropertyChanged.
 * onCreate builds the API instance from the optional "device" extra, so it must run before
 * runWifiScan. start is the entry point that packs the device and label into the intent.
 */
package com.drareria.iro.ui.wifiscan.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.annotations.RequiredPermissions;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.framework.state.ValidateableState;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.help.model.Device;
import com.drareria.iro.ui.help.model.PendingTicket;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.wifiscan.state.WifiScanningState;
import com.drareria.iro.ui.wizard.InterstitialWizardFragment;
import com.drareria.prov.Utils;
import com.garnolix.androidsdk.GarnoLixAnalysisHandler;
import com.garnolix.androidsdk.GarnoLixApi;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import org.parceler.Parcels;

@RequiredPermissions(permissions = Manifest.permission.ACCESS_COARSE_LOCATION)
public class WifiScanActivity extends BaseWifiScanFragment.FragmentWithActionBarActivity implements BaseActivity.AnimatesInFromBottom {

    /**
     * Set in onCreate and used by runWifiScan to start the analysis.
     */
    private GarnoLixApi garnoLixApi;

    /**
     * Creates a GarnoLix API instance for the current user, adding the device's link local address if a MAC is given.
     */
    public static GarnoLixApi createScan(Context context, String mac) {
        // The key argument is passed as it stands; the instance comes from
        // GarnoLixApi.getInstance, so repeated calls may share configuration.
        GarnoLixApi garnoLixApi = GarnoLixApi.getInstance(context, "YOUR_GARNOLIX_API_KEY");
        UserState userState = UserState.getInstance();
        garnoLixApi.setEmail(userState.email);
        garnoLixApi.setUsername(userState.username);
        garnoLixApi.setName(userState.getFirstName(), userState.getLastName());
        if(mac != null) {
            // The device MAC is turned into an address by Utils.calculateLinkLocalAddress and
            // added as a custom IP; with no MAC, nothing is added.
            garnoLixApi.addCustomIp(Utils.calculateLinkLocalAddress(mac));
        }
        return garnoLixApi;
    }


    @Override
    protected BaseFragment getInitialFragment() {
        return WifiScanActivity$$IntroFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device is null-checked because start adds the "device" extra only when a device was
        // given.
        Device device = Parcels.unwrap(getIntent().getParcelableExtra("device"));
        garnoLixApi = createScan(this, device != null ? device.mac : null);
    }

    /**
     * The device is optional and is wrapped only when it is non-null. The location goes under
     * "label", which sendMessage later reads as the ticket label.
     */
    public static void start(Context context, Device device, String location) {
        Intent intent = new Intent(context, WifiScanActivity.class);
        if(device != null) {
            intent.putExtra("device", Parcels.wrap(device));
        }
        intent.putExtra("label", location);
        context.startActivity(intent);
    }

    @Override
    protected Handlers getHandlers() {
        // Each call builds a new anonymous Handlers object tied to this activity instance.
        return new Handlers() {
            @Override
            public void onButtonClicked(ButtonHandlers.Type type) {
                // Every button type ends the activity; the type is not inspected.
                finish();
            }

            @Override
            public void runWifiScan() {
                // Progress is reset before the scanning fragment appears, so it does not show the
                // value from an earlier run.
                getState().setWifiScanProgress(0);
                pushForwardFragment(WifiScanActivity$$ScanningFragment.newInstance(), true);
                // Errors return to the intro with a dialog, progress callbacks update the state,
                // and onDataPersisted advances to the message fragment.
                garnoLixApi.runQuickAnalysis(new BaseGarnoLixAnalysisHandler() {

                    @Override
                    public void onErrorAnalysisAlreadyRunning() {
                        super.onErrorAnalysisAlreadyRunning();
                        // These two errors pass null, so the dialog carries only its title; super
                        // has already logged the exception.
                        onWifiScanError(null);
                    }

                    @Override
                    public void onErrorInvalidApiKey() {
                        super.onErrorInvalidApiKey();
                        onWifiScanError(null);
                    }

                    @Override
                    public void onErrorNoWifi() {
                        super.onErrorNoWifi();
                        // These errors give the dialog a message read from string resources.
                        onWifiScanError(getString(2131690765));
                    }

                    @Override
                    public void onErrorNoInternetConnection() {
                        super.onErrorNoInternetConnection();
                        onWifiScanError(getString(2131690764));
                    }

                    @Override
                    public void onDataPersisted() {
                        pushForwardFragment(new WifiScanActivity$$MessageFragment(), true);
                    }

                    @Override
                    public void onAnalysisProgress(float progress, int running) {
                        // The fraction is scaled by 100 and truncated: 0.456 becomes 45.6, stored
                        // as 45.
                        getState().setWifiScanProgress((int) (progress * 100));
                    }
                });
            }

            @Override
            public void sendMessage() {
                final State state = getState();
                // A null validation error means the message is non-empty. Otherwise only
                // showValidationErrors is set and nothing is sent.
                if (state.getValidationError() == null) {
                    // The interstitial is reset, next is enabled and the button text is set before
                    // the wizard fragment is pushed, so it starts from fresh values.
                    state.resetInterstitial();
                    state.setHasNext(true);
                    state.setNextButtonText(getString(2131690761));
                    InterstitialWizardFragment interstitialWizardFragment = new InterstitialWizardFragment();
                    pushFragment(interstitialWizardFragment, true);
                    Device device = null;
                    // The device is unwrapped again from the intent, because the handlers keep no
                    // reference to it.
                    if (getIntent().hasExtra("device")) {
                        device = Parcels.unwrap(getIntent().getParcelableExtra("device"));
                    }
                    // The request always carries the extra tag and uses the "label" extra as its
                    // location. On success the completion title and blurb are set before the
                    // complete flag flips; on failure the activity finishes and shows the error
                    // reason in a toast.
                    ZendeskConfig.INSTANCE.provider().requestProvider().createRequest(generateRequest(state.getMessage(), device, getIntent().getStringExtra("label"), true), new ZendeskCallback<CreateRequest>() {
                        @Override
                        public void onSuccess(CreateRequest createRequest) {
                            state.setInterstitialCompleteTitle(WifiScanActivity$$InterstitialComplete.SENT_TITLE);
                            state.setInterstitialCompleteBlurb(WifiScanActivity$$InterstitialComplete.SENT_BLURB);
                            state.setInterstitialComplete(true);
                        }

                        @Override
                        public void onError(ErrorResponse errorResponse) {
                            finish();
                            Toast.makeText(WifiScanActivity.this, errorResponse.getReason(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    state.setShowValidationErrors(true);
                }
            }
        };
    }

    /**
     * Subject example: username "user1" gives "Wifi Scan from user1", and a null username gives
     * "Wifi Scan from null". Category and issue are fixed, the tag is added only when addKeyTag is
     * true, and toRequest produces the result.
     */
    public static CreateRequest generateRequest(String message, Device device, String location, boolean addKeyTag) {
        PendingTicket pendingTicket = new PendingTicket();
        pendingTicket.setSubject(String.format("Wifi Scan from %s", UserState.getInstance().username));
        pendingTicket.setMessage(message);
        pendingTicket.device = device;
        pendingTicket.category = "Troubleshooting";
        pendingTicket.issue = "Wifi";
        if (addKeyTag) {
            pendingTicket.additionalTags.add("route-this");
        }
        pendingTicket.label = location;
        return pendingTicket.toRequest();
    }

    private void onWifiScanError(String error) {
        // The flow goes back to the intro before the dialog is shown, so the user can retry the
        // scan from there.
        pushForwardFragment(WifiScanActivity$$IntroFragment.newInstance(), true);
        new AlertDialog.Builder(WifiScanActivity.this)
                .setTitle(getString(2131690762))
                .setMessage(error)
                .setPositiveButton(2131690357, (dialog, which) -> dialog.dismiss()).show();
    }

    @Override
    protected State createInitialState() {
        // The "location" extra becomes the state's locationId, which the parcel wrapper writes
        // first and passes to this constructor on read.
        return new State(getIntent().getStringExtra("location"));
    }

    // Back is ignored while a scan is running.
    @Override
    public void onBackPressed() {
        // The check is by the current fragment's type; any other fragment falls through to the
        // default back handling.
        BaseFragment currentFragment = getCurrentFragment();
        if (!(currentFragment instanceof WifiScanActivity$$ScanningFragment)) {
            super.onBackPressed();
        }
    }

    /**
     * Actions bound into the fragment layouts; button clicks come from ButtonHandlers, and every
     * click ends the activity.
     */
    public interface Handlers extends ButtonHandlers {
        void runWifiScan();

        void sendMessage();
    }

    /**
     * Observable state shared by every fragment. The parcel wrapper reads and writes
     * wifiScanProgress, message, showValidationErrors and locationId by their field names, so
     * renaming any of them breaks saving and restoring.
     */
    public static class State extends BaseState implements ValidateableState, WifiScanningState {

        public State(String locationId) {
            this.locationId = locationId;
        }

        private int wifiScanProgress;

        private String message;

        private boolean showValidationErrors;

        private String locationId;

        @Override
        public int getWifiScanProgress() {
            return wifiScanProgress;
        }

        public void setWifiScanProgress(int wifiScanProgress) {
            this.wifiScanProgress = wifiScanProgress;
            // Only the single property id is notified, so frequent progress updates refresh just
            // the bindings tied to it.
            notifyPropertyChanged(307);
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
            // notifyChange refreshes every binding on this state.
            notifyChange();
        }

        public boolean getShowValidationErrors() {
            return showValidationErrors;
        }

        public void setShowValidationErrors(boolean showValidationErrors) {
            this.showValidationErrors = showValidationErrors;
            notifyChange();
        }

        @Override
        public EnumWithResourcesUtil.EnumWithResources getValidationError() {
            // TextUtils.isEmpty treats both null and "" as empty; a message of only spaces passes.
            if (TextUtils.isEmpty(message)) {
               return WifiScanActivity$$ValidationError.MESSAGEINCOMPLETE;
            }
            return null;
        }
    }

    /**
     * Default GarnoLix callbacks. Start and complete do nothing, and all four error callbacks
     * funnel into onError, which is empty here. Only two of them log an exception first, so
     * subclasses that override those two should call super to keep the logging.
     */
    public static abstract class BaseGarnoLixAnalysisHandler implements GarnoLixAnalysisHandler {
        @Override
        public void onAnalysisStarted() {

        }

        @Override
        public void onAnalysisComplete() {

        }

        protected void onError() {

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
        public boolean onMissingLocationPermission() {
            return false;
        }

        @Override
        public boolean onLocationServicesDisabled() {
            return false;
        }

        @Override
        public void onErrorNoWifi() {
            onError();
        }

        @Override
        public void onErrorNoInternetConnection() {
            onError();
        }
    }
}
