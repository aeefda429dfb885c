// Stand-in for Play services Home's Matter commissioning request: the device's setup payload and
// the app's service that takes the commissioned device.
package com.google.android.gms.home.matter.commissioning;

import android.content.ComponentName;

public final class CommissioningRequest {
    /**
     * Kept but never read: there is no getter here, and nothing is handed to this service, whereas
     * Play services passes the commissioned device to it.
     */
    private final ComponentName commissioningService;
    private final String onboardingPayload;

    private CommissioningRequest(ComponentName commissioningService, String onboardingPayload) {
        this.commissioningService = commissioningService;
        this.onboardingPayload = onboardingPayload;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getOnboardingPayload() {
        return onboardingPayload;
    }

    public static final class Builder {
        private ComponentName commissioningService;
        private String onboardingPayload;

        public Builder setCommissioningService(ComponentName commissioningService) {
            this.commissioningService = commissioningService;
            return this;
        }

        public Builder setOnboardingPayload(String onboardingPayload) {
            this.onboardingPayload = onboardingPayload;
            return this;
        }

        public CommissioningRequest build() {
            return new CommissioningRequest(commissioningService, onboardingPayload);
        }
    }
}
