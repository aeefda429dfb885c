package com.drareria.android.compiler.precompile.analytics;

/**
 * Names of the parameters and user properties sent to analytics.
 */
public enum AnalyticsParameter {
    DEVICEID("device_id");

    /**
     * This is the name sent to analytics, not the constant's own name: DEVICEID is sent as
     * device_id.
     */
    public final String tag;

    AnalyticsParameter(String tag) {
        this.tag = tag;
    }
}
