package kr.co.talvatix.android.couple.feature.premium;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import kr.co.talvatix.android.couple.billing.util.RxBillingClient;

/**
 * Turns the purchase requests of the premium views into Play Billing purchases, after the user confirms.
 */
public class PremiumPurchaseHelper<T> {

    private final Activity activity;
    private final RxBillingClient billingClient;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PremiumPurchaseHelper(Activity activity, RxBillingClient billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    public void init(PremiumProductsView... views) {
        for (PremiumProductsView view : views) {
            disposables.add(view.purchaseRequests().subscribe(request -> confirm(view, request)));
        }
    }

    public void destroy() {
        disposables.clear();
        billingClient.endConnection();
    }

    private void confirm(PremiumProductsView view, PurchaseRequest request) {
        ConfirmCallback callback = confirmed -> {
            if (confirmed) {
                purchase(view, request);
            }
        };
        if (request.productItem.autoRenewProduct != null) {
            view.confirmPurchaseAuto(callback);
        } else {
            view.confirmPurchaseEternal(true, callback);
        }
    }

    private void purchase(PremiumProductsView view, PurchaseRequest request) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(request.productItem.skuDetails)
                .build();
        disposables.add(billingClient.setup()
                .flatMap(v -> billingClient.launchBillingFlow(activity, params, null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchases -> view.setIabPurchaseFinished(), e -> {
                    if (e instanceof RxBillingClient.BillingException) {
                        view.showPurchaseFailed(((RxBillingClient.BillingException) e).getBillingResult());
                    } else {
                        view.showRequestFailed();
                    }
                }));
    }
}
