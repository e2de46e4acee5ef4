// Stand-in for Google Play Billing (not served here): a store that answers unpaid. Answers come on
// the main looper, as the real client's do. Only a test's own call to setPaidForTesting makes it pay:
// then a billing flow ends in a PURCHASED purchase, owned until it is consumed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }

    private static boolean paid;
    private static final List<Purchase> owned = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: whether the store takes payment from now on. */
    public static void setPaidForTesting(boolean paid) {
        BillingClient.paid = paid;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here; the real client needs it to bind to the Play Store service.
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            Log.i("BillingClient", "connected");
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "connected"));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        post(() -> {
            List<ProductDetails> details = new ArrayList<>();
            if (ready) {
                for (QueryProductDetailsParams.Product product : params.productList) {
                    // Every requested id gets details here, while Google Play returns only
                    // products set up for the app.
                    details.add(new ProductDetails(product.productId));
                }
            }
            responseListener.onProductDetailsResponse(result(), details);
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result();
        }
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        // Unlike the real client, no purchase screen is shown, and an item still owned is sold
        // again instead of answering ITEM_ALREADY_OWNED.
        Log.i("BillingClient", "billing flow for " + productId + (paid ? ": paid" : ": cancelled"));
        if (!paid) {
            post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "cancelled"), null));
        } else {
            Purchase purchase = new Purchase(productId, UUID.randomUUID().toString());
            owned.add(purchase);
            post(() -> listener.onPurchasesUpdated(result(), Collections.singletonList(purchase)));
        }
        return result();
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        post(() -> responseListener.onQueryPurchasesResponse(result(), ready ? new ArrayList<>(owned) : new ArrayList<>()));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        post(() -> {
            if (ready) {
                owned.removeIf(purchase -> purchase.getPurchaseToken().equals(params.purchaseToken));
            }
            responseListener.onConsumeResponse(result(), params.purchaseToken);
        });
    }

    private BillingResult result() {
        return ready ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            // Has no effect in this stub.
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
