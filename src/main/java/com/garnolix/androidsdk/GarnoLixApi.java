/*
 * Public entry point that hands out cached wrapper instances and forwards calls to a
 * GarnoLixApiInternal built for the same context and API key. getInstance looks up a two-level
 * static map, first by Context and then by a string key, and creates the wrapper on first request,
 * so repeated calls with equal arguments share one internal object. Most instance methods forward
 * to one internal method inside a try block and pass any Exception to ErrorReporter instead of
 * throwing it, returning null where a value is expected. Some methods are synchronized on the
 * wrapper, so those calls run one at a time per instance.
 */
package com.garnolix.androidsdk;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Keep;

import com.garnolix.androidsdk.helpers.ErrorReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

@Keep
public class GarnoLixApi {

    /**
     * Five distinct int codes, 0 to 4; a new code needs a value not already taken.
     */
    @Keep
    public static final int HEALTH_CHECK_SUCCESS = 0;
    @Keep
    public static final int HEALTH_CHECK_COMPLETE_SENDING_DATA = 1;
    @Keep
    public static final int HEALTH_CHECK_ERROR_NO_WIFI = 2;
    @Keep
    public static final int HEALTH_CHECK_ANALYSIS_RUNNING = 3;
    @Keep
    public static final int HEALTH_CHECK_ERROR_NO_INTERNET_RETRY_REQUIRED = 4;
    /**
     * As a compile-time constant String, this value is inlined into code compiled against it, so
     * that code sees a changed value only after it is recompiled.
     */
    @Keep
    public static final String SDK_VERSION = "9.5.1";

    /**
     * Set once in a constructor and never null afterwards; the forwarding methods below reach the
     * SDK only through this object.
     */
    private final GarnoLixApiInternal mGarnoLixApi;
    /**
     * Keyed first by Context, using its equals and hashCode, then by apiKey or by apiKey joined
     * with userId. It is read and written only inside the two static synchronized getInstance
     * methods, which lock the class, so these plain HashMaps are not used concurrently from this
     * class. Nothing here removes entries.
     */
    private static final Map<Context, Map<String, GarnoLixApi>> contextMap = new HashMap<>();

    /**
     * Rejects a null context or apiKey before building the internal object, so mGarnoLixApi is
     * never created without them.
     */
    private GarnoLixApi(Context context, String apiKey) {
        if (context == null) {
            throw new IllegalArgumentException("No context provided");
        }
        if (apiKey == null) {
            throw new IllegalArgumentException("No ApiKey provided");
        }
        mGarnoLixApi = new GarnoLixApiInternal(context, apiKey);
    }

    /**
     * Same checks as the two-argument constructor, plus a non-null userId.
     */
    private GarnoLixApi(Context context, String apiKey, UUID userId) {
        if (context == null) {
            throw new IllegalArgumentException("No context provided");
        }
        if (apiKey == null) {
            throw new IllegalArgumentException("No ApiKey provided");
        }
        if (userId == null) {
            throw new IllegalArgumentException("No UserId provided");
        }
        mGarnoLixApi = new GarnoLixApiInternal(context, apiKey, userId);
    }

    /**
     * Returns the cached wrapper for this context and apiKey, building it on first request. With a
     * null context, the HashMap accepts null as a key, so an empty inner map is stored under null
     * before the constructor throws IllegalArgumentException to the caller, and that empty map
     * stays.
     */
    public static synchronized GarnoLixApi getInstance(Context context, String apiKey) {
        if (!contextMap.containsKey(context)) {
            contextMap.put(context, new HashMap<>());
        }
        Map<String, GarnoLixApi> apiMap = contextMap.get(context);
        if (!apiMap.containsKey(apiKey)) {
            apiMap.put(apiKey, new GarnoLixApi(context, apiKey));
        }
        return apiMap.get(apiKey);
    }

    /**
     * Caches the user-specific wrapper under apiKey + userId, where the UUID becomes its standard
     * 36-character text; for example, apiKey "abc" gives "abc" followed directly by that text.
     */
    public static synchronized GarnoLixApi getInstance(Context context, String apiKey, UUID userId) {
        if (!contextMap.containsKey(context)) {
            contextMap.put(context, new HashMap<>());
        }
        Map<String, GarnoLixApi> apiMap = contextMap.get(context);
        if (!apiMap.containsKey(apiKey + userId)) {
            apiMap.put(apiKey + userId, new GarnoLixApi(context, apiKey, userId));
        }
        // Also stores the same wrapper under the bare apiKey if nothing is there yet, so a later
        // two-argument getInstance returns this user's instance. A wrapper already stored under
        // apiKey is left in place.
        if (!apiMap.containsKey(apiKey)) {
            apiMap.put(apiKey, apiMap.get(apiKey + userId));
        }
        return apiMap.get(apiKey + userId);
    }

