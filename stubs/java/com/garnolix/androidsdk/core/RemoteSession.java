// Stand-in base of the GarnoLix SDK's remote-support managers: the support service is not reached, so a session only keeps its state.
package com.garnolix.androidsdk.core;

import org.json.JSONObject;

import java.util.List;

public abstract class RemoteSession {
    private boolean active, paused;

    public void setHandler(Object handler) { }
    public void setCallback(Object callback) { }
    public void setSession(String session) { }
    public void setHosts(List<String> hosts) { }
    public void sendUserStateData(JSONObject state) { }
    public synchronized void start() { active = true; paused = false; }
    public void startSession() { start(); }
    public synchronized void pause() { paused = true; }
    public synchronized void retry() { paused = false; }
    public synchronized void stop() { active = false; }
    public void close() { stop(); }
    public synchronized boolean isActive() { return active && !paused; }
}
