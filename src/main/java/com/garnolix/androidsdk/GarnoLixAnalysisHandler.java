/*
 * Declares the callbacks a caller implements to follow an analysis run: its start, progress with a
 * stage number, completion, persisted data, and a set of error and warning conditions. @Keep on
 * the interface and each method keeps them intact under code shrinking.
 */
package com.garnolix.androidsdk;

import androidx.annotation.Keep;

@Keep
public interface GarnoLixAnalysisHandler {
    @Keep
    void onAnalysisStarted();
    @Keep
    void onAnalysisProgress(float progress, int stage);
    @Keep
    void onAnalysisComplete(boolean showSpeedTest);
    @Keep
    void onDataPersisted();
    @Keep
    void onErrorNoWifi();
    /**
     * Unlike the void hooks, this method and onLocationServicesDisabled return a boolean result to
     * their caller.
     */
    @Keep
    boolean onMissingLocationPermission();
    @Keep
    boolean onLocationServicesDisabled();
    @Keep
    void onErrorAnalysisAlreadyRunning();
    @Keep
    void onWarningBatterySaverOn();
    @Keep
    void onErrorNoInternetConnection();
    @Keep
    void onErrorInvalidApiKey();

    /**
     * Empty bodies let it stand in wherever events should be ignored; both boolean hooks answer
     * false.
     */
    class NoOpAnalysisHandler implements GarnoLixAnalysisHandler {
        @Override
        public void onAnalysisStarted() {
        }

        @Override
        public void onAnalysisProgress(float progress, int stage) {

        }

        @Override
        public void onAnalysisComplete(boolean showSpeedTest) {

        }

        @Override
        public void onDataPersisted() {

        }

        @Override
        public void onErrorNoWifi() {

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
        public void onErrorAnalysisAlreadyRunning() {

        }

        @Override
        public void onWarningBatterySaverOn() {

        }

        @Override
        public void onErrorNoInternetConnection() {

        }

        @Override
        public void onErrorInvalidApiKey() {

        }
    }

}
