/*
 * Sells the 59 consumable in-app products "cn1" to "cn59" through the Play Billing library, on top
 * of the AdsActivity hierarchy. onCreate connects the client; once setup succeeds, it queries the
 * in-app purchases already owned and passes each to handlePurchase, so purchases not consumed in
 * an earlier run are processed. buyItem stores the item number in the static selectedItem, then
 * queryRiddleTransactionLaunchBillingFlow looks up that product and opens the purchase screen.
 * Results return through onPurchasesUpdated. handlePurchase maps each product id back to
 * selectedItem, notifies Game, and consumes the purchase; a successful consume reports the payment
 * and records the no-ads flag.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

public class BillingActivity extends AdsActivity implements PurchasesUpdatedListener {
    public static final String TAG = "101fff";

    /**
     * Product ids are "cn" followed by the item number from 1 to 59. buyItem's range check and
     * handlePurchase's id mapping both assume this pattern.
     */
    static final String SKU_1 = "cn1";
    static final String SKU_2 = "cn2";
    static final String SKU_3 = "cn3";
    static final String SKU_4 = "cn4";
    static final String SKU_5 = "cn5";
    static final String SKU_6 = "cn6";
    static final String SKU_7 = "cn7";
    static final String SKU_8 = "cn8";
    static final String SKU_9 = "cn9";
    static final String SKU_10 = "cn10";
    static final String SKU_11 = "cn11";
    static final String SKU_12 = "cn12";
    static final String SKU_13 = "cn13";
    static final String SKU_14 = "cn14";
    static final String SKU_15 = "cn15";
    static final String SKU_16 = "cn16";
    static final String SKU_17 = "cn17";
    static final String SKU_18 = "cn18";
    static final String SKU_19 = "cn19";
    static final String SKU_20 = "cn20";
    static final String SKU_21 = "cn21";
    static final String SKU_22 = "cn22";
    static final String SKU_23 = "cn23";
    static final String SKU_24 = "cn24";
    static final String SKU_25 = "cn25";
    static final String SKU_26 = "cn26";
    static final String SKU_27 = "cn27";
    static final String SKU_28 = "cn28";
    static final String SKU_29 = "cn29";
    static final String SKU_30 = "cn30";
    static final String SKU_31 = "cn31";
    static final String SKU_32 = "cn32";
    static final String SKU_33 = "cn33";
    static final String SKU_34 = "cn34";
    static final String SKU_35 = "cn35";
    static final String SKU_36 = "cn36";
    static final String SKU_37 = "cn37";
    static final String SKU_38 = "cn38";
    static final String SKU_39 = "cn39";
    static final String SKU_40 = "cn40";
    static final String SKU_41 = "cn41";
    static final String SKU_42 = "cn42";
    static final String SKU_43 = "cn43";
    static final String SKU_44 = "cn44";
    static final String SKU_45 = "cn45";
    static final String SKU_46 = "cn46";
    static final String SKU_47 = "cn47";
    static final String SKU_48 = "cn48";
    static final String SKU_49 = "cn49";
    static final String SKU_50 = "cn50";
    static final String SKU_51 = "cn51";
    static final String SKU_52 = "cn52";
    static final String SKU_53 = "cn53";
    static final String SKU_54 = "cn54";
    static final String SKU_55 = "cn55";
    static final String SKU_56 = "cn56";
    static final String SKU_57 = "cn57";
    static final String SKU_58 = "cn58";
    static final String SKU_59 = "cn59";

    /**
     * Cast to Activity when the purchase screen is launched; it is this activity itself.
     */
    private Context context = this;
    private BillingFlowParams[] itemParams = new BillingFlowParams[59];
    /**
     * Written by buyItem and by handlePurchase, and read by the asynchronous consume callback. The
     * callback therefore logs and reports whatever value was written last when it runs.
     */
    public static int selectedItem = 1;

    /**
     * Created in startBillingClient during onCreate. buyItem and onDestroy use it without a null
     * check, so onCreate must have run first.
     */
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so the activity is set up before the client, which takes this
        // activity as its context and listener, is built.
        startBillingClient();
    }

    /**
     * Accepts item numbers 1 to 59 and ignores anything else without reporting it. For example,
     * buyItem(7) sets selectedItem to 7 and requests product "cn7"; buyItem(0) or buyItem(60) does
     * nothing.
     */
    public void buyItem(int item) {
        if (item>59 || item<=0) {
            return;
        }
        selectedItem = item;
        queryRiddleTransactionLaunchBillingFlow();
    }

    private void startBillingClient() {
        // Registers this activity as the purchase listener. Pending purchases are enabled, so
        // handlePurchase can receive purchases that are not yet PURCHASED; it skips them.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        if (billingClient != null) {
            // The connection is asynchronous, so calls made before onBillingSetupFinished reports
            // OK run against a client that is not ready.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    int responseCode = billingResult.getResponseCode();
                    String debugMessage = billingResult.getDebugMessage();
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        // Only a successful setup triggers the query of owned purchases. Any other
                        // response code is ignored.
                        queryPatientPurchases();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // A disconnect is only logged. Nothing in this class reconnects.
                    Log.i(TAG, "onBillingServiceDisconnected");
                }
            });
        }
    }

    /**
     * Fetches the in-app purchases the user already owns and sends each one to handlePurchase. A
     * non-OK result, a null list or an empty list does nothing.
     */
    public void queryPatientPurchases() {
        if (billingClient != null) {
            boolean ready = billingClient.isReady();
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                            if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                                if (list != null && list.size()>0) {// query orders to check if user has paid for this order
                                    for (Purchase purchase : list) {
                                        handlePurchase(purchase);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Builds the id from selectedItem (for example, 12 gives "cn12") and requests details for that
     * single INAPP product. The response code is not checked. If no details come back, for example
     * because the id is not configured in the store, no purchase screen opens and no error is
     * raised.
     */
    public void queryRiddleTransactionLaunchBillingFlow() {
        String selectedSKU = "cn" + selectedItem;
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(selectedSKU)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();
        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {
                        if (productDetailsList != null && productDetailsList.size()>0) {// launch the purchase flow for each product found
                            for (ProductDetails productDetails : productDetailsList) {
                                // Process the result.
                                List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                                productDetailsParamsList.add(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(productDetails)
                                                .build()
                                );

                                String productId = productDetails.getProductId();
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(productDetailsParamsList)
                                        .build();
                                // Opens the purchase screen. The result arrives later in
                                // onPurchasesUpdated, not here.
                                billingClient.launchBillingFlow((Activity) context, billingFlowParams);
                            }
                        }
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The connection is ended only when it is ready. billingClient must be non-null here,
        // which holds once onCreate has run.
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    /**
     * Writes one int to the private "config" preferences file and saves it synchronously with
     * commit. SplashActivity reads the same file at the next launch.
     */
    public void TakeIntTPreferences(String key, int value) {
        SharedPreferences prefs = getSharedPreferences("config", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult == null) {
            return;
        }
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }

    private void handlePurchase(Purchase purchase) {
        // Pending or unspecified purchases stop here, before they are consumed or reported. They
        // come back through onPurchasesUpdated or the startup query once they are PURCHASED.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        String token = purchase.getPurchaseToken();
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();

        // A single purchase can list several product ids. Each one is mapped and reported to Game
        // separately.
        List<String> skuArray = purchase.getProducts();
        if (skuArray != null) {
            for (int index = 0; index<skuArray.size(); index++) {
                Log.e(TAG ,"######## "+skuArray.get(index));
                // The comparisons are independent. An id that matches none of "cn1" to "cn59"
                // leaves selectedItem at its previous value, and that old value is then passed to
                // Game.notifyItemBought.
                String selectedID = skuArray.get(index);
                // map the product id back to its item number
                if ("cn1".equals(selectedID)) {
                    selectedItem = 1;
                }
                if ("cn2".equals(selectedID)) {
                    selectedItem = 2;
                }
                if ("cn3".equals(selectedID)) {
                    selectedItem = 3;
                }
                if ("cn4".equals(selectedID)) {
                    selectedItem = 4;
                }
                if ("cn5".equals(selectedID)) {
                    selectedItem = 5;
                }
                if ("cn6".equals(selectedID)) {
                    selectedItem = 6;
                }
                if ("cn7".equals(selectedID)) {
                    selectedItem = 7;
                }
                if ("cn8".equals(selectedID)) {
                    selectedItem = 8;
                }
                if ("cn9".equals(selectedID)) {
                    selectedItem = 9;
                }
                if ("cn10".equals(selectedID)) {
                    selectedItem = 10;
                }
                if ("cn11".equals(selectedID)) {
                    selectedItem = 11;
                }
                if ("cn12".equals(selectedID)) {
                    selectedItem = 12;
                }
                if ("cn13".equals(selectedID)) {
                    selectedItem = 13;
                }
                if ("cn14".equals(selectedID)) {
                    selectedItem = 14;
                }
                if ("cn15".equals(selectedID)) {
                    selectedItem = 15;
                }
                if ("cn16".equals(selectedID)) {
                    selectedItem = 16;
                }
                if ("cn17".equals(selectedID)) {
                    selectedItem = 17;
                }
                if ("cn18".equals(selectedID)) {
                    selectedItem = 18;
                }
                if ("cn19".equals(selectedID)) {
                    selectedItem = 19;
                }
                if ("cn20".equals(selectedID)) {
                    selectedItem = 20;
                }
                if ("cn21".equals(selectedID)) {
                    selectedItem = 21;
                }
                if ("cn22".equals(selectedID)) {
                    selectedItem = 22;
                }
                if ("cn23".equals(selectedID)) {
                    selectedItem = 23;
                }
                if ("cn24".equals(selectedID)) {
                    selectedItem = 24;
                }
                if ("cn25".equals(selectedID)) {
                    selectedItem = 25;
                }
                if ("cn26".equals(selectedID)) {
                    selectedItem = 26;
                }
                if ("cn27".equals(selectedID)) {
                    selectedItem = 27;
                }
                if ("cn28".equals(selectedID)) {
                    selectedItem = 28;
                }
                if ("cn29".equals(selectedID)) {
                    selectedItem = 29;
                }
                if ("cn30".equals(selectedID)) {
                    selectedItem = 30;
                }
                if ("cn31".equals(selectedID)) {
                    selectedItem = 31;
                }
                if ("cn32".equals(selectedID)) {
                    selectedItem = 32;
                }
                if ("cn33".equals(selectedID)) {
                    selectedItem = 33;
                }
                if ("cn34".equals(selectedID)) {
                    selectedItem = 34;
                }
                if ("cn35".equals(selectedID)) {
                    selectedItem = 35;
                }
                if ("cn36".equals(selectedID)) {
                    selectedItem = 36;
                }
                if ("cn37".equals(selectedID)) {
                    selectedItem = 37;
                }
                if ("cn38".equals(selectedID)) {
                    selectedItem = 38;
                }
                if ("cn39".equals(selectedID)) {
                    selectedItem = 39;
                }
                if ("cn40".equals(selectedID)) {
                    selectedItem = 40;
                }
                if ("cn41".equals(selectedID)) {
                    selectedItem = 41;
                }
                if ("cn42".equals(selectedID)) {
                    selectedItem = 42;
                }
                if ("cn43".equals(selectedID)) {
                    selectedItem = 43;
                }
                if ("cn44".equals(selectedID)) {
                    selectedItem = 44;
                }
                if ("cn45".equals(selectedID)) {
                    selectedItem = 45;
                }
                if ("cn46".equals(selectedID)) {
                    selectedItem = 46;
                }
                if ("cn47".equals(selectedID)) {
                    selectedItem = 47;
                }
                if ("cn48".equals(selectedID)) {
                    selectedItem = 48;
                }
                if ("cn49".equals(selectedID)) {
                    selectedItem = 49;
                }
                if ("cn50".equals(selectedID)) {
                    selectedItem = 50;
                }
                if ("cn51".equals(selectedID)) {
                    selectedItem = 51;
                }
                if ("cn52".equals(selectedID)) {
                    selectedItem = 52;
                }
                if ("cn53".equals(selectedID)) {
                    selectedItem = 53;
                }
                if ("cn54".equals(selectedID)) {
                    selectedItem = 54;
                }
                if ("cn55".equals(selectedID)) {
                    selectedItem = 55;
                }
                if ("cn56".equals(selectedID)) {
                    selectedItem = 56;
                }
                if ("cn57".equals(selectedID)) {
                    selectedItem = 57;
                }
                if ("cn58".equals(selectedID)) {
                    selectedItem = 58;
                }
                if ("cn59".equals(selectedID)) {
                    selectedItem = 59;
                }
                // Game is notified before the consume finishes. If the consume fails, the purchase
                // stays owned, so the startup query finds it on the next launch and Game is
                // notified again.
                Game.notifyItemBought(selectedItem);
            }
        }

        // Runs after the consume request completes. Only an OK result leads to reporting and the
        // no-ads flag.
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    Log.e(TAG ,"onConsumeResponse hi_Subset "+selectedItem);
                    // Reports the payment with fixed amount 1 and currency "USD". The order and
                    // item ids come from selectedItem: 7 gives "order7" and "coin7".
                    TalkingDataSDK.onPay("user","order"+selectedItem, 1, "USD", "google play", "coin"+selectedItem,1);

                    // Every consumed product, whichever item it is, stores 10000 under "no_ads"
                    // and sets the in-memory flag. SplashActivity turns that stored value back
                    // into AdConfig.noAdsPurchased at the next launch.
                    TakeIntTPreferences("no_ads", 10000);
                    AdConfig.noAdsPurchased = true;
                }
            }
        };
        // Consuming the purchase makes the same product available to buy again.
        billingClient.consumeAsync(consumeParams, listener);

    }
}
