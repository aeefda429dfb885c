/*
 * Runs the shared part of device provisioning. It creates a provisioning service through the
 * navigator, listens for the service's local broadcasts, and maps each service state to an
 * interstitial message, the success hook or the failure screen. Subclasses implement
 * onProvisioningSuccess and fill the protected fields (prov type, serial number, network,
 * credentials) that the helpers here read. Observable helpers check whether this phone may
 * provision, scan for networks and ask the server whether a device was seen in the last minute.
 * onCreate must run before any broadcast or helper call, since it sets up both the receiver and
 * provService; onCleared tears both down.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drareria.api.device.LastSeenControllerRequest;
import com.drareria.api.device.LastSeenControllerResponse;
import com.drareria.api.platform.GetInfectedClientRequest;
import com.drareria.api.platform.GetInfectedClientResponse;
import com.drareria.api.platform.InfectedClient;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.core.util.TimeUtil;
import com.drareria.firmware.provision.Credentials;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.interstitials.FailureViewModelFragment;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.model.ErrorState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.devicesetup.activity.NetworkListFragment;
import com.drareria.iro.ui.devicesetup.activity.PasswordFragment;
import com.drareria.iro.ui.devicesetup.navigator.BaseProvisionNavigator;
import com.drareria.iro.util.EmulatorUtils;
import com.drareria.prov.FirmwareParser;
import com.drareria.prov.DrareriaProvService;
import com.drareria.prov.Utils;
import com.drareria.prov.model.FoundNetwork;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * T is the navigator type; every screen push, preference lookup and string lookup here goes
 * through getNavigator().
 */
public abstract class BaseProvisionViewModel<T extends BaseProvisionNavigator> extends BaseViewModel<T> {
    public enum WifiIssueResolution {
        CONTINUE,
        USE_COMPUTER,
        USE_OTHER_DEVICE
    }

    /**
     * Device generation. It picks the generic error in setGenericErrorForGeneration and decides
     * whether checkProvisioningAvailable runs any check at all.
     */
    protected DrareriaProvService.ProvType provType;
    protected String name;
    protected String macAddress;
    protected String password;
    protected String planId;
    protected String serialNumber;
    /**
     * Name of the chosen network, set by onNetworkSelected. getNetwork prefers it over the SSID in
     * wifiCredentials.
     */
    protected String network;
    protected Credentials.Builder wifiCredentials;
    /**
     * Created in onCreate, then destroyed and nulled in onCleared. The other methods use it
     * without a null check, so they must run between those two calls.
     */
    protected DrareriaProvService provService;

    /**
     * The broadcast's contents are not read; each broadcast only triggers a fresh read of the
     * service's current state.
     */
    private BroadcastReceiver provServiceBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkProvServiceState();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter intentFilter = DrareriaProvService.INTENT_FILTER;
        // Registered through the application context so the receiver does not depend on an
        // activity. The matching unregister in onCleared is what stops it outliving this view
        // model.
        LocalBroadcastManager.getInstance(DrareriaApplication.getInstance()).registerReceiver(provServiceBroadcastReceiver, intentFilter);

        // The navigator builds the service, so its concrete setup depends on the screen hosting
        // this model.
        provService = getNavigator().createProvisioningInstance();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Unregistering before provService is nulled below means no late broadcast can reach
        // checkProvServiceState with a null service.
        LocalBroadcastManager.getInstance(DrareriaApplication.getInstance()).unregisterReceiver(provServiceBroadcastReceiver);

        if (provService != null)
        {
            provService.onDestroy();
            // Nulling lets the null check above skip a second onDestroy if onCleared runs again.
            provService = null;
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        super.onStop(owner);
        // Leaving the screen while the device is connecting is turned into a provisioning failure.
        failProvisioningOnBackground();
    }

    private void failProvisioningOnBackground() {
        // Skipped during rotation and other configuration changes, since the same flow carries on
        // after them.
        if (!getNavigator().isChangingConfigurations()) {
            DrareriaProvService.State state = provService.getState();
            // Only acts on API 29 and above, and only while CONNECTING. Any other state, or an
            // older API level, is left running.
            if (Build.VERSION.SDK_INT >= 29 && state == DrareriaProvService.State.CONNECTING)
            {
                provService.changeState(DrareriaProvService.State.ERROR);
            }
        }
    }

