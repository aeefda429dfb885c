/*
 * Hosts the Wi-Fi update flow for one controller. start() packs the controller id and model into
 * the intent, onCreate prepares the window and child view models, and getInitialFragment picks a
 * help screen from the model. The navigator and BlinkUp-proxy callbacks it implements pass user
 * choices to the shared UpdateWifiViewModel, whose busy flag also decides whether losing
 * connectivity opens the offline screen. A BlinkUp result handler registered by the provisioning
 * service receives each activity result. The dialogs report the user's answer either by finishing
 * the activity or through an Observable.
 */
package com.drareria.iro.ui.controller.updatewifi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.framework.workarounds.ButtonAboveKeyboardFix;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$Model;
import com.drareria.iro.ui.controller.onboarding.navigator.BlinkupNavigator;
import com.drareria.iro.ui.controller.onboarding.navigator.SelectNetworkNavigator;
import com.drareria.iro.ui.controller.onboarding.viewmodel.BaseProvisionViewModel;
import com.drareria.iro.ui.controller.updatewifi.navigator.UpdateWifiNavigator;
import com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel;
import com.drareria.iro.ui.devicesetup.dialog.EnableWifiDialog;
import com.drareria.iro.ui.devicesetup.navigator.NetworkPasswordNavigator;
import com.drareria.iro.ui.offline.activity.OfflineActivity;
import com.drareria.iro.util.StatusBarUtil;
import com.drareria.prov.DrareriaProvService;
import com.drareria.prov.model.FoundNetwork;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

