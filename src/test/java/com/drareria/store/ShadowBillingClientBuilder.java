package com.drareria.store;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in, under Robolectric, for the Play Store's billing service that Play billing's client binds
 * to (this machine has none): the builder the app gets from {@code BillingClient.newBuilder(context)}
 * builds the billing stand-in's client ({@link StandInBilling}), which lists prices and sells nothing.
 * Declared for every test in robolectric.properties.
 */
@Implements(value = BillingClient.Builder.class, isInAndroidSdk = false)
public class ShadowBillingClientBuilder {
    @RealObject
    private BillingClient.Builder builder;
    private PurchasesUpdatedListener listener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        // Kept because build() creates a different client; this listener is the only setting
        // passed on to it.
        this.listener = listener;
        return builder;
    }

    @Implementation
    protected BillingClient build() {
        // Every other setting on the real builder is ignored here.
        return StandInBilling.newBuilder(RuntimeEnvironment.getApplication()).setListener(listener).build();
    }
}