    /**
     * Maps the service state to the UI. Provisioning sub-states pick the interstitial text,
     * BIRTHING shows activating, and COMPLETE and ERROR go to the success and failure hooks.
     * States with no case here, such as CONNECTING, leave the UI unchanged.
     */
    private void checkProvServiceState()
    {
        DrareriaProvService.State state = provService.getState();
        switch (state)
        {
            case PROVISIONING:
            {
                switch (provService.getProvisioningSubState())
                {
                    case UPDATINGFIRMWARE:
                        setInterstitialState(InterstitialState.UPDATINGFW);
                        break;
                    default:
                        setInterstitialState(InterstitialState.ADDINGTOWIFI);
                        break;
                }
                break;
            }
            case BIRTHING:
            {
                setInterstitialState(InterstitialState.ACTIVATING);
                break;
            }
            case COMPLETE:
            {
                onProvisioningSuccess();
                break;
            }
            case DESTROYED:
            {
                // A broadcast that arrives after the service was destroyed crashes the app instead
                // of updating the UI.
                throw new IllegalStateException("Provisioning service already dead!");
            }
            case ERROR:
            {
                onProvisioningFailure();
                break;
            }
        }
    }

    public DrareriaProvService.ProvType getProvType() {
        return provType;
    }

    /**
     * Simulates provisioning without the service. It advances the interstitial every 5 seconds
     * until just before TRANSFERRING, then picks success or failure from the network name.
     */
    protected void mockProvision()
    {
        setBusy(true);
        setInterstitialState(InterstitialState.ADDINGTOWIFI);

        InterstitialViewModelFragment interstitial = InterstitialViewModelFragment.newInstance();
        getNavigator().pushForwardFragment(interstitial);

        final Handler handler;
        // A Handler built without a looper binds to the calling thread's looper, so this must be
        // called on a thread that has one, normally the main thread.
        handler = new Handler();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Trace: starting at ADDINGTOWIFI (ordinal 1), the ticks show UPDATINGFW,
                // ADDINGTOACCOUNT and ACTIVATING (ordinals 2 to 4). At ordinal 5 (TRANSFERRING)
                // the loop stops, so the result comes after four 5-second delays, 20 seconds in
                // all.
                int nextOrdinal = ((InterstitialState) interstitialState).ordinal() + 1;
                if (nextOrdinal < InterstitialState.TRANSFERRING.ordinal()) {
                    setInterstitialState(InterstitialState.values()[nextOrdinal]);
                    handler.postDelayed(this, 5000);
                }
                else {
                    // Only the exact name "dummy 1" succeeds; any other name leads to the failure
                    // screen. network must be set before this final tick.
                    if (network.equals("dummy 1")) {
                        onProvisioningSuccess();
                    } else {
                        onProvisioningFailure();
                    }
                }
            }
        };

        handler.postDelayed(runnable, 5000);
    }

    protected abstract void onProvisioningSuccess();

    /**
     * Logs an exception built here, clears the busy flag and the previous error, chooses a new
     * ErrorState, and then pushes the failure screen whichever branch ran.
     */
    protected void onProvisioningFailure()
    {
        DrareriaLog.logE(this, new RuntimeException("Provisioning/Update Wi-Fi Failure"));

        setBusy(false);
        resetError();
        // On an emulator, provService.getError() is never consulted and the generation's generic
        // error is always used.
        if (EmulatorUtils.isEmulator())
        {
            setGenericErrorForGeneration();
        }
        else
        {
            // Only a wrong Wi-Fi password gets its own message; every other service error falls
            // back to the generic error for the device generation.
            switch (provService.getError())
            {
                case INCORRECTWIFIPASSWORD:
                {
                    ErrorState errorState = new ErrorState(ErrorLocation.INCORRECTWIFIPASSWORD, ErrorReasons.INCORRECTPASSWORD);
                    setErrorState(errorState);
                    break;
                }
                default:
                    setGenericErrorForGeneration();
                    break;
            }
        }

        // show the failure screen
        FailureViewModelFragment fragment = FailureViewModelFragment.newInstance();
        getNavigator().pushFragment(fragment);
    }

    /**
     * All three generations share the GEN1GENERIC location and differ only in the reason. Any
     * other prov type sets nothing, leaving the error that resetError cleared.
     */
    private void setGenericErrorForGeneration()
    {
        switch (provType)
        {
            case GEN1:
                setErrorState(new ErrorState(ErrorLocation.GEN1GENERIC, ErrorReasons.GEN1GENERIC));
                break;
            case GEN2:
                setErrorState(new ErrorState(ErrorLocation.GEN1GENERIC, ErrorReasons.GEN2GENERIC));
                break;
            case GEN3:
                setErrorState(new ErrorState(ErrorLocation.GEN1GENERIC, ErrorReasons.GEN3GENERIC));
                break;
            default:
                // default does nothing
                break;
        }
    }

    public void onNetworkSelected(FoundNetwork network)
    {
        // Only the network's name is kept here, before the password screen is pushed.
        this.network = network.name;

        // show password fragment
        PasswordFragment passwordFragment = PasswordFragment.newInstance();
        getNavigator().pushForwardFragment(passwordFragment);
    }

    @Override
    public Map getTokens()
    {
        TreeMap map = new TreeMap();
        if (network != null) map.put("$network", network);

        if (name != null) {
            map.put("$device", name);
        } else if (macAddress != null) {
            map.put("$device", Utils.macToDefaultDeviceName(macAddress));
        }

        return map;
    }

    /**
     * Order of preference: the chosen network, then the credentials' SSID, then the empty string
     * resource.
     */
    public String getNetwork()
    {
        if (network != null) return network;
        if (wifiCredentials != null) return wifiCredentials.getSsid();
        return getNavigator().getString(R.string.empty);
    }

    /**
     * Emits true when provisioning may go ahead and false when the flow should take the Wi-Fi
     * issue path.
     */
    protected Observable checkProvisioningAvailable(String version) {
        // Only GEN3 devices are checked; every other generation may proceed.
        if (provType != DrareriaProvService.ProvType.GEN3) {
            return Observable.just(true);
        }
        // preference forces the wifi issue path
        if (getNavigator().getPreferences().isForceWifiIssue()) {
            return Observable.just(false);
        }

        // older gen3 firmware: check whether this os and model combo is listed as affected
        FirmwareParser fp = FirmwareParser.from(version);
        // Firmware at version 632 or higher skips the server lookup.
        if (fp.version >= 632) {
            return Observable.just(true);
        }

        // For older firmware, the server's list of affected clients decides. The mapping below
        // runs on the response after composeThreads sets the threads.
        return RxUtil.wrapRequest(callback -> coreService.queueRequest(GetInfectedClientRequest.getDefaultInstance(), callback))
                .compose(RxUtil.composeThreads())
                .map(result -> {
                    boolean canProved = true;
                    GetInfectedClientResponse r = (GetInfectedClientResponse) result;
                    List<InfectedClient> clients = r.getInfectedClientList();
                    for (InfectedClient client : clients) {
                        // An entry matches when it is for Android and the phone model starts with
                        // the entry's model string. The breaks below make the first match decide
                        // the result.
                        if (client.getClient() == InfectedClient.Client.ANDROID && Build.MODEL.startsWith(client.getModel())) {
                            String release = Build.VERSION.RELEASE;
                            DrareriaLog.logD(this, "release: " + release);
                            if (client.hasOsVersion()) {
                                // get the min/max - or just a min - of version numbers to limit to
                                String[] minmax = client.getOsVersion().getValue().split(",");
                                List<String> minMaxList = Arrays.asList(minmax);
                                int major = Integer.parseInt(release.split("\\.")[0]);
                                if (major < Integer.parseInt(minMaxList.get(0))
                                        || minMaxList.size() > 1 && major > Integer.parseInt(minMaxList.get(1))) {
                                    break;
                                }
                            }
                            // A matching entry with no OS version blocks every OS version of that
                            // model.
                            canProved = false;
                            break;
                        }
                    }
                    return canProved;
            });
    }

    protected Observable searchNetworks()
    {
        // Emits the scan result once and completes. The scan runs in emulator mode when the app
        // runs on an emulator.
        return Observable.create(e ->
        {
            provService.findNetworks(new DrareriaProvService.ScanCallback()
            {
                @Override
                public void onComplete(ArrayList networks) {
                    e.onNext(networks);
                    e.onComplete();
                }
            }, EmulatorUtils.isEmulator());
        });
    }

    protected void onNetworksFound(ArrayList networks) {
        // The list is handed to the navigator before the screen that shows it is pushed.
        getNavigator().setNetworks(networks);

        // show the network list
        NetworkListFragment networkListFragment = NetworkListFragment.newInstance();
        getNavigator().pushForwardFragment(networkListFragment);
    }

    /**
     * Asks the server when the device with serialNumber was last seen and emits true if that was
     * within the last 60 seconds of TimeUtil's true time.
     */
    protected Observable checkDeviceOnline()
    {
        LastSeenControllerRequest request = LastSeenControllerRequest.newBuilder()
                .setSerialNumber(serialNumber)
                .build();

        return RxUtil.wrapRequest(callback -> coreService.queueRequest(request, callback))
                .compose(RxUtil.composeThreads())
                .map(result ->
                {
                    // Example: a true time of 100,000 ms becomes 100 s, and minus 60 gives 40. A
                    // last-seen value of 41 s counts as online; 40 s does not.
                    long timeout = TimeUtil.getTrueTime();
                    timeout = TimeUnit.MILLISECONDS.toSeconds(timeout);
                    timeout -= (60 * 1);

                    LastSeenControllerResponse response = (LastSeenControllerResponse)result;

                    // see if the last seen time is in the last minute
                    return response.getLastSeen().getSeconds() > timeout;
                });
    }

}
