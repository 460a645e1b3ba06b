/*
 * Outgoing requests are Rx Observables that a presenter subscribes to; every other member is
 * called back on the view with products, renewal state, purchase outcomes and failures.
 */
package kr.co.talvatix.android.couple.feature.premium;

import com.android.billingclient.api.BillingResult;

import io.reactivex.Observable;

import java.util.List;

import kr.co.talvatix.android.couple.between.bank.model.CRenews;
import kr.co.talvatix.android.couple.rx.Irrelevant;

/**
 * A view that lists premium products and takes purchase and restore requests.
 */
public interface PremiumProductsView {

    Observable<PurchaseRequest> purchaseRequests();

    Observable<Irrelevant> restoreRequests();

    void setRenewsAndProducts(CRenews renews, List<ProductItem> productItems, boolean remainedRenew);

    void setIabPurchaseFinished();

    void setGooglePlayUnavailable();

    void showGooglePlayUnavailable();

    void showAlreadySubscribed();

    void showAlreadyPremium();

    void showRequestFailed();

    void showEnrollFailed();

    void showFeatureDisabled();

    void showPurchaseFailed(BillingResult billingResult);

    /**
     * The confirmation dialogs answer through ConfirmCallback, and the eternal variant also
     * receives the self flag.
     */
    void confirmPurchaseAuto(ConfirmCallback callback);

    void confirmPurchaseEternal(boolean self, ConfirmCallback callback);
}
