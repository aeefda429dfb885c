// Stand-in for Play billing's client, which needs the Play Store's billing service that this machine
// has not: it sets up at once, lists each product asked for as a one-time product at the stand-in
// store's one list price, and answers every purchase as not paid (the user cancelled it), so nothing
// is ever bought. Answers come on the main thread.
package com.drareria.store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class StandInBilling {
    /** What the stand-in store asks for any product, in US dollars. */
    static final double LIST_PRICE = 24.99;

    /**
     * The context is ignored and no billing service is bound, whereas Play billing's builder keeps
     * it in order to reach that service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Builds the client as Play billing's builder does; pending purchases change nothing here. */
    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Nothing is checked here: Play billing's build rejects a builder that has no purchases
         * listener or that never enabled pending purchases, but this one builds in either case.
         */
        public BillingClient build() {
            return new Client(listener);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static final class Client extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener listener;
        private boolean connected;

        Client(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            // The client is ready as soon as this returns, before the setup callback runs, whereas
            // Play billing reports CONNECTING until its service is bound.
            connected = true;
            main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
        }

        @Override
        public void endConnection() {
            // The client goes back to DISCONNECTED and can be started again, while Play billing's
            // client turns CLOSED and can't be used again.
            connected = false;
        }

        @Override
        public boolean isReady() {
            return connected;
        }

        @Override
        public int getConnectionState() {
            return connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
        }

        /** Each product asked for, at the list price. */
        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responses) {
            List<ProductDetails> products = new ArrayList<>();
            try {
                Constructor<ProductDetails> details = ProductDetails.class.getDeclaredConstructor(String.class);
                details.setAccessible(true);
                // Every id asked for comes back, always as a one-time product whatever type was
                // queried, where Play billing leaves out ids it doesn't sell; at 24.99 the price
                // reads $24.99 and 24990000 micros.
                for (Object product : params.zza()) {
                    String id = ((QueryProductDetailsParams.Product) product).zza();
                    products.add(details.newInstance(new JSONObject().put("productId", id).put("type", ProductType.INAPP)
                            .put("title", id).put("name", id).put("oneTimePurchaseOfferDetails", new JSONObject()
                                    .put("formattedPrice", NumberFormat.getCurrencyInstance(Locale.US).format(LIST_PRICE))
                                    .put("priceAmountMicros", Math.round(LIST_PRICE * 1_000_000)).put("priceCurrencyCode", "USD"))
                            .toString()));
                }
            } catch (ReflectiveOperationException | JSONException e) {
                throw new IllegalStateException(e);
            }
            main.post(() -> responses.onProductDetailsResponse(result(BillingResponseCode.OK), products));
        }

        /** Not paid: the purchase ends as one the user cancelled. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
            return result(BillingResponseCode.OK);
        }

        /** Nothing was bought. */
        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchases) {
            main.post(() -> purchases.onQueryPurchasesResponse(result(BillingResponseCode.OK), Collections.emptyList()));
        }

        // What the app never asks of the store.
        @Override public BillingResult isFeatureSupported(String feature) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        /**
         * These throw where Play billing would answer through the listener, and isFeatureSupported
         * above reports every feature as unsupported whatever the device.
         */
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { throw new UnsupportedOperationException(); }
        @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { throw new UnsupportedOperationException(); }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { throw new UnsupportedOperationException(); }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { throw new UnsupportedOperationException(); }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { throw new UnsupportedOperationException(); }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchasesAsync(String type, PurchasesResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { throw new UnsupportedOperationException(); }
    }
}
