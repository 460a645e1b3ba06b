/*
 * Wires a set of premium product views to Play Billing and the bank. init subscribes to every
 * view's purchase requests. Once the billing client is set up, it fetches the renews on an IO
 * thread, keeps the response in renewResponse and queries store details for the enabled products.
 * It then hands renews and products to every view on the main thread. A purchase request passes
 * through confirm, which reads renewResponse to decide whether to ask first, and then through
 * purchase, which launches the billing flow. destroy ends all of it, and init must run before any
 * view can request a purchase.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Sequences;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.between.bank.model.CAutoRenewProduct;
import kr.co.talvatix.android.couple.between.bank.model.CDurationType;
import kr.co.talvatix.android.couple.between.bank.model.CNonAutoRenewProduct;
import kr.co.talvatix.android.couple.between.bank.model.CRenew;
import kr.co.talvatix.android.couple.between.bank.model.CRenewResponse;
import kr.co.talvatix.android.couple.billing.util.RxBillingClient;
import kr.co.talvatix.android.couple.feature.more.BankController;

/**
 * Loads the couple's renews from the bank and the store's details of the products they can be
 * bought with into the premium views, and turns the views' purchase requests into Play Billing
 * purchases (after the user confirms, when the couple already has a renew).
 */
public class PremiumPurchaseHelper<T> {

    private final Activity activity;
    private final RxBillingClient billingClient;
    private final BankController bankController;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Every view passed to init, in the order given. Both the success and the failure of the load
     * are broadcast to all of them.
     */
    private final List<PremiumProductsView> views = Lists.newArrayList();
    /**
     * Set by loadProducts on the IO thread before the products are queried. It is then read on the
     * main thread by init's result handler and by confirm, and stays null until the bank answers.
     */
    private CRenewResponse renewResponse;

    public PremiumPurchaseHelper(Activity activity, RxBillingClient billingClient, BankController bankController) {
        this.activity = activity;
        this.billingClient = billingClient;
        this.bankController = bankController;
    }