    @Keep
    public void addCustomIp(String ip) {
        // Pattern shared by most methods below: an Exception from the internal call is reported
        // and swallowed, so the caller gets no sign that it failed.
        try {
            mGarnoLixApi.addCustomIp(ip);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void addStatusObject (String key, String value) {
        try {
            mGarnoLixApi.addStatusObject(key, value);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Makes the same internal call, closeRemoteControl, as disconnectRemoteControlClient;
     * appResume calls startRemoteControl.
     */
    @Keep
    public synchronized void appPause() {
        try {
            mGarnoLixApi.closeRemoteControl();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public synchronized void appResume() {
        try {
            mGarnoLixApi.startRemoteControl();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Synchronized like startHealthCheck and retryHealthCheckSubmission, so it waits until any of
     * those calls on this instance has returned.
     */
    @Keep
    public synchronized void cancelHealthCheckSubmission() {
        try {
            mGarnoLixApi.cancelHealthCheck();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void checkWiFiPasswordForSpecialCharacters(String password) {
        try {
            mGarnoLixApi.checkWiFiPasswordForSpecialCharacters(password);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void clearStatusObjects() {
        try {
            mGarnoLixApi.clearStatusObjects();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Forwards to clearLiveViewHandler; disconnectLiveViewClient calls stopLiveView instead.
     */
    @Keep
    public void connectLiveViewClient() {
        try {
            mGarnoLixApi.clearLiveViewHandler();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Forwards to clearProxyHandler; disconnectProxyClient calls stopProxy.
     */
    @Keep
    public void connectProxyClient() {
        try {
            mGarnoLixApi.clearProxyHandler();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Forwards to clearRemoteControlHandler; disconnectRemoteControlClient calls
     * closeRemoteControl.
     */
    @Keep
    public void connectRemoteControlClient() {
        try {
            mGarnoLixApi.clearRemoteControlHandler();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }


    /**
     * Does not remove this wrapper from contextMap, so getInstance with the same arguments
     * afterwards returns this same object.
     */
    @Keep
    public synchronized void destroy() {
        try {
            mGarnoLixApi.destroy();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void disconnectLiveViewClient() {
        try {
            mGarnoLixApi.stopLiveView();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void disconnectProxyClient() {
        try {
            mGarnoLixApi.stopProxy();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void disconnectRemoteControlClient() {
        try {
            mGarnoLixApi.closeRemoteControl();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Generates a username and passes it to the given callback
     * @param callback a {@link GarnoLixCallback} that receives the generated username
     */
    @Keep
    public void generateUsername(GarnoLixCallback<String> callback) {
        try {
            mGarnoLixApi.generateUsername(callback);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Unlike most methods here, this has no try block, so an exception from fetchConfig reaches
     * the caller.
     */
    public void getClientConfig(GarnoLixCallback<JSONObject> callback) {
        mGarnoLixApi.fetchConfig(callback);
    }

    /**
     * Returns null when the internal call throws, so a null result may come from a failure or from
     * the internal method itself.
     */
    @Keep
    public synchronized String getSelfHelpUrl() {
        try {
            return mGarnoLixApi.getSelfHelpUrl();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            return null;
        }
    }

    /**
     * Allows you to get the GarnoLix User Id associated to this device
     * @return The current User Id for this client, or null if it could not be read
     */
    @Keep
    public String getUserId() {
        try {
            return mGarnoLixApi.getUserId();
        } catch (Exception e){
            ErrorReporter.getInstance().report(e);
            return null;
        }
    }

    @Keep
    public void liveViewInitializeRoom() {
        try {
            mGarnoLixApi.startLiveViewSession();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void liveViewSendState(String data) {
        try {
            mGarnoLixApi.setLiveViewSession(data);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Forwards to retryRemoteControl.
     */
    @Keep
    public void remoteControlPause() {
        try {
            mGarnoLixApi.retryRemoteControl();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Forwards to sendRemoteKeyEvent, taking no arguments.
     */
    @Keep
    public void remoteControlResume() {
        try {
            mGarnoLixApi.sendRemoteKeyEvent();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Passes the features list to setRemoteControlHosts without changing it.
     */
    @Keep
    public void remoteControlSendFeatures(List<String> features) {
        try {
            mGarnoLixApi.setRemoteControlHosts(features);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Forwards to sendRemoteCommand; remotePhotoOpened calls sendRemoteMenu.
     */
    @Keep
    public void remotePhotoClosed() {
        try {
            mGarnoLixApi.sendRemoteCommand();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void remotePhotoOpened() {
        try {
            mGarnoLixApi.sendRemoteMenu();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Passes the callback to resumeHealthCheck; if that call throws, the error is reported and the
     * callback gets nothing from this method.
     */
    @Keep
    public synchronized void retryHealthCheckSubmission(GarnoLixCallback<Integer> callback) {
        try {
            mGarnoLixApi.resumeHealthCheck(callback);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Runs the analysis, reporting its progress and result to the given handler.
     * @param handler A {@link GarnoLixAnalysisHandler} object to handle the different callbacks that occur during Analysis
     */
    @Keep
    public synchronized void runAnalysis(GarnoLixAnalysisHandler handler){
        try {
            // Writes the user id at debug level under the tag "XD". getUserId swallows its own
            // exceptions, so if it fails this logs "USERID: null" and the analysis still starts.
            Log.d("XD", "USERID: " + getUserId());
            mGarnoLixApi.runAnalysis(handler);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Runs the analysis with the given fragment data, reporting its progress and result to the given handler.
     * @param fragmentData JSONObject to send as part of client analysis
     * @param handler A {@link GarnoLixAnalysisHandler} object to handle the different callbacks that occur during Analysis
     */
    @Keep
    public synchronized void runAnalysisFragment(JSONObject fragmentData, GarnoLixAnalysisHandler handler){
        try {
            Log.d("XD", "USERID: " + getUserId());
            // Runs before runAnalysisFragment; if it throws, the fragment analysis is skipped and
            // only the error report is made.
            mGarnoLixApi.initialFragmentAnalysisVariables();
            mGarnoLixApi.runAnalysisFragment(fragmentData, handler);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Runs the quick analysis, reporting its progress and result to the given handler.
     * @param handler A {@link GarnoLixAnalysisHandler} object to handle the different callbacks that occur during Analysis
     */
    @Keep
    public synchronized void runQuickAnalysis(GarnoLixAnalysisHandler handler){
        try {
            mGarnoLixApi.runQuickAnalysis(handler);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public synchronized void sendUserStateData(JSONObject userStateData) {
        try {
            mGarnoLixApi.sendUserStateData(userStateData);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Passes the string unchanged to setSelfHelpJson.
     */
    @Keep
    public synchronized void setAdditionalHealthCheckConfig(String additionalConfig){
        try {
            mGarnoLixApi.setSelfHelpJson(additionalConfig);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void setCheckForBatterySaver(boolean checkForBatterySaver) {
        // Has no try block, so an exception from the internal setter reaches the caller.
        this.mGarnoLixApi.setCheckForBatterySaver(checkForBatterySaver);
    }

    /**
     * Allows you to provide an Email for the user of this device.
     * @param email A valid String representing an email address
     */
    @Keep
    public void setEmail(String email){
        try {
            mGarnoLixApi.setEmail(email);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void setLiveViewHandler(GarnoLixLiveViewHandler handler) {
        try {
            mGarnoLixApi.setLiveViewHandler(handler);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Sets a representative or acting name for this client.
     * @param firstName First name for this user
     * @param lastName Last name for this user
     */
    @Keep
    public void setName(String firstName, String lastName) {
        try {
            mGarnoLixApi.setName(firstName, lastName);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void setProxyClientHandler(GarnoLixProxyHandler handler) {
        try {
            mGarnoLixApi.setProxyHandler(handler);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void setRemoteControlHandler(GarnoLixRemoteControlHandler handler) {
        try {
            mGarnoLixApi.setRemoteControlHandler(handler);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public void setSpeedTestCallback(GarnoLixCallback<Pair<Double, Double>> speedTestCallback) {
        // Hands the callback to setLocationCallback with no try block, so any exception reaches
        // the caller.
        mGarnoLixApi.setLocationCallback(speedTestCallback);
    }

    /**
     * Sets an identifier for this client.
     * @param username Username binding to this client
     */
    @Keep
    public void setUsername(String username){
        try {
            mGarnoLixApi.setUsername(username);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public synchronized void startHealthCheck(GarnoLixCallback<Integer> healthCheckCallback, GarnoLixCallback<Float> progressCallback) {
        try {
            // Both callbacks go to runHealthCheck in the same order; the method is synchronized,
            // so a concurrent cancel or retry on this instance waits until this call returns.
            mGarnoLixApi.runHealthCheck(healthCheckCallback, progressCallback);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Tracks an event using GarnoLix.
     * @param eventTracked Name of the event that occurred within the application
     */
    @Keep
    public void trackEvent(String eventTracked) {
        try {
            mGarnoLixApi.trackEvent(eventTracked);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Keep
    public void trackPhoto(byte[] image, GarnoLixCallback<Boolean> callback) {
        try {
            // Passes the byte array and callback straight through. If the call throws, the error
            // is reported and the callback gets nothing from this method.
            mGarnoLixApi.trackPhoto(image, callback);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }
}
