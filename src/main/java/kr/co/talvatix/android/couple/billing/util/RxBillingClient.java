/*
 * Adapts Play Billing's callback API to RxJava. Each query, consume and acknowledge call becomes a
 * Single or Completable that issues the call again on every subscription. The client is built with
 * this object as its PurchasesUpdatedListener. launchBillingFlow shares purchaseEmitter with
 * onPurchasesUpdated, so the purchase result reaches the Single that opened the flow. Only one
 * flow can wait at a time.
 */
package kr.co.talvatix.android.couple.billing.util;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import kr.co.talvatix.android.couple.rx.Irrelevant;

/**
 * Play Billing's client as Rx streams. Every call that the store answers with anything but OK
 * fails with a BillingException carrying that answer; a purchase flow ends with the purchases
 * the store reports for it.
 */
public class RxBillingClient implements PurchasesUpdatedListener {

    public static class BillingException extends Exception {

        private final BillingResult billingResult;

        /**
         * The message joins the code and the debug text; a code of 7 with debug text X reads "7:
         * X". The whole BillingResult is kept so IabHelper.toResult can read the response code.
         */
        public BillingException(BillingResult billingResult) {
            super(billingResult.getResponseCode() + ": " + billingResult.getDebugMessage());
            this.billingResult = billingResult;
        }

        public BillingResult getBillingResult() {
            return billingResult;
        }
    }

    private final BillingClient client;
    /**
     * Set by launchBillingFlow and cleared by onPurchasesUpdated or by a failed launch. If a
     * second launch comes before the first answer, it replaces the first emitter, and the earlier
     * Single then gets no result from here.
     */
    private SingleEmitter<List<Purchase>> purchaseEmitter;

    public RxBillingClient(Context context) {
        // Play Billing requires pending purchases to be enabled for one-time products. Such
        // purchases arrive in PENDING state, which IabHelper skips when it acknowledges.
        client = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public Single<Irrelevant> setup() {
        // When the client is already connected, setup succeeds at once without a new
        // startConnection.
        if (client.isReady()) {
            return Single.just(Irrelevant.INSTANCE);
        }
        // Single.create runs for each subscriber, so each subscription to a client that is not
        // ready starts its own connection attempt.
        return Single.create(emitter -> client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(Irrelevant.INSTANCE);
                } else {
                    // tryOnError is used rather than onError because a disconnect can arrive after
                    // setup has already succeeded. tryOnError drops that late error instead of
                    // sending it to RxJava's global error handler.
                    emitter.tryOnError(new BillingException(result));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                emitter.tryOnError(new BillingException(BillingResult.newBuilder()
                        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                        .build()));
            }
        }));
    }

    public boolean isReady() {
        return client.isReady();
    }

    public void endConnection() {
        client.endConnection();
    }

    public Single<List<ProductDetails>> queryProductDetailsAsync(QueryProductDetailsParams params) {
        return Single.create(emitter -> client.queryProductDetailsAsync(params, (result, details) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                emitter.onSuccess(details);
            } else {
                emitter.tryOnError(new BillingException(result));
            }
        }));
    }

    public Single<List<SkuDetails>> querySkuDetailsAsync(SkuDetailsParams params) {
        return Single.create(emitter -> client.querySkuDetailsAsync(params, (result, details) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // A null details list becomes empty, because RxJava 2 rejects null success values.
                emitter.onSuccess(details != null ? details : Collections.<SkuDetails>emptyList());
            } else {
                emitter.tryOnError(new BillingException(result));
            }
        }));
    }

    public Single<List<Purchase>> queryPurchasesAsync(QueryPurchasesParams params) {
        return Single.create(emitter -> client.queryPurchasesAsync(params, (result, purchases) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // The purchases list is emitted as Play returns it, which on OK may be empty.
                emitter.onSuccess(purchases);
            } else {
                emitter.tryOnError(new BillingException(result));
            }
        }));
    }

    public Single<String> consumeAsync(ConsumeParams params) {
        return Single.create(emitter -> client.consumeAsync(params, (result, token) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Emits the purchase token that Play confirms was consumed.
                emitter.onSuccess(token);
            } else {
                emitter.tryOnError(new BillingException(result));
            }
        }));
    }

    public Completable acknowledgePurchase(AcknowledgePurchaseParams params) {
        return Completable.create(emitter -> client.acknowledgePurchase(params, result -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                emitter.onComplete();
            } else {
                emitter.tryOnError(new BillingException(result));
            }
        }));
    }

    /**
     * Shows the store's purchase screen for the product; the purchases come back through
     * onPurchasesUpdated.
     */
    public Single<List<Purchase>> launchBillingFlow(Activity activity, BillingFlowParams params, ProductDetails productDetails) {
        return Single.create(emitter -> {
            // The emitter is stored before launching, so onPurchasesUpdated finds it whenever Play
            // answers.
            purchaseEmitter = emitter;
            BillingResult result = client.launchBillingFlow(activity, params);
            // A non-OK launch result means no purchase screen was shown. The emitter is cleared so
            // a later update is not sent to this Single, and the Single fails at once.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                purchaseEmitter = null;
                emitter.tryOnError(new BillingException(result));
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Read and cleared first so each flow result is delivered only once. Updates that arrive
        // with no flow waiting are ignored.
        SingleEmitter<List<Purchase>> emitter = purchaseEmitter;
        purchaseEmitter = null;
        if (emitter == null) {
            return;
        }
        // A cancel or any other non-OK code fails the Single with a BillingException. OK with a
        // null list yields an empty list.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            emitter.onSuccess(purchases == null ? Collections.emptyList() : purchases);
        } else {
            emitter.tryOnError(new BillingException(result));
        }
    }
}