public class UpdateWifiActivity extends BaseViewModelUpdateWifiFragment.FragmentViewModelActivity
        implements DrareriaProvService.BlinkUpProxy, BaseActivity.AnimatesInFromRight, UpdateWifiNavigator,
        SelectNetworkNavigator, NetworkPasswordNavigator, BlinkupNavigator {

    /**
     * The "model" extra written here is the one getInitialFragment reads back to choose the first
     * screen.
     */
    public static void start(Context context, String controllerId, DeviceSettingsActivity$$Model model) {
        Intent intent = new Intent(context, UpdateWifiActivity.class);
        BaseActivity.putControllerId(intent, controllerId);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before any fragment is pushed, so every screen of the flow gets the keyboard
        // adjustment.
        ButtonAboveKeyboardFix.assistActivity(this);

        StatusBarUtil.setLightStatusBar(this, true);

        if (isViewModelsNeedLoading) {

            // On a restored launch this pushes the model-specific first screen again; a fresh
            // launch only logs the step-started analytics event in this branch.
            if (savedInstanceState != null) {

                pushFragment(getInitialFragment(), true);

            } else {
                Bundle params = new Bundle();
                params.putString("category", "WIFI_SETUP");
                params.putString("label", "INSTRUCTIONS");
                logFirebaseEvent("Setup_Step_Started", params);
            }
        }

        // Runs on every creation, whether or not the branch above ran.
        loadChildViewModels();
    }

    @Override
    protected BaseViewModelFragment getInitialFragment() {

        // Read as Serializable, so a missing or wrong-typed extra yields null and takes the finish
        // branch.
        DeviceSettingsActivity$$Model model = (DeviceSettingsActivity$$Model) getIntent().getSerializableExtra("model");

        if (model == null) {
            // finish() does not return here, so a Gen3 fragment is still returned after a null
            // model.
            finish();
        } else {

            // Example: GENERATION2_16ZONE returns the Gen2 first help screen, while any other
            // value breaks out to the fallback below.
            switch (model) {

                case GENERATION1_8ZONE:
                case GENERATION1_16ZONE:
                    return UpdateWifiActivity$$Gen1HelpScreen1Fragment.newInstance();

                case GENERATION2_8ZONE:
                case GENERATION2_16ZONE:
                    return UpdateWifiActivity$$Gen2HelpScreen1Fragment.newInstance();

                default:
                    break;
            }
        }

        // Missing or other models fall back to the Gen3 help screen
        return UpdateWifiActivity$$Gen3HelpScreen1Fragment.newInstance();
    }

    @Override
    public void onControllerNetworkSelected(FoundNetwork network) {

        ((UpdateWifiViewModel) getViewModel()).onNetworkSelected(network);
    }

    @Override
    public boolean supportsFiveGigahertz() {

        // True only for GEN3 provisioning; a GEN2 type, for example, hides 5 GHz networks.
        return ((UpdateWifiViewModel) getViewModel()).getProvType() == DrareriaProvService.ProvType.GEN3;
    }

    @Override
    public String getNetwork() {

        return ((UpdateWifiViewModel) getViewModel()).getNetwork();
    }

    @Override
    public void onPasswordEntered(String password) {

        ((UpdateWifiViewModel) getViewModel()).onPasswordEntered(password);
    }

    @Override
    public void setNetworks(ArrayList networks) {

        // The raw list goes to the select-network view model, not to UpdateWifiViewModel.
        getSelectNetworkViewModel().setNetworks(networks);
    }

    @Override
    public void setBlinkUpResultHandler(DrareriaProvService.BlinkUpResultHandler resultHandler) {

        // Replaces any earlier handler; only the latest one receives activity results.
        blinkUpResultHandler = resultHandler;
    }

    @Override
    public void onBlinkUpReady() {

        ((UpdateWifiViewModel) getViewModel()).updateWifi();
    }

    @Override
    protected void checkConnection() {

        if (!isOnline(this)) {

            // The busy value can be null before the view model sets it, so it is checked before
            // unboxing.
            Boolean isBusy = ((UpdateWifiViewModel) getViewModel()).getBusy().getValue();

            if (isBusy != null) {

                // Example: offline with busy false opens OfflineActivity; offline with busy true
                // or null does nothing, so an update in progress is not interrupted.
                if (!isBusy) {

                    OfflineActivity.start(this);
                }
            }
        }
    }

    @Override
    public void showCloseDialog() {

        // Continue has no action, while Exit calls finish() and ends the flow.
        new DrareriaDialogFragment.Builder(this)
                .setMessage(R.string.updatewifi_exitwarning)
                .setPositiveButton(R.string.cont, null)
                .setNegativeButton(R.string.exit, this::finish)
                .setNegativeButtonColor(ContextCompat.getColor(this, R.color.drareria_palette_cancel_red))
                .setNegativeButtonTextColorList(R.color.usuallywhite)
                .show();
    }

    /**
     * Null until setBlinkUpResultHandler is called; results arriving before then go only to the
     * superclass.
     */
    private DrareriaProvService.BlinkUpResultHandler blinkUpResultHandler;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first, then the BlinkUp handler gets the same request
        // code, result code and data.
        super.onActivityResult(requestCode, resultCode, data);

        if (blinkUpResultHandler != null) {

            blinkUpResultHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public DrareriaProvService createProvisioningInstance() {

        // Builds the service from this activity and the base class's coreService.
        return DrareriaProvService.getInstance(this, coreService);
    }

    @Override
    public void showEnableWifiPrompt() {
        EnableWifiDialog.show(this);
    }

    @Override
    public Observable showProvisioningUnavailableDialog() {

        // A PublishSubject only passes on values emitted after a subscriber attaches, so callers
        // must subscribe to the returned value right away.
        PublishSubject selectedOptionSubject = PublishSubject.create();

        // Not cancellable, so the dialog can only close through one of its three buttons: Try
        // anyway emits CONTINUE, Use computer emits USE_COMPUTER, and Cancel emits
        // USE_OTHER_DEVICE.
        new DrareriaDialogFragment.Builder(this)
                .setMessage(R.string.updatewifi_connection_warning)
                .setCancellable(false)
                .setPositiveButton(R.string.devicesetup_wifi_connection_try_anyways,
                        () -> selectedOptionSubject.onNext(BaseProvisionViewModel.WifiIssueResolution.CONTINUE))
                .setNeutralButton(R.string.devicesetup_wifi_connection_use_computer,
                        () -> selectedOptionSubject.onNext(BaseProvisionViewModel.WifiIssueResolution.USE_COMPUTER))
                .setNegativeButton(R.string.cancel,
                        () -> selectedOptionSubject.onNext(BaseProvisionViewModel.WifiIssueResolution.USE_OTHER_DEVICE))
                .show();

        // Emits one value per button press and is never completed here.
        return selectedOptionSubject;
    }

    @Override
    public DrareriaProvService.BlinkUpProxy getBlinkUpProxy() {
        // The activity itself implements BlinkUpProxy, so it returns itself.
        return this;
    }
}