    public void init(PremiumProductsView... views) {
        for (PremiumProductsView view : views) {
            this.views.add(view);
            // Each view's request stream goes through confirm with that same view, so dialogs and
            // purchase results show on the view that asked.
            disposables.add(view.purchaseRequests().subscribe(request -> confirm(view, request)));
        }
        disposables.add(billingClient.setup()
                .observeOn(Schedulers.io())
                .map(v -> bankController.inquireRenew().toBlocking().first())
                .flatMap(this::loadProducts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    for (PremiumProductsView view : this.views) {
                        view.setRenewsAndProducts(renewResponse.getRenews(), Lists.newArrayList(items), false);
                    }
                }, e -> {
                    for (PremiumProductsView view : this.views) {
                        view.setGooglePlayUnavailable();
                        view.showGooglePlayUnavailable();
                    }
                }));
    }

    public void destroy() {
        // clear disposes the load, the views' request subscriptions and any billing flow in
        // progress, yet leaves the container usable.
        disposables.clear();
        billingClient.endConnection();
    }

    /**
     * The enabled products the store knows: the one-off ones (changeable) first, then the
     * subscriptions.
     */
    private Single<List<ProductItem>> loadProducts(CRenewResponse response) {
        renewResponse = response;
        if (!response.hasProducts()) {
            // Without products the views still get the renews, with an empty product list.
            return Single.just(Lists.newArrayList());
        }
        // A product whose enabled flag is null counts as disabled; the same holds for the
        // subscriptions below.
        List<CNonAutoRenewProduct> nonAutoRenewProducts = Sequences.sequence(response.getProducts().getNonAutoRenewProducts())
                .filter(p -> Option.option(p.isEnabled()).getOrElse(false))
                .toList();
        List<CAutoRenewProduct> autoRenewProducts = Sequences.sequence(response.getProducts().getAutoRenewProducts())
                .filter(p -> Option.option(p.isEnabled()).getOrElse(false))
                .toList();
        // The INAPP query runs first, and the SUBS query runs only after it succeeds. Products the
        // store returned no details for are dropped: with products A and B enabled and details
        // only for A, one item results.
        return querySkus(BillingClient.SkuType.INAPP, Sequences.sequence(nonAutoRenewProducts).map(CNonAutoRenewProduct::getUniqueId).toList())
                .flatMap(inapp -> querySkus(BillingClient.SkuType.SUBS, Sequences.sequence(autoRenewProducts).map(CAutoRenewProduct::getUniqueId).toList())
                        .map(subs -> {
                            List<ProductItem> items = Lists.newArrayList();
                            for (CNonAutoRenewProduct p : nonAutoRenewProducts) {
                                if (inapp.containsKey(p.getUniqueId())) {
                                    // One-off items are built changeable and with no auto-renew
                                    // product; subscriptions below are the reverse.
                                    items.add(new ProductItem(inapp.get(p.getUniqueId()), null, p, true));
                                }
                            }
                            for (CAutoRenewProduct p : autoRenewProducts) {
                                if (subs.containsKey(p.getUniqueId())) {
                                    items.add(new ProductItem(subs.get(p.getUniqueId()), p, null, false));
                                }
                            }
                            return items;
                        }));
    }

    private Single<Map<String, SkuDetails>> querySkus(String type, List<String> skus) {
        // An empty id list returns an empty map without asking the store.
        if (skus.isEmpty()) {
            return Single.just(Collections.<String, SkuDetails>emptyMap());
        }
        return billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(type).setSkusList(skus).build())
                .map(details -> Maps.uniqueIndex(details, SkuDetails::getSku));
    }

    /**
     * A couple with no renew buys at once; with one, the user confirms the eternal product or the
     * second subscription first.
     */
    private void confirm(PremiumProductsView view, PurchaseRequest request) {
        ConfirmCallback callback = confirmed -> {
            if (confirmed) {
                purchase(view, request);
            }
        };
        // Before the bank answers, both lists are empty, so every request then goes straight to
        // purchase.
        List<CRenew> myRenews = renewResponse != null ? renewResponse.getUserRenews() : Lists.<CRenew>newArrayList();
        List<CRenew> partnerRenews = renewResponse != null ? renewResponse.getPartnerRenews() : Lists.<CRenew>newArrayList();
        if (request.productItem.autoRenewProduct != null) {
            // For a subscription only the user's own renews count; a renew held by the partner
            // alone doesn't ask first.
            if (myRenews.isEmpty()) {
                purchase(view, request);
            } else {
                view.confirmPurchaseAuto(callback);
            }
        } else {
            CDurationType durationType = request.productItem.nonAutoRenewProduct.getDurationType();
            // Example: an ETERNAL product while only the partner has a renew calls
            // confirmPurchaseEternal(false, ...), and with the user's own renew it passes true.
            // Other durations never ask.
            if ((durationType == CDurationType.ETERNAL || durationType == CDurationType.COUPLE_ETERNAL)
                    && (!myRenews.isEmpty() || !partnerRenews.isEmpty())) {
                view.confirmPurchaseEternal(!myRenews.isEmpty(), callback);
            } else {
                purchase(view, request);
            }
        }
    }

    private void purchase(PremiumProductsView view, PurchaseRequest request) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(request.productItem.skuDetails)
                .build();
        // The flow is launched only after setup emits, and its result is moved to the main thread
        // before the view is told.
        disposables.add(billingClient.setup()
                .flatMap(v -> billingClient.launchBillingFlow(activity, params, null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchases -> view.setIabPurchaseFinished(), e -> {
                    // Billing errors are shown with the store's result; any other error shows a
                    // generic request failure.
                    if (e instanceof RxBillingClient.BillingException) {
                        view.showPurchaseFailed(((RxBillingClient.BillingException) e).getBillingResult());
                    } else {
                        view.showRequestFailed();
                    }
                }));
    }
}
