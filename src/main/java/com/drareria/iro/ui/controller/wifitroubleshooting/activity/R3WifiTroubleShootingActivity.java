/*
 * The activity is the navigator that every step screen calls into, and it splits the flow's state
 * between two fields and the shared view model. onLightSelected stores a per-light chain in
 * fragmentChain, and next() asks that chain for the step after the current screen, so next() needs
 * onLightSelected to have run first. doNetworkScan raises the view model's busy flag, runs a quick
 * Wi-Fi analysis and, once the data is saved, moves on to the ticket screen. checkConnection reads
 * the same flag, so the flow does not jump to the offline screen while busy. Provisioning
 * callbacks are passed on to the view models or to the result handler stored by
 * setBlinkUpResultHandler.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingCompleteBinding;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingLightfourBinding;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingLightoneBinding;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingRedlightfixBinding;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingScanningBinding;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingTicketdetailsBinding;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingTicketsentBinding;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingWhichlightBinding;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingWifiresetBinding;
import com.drareria.iro.databinding.FragmentWifitroubleshootingChecklightsBinding;
import com.drareria.iro.databinding.FragmentWifitroubleshootingChecksettingsBinding;
import com.drareria.iro.databinding.FragmentWifitroubleshootingUnplugBinding;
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
import com.drareria.iro.ui.controller.wifitroubleshooting.navigator.R3WifiTroubleShootingNavigator;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;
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
 * Hosts the R3 (Gen3) Wi-Fi troubleshooting flow, as Gen2WifiTroubleShootingActivity does for Gen2:
 * a light-selection screen, a per-light chain of step screens, then a network scan and a support
 * ticket. Its step screens are the nested fragments below, all sharing one
 * R3WifiTroubleShootingViewModel.
 */
