// Stand-in for the GarnoLix SDK's analysis task: runs once on its own thread and reports (task, success) on the main thread.
package com.garnolix.androidsdk.tasks;

import android.content.Context;
import android.util.Pair;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.helpers.AppLogger;
import com.garnolix.androidsdk.helpers.NetworkSnapshot;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AnalysisTask {
    protected static final int TIMEOUT_MILLIS = 2000;

    protected final Context context;
    protected final AnalysisManager analysisManager;
    private final String name;
    private final List<GarnoLixCallback<Pair<AnalysisTask, Boolean>>> callbacks = new CopyOnWriteArrayList<>();
    protected volatile boolean cancelled;
    private boolean started, finished;

    protected AnalysisTask(Context context, AnalysisManager analysisManager, String name) {
        this.context = context;
        this.analysisManager = analysisManager;
        this.name = name;
    }

    protected AnalysisTask(Context context, AnalysisManager analysisManager) {
        this.context = context;
        this.analysisManager = analysisManager;
        this.name = getClass().getSimpleName();
    }

    public String getName() {
        return name;
    }

    public void addCallback(GarnoLixCallback<Pair<AnalysisTask, Boolean>> callback) {
        callbacks.add(callback);
    }

    public synchronized void start() {
        if (started) return;
        started = true;
        new Thread(() -> {
            boolean success = false;
            try {
                if (!cancelled) {
                    Object result = measure();
                    if (result != null) analysisManager.addResult(name, result);
                    success = !cancelled;
                }
            } catch (Exception e) {
                AppLogger.debug("GarnoLix", name + " failed: " + e);
            }
            finish(success);
        }, "garnolix-" + name).start();
    }

    public void cancel() {
        cancelled = true;
    }

    /** Does the task's work; what it returns goes into the analysis results (null: nothing to record). */
    protected abstract Object measure() throws Exception;

    protected final void finish(boolean success) {
        synchronized (this) {
            if (finished) return;
            finished = true;
        }
        for (GarnoLixCallback<Pair<AnalysisTask, Boolean>> callback : callbacks) callback.postResponse(Pair.create(this, success));
    }

    protected String gatewayIp() {
        return NetworkSnapshot.capture(context).gatewayIp;
    }

    /** A JSON object of the given keys and values. */
    protected static JSONObject json(Object... keysAndValues) throws JSONException {
        JSONObject json = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) json.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return json;
    }

    protected static boolean tcpOpen(String host, int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), TIMEOUT_MILLIS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** HTTP status of a GET, or -1 when there is no answer. */
    protected static int httpStatus(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            try {
                return connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return -1;
        }
    }
}
