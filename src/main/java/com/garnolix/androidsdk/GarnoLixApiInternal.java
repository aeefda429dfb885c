/*
 * Runs network diagnostic analyses and health checks for one device, and passes proxy, live-view,
 * remote-control and user-data calls through to its managers and API client. A full or quick
 * analysis starts in runAnalysis or runQuickAnalysis. startAnalysis checks preconditions and then
 * hands off to StartAnalysisTask. Along the online path, checkNetworkAndStart fetches the analysis
 * config, beginAnalysis arms the timers and sends the start request, and runAnalysisTasks builds a
 * tree of serial and parallel task groups and starts it. finishAnalysis tears the run down, and
 * terminateAnalysis cancels a run early. The methods share one set of run fields: analysisRunning,
 * analysisId, analysisHandler, runId, runningTasks and the runnables posted on mainHandler. Most
 * state changes are synchronized on the instance.
 */
package com.garnolix.androidsdk;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Keep;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.core.LiveViewManager;
import com.garnolix.androidsdk.core.ProxyManager;
import com.garnolix.androidsdk.core.RemoteControlManager;
import com.garnolix.androidsdk.core.api.ApiClient;
import com.garnolix.androidsdk.storage.DeviceStore;
import com.garnolix.androidsdk.tasks.AnalysisTask;
import com.garnolix.androidsdk.tasks.ParallelTaskGroup;
import com.garnolix.androidsdk.tasks.SerialTaskGroup;
import com.garnolix.androidsdk.tasks.diagnostics.ArpDiscoveryTask;
import com.garnolix.androidsdk.tasks.diagnostics.ArpScanTask;
import com.garnolix.androidsdk.tasks.diagnostics.BroadcastDiscoveryTask;
import com.garnolix.androidsdk.tasks.diagnostics.ConnectivityCheckTask;
import com.garnolix.androidsdk.tasks.diagnostics.DeviceDiscoveryTask;
import com.garnolix.androidsdk.tasks.diagnostics.DnsLookupTask;
import com.garnolix.androidsdk.tasks.diagnostics.DnsQueryTask;
import com.garnolix.androidsdk.tasks.diagnostics.HnapInformationTask;
import com.garnolix.androidsdk.tasks.diagnostics.HttpDeviceDiscoveryTask;
import com.garnolix.androidsdk.tasks.diagnostics.HttpPortScanTask;
import com.garnolix.androidsdk.tasks.diagnostics.LocalPingBlasterTask;
import com.garnolix.androidsdk.tasks.diagnostics.LocalServiceDiscoveryTask;
import com.garnolix.androidsdk.tasks.diagnostics.NetworkInfoTask;
import com.garnolix.androidsdk.tasks.diagnostics.NetworkMapTask;
import com.garnolix.androidsdk.tasks.diagnostics.NsdDiscoveryTask;
import com.garnolix.androidsdk.tasks.diagnostics.NsdQueryTask;
import com.garnolix.androidsdk.tasks.diagnostics.PingBlasterHostTask;
import com.garnolix.androidsdk.tasks.diagnostics.PingBlasterTask;
import com.garnolix.androidsdk.tasks.diagnostics.PortCheckTask;
import com.garnolix.androidsdk.tasks.diagnostics.SpeedTestTask;
import com.garnolix.androidsdk.tasks.diagnostics.SsdpDiscoveryTask;
import com.garnolix.androidsdk.tasks.diagnostics.SsdpQueryTask;
import com.garnolix.androidsdk.tasks.diagnostics.StatusObjectFetchTask;
import com.garnolix.androidsdk.tasks.diagnostics.TcpPortCheckTask;
import com.garnolix.androidsdk.tasks.diagnostics.TracerouteTask;
import com.garnolix.androidsdk.tasks.diagnostics.UdpPortCheckTask;
import com.garnolix.androidsdk.tasks.diagnostics.WanSoapTask;
import com.garnolix.androidsdk.tasks.diagnostics.WifiInformationTask;
import com.garnolix.androidsdk.helpers.AppLogger;
import com.garnolix.androidsdk.helpers.ConnectivityChangeReceiver;
import com.garnolix.androidsdk.helpers.NetworkSnapshot;
import com.garnolix.androidsdk.helpers.ShutdownReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state of at most one analysis or health check at a time; analysisRunning is the flag
 * that makes startAnalysis and runHealthCheck refuse a second run.
 */
@SuppressWarnings("unused")
class GarnoLixApiInternal {

	//API key sent to the GarnoLix API
	final String apiKey;
	//Stores the client ID and the API key registration state
	final DeviceStore deviceStore;

	//User ID used to identify the app user(s)
	private final UUID userId;

	/**
	 * Overwritten by the config's scan timeout in beginAnalysis and cast to int when posted, so
	 * the 270000f default (4.5 minutes) applies only until a config arrives, or to a health check
	 * run before any analysis.
	 */
	float analysisTimeoutMillis = 270000f;
	/**
	 * Stays null between runs and holds "HEALTH_CHECK" during a health check. finishAnalysis
	 * submits results only when it is non-null, and terminateAnalysis reports termination only
	 * when it is non-null.
	 */
	String analysisId = null;
	/**
	 * SSID captured by registerWifiReceiver when the tasks start, read while the Wi-Fi receiver is
	 * registered.
	 */
	String connectedSsid = null;
	/**
	 * Set by beginAnalysis and runHealthCheck, and cleared by finishAnalysis and
	 * cancelHealthCheck; finishAnalysis does nothing while it is false.
	 */
	boolean analysisRunning;
	/**
	 * Compared by identity in beginAnalysis, so a repeat call with the same handler skips the wake
	 * lock and the onAnalysisStarted callback. finishAnalysis sets it back to null.
	 */
	GarnoLixAnalysisHandler analysisHandler;

	//Client for the GarnoLix API
	ApiClient apiClient;

	//Aggregrated API client for specific types of data
	AnalysisManager analysisManager;

	/**
	 * The proxy, live-view and remote-control managers are built in the constructor from the same
	 * store, API client, key and user ID; the public methods below only delegate to them.
	 */
	private ProxyManager proxyManager;

	private LiveViewManager liveViewManager;

	private RemoteControlManager remoteControlManager;

	//Map for storing statusObjects
	private Map<String, String> statusObjects;

	/**
	 * Extra addresses for the status-object fetch. runAnalysisTasks hands the current list to the
	 * fetch task and then replaces it, so each list feeds a single run.
	 */
	private List<String> customIps;

	/**
	 * Replaced on every schedulePeriodicTimers call after the old instance is removed from
	 * mainHandler.
	 */
	private Runnable timeoutRunnable;

	Runnable progressRunnable;

	/**
	 * Set by startAnalysis, and read later by runAnalysisFragment and runAnalysisTasks to pick
	 * quick-scan settings and where the Wi-Fi task goes.
	 */
	boolean quickScan = false;

	/**
	 * False by default, so battery saver mode blocks startAnalysis only after
	 * setCheckForBatterySaver(true).
	 */
	private boolean checkBatterySaver = false;

	/**
	 * Both filters are built once in the constructor and reused each time the receivers are
	 * registered.
	 */
	private IntentFilter wifiFilter;

	private IntentFilter powerSaveFilter;

	/**
	 * elapsedRealtime at the moment the timers were last armed, for an analysis or a health check.
	 */
	long analysisStartMillis;

	private String selfHelpUrl = null;

	/**
	 * Set by terminateAnalysis and cleared only by startAnalysisIfOnline; while set,
	 * checkNetworkAndStart ends the attempt instead of retrying.
	 */
	boolean terminated = false;

	/**
	 * Filled by registerTask. terminateAnalysis cancels every task in this set.
	 */
	Set<AnalysisTask> runningTasks = new HashSet<>();