public class R3WifiTroubleShootingActivity
    extends BaseViewModelR3WifiTroubleShootingFragment.FragmentViewModelActivity
    implements DrareriaProvService.BlinkUpProxy,
    BaseActivity.AnimatesInFromBottom, R3WifiTroubleShootingNavigator, SelectNetworkNavigator, NetworkPasswordNavigator
{
    /**
     * Holds the scan object created in doNetworkScan, so it stays referenced while its analysis
     * reports back; each new scan replaces it.
     */
    private GarnoLixApi garnoLixApi;
    /**
     * Set in onLightSelected and read in next(). It stays null until a light is chosen, so a
     * next() call before that fails on the null field.
     */
    private FragmentViewModelChain fragmentChain;
    /**
     * Starts the flow for the given controller, without asking for a result.
     */
    public static void start(BaseActivity activity, String controllerId) {
        // The controller id goes into the intent through putControllerId. startActivity is used,
        // so no result comes back to the caller.
        Intent intent = new Intent(activity, R3WifiTroubleShootingActivity.class);
        putControllerId(intent, controllerId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButtonAboveKeyboardFix.assistActivity(this);

        // The child view models are loaded on every creation, outside the first-load check below.
        loadChildViewModels();

        // The feature flag and controller state loads run only while isViewModelsNeedLoading is
        // set. isDeviceConnected later reads the loaded controller state through isOffline.
        if(isViewModelsNeedLoading) {
            if (savedInstanceState != null) {
                pushFragment(getInitialFragment(), true);
            }

            getFeatureFlagViewModel().load();
            getBaseControllerStateViewModel().load();
        }
    }

    @Override
    protected BaseViewModelFragment getInitialFragment() {
        // The flow always opens on the light question, whichever way it was started; a per-light
        // chain begins only after onLightSelected.
        return WhichLightFragment.newInstance();
    }

    @Override
    public void onLightSelected(LightSelection selection) {
        // FIRST maps to a three-step chain, SECOND to a two-step chain, and THIRD and FOURTH to
        // one-step chains. Any other type throws IllegalArgumentException.
        switch (selection.getType()) {
            case FIRST:
                fragmentChain = new LightOneFragmentChain();
                break;
            case SECOND:
                fragmentChain = new LightTwoFragmentChain();
                break;
            case THIRD:
                fragmentChain = new LightThreeFragmentChain();
                break;
            case FOURTH:
                fragmentChain = new LightFourFragmentChain();
                break;
            default:
                throw new IllegalArgumentException();
        }
        // getFirst builds a new fragment each time, so choosing a light again after going back
        // starts a new chain from its first step and replaces the earlier chain in the field.
        pushForwardFragment(fragmentChain.getFirst());
    }

    @Override
    public void doNetworkScan() {
        R3WifiTroubleShootingViewModel viewModel = getViewModel();
        // Busy is set before the scanning screen appears, so losing the connection during the scan
        // does not make checkConnection open the offline screen. In this class only
        // onDataPersisted and onError clear it again.
        viewModel.getBusy().setValue(true);

        // The scanning screen shows the progress that onAnalysisProgress writes into the shared
        // view model.
        pushForwardFragment(ScanningFragment.newInstance(), true);

        // createScan gets this activity and a null second argument, and the result is stored in
        // the field before the analysis starts.
        garnoLixApi = WifiScanViewModel.createScan(this, null);
        // Each callback fetches the view model again with getViewModel() instead of reusing the
        // local variable from the outer method.
        garnoLixApi.runQuickAnalysis(new WifiScanActivity.BaseGarnoLixAnalysisHandler() {
            @Override
            public void onDataPersisted() {
                R3WifiTroubleShootingViewModel viewModel = getViewModel();
                // scanCompleted and the interstitial flag are set at once, before the delay, so
                // both are already true during the two seconds the scanning screen stays up.
                viewModel.scanCompleted = true;
                viewModel.setInterstitialComplete(true);
                // After a 2000 ms pause, busy drops and the ticket details screen is pushed. Busy
                // stays true during the pause, so the offline check is still held off.
                handler.postDelayed(() -> {
                    viewModel.getBusy().setValue(false);
                    pushForwardFragment(TicketDetailsFragment.newInstance(), false);
                }, 2000);
            }

            @Override
            public void onAnalysisProgress(float percentComplete, int indexComplete) {
                R3WifiTroubleShootingViewModel viewModel = getViewModel();
                // The fraction is scaled and then cast, and the cast truncates toward zero: 0.456
                // becomes 45.6 and is stored as 45, and 0.999 gives 99.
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
                // The base handler's error handling runs first. Clearing busy afterwards lets
                // checkConnection react to being offline again; no screen is pushed, so the
                // scanning screen stays on top.
                super.onError();
                R3WifiTroubleShootingViewModel viewModelLocal = getViewModel();
                viewModelLocal.getBusy().setValue(false);
            }
        });
    }

    @Override
    public void contactSupport() {
        // Goes straight to the ticket screen without a scan, so scanCompleted keeps whatever value
        // it had and busy is not touched.
        pushForwardFragment(TicketDetailsFragment.newInstance(), false);
    }

    @Override
    public void next() {
        // The current fragment must be a BaseViewModelR3WifiTroubleShootingFragment, or the cast
        // throws. At the last step the chain returns null, and that null is passed on to
        // pushForwardFragment as is.
        BaseViewModelFragment nextFragment = fragmentChain.getNext((BaseViewModelR3WifiTroubleShootingFragment) getCurrentFragment());

        pushForwardFragment(nextFragment);
    }

    @Override
    public void onKustomerRequestError() {
        // The message text is read through the application instance rather than through this
        // activity.
        String errorMessage = DrareriaApplication.getInstance().getString(R.string.wifitroubleshooting_support_ticket_error_message);

        // The only button is OK, with no action attached, so the dialog just closes; nothing is
        // popped and the activity is not finished.
        new DrareriaDialogFragment.Builder(this)
                .setMessage(errorMessage)
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    @Override
    public void onTicketSent() {
        // Called when the send-anyway ticket request completes. It pushes the confirmation screen
        // on top of whatever screen is showing.
        pushForwardFragment(TicketSentFragment.newInstance(), true);
    }

    @Override
    public boolean isDeviceConnected() {
        // The answer is only as current as the controller state view model's last load;
        // onDeviceStateChanged refreshes that load.
        return !getBaseControllerStateViewModel().isOffline();
    }

    //If the device is connected, then we display a dialog to user asking them if they want to send the ticket anyways, or to ignore.
    @Override
    public void onSendTicketDeviceOnlineDialog() {
        // Offers two choices: send the ticket anyway, or finish the whole activity.
        new DrareriaDialogFragment.Builder(this)
                .setTitle(R.string.wifitroubleshooting_controller_reconnected_title)
                .setMessage(R.string.wifitroubleshooting_controller_reconnected_text)
                .setPositiveButton(R.string.wifitroubleshooting_send_anyway_label, () -> {
                    // Nothing happens until subscribe(). On subscription the interstitial screen
                    // is pushed, completion leads to onTicketSent, and an error is logged, the
                    // interstitial or error screen is cleared and the error dialog is shown.
                    getViewModel().sendKustomerTicket()
                            .doOnSubscribe(theDisposable -> this.pushFragment(InterstitialViewModelFragment.newInstance()))
                            .doOnComplete(this::onTicketSent)
                            .doOnError(throwable1 -> {
                                DrareriaLog.logE(R3WifiTroubleShootingActivity.this, throwable1);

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
     * Reloads the controller state. doOnTerminate runs whether the load completes or fails, and
     * only then are the current screen and the offline state checked. The shown-once flag lives in
     * the view model, so each view model instance shows the reconnected dialog at most once, no
     * matter how many state changes arrive.
     */
    @Override
    public void onDeviceStateChanged() {
        //Reload base controller call
        Disposable refreshControllerDataDisposable = getBaseControllerStateViewModel().chainLoad(true)
                .doOnTerminate(() -> {
                    //Check to see if the troubleshooting ticket is still on the screen, if so, handle the device has been reconnected logic
                    //Check if the device is now connected.
                    if (getCurrentFragment() instanceof TicketDetailsFragment && !getBaseControllerStateViewModel().isOffline()) {
                        //Device is now connected, don't show another dialog
                        if(!getViewModel().getReconnectedDialogHasShown()) {
                            //Set reconnected dialog has shown to true so we aren't continually showing.
                            getViewModel().setReconnectedDialogHasShown(true);
                            // Close finishes the activity; ignore has no action, so the user stays
                            // on the ticket details screen.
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

        // Every state change starts its own reload, and each reload's disposable is registered on
        // its own.
        registerLoader(refreshControllerDataDisposable);
    }

    @Override
    public void setNetworks(final ArrayList networks) {
        // The list goes to the select-network view model, not the troubleshooting one, and is
        // passed on as an untyped ArrayList without checks.
        getSelectNetworkViewModel().setNetworks(networks);
    }

    @Override
    public String getNetwork() {
        // The network name comes from the troubleshooting view model, which is also where
        // onPasswordEntered and onControllerNetworkSelected send their values.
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

    @Override
    public boolean supportsFiveGigahertz() {
        // Five-gigahertz networks are offered only when the provisioning type is GEN3; any other
        // type, including null, gives false.
        return getViewModel().getProvType() == DrareriaProvService.ProvType.GEN3;
    }

    /**
     * Set by setBlinkUpResultHandler and read only in onActivityResult. It is null until a handler
     * is set, and a later call replaces the earlier handler.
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
        // Boolean.TRUE.equals treats a null busy value as not busy, so the offline screen opens
        // whenever there is no connection and busy is false or unset. While busy is true, the user
        // stays in the flow.
        if (!isOnline(this) && !Boolean.TRUE.equals(getViewModel().getBusy().getValue())) {
            OfflineActivity.start(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the close action is handled here; every other item goes to the base class.
        if (item.getItemId() == R.id.action_close)
        {
            // With at least one back stack entry, the user is asked first; with an empty back
            // stack, the activity closes at once.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                // Continue has no action and only dismisses the dialog; Exit, shown in the cancel
                // red, finishes the activity.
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
            // Returning true marks the close item as handled in both branches.
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The base class receives the result first. The stored handler receives it afterwards only
        // if one has been set; otherwise this method passes it nowhere else.
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultHandler != null)
            activityResultHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public DrareriaProvService createProvisioningInstance() {
        // Each call builds a new provisioning service from this activity and its coreService.
        return new DrareriaProvService(this, coreService);
    }

    @Override
    public DrareriaProvService.BlinkUpProxy getBlinkUpProxy() {
        // The activity is its own proxy, so the activity results it receives reach the handler
        // stored through setBlinkUpResultHandler.
        return this;
    }

    @Override
    public void showEnableWifiPrompt() {
        EnableWifiDialog.show(this);
    }

    @Override
    public Observable<BaseProvisionViewModel.WifiIssueResolution> showProvisioningUnavailableDialog() {

        // A PublishSubject delivers only to observers subscribed at the moment of a tap, so the
        // caller must subscribe to the returned observable before the user answers. Each tap emits
        // one value, and the subject is never completed.
        final PublishSubject<BaseProvisionViewModel.WifiIssueResolution> resultsSubject = PublishSubject.create();

        // The dialog is built as non-cancellable. Try anyway emits CONTINUE, use computer emits
        // USE_COMPUTER, and the cancel button emits USE_OTHER_DEVICE rather than a cancel value.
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

    /**
     * The flow's initial screen: which light the controller is stuck on.
     */
    @BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
    public static class WhichLightFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingWhichlightBinding> {
        /**
         * Built with no arguments; what the screen shows comes entirely from the shared view
         * model.
         */
        public static WhichLightFragment newInstance() {
            return new WhichLightFragment();
        }

        @Override
        public final String getBackStackTag() {
            // Each step screen in this activity returns a fixed tag that differs from every other
            // screen's tag, and each one always joins the back stack.
            return "WhichLight";
        }

        @Override
        public final boolean addToBackStack() {
            return true;
        }

        @Override
        public R3WifiTroubleShootingViewModel getViewModel() {
            // A ViewModelProvider scoped to requireActivity() returns the one instance stored for
            // the host activity, so all the step screens share state. Calling it before the
            // fragment is attached throws IllegalStateException.
            return new ViewModelProvider(requireActivity()).get(R3WifiTroubleShootingViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentR3wifitroubleshootingWhichlightBinding binding, R3WifiTroubleShootingViewModel viewModel) {
            super.bindViewModel(binding, viewModel);
            // The base binding runs first, and then the layout gets the view model its expressions
            // call into.
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout() {
            return R.layout.fragment_r3wifitroubleshooting_whichlight;
        }
    }

    /**
     * First step of the light-one chain: the colour of the flashing light (solid red, yellow, or nine white flashes).
     */
    @BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
    public static class LightOneFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingLightoneBinding> {
        /**
         * getFirst of LightOneFragmentChain and that chain's getNext(null) both build this screen.
         */
        public static LightOneFragment newInstance() {
            return new LightOneFragment();
        }

        @Override
        public final String getBackStackTag() {
            return "LightOne";
        }

        @Override
        public final boolean addToBackStack() {
            return true;
        }

        @Override
        public R3WifiTroubleShootingViewModel getViewModel() {
            // Uses the same activity-scoped lookup as every other step, so answers given here stay
            // visible to the screens that follow.
            return new ViewModelProvider(requireActivity()).get(R3WifiTroubleShootingViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentR3wifitroubleshootingLightoneBinding binding, R3WifiTroubleShootingViewModel viewModel) {
            super.bindViewModel(binding, viewModel);
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout() {
            return R.layout.fragment_r3wifitroubleshooting_lightone;
        }
    }

    /**
     * Second step of the light-one chain, between light one and check lights.
     */
    @BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
    public static class UnplugFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentWifitroubleshootingUnplugBinding> {
        /**
         * In the light-one chain, next() from this screen yields CheckLightsFragment.
         */
        public static UnplugFragment newInstance() {
            return new UnplugFragment();
        }

        @Override
        public final String getBackStackTag() {
            return "Unplug";
        }

        @Override
        public final boolean addToBackStack() {
            return true;
        }

        @Override
        public R3WifiTroubleShootingViewModel getViewModel() {
            // Returns the activity's shared instance, not a view model of its own.
            return new ViewModelProvider(requireActivity()).get(R3WifiTroubleShootingViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentWifitroubleshootingUnplugBinding binding, R3WifiTroubleShootingViewModel viewModel) {
            super.bindViewModel(binding, viewModel);
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout() {
            return R.layout.fragment_wifitroubleshooting_unplug;
        }
    }

    /**
     * Last step of the light-one chain.
     */
    @BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
    public static class CheckLightsFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentWifitroubleshootingChecklightsBinding> {
        /**
         * In the light-one chain, next() from this screen yields WifiResetFragment.
         */
        public static CheckLightsFragment newInstance() {
            return new CheckLightsFragment();
        }

        @Override
        public final String getBackStackTag() {
            return "CheckLights";
        }

        @Override
        public final boolean addToBackStack() {
            return true;
        }

        @Override
        public R3WifiTroubleShootingViewModel getViewModel() {
            return new ViewModelProvider(requireActivity()).get(R3WifiTroubleShootingViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentWifitroubleshootingChecklightsBinding binding, R3WifiTroubleShootingViewModel viewModel) {
            super.bindViewModel(binding, viewModel);
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout() {
            // Its layout comes from the fragment_wifitroubleshooting_ set, as do the unplug and
            // check settings layouts, rather than from the r3 set.
            return R.layout.fragment_wifitroubleshooting_checklights;
        }
    }

    /**
     * First step of the light-two chain; next() moves from here to Wi-Fi reset.
     */
    @BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
    public static class CheckSettingsFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentWifitroubleshootingChecksettingsBinding> {
        /**
         * Both getFirst of LightTwoFragmentChain and that chain's getAt(0) build this screen.
         */
        public static CheckSettingsFragment newInstance() {
            return new CheckSettingsFragment();
        }

        @Override
        public final String getBackStackTag() {
            return "CheckSettings";
        }

        @Override
        public final boolean addToBackStack() {
            return true;
        }

        @Override
        public R3WifiTroubleShootingViewModel getViewModel() {
            return new ViewModelProvider(requireActivity()).get(R3WifiTroubleShootingViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentWifitroubleshootingChecksettingsBinding binding, R3WifiTroubleShootingViewModel viewModel) {
            super.bindViewModel(binding, viewModel);
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout() {
            // Its layout also comes from the fragment_wifitroubleshooting_ set, not the r3 set.
            return R.layout.fragment_wifitroubleshooting_checksettings;
        }
    }

    /**
     * Last step of the light-one, light-two and light-three chains, also reached after the red light fix.
     */
    @BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
    public static class WifiResetFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingWifiresetBinding> {
        /**
         * Every chain that contains this screen returns null from getNext for it.
         */
        public static WifiResetFragment newInstance() {
            return new WifiResetFragment();
        }

        @Override
        public final String getBackStackTag() {
            return "WifiReset";
        }

        @Override
        public final boolean addToBackStack() {
            return true;
        }

        @Override
        public R3WifiTroubleShootingViewModel getViewModel() {
            return new ViewModelProvider(requireActivity()).get(R3WifiTroubleShootingViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentR3wifitroubleshootingWifiresetBinding binding, R3WifiTroubleShootingViewModel viewModel) {
            super.bindViewModel(binding, viewModel);
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout() {
            // Besides the light question, this is the only step with a translucent status bar.
            return R.layout.fragment_r3wifitroubleshooting_wifireset;
        }
    }

    /**
     * The only step of the light-four chain.
     */
    @BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
    public static class LightFourFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingLightfourBinding> {
        /**
         * LightFourFragmentChain returns null for any non-null fragment, so next() from this
         * screen yields null.
         */
        public static LightFourFragment newInstance() {
            return new LightFourFragment();
        }

        @Override
        public final String getBackStackTag() {
            return "LightFour";
        }

        @Override
        public final boolean addToBackStack() {
            return true;
        }

        @Override
        public R3WifiTroubleShootingViewModel getViewModel() {
            return new ViewModelProvider(requireActivity()).get(R3WifiTroubleShootingViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentR3wifitroubleshootingLightfourBinding binding, R3WifiTroubleShootingViewModel viewModel) {
            super.bindViewModel(binding, viewModel);
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout() {
            return R.layout.fragment_r3wifitroubleshooting_lightfour;
        }
    }

    /**
     * Pushed after nine white flashes on firmware with the red light fix: asks whether green flashes followed.
     */
    @BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
    public static class RedLightFixFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingRedlightfixBinding> {
        /**
         * Uses the light status bar, like every step except the light question and the reset
         * screen.
         */
        public static RedLightFixFragment newInstance() {
            return new RedLightFixFragment();
        }

        @Override
        public final String getBackStackTag() {
            return "RedLightFix";
        }

        @Override
        public final boolean addToBackStack() {
            return true;
        }

        @Override
        public R3WifiTroubleShootingViewModel getViewModel() {
            return new ViewModelProvider(requireActivity()).get(R3WifiTroubleShootingViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentR3wifitroubleshootingRedlightfixBinding binding, R3WifiTroubleShootingViewModel viewModel) {
            super.bindViewModel(binding, viewModel);
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout() {
            return R.layout.fragment_r3wifitroubleshooting_redlightfix;
        }
    }

    /**
     * Pushed by doNetworkScan while the scan runs; reads progress from the shared view model.
     */
    @BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
    public static class ScanningFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingScanningBinding> {
        /**
         * doNetworkScan pushes it with true as the second argument; the progress it shows is the
         * truncated whole-number percentage from onAnalysisProgress.
         */
        public static ScanningFragment newInstance() {
            return new ScanningFragment();
        }

        @Override
        public final String getBackStackTag() {
            return "Scanning";
        }

        @Override
        public final boolean addToBackStack() {
            return true;
        }

        @Override
        public R3WifiTroubleShootingViewModel getViewModel() {
            return new ViewModelProvider(requireActivity()).get(R3WifiTroubleShootingViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentR3wifitroubleshootingScanningBinding binding, R3WifiTroubleShootingViewModel viewModel) {
            super.bindViewModel(binding, viewModel);
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout() {
            return R.layout.fragment_r3wifitroubleshooting_scanning;
        }
    }

    /**
     * Reached after a scan, from contactSupport, or when provisioning fails.
     */
    @BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
    public static class TicketDetailsFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingTicketdetailsBinding> {
        /**
         * onDeviceStateChanged checks whether the current fragment is an instance of this class
         * before offering the reconnected dialog; each entry makes a new instance.
         */
        public static TicketDetailsFragment newInstance() {
            return new TicketDetailsFragment();
        }

        @Override
        public final String getBackStackTag() {
            return "TicketDetails";
        }

        @Override
        public final boolean addToBackStack() {
            return true;
        }

        @Override
        public R3WifiTroubleShootingViewModel getViewModel() {
            return new ViewModelProvider(requireActivity()).get(R3WifiTroubleShootingViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentR3wifitroubleshootingTicketdetailsBinding binding, R3WifiTroubleShootingViewModel viewModel) {
            super.bindViewModel(binding, viewModel);
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout() {
            return R.layout.fragment_r3wifitroubleshooting_ticketdetails;
        }
    }

    /**
     * Pushed by onTicketSent.
     */
    @BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
    public static class TicketSentFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingTicketsentBinding> {
        /**
         * onTicketSent pushes this screen with true as the second argument once the ticket request
         * completes.
         */
        public static TicketSentFragment newInstance() {
            return new TicketSentFragment();
        }

        @Override
        public final String getBackStackTag() {
            return "TicketSent";
        }

        @Override
        public final boolean addToBackStack() {
            return true;
        }

        @Override
        public R3WifiTroubleShootingViewModel getViewModel() {
            return new ViewModelProvider(requireActivity()).get(R3WifiTroubleShootingViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentR3wifitroubleshootingTicketsentBinding binding, R3WifiTroubleShootingViewModel viewModel) {
            super.bindViewModel(binding, viewModel);
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout() {
            return R.layout.fragment_r3wifitroubleshooting_ticketsent;
        }
    }

    /**
     * Pushed when provisioning succeeds.
     */
    @BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
    public static class CompleteFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingCompleteBinding> {
        /**
         * Keeps no fields of its own; what it shows comes from the shared view model bound in
         * bindViewModel.
         */
        public static CompleteFragment newInstance() {
            return new CompleteFragment();
        }

        @Override
        public final String getBackStackTag() {
            return "Complete";
        }

        @Override
        public final boolean addToBackStack() {
            return true;
        }

        @Override
        public R3WifiTroubleShootingViewModel getViewModel() {
            return new ViewModelProvider(requireActivity()).get(R3WifiTroubleShootingViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentR3wifitroubleshootingCompleteBinding binding, R3WifiTroubleShootingViewModel viewModel) {
            super.bindViewModel(binding, viewModel);
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout() {
            return R.layout.fragment_r3wifitroubleshooting_complete;
        }
    }

    /**
     * Runs light one, then unplug, then check lights, then Wi-Fi reset, as the Gen2 flow does after
     * the lights (check lights has no way out of its own).
     * Null asks for the first step; the last step, or any fragment not in this chain, ends it
     * with null.
     */
    static class LightOneFragmentChain extends FragmentViewModelChain {
        @Override
        public final int count() {
            // Four matches the four cases of getAt and the four screens that getNext walks
            // through.
            return 4;
        }

        @Override
        public BaseViewModelR3WifiTroubleShootingFragment getFirst() {
            return LightOneFragment.newInstance();
        }

        @Override
        public BaseViewModelFragment getNext(BaseViewModelFragment currentFragment) {
            // A null current fragment starts again at light one, the same screen that getFirst
            // returns.
            if(currentFragment == null) {
                return LightOneFragment.newInstance();
            } else if(currentFragment instanceof LightOneFragment) {
                return UnplugFragment.newInstance();
            } else if(currentFragment instanceof UnplugFragment) {
                return CheckLightsFragment.newInstance();
            } else if(currentFragment instanceof CheckLightsFragment) {
                return WifiResetFragment.newInstance();
            } else {
                // Matching uses instanceof, so any other fragment, WifiResetFragment included,
                // ends the chain with null.
                return null;
            }
        }

        @Override
        public BaseViewModelR3WifiTroubleShootingFragment getAt(int index) {
            // Indexes 0 to 3 follow the getNext order; a negative index, or 4 and above, gives
            // null.
            switch(index) {
                case 0: return LightOneFragment.newInstance();
                case 1: return UnplugFragment.newInstance();
                case 2: return CheckLightsFragment.newInstance();
                case 3: return WifiResetFragment.newInstance();
                default: return null;
            }
        }
    }

    /**
     * Runs check settings, then Wi-Fi reset.
     * Null asks for the first step; the last step, or any fragment not in this chain, ends it
     * with null.
     */
    static class LightTwoFragmentChain extends FragmentViewModelChain {
        @Override
        public final int count() {
            // Two steps: index 0 is check settings and index 1 is the reset screen, and getNext
            // follows the same order.
            return 2;
        }

        @Override
        public BaseViewModelR3WifiTroubleShootingFragment getFirst() {
            return CheckSettingsFragment.newInstance();
        }

        @Override
        public BaseViewModelFragment getNext(BaseViewModelFragment currentFragment) {
            if(currentFragment == null) {
                return CheckSettingsFragment.newInstance();
            } else if(currentFragment instanceof CheckSettingsFragment) {
                return WifiResetFragment.newInstance();
            } else {
                // WifiResetFragment, or any fragment that is not check settings, ends this chain.
                return null;
            }
        }

        @Override
        public BaseViewModelR3WifiTroubleShootingFragment getAt(int index) {
            switch(index) {
                case 0: return CheckSettingsFragment.newInstance();
                case 1: return WifiResetFragment.newInstance();
                // An index of 2 or more, or a negative index, gives null.
                default: return null;
            }
        }
    }

    /**
     * One-step chain for the third light, going straight to Wi-Fi reset.
     * Null asks for the first step; the last step, or any fragment not in this chain, ends it
     * with null.
     */
    static class LightThreeFragmentChain extends FragmentViewModelChain {
        @Override
        public final int count() {
            // With a count of 1, getFirst, getNext(null) and getAt(0) each give a new
            // WifiResetFragment.
            return 1;
        }

        @Override
        public BaseViewModelR3WifiTroubleShootingFragment getFirst() {
            return WifiResetFragment.newInstance();
        }

        @Override
        public BaseViewModelFragment getNext(BaseViewModelFragment currentFragment) {
            if(currentFragment == null) {
                return WifiResetFragment.newInstance();
            } else {
                // Any non-null fragment, including the reset screen itself, ends this chain.
                return null;
            }
        }

        @Override
        public BaseViewModelR3WifiTroubleShootingFragment getAt(int index) {
            switch(index) {
                case 0: return WifiResetFragment.newInstance();
                // Every index other than 0 gives null.
                default: return null;
            }
        }
    }

    /**
     * One-step chain for the fourth light.
     * Null asks for the first step; the last step, or any fragment not in this chain, ends it
     * with null.
     */
    static class LightFourFragmentChain extends FragmentViewModelChain {
        @Override
        public final int count() {
            // With a count of 1, getFirst, getNext(null) and getAt(0) each give a new
            // LightFourFragment.
            return 1;
        }

        @Override
        public BaseViewModelR3WifiTroubleShootingFragment getFirst() {
            return LightFourFragment.newInstance();
        }

        @Override
        public BaseViewModelFragment getNext(BaseViewModelFragment currentFragment) {
            if(currentFragment == null) {
                return LightFourFragment.newInstance();
            } else {
                // Any non-null fragment ends this chain, so next() from the light-four screen
                // yields null.
                return null;
            }
        }

        @Override
        public BaseViewModelR3WifiTroubleShootingFragment getAt(int index) {
            switch(index) {
                case 0: return LightFourFragment.newInstance();
                // Every index other than 0 gives null.
                default: return null;
            }
        }
    }
}
