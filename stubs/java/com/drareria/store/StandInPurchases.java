// Stand-in for the app store client (RevenueCat's Purchases over Play billing), which needs a store
// and a key that this machine has not: it lists each product asked for, answers every purchase as not
// paid (the user cancelled it), and has nothing bought to sync. Answers come on the main thread.
package com.drareria.store;

import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.PurchasingData;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;
import com.revenuecat.purchases.models.SubscriptionOption;
import com.revenuecat.purchases.models.SubscriptionOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class StandInPurchases {
    private static final StandInPurchases INSTANCE = new StandInPurchases();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static StandInPurchases getSharedInstance() {
        return INSTANCE;
    }

    public void getProductsWith(List<String> productIds, Function1<? super PurchasesError, Unit> onError,
                                Function1<? super List<? extends StoreProduct>, Unit> onGetStoreProducts) {
        List<StoreProduct> products = new ArrayList<>();
        for (String id : productIds)
            products.add(new Product(id));
        // Every id asked for comes back as a product, where RevenueCat's Purchases leaves out ids
        // the store does not know.
        main.post(() -> onGetStoreProducts.invoke(products));
    }

    /** Not paid: the purchase ends as one the user cancelled. */
    public void purchaseWith(PurchaseParams purchaseParams, Function2<? super PurchasesError, ? super Boolean, Unit> onError,
                             Function2<? super StoreTransaction, ? super CustomerInfo, Unit> onSuccess) {
        // Every purchase ends as cancelled by the user, where RevenueCat's Purchases charges
        // through the store and calls onSuccess.
        main.post(() -> onError.invoke(new PurchasesError(PurchasesErrorCode.PurchaseCancelledError, null), true));
    }

    /** Nothing was bought, so there is nothing to send and no purchases to answer with. */
    public void syncPurchasesWith(Function1<? super CustomerInfo, Unit> onSuccess) {
    }

    /**
     * A one-time product as the store lists it: its id only, no price known here.
     */
    private static final class Product implements StoreProduct, PurchasingData {
        private final String id;

        Product(String id) {
            this.id = id;
        }

        @Override public String getId() { return id; }
        @Override public String getProductId() { return id; }
        @Override public ProductType getType() { return ProductType.INAPP; }
        @Override public ProductType getProductType() { return ProductType.INAPP; }
        @Override public Price getPrice() { return new Price("", 0, "USD"); }
        @Override public String getName() { return id; }
        @Override public String getTitle() { return id; }
        @Override public String getDescription() { return id; }
        @Override public Period getPeriod() { return null; }
        @Override public SubscriptionOptions getSubscriptionOptions() { return null; }
        @Override public SubscriptionOption getDefaultOption() { return null; }
        @Override public PurchasingData getPurchasingData() { return this; }
        @Override public String getPresentedOfferingIdentifier() { return null; }
        @Override public PresentedOfferingContext getPresentedOfferingContext() { return null; }
        @Override public String getSku() { return id; }
        @Override public StoreProduct copyWithOfferingId(String offeringId) { return this; }
        @Override public StoreProduct copyWithPresentedOfferingContext(PresentedOfferingContext context) { return this; }
        @Override public Price pricePerWeek(Locale locale) { return null; }
        @Override public Price pricePerMonth(Locale locale) { return null; }
        @Override public Price pricePerYear(Locale locale) { return null; }
        @Override public String formattedPricePerMonth(Locale locale) { return null; }
    }
}