	/**
	 * A fresh random UUID for each startAnalysisIfOnline or runAnalysisFragment call; it goes into
	 * the start request and the self-help URL.
	 */
	private String runId = null;

	/**
	 * Reset to 0 by startAnalysisIfOnline. Once it reaches 3, checkNetworkAndStart reports no
	 * connection instead of trying again.
	 */
	int retryCount = 0;

	private final Context context;

	/**
	 * Null whenever this instance holds no lock, which is what makes acquireWakeLock and
	 * releaseWakeLock safe to call more than once.
	 */
	private PowerManager.WakeLock wakeLock;

	/**
	 * Handlers whose onDataPersisted waits until the API client finishes uploading; finishAnalysis
	 * adds to this set.
	 */
	Set<GarnoLixAnalysisHandler> pendingHandlers = new HashSet<>();

	/**
	 * The no-argument Handler binds to the Looper of the constructing thread, so the instance must
	 * be created on a thread that has one. Every timer, retry and health runnable is posted here.
	 */
	final Handler mainHandler = new Handler();

	/**
	 * When set before a run, the HTTP device discovery task is given a LocationResultCallback that
	 * wraps it.
	 */
	GarnoLixCallback<Pair<Double, Double>> locationCallback = null;

	Runnable healthCheckRunnable;
    Runnable healthFinishRunnable;

	/**
	 * Cleared by runHealthCheck. cancelHealthCheck and resumeHealthCheck act only while it is true
	 * and analysisId is "HEALTH_CHECK".
	 */
	boolean healthCheckPending = false;

	/**
	 * JSON layered over the built-in defaults in runHealthCheck; null means only the defaults are
	 * used.
	 */
	private String selfHelpJson = null;

	/**
	 * Registered by the constructor and unregistered in finalize.
	 */
	private ConnectivityChangeReceiver connectivityReceiver = null;

    private ShutdownReceiver shutdownReceiver = null;

	//Converts an IPv4 address stored low byte first into dotted notation
	private static String ipToString(int ip) {
		return (ip & 0xFF) + "." + ((ip >>>= 8) & 0xFF) + "." + ((ip >>>= 8) & 0xFF) + "." + ((ip >>> 8) & 0xFF) ;
	}

	public void closeRemoteControl() {
		remoteControlManager.close();
	}

    /**
     * Listens for ACTION_SHUTDOWN. The receiver is kept in a field so finalize can unregister it.
     */
    private void registerShutdownReceiver(Context context) {
        shutdownReceiver = new ShutdownReceiver();
        IntentFilter powerOffFilter = new IntentFilter();
        powerOffFilter.addAction(Intent.ACTION_SHUTDOWN);
        context.registerReceiver(shutdownReceiver, powerOffFilter);

    }

	/**
	 * Set by terminateAnalysis so later runAnalysisFragment calls end the run instead of starting
	 * one; initialFragmentAnalysisVariables clears it.
	 */
	private boolean analysisFinished = false;

	@Keep
	@SuppressWarnings("unused")
	public synchronized void initialFragmentAnalysisVariables(){
		this.analysisFinished = false;
	}

	public void fetchConfig(final GarnoLixCallback<JSONObject> callback){
		this.apiClient.fetchConfig(callback);
	}

