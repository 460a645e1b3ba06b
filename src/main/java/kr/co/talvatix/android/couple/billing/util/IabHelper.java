/*
 * Wraps RxBillingClient behind callback listeners. startSetup connects, launchPurchaseFlow looks
 * up the product, opens Play's purchase screen, acknowledges what was bought and reports the
 * outcome, and dispose ends the connection. The connection is made only in startSetup, so it
 * should succeed before a purchase is launched. Every failure is turned into an IabResult by
 * toResult, so each path ends in a listener call rather than an uncaught exception.
 */
package kr.co.talvatix.android.couple.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;

import io.reactivex.Observable;

/**
 * One-time in-app purchases through Play Billing, for the screens written against the older
 * listener style: set up, buy a product, and hear how it ended.
 */
public class IabHelper {

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    private final RxBillingClient billingClient;
    private boolean debugLogging;
    private String debugTag = "IabHelper";

    /**
     * The key is the store's; Play Billing checks the purchase signature itself.
     */
    public IabHelper(Context context, String base64PublicKey) {
        // Only the application context reaches the billing client, so no Activity is held past its
        // life.
        this.billingClient = new RxBillingClient(context.getApplicationContext());
    }

    public void enableDebugLogging(boolean enable, String tag) {
        debugLogging = enable;
        debugTag = tag;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        // Success reports code 0, which IabResult reads as success. A failed or lost connection
        // reports the store's response code through toResult.
        billingClient.setup().subscribe(
                ok -> listener.onIabSetupFinished(new IabResult(0, "Setup successful.")),
                e -> listener.onIabSetupFinished(toResult(e)));
    }

    /**
     * Play Billing answers through its own listener, never through onActivityResult.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false tells callers this helper handled nothing here.
        return false;
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        logDebug("Buying " + sku);
        // Queries details for the single INAPP product id, because the purchase flow needs a
        // ProductDetails object, not just the id.
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                        .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(sku)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()))
                        .build())
                .flatMap(details -> {
                    // An empty list means Play does not know this id. The thrown IabException
                    // carries ITEM_UNAVAILABLE and reaches the error handler, where toResult
                    // returns its own result.
                    if (details.isEmpty()) {
                        throw new IabException(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "No product " + sku);
                    }
                    ProductDetails productDetails = details.get(0);
                    // The flow completes only when onPurchasesUpdated answers. Then each purchase
                    // in PURCHASED state is acknowledged, and pending ones are skipped. The full
                    // list passes on only after all acknowledgements finish, and one failed
                    // acknowledgement fails the whole flow. On success the listener gets the first
                    // purchase, or null when the store reported none, for example an empty list.
                    return billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(Collections.singletonList(
                                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()))
                            .build(), productDetails);
                })
                .flatMap(purchases -> Observable.fromIterable(purchases)
                        .filter(p -> p.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED)
                        .flatMapCompletable(p -> billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(p.getPurchaseToken())
                                .build()))
                        .toSingleDefault(purchases))
                .subscribe(
                        purchases -> listener.onIabPurchaseFinished(new IabResult(0, "Success"),
                                purchases.isEmpty() ? null : new Purchase(purchases.get(0))),
                        e -> {
                            // Any failure other than ITEM_ALREADY_OWNED goes straight to the
                            // listener with no purchase.
                            IabResult result = toResult(e);
                            // For ITEM_ALREADY_OWNED, the owned INAPP purchases are searched for
                            // one that lists this sku. The listener then gets the original failure
                            // result together with that purchase, so isFailure() is still true and
                            // callers must look at the purchase. If nothing matches, firstOrError
                            // fails with NoSuchElementException, which toResult reports as ERROR.
                            if (result.getResponse() != BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                                listener.onIabPurchaseFinished(result, null);
                                return;
                            }
                            // bought before (on this or another device): the listener gets the account's purchase of it
                            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                            .setProductType(BillingClient.ProductType.INAPP)
                                            .build())
                                    .flattenAsObservable(owned -> owned)
                                    .filter(p -> p.getProducts().contains(sku))
                                    .firstOrError()
                                    .subscribe(
                                            p -> listener.onIabPurchaseFinished(result, new Purchase(p)),
                                            e2 -> listener.onIabPurchaseFinished(toResult(e2), null));
                        });
    }

    public void dispose() {
        billingClient.endConnection();
    }

    private IabResult toResult(Throwable e) {
        // A BillingException keeps the store's response code, and an IabException keeps its own
        // result. Anything else, such as the NoSuchElementException from the owned-purchase
        // lookup, maps to BillingResponseCode.ERROR with the exception's message.
        if (e instanceof RxBillingClient.BillingException) {
            return new IabResult(((RxBillingClient.BillingException) e).getBillingResult().getResponseCode(), e.getMessage());
        }
        if (e instanceof IabException) {
            return ((IabException) e).getResult();
        }
        return new IabResult(BillingClient.BillingResponseCode.ERROR, e.getMessage());
    }

    private void logDebug(String message) {
        // Logs only after enableDebugLogging(true, tag), and under that tag.
        if (debugLogging) {
            Log.d(debugTag, message);
        }
    }
}