	/**
	 * Starts a new online run attempt. It takes a fresh runId, zero retries and a cleared
	 * terminated flag, then goes through the retry loop in checkNetworkAndStart.
	 */
	synchronized void startAnalysisIfOnline(final GarnoLixAnalysisHandler handler){
		ConnectivityManager cm =
				(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null;

		// isConnected only means the network is non-null, so the test reduces to "a network exists
		// and it is Wi-Fi or Ethernet"; mobile data or no network both report no connection.
		if (activeNetwork == null || !(isConnected && (
				activeNetwork.getType() == ConnectivityManager.TYPE_WIFI
						|| activeNetwork.getType() == ConnectivityManager.TYPE_ETHERNET))) {
			handler.onErrorNoInternetConnection();
			return;
		}

		runId = UUID.randomUUID().toString();
		retryCount = 0;
		terminated = false;
		checkNetworkAndStart(handler);
	}

	/**
	 * Runs its gates in order: termination, retry limit, then a valid local address. Only after
	 * all of them pass does it request the analysis config asynchronously.
	 */
	synchronized void checkNetworkAndStart(final GarnoLixAnalysisHandler handler) {
		if (terminated) {
			finishAnalysis(false);
			return;
		}

		NetworkSnapshot networkSnapshot = NetworkSnapshot.capture(context);

		// Applies only when no analysis is running. In that case finishAnalysis(false) returns at
		// once, so the handler callback is the only visible effect.
		if (retryCount >= 3 && !analysisRunning) {
				handler.onErrorNoInternetConnection();
				finishAnalysis(false);
				return;
		}

		if (networkSnapshot.localIp.equals("0.0.0.0")) {
			AppLogger.info("GarnoLixApi", "startAnalysis, no internet. mTerminated? " + terminated);
			if (terminated) {
				finishAnalysis(false);
			} else {
				mainHandler.postDelayed(new RetryAnalysisRunnable(this, handler), 5000);
			}
			return;
		}

		// AnalysisStartCallback receives the config together with this snapshot, so the tasks
		// later use the addresses captured here.
		analysisManager.fetchAnalysisConfig(new AnalysisStartCallback(this, handler, networkSnapshot));
	}

	/**
	 * The first call for a handler takes the wake lock, fires onAnalysisStarted and marks the run
	 * as running. A later call with the same handler only re-reads the timeout, re-arms the timers
	 * and sends a new start request.
	 */
	final synchronized void beginAnalysis(final GarnoLixAnalysisHandler handler, final NetworkSnapshot networkSnapshot, final AnalysisConfig config, final boolean fragmentMode) {
		if (analysisHandler != handler) {
			analysisHandler = handler;
			acquireWakeLock();
			handler.onAnalysisStarted();
			analysisRunning = true;
		}
		// Must come before schedulePeriodicTimers, which posts the timeout using this value.
		analysisTimeoutMillis = config.getScanTimeoutMillis();
		schedulePeriodicTimers();
		startAnalysisRequest(networkSnapshot, config, fragmentMode);
	}

	/**
	 * If release throws, the exception is swallowed and wakeLock keeps its reference, so a later
	 * call tries again.
	 */
	final synchronized void releaseWakeLock() {
		if (wakeLock == null) {
			return;
		}
		try {
			wakeLock.release();
			wakeLock = null;
		} catch (Exception e) {
		}
	}

	/**
	 * Returns early when a lock is already held. The partial wake lock keeps the CPU running with
	 * no timeout until releaseWakeLock, and failures are swallowed so the analysis still proceeds
	 * without it.
	 */
	private synchronized void acquireWakeLock() {
		if (wakeLock != null){
			return;
		}
		try {
			PowerManager powerManager
					= (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "GarnoLix Helps Wake Lock");
			wakeLock.acquire();
		} catch (Exception e) {
		}
	}

	/**
	 * Removes the old timeout and progress runnables before posting new ones, so a repeated
	 * beginAnalysis never leaves two timeouts pending. It also resets analysisStartMillis.
	 */
	private void schedulePeriodicTimers(){
		mainHandler.removeCallbacks(timeoutRunnable);
		mainHandler.removeCallbacks(progressRunnable);
		timeoutRunnable = new AnalysisTimeoutRunnable(this);
		progressRunnable = new ProgressRunnable(this);
		analysisStartMillis = SystemClock.elapsedRealtime();
		// The timeout fires once after analysisTimeoutMillis, while the progress runnable first
		// runs one second after start.
		mainHandler.postDelayed(timeoutRunnable, (int) analysisTimeoutMillis );
		mainHandler.postDelayed(progressRunnable, 1000L);
	}

	/**
	 * Checks in a fixed order: already running, no Wi-Fi address, location permission, battery
	 * saver, location provider. The first failing check reports through the handler and stops.
	 */
	private synchronized void startAnalysis(final GarnoLixAnalysisHandler handler, boolean isQuickScan) {
		if(analysisRunning) {
			handler.onErrorAnalysisAlreadyRunning();
			return;
		}

		quickScan = isQuickScan;

		NetworkSnapshot networkSnapshot = NetworkSnapshot.capture(context);
		if (networkSnapshot.localIp.equals("0.0.0.0")) {
			handler.onErrorNoWifi();
			return;
		}

		boolean isMissingLocationPermissions =
				context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
						!= PackageManager.PERMISSION_GRANTED;

		// Without the fine location permission the handler decides: returning true stops here,
		// returning false continues without it.
		if (isMissingLocationPermissions && handler.onMissingLocationPermission()) {
			return;
		}

		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// Battery saver blocks the start only when checkBatterySaver was enabled.
		if (powerManager.isPowerSaveMode() && checkBatterySaver) {
			handler.onWarningBatterySaverOn();
			return;
		}

		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		boolean networkProviderEnabled = false;
		// If isProviderEnabled throws, the exception is ignored and the analysis continues as if
		// the provider check passed.
		try {
			networkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			if(!networkProviderEnabled && handler.onLocationServicesDisabled()){
				return;
			}
		} catch (Exception e) {
		}

		new StartAnalysisTask(this, handler).execute();
	}

	@SuppressWarnings("unused")
	@Keep
	public synchronized void runAnalysisFragment(JSONObject config, final GarnoLixAnalysisHandler handler) {

		NetworkSnapshot networkSnapshot = NetworkSnapshot.capture(context);

		if (networkSnapshot.localIp.equals("0.0.0.0")) {
			handler.onErrorNoWifi();
			return;
		}
		if (analysisFinished) {
			finishAnalysis(false);
			return;
		}

		runId = UUID.randomUUID().toString();
		AnalysisConfig analysisConfig = new AnalysisConfig();
		analysisConfig.load(config);

		// The quick-scan flag is stored on the manager in both branches, so a value left from an
		// earlier run is overwritten.
		if (quickScan) {
			analysisManager.putFlag("isQuickScan", true);
			analysisConfig.applyQuickScanSettings();
		} else {
			analysisManager.putFlag("isQuickScan", false);
		}

		beginAnalysis(handler, networkSnapshot, analysisConfig, true);
	}

	/**
	 * Gathers the location permission, location provider and power saver state at request time and
	 * sends them with the start request. AnalysisCallback receives the response together with the
	 * snapshot and config.
	 */
	private synchronized void startAnalysisRequest(NetworkSnapshot networkSnapshot, AnalysisConfig analysisConfig, boolean fragmentMode) {
		boolean isMissingLocationPermissions =
				context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
						!= PackageManager.PERMISSION_GRANTED;

		boolean isLocationServiceDisabled = false;
		try {
			LocationManager locationManager = (
					LocationManager) context.getSystemService(
					Context.LOCATION_SERVICE);
			isLocationServiceDisabled =
					!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception e) {
		}

		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		boolean isPowerSaverMode = powerManager.isPowerSaveMode();

		apiClient.startAnalysis(
				userId, runId, quickScan, false,
				isMissingLocationPermissions, isLocationServiceDisabled, isPowerSaverMode,
				fragmentMode, new AnalysisCallback(this, networkSnapshot, analysisConfig, fragmentMode));
	}

	/**
	 * Builds the self-help URL from the key, client ID, analysis ID and run ID when the config
	 * enables it.
	 */
	private void updateSelfHelpUrl(AnalysisConfig analysisConfig, String analysisId, String runId){
		if (analysisConfig.isSelfHelpEnabled()) {
			selfHelpUrl = "https://global.garnolix.com/api/self-help?apiKey="
					+ apiKey
					+ "&clientId=" + userId.toString()
					+ "&analysisId=" + analysisId
					+ "&runId=" + runId;
		} else {
			// Clears any URL left from an earlier run.
			selfHelpUrl = null;
		}
	}

	/**
	 * One shared callback instance receives the result of every task passed to registerTask.
	 */
	private GarnoLixCallback<Pair<AnalysisTask, Boolean>> taskResultCallback = new TaskResultCallback(this);

	/**
	 * Registering both attaches the shared result callback and puts the task in runningTasks,
	 * where terminateAnalysis can cancel it.
	 */
	private void registerTask(AnalysisTask task) {
		task.addCallback(taskResultCallback);
		runningTasks.add(task);
	}

	/**
	 * Builds and starts the task tree for one analysis. The order in which tasks are added to a
	 * serial group is their run order, and nothing runs until topLevelSerialTask.start() at the
	 * end.
	 */
	void runAnalysisTasks(
			NetworkSnapshot networkSnapshot,
			AnalysisConfig analysisConfig,
			String analysisId) {
		// The ID reaches the manager and the self-help URL before any task runs, so results from
		// the first task already carry it.
		this.analysisId = analysisId;
		analysisManager.setAnalysisId(analysisId);
		updateSelfHelpUrl(analysisConfig, this.analysisId, runId);
		// The receivers are registered before the tree starts so Wi-Fi and power-save changes
		// during the run are seen; finishAnalysis unregisters them.
		registerWifiReceiver();
		registerPowerSaveReceiver();

		analysisManager.setRestrictedMode(analysisConfig.isRestrictedMode());

		SerialTaskGroup topLevelSerialTask = new SerialTaskGroup(context, "everything");

		ParallelTaskGroup topLevelParallelTask = new ParallelTaskGroup(context, "OuterParallel");
		ParallelTaskGroup stageTwoParallelTask = new ParallelTaskGroup(context, "InnerParallel");
		SerialTaskGroup stageThreeSerialTask = new SerialTaskGroup(context, "DNSSerial");
		SerialTaskGroup earlyStageTwoSerialTask = new SerialTaskGroup(context, "SpeedTestSerialTask");

		//Local service discovery groups
		SerialTaskGroup localServiceDiscoverySerialTask = new SerialTaskGroup(context, "LocalServicesSerial");
		ParallelTaskGroup serialTaskCompletionParallelTaskGroup = new ParallelTaskGroup(context, "ResolvedServicesParallel");
		ParallelTaskGroup localServiceDiscoveryParallelTask = new ParallelTaskGroup(context, "LocalServiceDiscoveryParallel");
		ParallelTaskGroup localServiceDiscoveryDoneTask = new ParallelTaskGroup(context, "PortCheckParallel");
		SerialTaskGroup directDiscoveryTask = new SerialTaskGroup(context, "DirectDiscoverySerial");
		ParallelTaskGroup arpRequiredParallelTask = new ParallelTaskGroup(context, "ARPRequredDiscoveryParallel");

		// Tree shape: OuterParallel runs InnerParallel, SpeedTestSerial and PortCheckParallel side
		// by side. InnerParallel holds DNSSerial and LocalServicesSerial. LocalServicesSerial runs
		// LocalServiceDiscoveryParallel first and then ResolvedServicesParallel.
		topLevelParallelTask.addTask(stageTwoParallelTask);
		topLevelParallelTask.addTask(earlyStageTwoSerialTask);
		topLevelParallelTask.addTask(localServiceDiscoveryDoneTask);
		stageTwoParallelTask.addTask(stageThreeSerialTask);
		stageTwoParallelTask.addTask(localServiceDiscoverySerialTask);
		localServiceDiscoveryParallelTask.addTask(directDiscoveryTask);
		localServiceDiscoverySerialTask.addTask(localServiceDiscoveryParallelTask);
		localServiceDiscoverySerialTask.addTask(serialTaskCompletionParallelTaskGroup);

		registerTask(topLevelParallelTask);
		registerTask(stageTwoParallelTask);
		registerTask(stageThreeSerialTask);
		registerTask(earlyStageTwoSerialTask);
		registerTask(localServiceDiscoverySerialTask);
		registerTask(serialTaskCompletionParallelTaskGroup);
		registerTask(localServiceDiscoveryParallelTask);
		registerTask(localServiceDiscoveryDoneTask);
		registerTask(directDiscoveryTask);
		registerTask(arpRequiredParallelTask);

		// This callback fires when the outermost serial group completes, which is after every
		// nested group has finished.
		topLevelSerialTask.addCallback(new AnalysisFinishedCallback(this, analysisId));

		if(analysisConfig.isPingBlasterEnabled()) {
			topLevelParallelTask.addTask(new PingBlasterTask(context, analysisManager, networkSnapshot.gatewayIp, networkSnapshot.localIp));
		}

		// In a full scan the Wi-Fi task runs early in SpeedTestSerial; in a quick scan it runs
		// later in DNSSerial. Restricted mode drops it entirely.
		WifiInformationTask wifiInformationTask = null;
		if (analysisConfig.isWifiInformationEnabled() && !analysisConfig.isRestrictedMode()) {
			wifiInformationTask = new WifiInformationTask(context, analysisManager, analysisConfig);
			registerTask(wifiInformationTask);
			if (!quickScan) {
				earlyStageTwoSerialTask.addTask(wifiInformationTask);
			}
		}

		// Added to the outer serial group before OuterParallel, so HTTP device discovery finishes
		// before any of the parallel stages start.
		if (analysisConfig.isHttpDeviceDiscoveryEnabled()) {
			HttpDeviceDiscoveryTask deviceDiscoveryTask =
					new HttpDeviceDiscoveryTask(context, analysisManager, analysisConfig);

			if (locationCallback != null) {
				deviceDiscoveryTask.setLocationCallback(new LocationResultCallback(this, deviceDiscoveryTask));
			}

			registerTask(deviceDiscoveryTask);
			topLevelSerialTask.addTask(deviceDiscoveryTask);
		}
        topLevelSerialTask.addTask(topLevelParallelTask);

		// Created ahead of the WanSoap and InnerParallel callbacks because both are given a
		// reference to it. It stays null when SSDP discovery is disabled, and that null is what
		// those callbacks receive.
		SsdpDiscoveryTask ssdpDiscoveryTask = null;
		if (analysisConfig.isSsdpDiscoveryEnabled()) {
			ssdpDiscoveryTask = new SsdpDiscoveryTask(context, analysisManager, analysisConfig);
			registerTask(ssdpDiscoveryTask);
		}

		if (analysisConfig.isWanSoapEnabled()) {
			WanSoapTask wanSoapTask = new WanSoapTask(context, analysisManager, analysisConfig);
			wanSoapTask.setCompletionCallback(new ArpCallback(this, ssdpDiscoveryTask));
			earlyStageTwoSerialTask.addTask(wanSoapTask);
		}

		// Added after WanSoap, so within SpeedTestSerial the SSDP discovery runs only after
		// WanSoap completes.
		if (analysisConfig.isSsdpDiscoveryEnabled()) {
			earlyStageTwoSerialTask.addTask(ssdpDiscoveryTask);
		}

		if (analysisConfig.isHttpPortScanEnabled()) {
			HttpPortScanTask httpPortScanTask
					= new HttpPortScanTask(context, analysisManager, networkSnapshot.gatewayIp, 80);
			registerTask(httpPortScanTask);
			stageTwoParallelTask.addTask(httpPortScanTask);
		}

		// Receives the shared result callback directly instead of through registerTask, so it is
		// not added to runningTasks.
		if (analysisConfig.isLocalPingBlasterEnabled()) {
			AnalysisTask localDeviceReachabilityTask =
					new LocalPingBlasterTask(context, analysisManager, analysisConfig);
			localDeviceReachabilityTask.addCallback(taskResultCallback);
            stageThreeSerialTask.addTask(localDeviceReachabilityTask);
		}

		if (wifiInformationTask != null && quickScan) {
			stageThreeSerialTask.addTask(wifiInformationTask);
		}

		if(analysisConfig.isNetworkInfoEnabled()) {
			NetworkInfoTask networkInfoTask =
					new NetworkInfoTask(this.context, analysisConfig, analysisManager);
			registerTask(networkInfoTask);
			topLevelParallelTask.addTask(networkInfoTask);
		}

		if (analysisConfig.isSpeedTestEnabled()) {
			SpeedTestTask speedTestTask =
					new SpeedTestTask(this.context, analysisManager, analysisConfig);
			registerTask(speedTestTask);
			topLevelParallelTask.addTask(speedTestTask);
		}

		// Stays null when disabled and is passed as null to the status-fetch, port-check and
		// device-discovery tasks built below.
		LocalServiceDiscoveryTask localServiceDiscoveryTask = null;
		if (analysisConfig.isLocalServiceDiscoveryEnabled()) {
			localServiceDiscoveryTask = new LocalServiceDiscoveryTask(this.context, analysisManager, analysisConfig, networkSnapshot.gatewayIp, networkSnapshot.localIp);
			registerTask(localServiceDiscoveryTask);
			localServiceDiscoveryParallelTask.addTask(localServiceDiscoveryTask);
		}


		// Inside NsdSerial the ARP discovery runs first and the NSD task holds a reference to it.
		NsdDiscoveryTask nsdDiscoveryTask = null;
		if (analysisConfig.isNsdDiscoveryEnabled()) {
			ArpDiscoveryTask arpDiscoveryTask = new ArpDiscoveryTask(context, analysisManager, networkSnapshot.localIp, analysisConfig);
			registerTask(arpDiscoveryTask);

			nsdDiscoveryTask = new NsdDiscoveryTask(context, analysisManager, analysisConfig);
			registerTask(nsdDiscoveryTask);
			nsdDiscoveryTask.setArpDiscoveryTask(arpDiscoveryTask);

			SerialTaskGroup nsdSerialTask = new SerialTaskGroup(context, "NsdSerial");
			registerTask(nsdSerialTask);
			nsdSerialTask.addTask(arpDiscoveryTask);
			nsdSerialTask.addTask(nsdDiscoveryTask);

			localServiceDiscoveryParallelTask.addTask(nsdSerialTask);
		}

		// ARP scan comes before ARPRequredDiscoveryParallel in DirectDiscoverySerial, so
		// traceroute and the network map start only after the scan; both are also given the scan
		// task, which may be null.
		ArpScanTask arpScanTask = null;
		if (analysisConfig.isArpScanEnabled()) {
			arpScanTask = new ArpScanTask(context, analysisManager, analysisConfig, networkSnapshot.gatewayIp);
			registerTask(arpScanTask);
			directDiscoveryTask.addTask(arpScanTask);
		}

		directDiscoveryTask.addTask(arpRequiredParallelTask);

		TracerouteTask tracerouteTask = null;
		if (analysisConfig.isTracerouteEnabled()) {
			tracerouteTask = new TracerouteTask(context, analysisManager, analysisConfig, networkSnapshot.gatewayIp, arpScanTask);
			registerTask(tracerouteTask);
			arpRequiredParallelTask.addTask(tracerouteTask);
		}

		// The network map also needs ARP scanning enabled, since it is built from the ARP scan
		// task.
		if (analysisConfig.isNetworkMapEnabled()) {
			if (analysisConfig.isArpScanEnabled()) {
				NetworkMapTask networkMapTask = new NetworkMapTask(context, analysisManager, networkSnapshot.gatewayIp, arpScanTask);
				registerTask(networkMapTask);
				arpRequiredParallelTask.addTask(networkMapTask);
			}
		}

		ConnectivityCheckTask connectivityCheckTask = null;
		if (analysisConfig.isConnectivityCheckEnabled()) {
			connectivityCheckTask = new ConnectivityCheckTask(context, analysisManager, analysisConfig);
			registerTask(connectivityCheckTask);
			localServiceDiscoveryParallelTask.addTask(connectivityCheckTask);
		}

		if(analysisConfig.isHnapInformationEnabled()) {
			HnapInformationTask hnapInformationTask = new HnapInformationTask(
					this.context, analysisManager, analysisConfig);
			registerTask(hnapInformationTask);
			stageThreeSerialTask.addTask(hnapInformationTask);
		}

		if(analysisConfig.isDnsLookupEnabled()) {
			DnsLookupTask dnsLookupTask = new DnsLookupTask(context, analysisManager, networkSnapshot.gatewayIp);
			registerTask(dnsLookupTask);
			stageThreeSerialTask.addTask(dnsLookupTask);
		}

		if(analysisConfig.isDnsQueryEnabled()) {
			DnsQueryTask dnsQueryTask = new DnsQueryTask(context, analysisManager, analysisConfig);
			registerTask(dnsQueryTask);
			stageThreeSerialTask.addTask(dnsQueryTask);
		}

		// The fetch task gets the current customIps list and the field is then replaced. For
		// example, addresses added before this point go into this run, and ones added afterwards
		// wait for the next run.
		if (analysisConfig.isStatusObjectFetchEnabled()) {
			StatusObjectFetchTask statusObjectFetchTask =
					new StatusObjectFetchTask(
							context, analysisManager, analysisConfig,
							localServiceDiscoveryTask, nsdDiscoveryTask, tracerouteTask, arpScanTask,
							connectivityCheckTask, networkSnapshot.gatewayIp, customIps);
			customIps = new ArrayList<>();
			registerTask(statusObjectFetchTask);
			serialTaskCompletionParallelTaskGroup.addTask(statusObjectFetchTask);
		}

		// Skipped in restricted mode. It is handed the statusObjects map field and the discovery
		// tasks, any of which may be null.
		if (analysisConfig.isPortCheckEnabled() && ! analysisConfig.isRestrictedMode()) {
			PortCheckTask portCheckTask = new PortCheckTask(
					context, analysisManager, analysisConfig, deviceStore,
					localServiceDiscoveryTask, nsdDiscoveryTask, tracerouteTask, statusObjects);
			registerTask(portCheckTask);
			serialTaskCompletionParallelTaskGroup.addTask(portCheckTask);
		}

		if (analysisConfig.isDeviceDiscoveryEnabled()) {
			DeviceDiscoveryTask deviceDiscoveryTask = new DeviceDiscoveryTask(
					context, analysisManager, analysisConfig, localServiceDiscoveryTask, networkSnapshot.gatewayIp);
			registerTask(deviceDiscoveryTask);
			serialTaskCompletionParallelTaskGroup.addTask(deviceDiscoveryTask);
		}

		// The TCP, UDP and broadcast checks all go into PortCheckParallel, which runs alongside
		// the other outer stages.
		if (analysisConfig.isTcpPortCheckEnabled()) {
			TcpPortCheckTask tcpPortCheckTask = new TcpPortCheckTask(context, analysisManager, analysisConfig);
			registerTask(tcpPortCheckTask);
			localServiceDiscoveryDoneTask.addTask(tcpPortCheckTask);
		}

		if (analysisConfig.isUdpPortCheckEnabled()) {
			UdpPortCheckTask udpPortCheckTask = new UdpPortCheckTask(context, analysisManager, analysisConfig);
			registerTask(udpPortCheckTask);
			localServiceDiscoveryDoneTask.addTask(udpPortCheckTask);
		}

		if (analysisConfig.isBroadcastDiscoveryEnabled()) {
			BroadcastDiscoveryTask broadcastDiscoveryTask = new BroadcastDiscoveryTask(context, analysisManager, analysisConfig);
			registerTask(broadcastDiscoveryTask);
			localServiceDiscoveryDoneTask.addTask(broadcastDiscoveryTask);
		}

		if (analysisConfig.isSsdpQueryEnabled()) {
			SsdpQueryTask ssdpQueryTask =
					new SsdpQueryTask(context, analysisManager, analysisConfig);
			registerTask(ssdpQueryTask);
			topLevelParallelTask.addTask(ssdpQueryTask);
		}

		if (analysisConfig.isNsdQueryEnabled() && !analysisConfig.isRestrictedMode()) {
			NsdQueryTask nsdQueryTask = new NsdQueryTask(context, analysisManager, analysisConfig);
			registerTask(nsdQueryTask);
			topLevelParallelTask.addTask(nsdQueryTask);
		}

		if (analysisConfig.isPingBlasterHostEnabled()) {
			PingBlasterHostTask pingBlasterHostTask = new PingBlasterHostTask(
					context, analysisManager, analysisConfig, networkSnapshot.gatewayIp);
			registerTask(pingBlasterHostTask);
			topLevelParallelTask.addTask(pingBlasterHostTask);
		}

		// Attached after the tree is complete; it fires when InnerParallel finishes and receives
		// the SSDP task, which may be null.
		stageTwoParallelTask.addCallback(new TaskCompletionCallback(this, ssdpDiscoveryTask));

		topLevelSerialTask.start();
	}

	@Keep
	public synchronized void runQuickAnalysis(final GarnoLixAnalysisHandler handler){
		startAnalysis(handler, true);
	}

	/**
	 * Returns early when nothing is running, so repeat calls are harmless. The timers stop and the
	 * run is marked finished before any handler callback runs. Data is flushed before
	 * onAnalysisComplete, and results are submitted only when an analysis ID exists.
	 */
	synchronized void finishAnalysis(boolean success) {
		if(!analysisRunning) {
			return;
		}

		mainHandler.removeCallbacks(timeoutRunnable);
		mainHandler.removeCallbacks(progressRunnable);
		analysisRunning = false;
		unregisterWifiReceiver();
		unregisterPowerSaveReceiver();
		if (analysisHandler != null) {
			analysisManager.finishTasks();
			analysisManager.flushData();
			analysisHandler.onAnalysisComplete(success);

			if (analysisId != null) {
				analysisManager.submitResults();
			}

			// While uploads are pending the wake lock stays held and onDataPersisted is deferred;
			// the handler waits in pendingHandlers for the uploads-finished callback set in the
			// constructor.
			if (apiClient.hasPendingUploads()) {
				pendingHandlers.add(analysisHandler);
			} else {
				releaseWakeLock();
				analysisHandler.onDataPersisted();
			}
			// A health check leaves analysisHandler null, so for it this method only stops the
			// timers, unregisters the receivers and clears the run fields.
			analysisHandler = null;
		}
		analysisId = null;
	}

	private void registerPowerSaveReceiver() {
		context.registerReceiver(powerSaveReceiver, powerSaveFilter);
	}

	/**
	 * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
	 * this is safe when finish runs twice or before registration.
	 */
	private void unregisterPowerSaveReceiver() {
		try {
			context.unregisterReceiver(powerSaveReceiver);
		} catch (IllegalArgumentException e) {
		}
	}

	/**
	 * Records the SSID connected when the run begins, before the receiver starts reporting Wi-Fi
	 * changes.
	 */
	private void registerWifiReceiver() {
		WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		final WifiInfo wifiInfo = manager.getConnectionInfo();
		connectedSsid = wifiInfo.getSSID();
		context.registerReceiver(wifiStateReceiver, wifiFilter);
	}

	private void unregisterWifiReceiver() {
		try {
			context.unregisterReceiver(wifiStateReceiver);
		} catch (IllegalArgumentException e) {
		}
	}

	@SuppressWarnings("unused")
	@Keep
	public String getUserId() {
		return userId.toString();
	}

	/**
	 * Only the DHCP address decides between running and the no-Wi-Fi status; the active-network
	 * flags computed below are only logged.
	 */
	synchronized void runHealthCheck(final GarnoLixCallback<Integer> status, final GarnoLixCallback<Float> progress) {
		// No health check starts while an analysis is running or without a Wi-Fi DHCP address.
		if(analysisRunning) {
			status.onResponse(GarnoLixApi.HEALTH_CHECK_ANALYSIS_RUNNING);
			return;
		}



		AppLogger.info("GarnoLixApiInternal", "startHealthCheck()");

		ConnectivityManager cm =
				(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		WifiManager wm =
				(WifiManager)context.getSystemService(Context.WIFI_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		DhcpInfo dhcpInfo = wm.getDhcpInfo();
		boolean hasActiveNetwork = activeNetwork != null;
		boolean isOrConnecting = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
		boolean isWifi = activeNetwork != null &&   activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
		// A DHCP ipAddress of 0 means the Wi-Fi interface has no address yet.
		boolean hasWiFiConnection = dhcpInfo != null && dhcpInfo.ipAddress != 0;

		AppLogger.info("GarnoLixApiInternal", "startHealthCheck() hasActiveNetwork="+ hasActiveNetwork);
		AppLogger.info("GarnoLixApiInternal", "startHealthCheck() isConnected="+ isOrConnecting);
		AppLogger.info("GarnoLixApiInternal", "startHealthCheck() isActiveNetworkWifi="+ isWifi);
		AppLogger.info("GarnoLixApiInternal", "startHealthCheck() hasWiFiConnection="+ hasWiFiConnection);

		if(!hasWiFiConnection){
			status.onResponse(GarnoLixApi.HEALTH_CHECK_ERROR_NO_WIFI);
			return;
		}

		String ip, gateway;
		ip = ipToString(dhcpInfo.ipAddress);
		gateway = ipToString(dhcpInfo.gateway);
		AppLogger.info("GarnoLixApiInternal", "startHealthCheck() wifi IP     :", ip);
		AppLogger.info("GarnoLixApiInternal", "startHealthCheck() wifi Gateway:", gateway);

		// Marking the run with the "HEALTH_CHECK" ID makes startAnalysis refuse, and lets
		// cancelHealthCheck and resumeHealthCheck recognize this run.
		analysisRunning = true;
		analysisId = "HEALTH_CHECK";
		analysisManager.setAnalysisId(analysisId);
		healthCheckPending = false;

		AnalysisConfig config = new AnalysisConfig();
		//Load defaults

		try {

            // These built-in defaults load first, and the self-help JSON loads on top to override
            // them. A null self-help string is skipped. If either parse throws, the values
            // loaded so far are kept.
            JSONObject defaultJson = new JSONObject("{\"identifyEnabled\":false,\"ssdpQueryTaskMaxScanTimeMillis\":15000,\"ssdpQueryTaskMaxFetchTimeMillis\":5000,\"nsdDiscoveryTaskTimeoutMillis\":5000,\"nsdTaskTimeoutMillis\":20000,\"nsdTaskRunTwice\":false,\"pingBlasterTaskMaxPings\":50,\"pingBlasterTaskMaxMillis\":30000,\"pingBlasterTaskMinPings\":5,\"localDevicePingBlasterTaskMaxPings\":50,\"localDevicePingBlasterTaskMinPings\":5,\"localDevicePingBlasterTaskTimeoutSeconds\":2,\"localDevicePingBlasterTaskDelayMillis\":40,\"localDevicePingBlasterTaskMaxWithoutHTTPDeviceDiscoveryMillis\":15000,\"maxScanTimeMillis\":45000,\"localDevicePingBlasterTaskTargetsPerBatch\":5,\"wifiInformationTaskTimeoutMillis\":20000,\"wifiInformationTaskScanDelayMillis\":10000,\"udpSessionTimeoutMaxTimeoutMillis\":119000,\"maxScanTimeText\":\"2 minutes\",\"wanSoapTaskInitialDelayMillis\":15000,\"httpDeviceDiscoveryEnabled\":false,\"localDevicePingBlasterTCPPingEnabled\":true,\"statusObjectFetchEnabled\":false,\"speedTestEnabled\":false,\"wanSoapTaskEnabled\":false,\"connectivityCheckEnabled\":false,\"dnsQueryEnabled\":true,\"tcpPortCheckEnabled\":false,\"udpPortCheckEnabled\":false,\"broadcastDiscoveryEnabled\":false,\"networkMapTracerouteEnabled\":false,\"hnapInformationTaskEnabled\":false,\"dnsLookupList\":[{\"hostname\":\"google.com\"}],\"pingBlasterTaskHostnameListNew\":[\"google.com:443\",\"8.8.8.8:53\",\"1.1.1.1:53\",\"208.67.222.222:53\"],\"healthCheckEnabled\":true,\"tracerouteList\":[\"google.com\",\"8.8.8.8\",\"1.1.1.1\",\"208.67.222.222\"],\"tracerouteCount\":2,\"tracerouteMaxHops\":10,\"tracerouteTaskMaxHops\":10,\"routerHTTPTimeoutMillis\":2500,\"arpMaxRuntimeMillis\":8000,\"localDevicePingBlasterTaskMaxWithHTTPDeviceDiscoveryMillis\":15000,  \"dnsURLToResolve\": \"google.com\"}");

			config.load(defaultJson);
			if (this.selfHelpJson != null) {
				JSONObject selfHelpJson = new JSONObject(this.selfHelpJson);
				config.load(selfHelpJson);
			}

		} catch (JSONException e) {
			//Fallback to defaults.
		}


		// Main Parallel Task Group
		ParallelTaskGroup OuterTask = new ParallelTaskGroup(this.context, "OuterTask");

		// Secondary Serial Tasks Group
		SerialTaskGroup dnsTask = new SerialTaskGroup(this.context, "DNSSerial");

		// Add dns task serial group to outer task parallel group
		OuterTask.addTask(dnsTask);

		// Add dns serial tasks to dns serial task group
		dnsTask.addTask(new LocalPingBlasterTask(context, analysisManager, config));
		// DNSSerial runs the local ping blaster, the Wi-Fi information and the gateway DNS lookup
		// one after another.
		dnsTask.addTask(new WifiInformationTask(context, analysisManager, config));
		dnsTask.addTask(new DnsLookupTask(
				context,
				analysisManager,
				gateway
		));

		//Secondary Serial Tasks Group (discovery)
		SerialTaskGroup localServicesDiscoveryTask = new SerialTaskGroup(context, "LocalServicesDiscoverySerial");

		//Secondary Parallel Task Group (discovery)
		ParallelTaskGroup localServicesDiscoveryParallelTask = new ParallelTaskGroup(context, "LocalServicesDiscoveryParallel");

		// NSD discovery task group
		SerialTaskGroup nsdSerialTask = new SerialTaskGroup(context, "NSDSerial");

		//Add discovery tasks to serial task group
		localServicesDiscoveryTask.addTask(localServicesDiscoveryParallelTask);
		// LocalServicesDiscoverySerial first runs service discovery, NSD (ARP then NSD) and ARP
		// (scan then map) in parallel, and then SSDP discovery.
		localServicesDiscoveryParallelTask.addTask(new LocalServiceDiscoveryTask(context, analysisManager, config, gateway, ip));
		SsdpDiscoveryTask ssdpDiscoveryTask = new SsdpDiscoveryTask(context, analysisManager, config);
		localServicesDiscoveryTask.addTask(ssdpDiscoveryTask);

		// Add nsd discovery task group to parallel task
		localServicesDiscoveryParallelTask.addTask(nsdSerialTask);

		ArpDiscoveryTask arpDiscoveryTask = new ArpDiscoveryTask(context, analysisManager, ip, config);

		NsdDiscoveryTask nsdDiscoveryTask = new NsdDiscoveryTask(context, analysisManager, config);
		nsdDiscoveryTask.setArpDiscoveryTask(arpDiscoveryTask);

		nsdSerialTask.addTask(arpDiscoveryTask);
		nsdSerialTask.addTask(nsdDiscoveryTask);

		// ARP serial task
		SerialTaskGroup arpSerialTaskGroup = new SerialTaskGroup(context, "ARPSerialTask");

		// Add ARP discovery task group to parallel task
		localServicesDiscoveryParallelTask.addTask(arpSerialTaskGroup);

		ArpScanTask arpScan = new ArpScanTask(context, analysisManager, config, gateway);
		arpSerialTaskGroup.addTask(arpScan);
		NetworkMapTask networkMapTask = new NetworkMapTask(context, analysisManager, gateway, arpScan);
		arpSerialTaskGroup.addTask(networkMapTask);

		//Add secondary serial task to main task group
		OuterTask.addTask(localServicesDiscoveryTask);

		//Network Info Task
		OuterTask.addTask(new NetworkInfoTask(context, config, analysisManager));

		// Runs with no discovery tasks, an empty list of extra addresses and the gateway address,
		// and is not registered in runningTasks.
		OuterTask.addTask(new StatusObjectFetchTask(context, analysisManager, config,  null, null, null,  null, null, ipToString(dhcpInfo.gateway), new ArrayList<String>()));

		// Reuses the existing timeout and progress runnables, with the timeout from the last
		// config or the 270000 ms default, instead of calling schedulePeriodicTimers.
		analysisStartMillis = SystemClock.elapsedRealtime();
		mainHandler.postDelayed(timeoutRunnable, (int) analysisTimeoutMillis);
		mainHandler.postDelayed(progressRunnable, 1000L);
		// The health duration comes from the merged config. Progress reporting starts after 500 ms
		// from an uptime base, and HealthFinishRunnable fires once that duration has passed.
		int healthMillis = config.getScanTimeoutMillis();
		healthCheckRunnable = new HealthCheckRunnable(this, SystemClock.uptimeMillis(), progress, healthMillis);
		mainHandler.postDelayed(healthCheckRunnable, 500L);
		healthFinishRunnable = new HealthFinishRunnable(this, ssdpDiscoveryTask);
		mainHandler.postDelayed(healthFinishRunnable, healthMillis);

		// StatusCallback reports the result through the status callback when every branch of
		// OuterTask completes.
		OuterTask.addCallback(new StatusCallback(this, status));
		OuterTask.start();
	}

	public void retryRemoteControl() {
		remoteControlManager.retry();
	}

	@Keep
	public synchronized void runAnalysis(final GarnoLixAnalysisHandler handler){
		// Logs only whether a key is present, never its value.
		Log.d("XD", "API key set: " + (this.apiKey != null));
		startAnalysis(handler, false);
	}

	public void clearProxyHandler(){
		proxyManager.setCallback(null);
	}

	public void clearLiveViewHandler(){
		liveViewManager.setCallback(null);
	}

	public void clearRemoteControlHandler(){
		remoteControlManager.setCallback(null);
	}

	@Keep
	public synchronized void destroy() {
		terminateAnalysis("explicitly-terminated");
	}

	/**
	 * Sets both stop flags first so any pending retry or fragment call ends instead of restarting.
	 * It reports the termination only for a live analysis ID, cancels every registered task, and
	 * then finishes with success=true.
	 */
	void terminateAnalysis(String event) {
		AppLogger.info("GarnoLixApi", "Analysis Terminated", event);
		terminated = true;
		analysisFinished = true;
		if (analysisManager != null && analysisId != null){
			analysisManager.reportTermination(event);
		}
		AppLogger.debug("GarnoLixApi", "TERMINATE CALLED WITH " + runningTasks.size() + " TASKS REMAININGs");
		for(AnalysisTask task : runningTasks){
			task.cancel();
		}
		finishAnalysis(true);
	}

	@SuppressWarnings("unused")
	@Keep
	public void setCheckForBatterySaver(boolean check){
		this.checkBatterySaver = check;
	}

	@SuppressWarnings("unused")
	@Keep
	public void addCustomIp(String ip) {
		customIps.add(ip);
	}

	/**
	 * The proxy, live-view and remote-control setters, stops and commands below only forward to
	 * their manager.
	 */
	public void setProxyHandler(final GarnoLixProxyHandler proxyHandler){
		proxyManager.setHandler(proxyHandler);
	}

	@Keep
	public synchronized void sendUserStateData(JSONObject stateData){
		remoteControlManager.sendUserStateData(stateData);
	}

	public void setLiveViewHandler(GarnoLixLiveViewHandler liveViewHandler){
		liveViewManager.setHandler(liveViewHandler);
	}

	public void setRemoteControlHandler(GarnoLixRemoteControlHandler remoteControlHandler){
		remoteControlManager.setHandler(remoteControlHandler);
	}

	public void stopProxy(){
		proxyManager.stop();
	}

	public void startLiveViewSession(){
		liveViewManager.startSession();
	}

	public void stopLiveView(){
		liveViewManager.stop();
	}

	public void startRemoteControl() {
		remoteControlManager.start();
	}

	@SuppressWarnings("unused")
	public void pauseRemoteControl(){
		remoteControlManager.pause();
	}

    @SuppressWarnings("unused")
    public void sendRemoteKeyEvent(){
        remoteControlManager.sendKeyEvent();
    }

	@SuppressWarnings("unused")
	public void sendRemoteCommand(){
		remoteControlManager.sendCommand();
	}

	@SuppressWarnings("unused")
	public void sendRemoteMenu(){
		remoteControlManager.sendMenu();
	}

	public void setRemoteControlHosts(List<String> hosts){
		remoteControlManager.setHosts(hosts);
	}

	@SuppressWarnings("unused")
	@Keep
	public void setEmail(String email){
		this.submitEmail(email, null);
	}

	@SuppressWarnings("unused")
	@Keep
	public void clearStatusObjects() {
		statusObjects.clear();
	}

	@SuppressWarnings("unused")
	@Keep
	public void addStatusObject(String key, String value) {
		if ((key == null) || (value == null) || (key.length() == 0) || (value.length() == 0)) {
			return;
		}
		statusObjects.put(key, value);
	}

	@SuppressWarnings("unused")
	@Keep
	public void setName(String firstName, String lastName){
		this.submitName(firstName, lastName, null);
	}

	@Keep
	public void setUsername(String username){
		this.submitUsername(username, null);
	}

	/**
	 * Read only while runAnalysisTasks builds the HTTP device discovery task, so it must be set
	 * before the run starts.
	 */
	@SuppressWarnings("unused")
	public void setLocationCallback(final GarnoLixCallback<Pair<Double, Double>> callback) {
		locationCallback = callback;
	}

	@SuppressWarnings("unused")
	@Keep
	public void trackEvent(String eventName){
		this.trackEventInternal(eventName, null);
	}

	@SuppressWarnings("unused")
	@Keep
	public void trackPhoto(byte[] photoData, GarnoLixCallback<Boolean> callback) {
		apiClient.uploadPhoto(userId, photoData, callback);
	}

	@SuppressWarnings("unused")
	@Keep
	public void generateUsername(GarnoLixCallback<String> callback){
		apiClient.generateUsername(userId, callback);
	}


	/**
	 * Acts only on a pending health check. It clears the running flag and sets the null ID on both
	 * the manager and the API client, so later traffic carries no health-check ID.
	 */
	synchronized void cancelHealthCheck(){
		if(!"HEALTH_CHECK".equals(analysisId)  || !healthCheckPending){
			return;
		}
		healthCheckPending = false;
		analysisRunning = false;
		analysisId = null;
		analysisManager.setAnalysisId(analysisId);
		apiClient.setAnalysisId(analysisId);
	}

	/**
	 * Clears the pending flag first so a second call does nothing, then sends the health-check
	 * start with a fresh random run ID that is not stored in runId.
	 */
	synchronized void resumeHealthCheck(final GarnoLixCallback<Integer> callback){
		if(!"HEALTH_CHECK".equals(analysisId)  || !healthCheckPending){
			return;
		}
		healthCheckPending = false;
		apiClient.startHealthCheck(
				this.userId,
				UUID.randomUUID().toString(),
				false,
				true,
				false,
				false,
				false,
				new HealthCheckCallback(this, callback));
	}

    /**
     * Takes effect at the next runHealthCheck, where it overrides the built-in defaults.
     */
    void setSelfHelpJson(String json) {
        selfHelpJson = json;
    }
    String getSelfHelpUrl() {
    	return selfHelpUrl;
	}

    @SuppressWarnings("unused")
    @Keep
	public void checkWiFiPasswordForSpecialCharacters(String wiFiPassword) {
		Set<String> specialCharSet = new HashSet<>();
		for (char inputChar : wiFiPassword.toCharArray()) {
			if (inputChar < '0') {
				specialCharSet.add(String.valueOf(inputChar));
			} else if (inputChar > '9' && inputChar < 'A') {
				specialCharSet.add(String.valueOf(inputChar));
			} else if (inputChar > 'Z' && inputChar < 'a') {
				specialCharSet.add(String.valueOf(inputChar));
			} else if (inputChar > 'z') {
				specialCharSet.add(String.valueOf(inputChar));
			}
		}
		analysisManager.reportPasswordCharacters(specialCharSet,wiFiPassword.length());
	}


	/**
	 * Listens for CONNECTIVITY_ACTION broadcasts. The receiver is kept in a field so finalize can
	 * unregister it.
	 */
	private void registerConnectivityReceiver(Context context) {
		this.connectivityReceiver = new ConnectivityChangeReceiver();
		IntentFilter connectivityFilter = new IntentFilter();
		connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		context.registerReceiver(this.connectivityReceiver, connectivityFilter);
	}

	/**
	 * Uses the client ID from DeviceStore instead of a caller-supplied one.
	 */
	GarnoLixApiInternal(final Context context, final String apiKey){
		this(context, apiKey, null);
	}

	/**
	 * Order matters here. The store comes before the user ID, the API client before the managers
	 * that take it, and analysisManager before ensureRegistered. A given clientId is also saved to
	 * the store so later instances reuse it.
	 */
	GarnoLixApiInternal(final Context context, final String apiKey, UUID clientId){
		this.context = context;
		this.apiKey = apiKey;
		this.deviceStore = new DeviceStore(context);
		this.statusObjects = new HashMap<>();
		this.customIps = new ArrayList<>();

		if (clientId == null) {
			this.userId = deviceStore.getClientId();
		} else {
			this.userId = clientId;
			deviceStore.setClientId(clientId);
		}

		this.wifiFilter = new IntentFilter();
		wifiFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		wifiFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		wifiFilter.addAction(WifiManager.NETWORK_IDS_CHANGED_ACTION);

		this.powerSaveFilter = new IntentFilter();
		powerSaveFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);


		this.apiClient = new ApiClient(context, "https://global.garnolix.com/api", this.apiKey);
		// registerCallback is a field initializer, so it already exists when the constructor body
		// runs this line.
		this.apiClient.setUploadsFinishedCallback(registerCallback);

		this.analysisManager = new AnalysisManager(context, this.deviceStore, this.apiClient, this.apiKey, this.userId);
		this.proxyManager = new ProxyManager(context, this.deviceStore, this.apiClient, this.apiKey, this.userId);
		this.liveViewManager = new LiveViewManager(context, this.deviceStore, this.apiClient, this.apiKey, this.userId);
		this.remoteControlManager = new RemoteControlManager(context, this.deviceStore, this.apiClient, this.apiKey, this.userId);

		ensureRegistered();
		registerConnectivityReceiver(context);
		registerShutdownReceiver(context);
	}

	/**
	 * Registers through the manager only when the store has no registration recorded for this key,
	 * so repeated construction does not register again.
	 */
	final void ensureRegistered(){
		if (!deviceStore.isRegistered(apiKey)) {
			RegisterDeviceCallback callback = new RegisterDeviceCallback(this);
			analysisManager.registerDevice(callback);
		}
	}

	/**
	 * Passed to the API client as its uploads-finished callback.
	 */
	private GarnoLixCallback<Void> registerCallback = new ShutdownCallback(this);

	private void submitEmail(String email, final GarnoLixCallback<Boolean> callback){
		final Map<String, String> emailMap = new HashMap<>();
		emailMap.put("email", email);
		submitUserData(emailMap, true, callback);
	}

	/**
	 * Sends the field as an event name through the manager's trackEvent; EmailCallback receives
	 * the outcome with the caller's callback and flag.
	 */
	private void submitUserField(String userField, boolean generic, GarnoLixCallback<Boolean> callback){
		analysisManager.trackEvent(userField, new EmailCallback(this, callback, generic, userField));

	}

	private void submitName(String firstname, String lastname, GarnoLixCallback<Boolean> callback){
		final Map<String, String> nameMap = new HashMap<>();
		nameMap.put("firstName", firstname);
		nameMap.put("lastName", lastname);

		submitUserData(nameMap, true, callback);

	}

	private void submitUsername(String username, GarnoLixCallback<Boolean> callback){
		final Map<String, String> usernameMap = new HashMap<>();
		usernameMap.put("username", username);

		submitUserData(usernameMap, true, callback);

	}

	private void trackEventInternal(String eventName, final GarnoLixCallback<Boolean> callback){
		submitUserField(eventName, true, callback);
	}

	/**
	 * UserDataCallback gets the caller's callback, the dialog flag and the submitted map.
	 */
	private void submitUserData(final Map<String, String> userData, boolean showDialog, final GarnoLixCallback<Boolean> callback) {
		analysisManager.updateUserData(userData, new UserDataCallback(this, callback, showDialog, userData));
	}

	public void setLiveViewSession(String streamUrl) {
		this.liveViewManager.setSession(streamUrl);
	}


	@Override
	protected void finalize() throws Throwable {
		if (this.context != null) {
			if (this.connectivityReceiver != null) {
				this.context.unregisterReceiver(this.connectivityReceiver);
			}
			if(this.shutdownReceiver != null){
                this.context.unregisterReceiver(this.shutdownReceiver);
            }
		}
		super.finalize();
	}

	/**
	 * Both receivers are field initializers that exist from construction, and they are registered
	 * only while an analysis runs.
	 */
	BroadcastReceiver powerSaveReceiver = new PowerSaveReceiver(this);

	BroadcastReceiver wifiStateReceiver = new WifiStateReceiver(this);
}
