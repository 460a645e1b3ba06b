/*
 * Connects the premium screen's views to Google Play Billing and the bank server's renew and
 * receipt calls. init binds every view's purchase and restore request streams. If premium is
 * available, it then connects billing, fetches the renew response, queries Play product details to
 * build the product list, and pushes the latest renew response and product list to every view
 * together. A purchase runs through ownership and confirmation checks, the billing flow, receipt
 * enrollment, consume or acknowledge, and a product reload. A restore enrolls Play purchases the
 * server does not yet know by transaction id, or falls back to a transfer login dialog.
 * renewSubject holds the latest renew response, shared by the synchronous lookups and the combined
 * view stream.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.util.Pair;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Sequences;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kr.co.talvatix.android.couple.between.bank.BankServerException;
import kr.co.talvatix.android.couple.between.bank.model.CAutoRenewProduct;
import kr.co.talvatix.android.couple.between.bank.model.CBankError;
import kr.co.talvatix.android.couple.between.bank.model.CBankErrorResponse;
import kr.co.talvatix.android.couple.between.bank.model.CBankErrorType;
import kr.co.talvatix.android.couple.between.bank.model.CDurationType;
import kr.co.talvatix.android.couple.between.bank.model.CGooglePlayStoreReceipt;
import kr.co.talvatix.android.couple.between.bank.model.CNonAutoRenewProduct;
import kr.co.talvatix.android.couple.between.bank.model.CRenew;
import kr.co.talvatix.android.couple.between.bank.model.CRenewProducts;
import kr.co.talvatix.android.couple.between.bank.model.CRenewResponse;
import kr.co.talvatix.android.couple.between.bank.model.CRenews;
import kr.co.talvatix.android.couple.between.bank.model.CStore;
import kr.co.talvatix.android.couple.between.bank.model.PurchaseTransferResult;
import kr.co.talvatix.android.couple.billing.util.ConsumeFailedException;
import kr.co.talvatix.android.couple.billing.util.RxBillingClient;
import kr.co.talvatix.android.couple.core.base.ProgressDialogShowingView;
import kr.co.talvatix.android.couple.core.lifecycle.LifecycleProvider;
import kr.co.talvatix.android.couple.core.lifecycle.Lifecycles;
import kr.co.talvatix.android.couple.feature.common.AuthenticationController2;
import kr.co.talvatix.android.couple.feature.home.HomeController2;
import kr.co.talvatix.android.couple.feature.more.BankController2;
import kr.co.talvatix.android.couple.rx.CoupleSchedulers;
import kr.co.talvatix.android.couple.rx.Irrelevant;
import kr.co.talvatix.android.couple.rx.RxErrorHandler;
import kr.co.talvatix.android.couple.rx.RxObservers;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.CouplePredicates;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * T is the lifecycle state type. Several UI callbacks compare lifecycleProvider.current() against
 * currentState and act only when the two differ.
 */
public class PremiumIabPresenter<T> implements PremiumContract.IabPresenter {

    private final Logger logger = LoggerFactory.getLogger(PremiumIabPresenter.class);

    private final Activity activity;
    private final RxBillingClient billingClient;
    private final ProgressDialogShowingView progressDialog;
    /**
     * Used with lifecycleClass in Lifecycles.untilDestroy, so view bindings and the setup chain
     * stop when the lifecycle is destroyed.
     */
    private final LifecycleProvider<T> lifecycleProvider;
    private final Class<T> lifecycleClass;
    /**
     * Compared by reference with lifecycleProvider.current() in the purchase and restore
     * callbacks. Progress dialogs and view updates run only when the current state is not this
     * value.
     */
    private final T currentState;
    private final StateCtx stateCtx;
    private final RxErrorHandler errorHandler;

    private final BankController2 bankController;
    private final HomeController2 homeController;
    private final CrashlyticsLogger crashlyticsLogger;
    private final CoupleLogAggregator logAggregator;
    private final CoupleEventLogger eventLogger;
    private final AuthenticationController2 authenticationController;

    /**
     * Filled by init through bindView and never cleared. forEachView walks it in bind order, so
     * every UI broadcast reaches each bound view.
     */
    private List<PremiumContract.IabView> views = Lists.newArrayList();

    // Holds the latest renew response; read directly for synchronous lookups.
    private BehaviorSubject<CRenewResponse> renewSubject = BehaviorSubject.create();

    /**
     * Serialized writer over renewSubject, so onNext calls from bank callbacks on different
     * threads are delivered one at a time. Everything written here is readable through
     * renewSubject.getValue().
     */
    private Subject<CRenewResponse> renewResponses;

    /**
     * Starts with an empty list, so combineLatest in init emits as soon as the first renew
     * response arrives, before Play product details have loaded.
     */
    private Subject<List<PremiumContract.ProductSkuDetails>> productSkus;

    public PremiumIabPresenter(Activity activity, RxBillingClient billingClient,
                               ProgressDialogShowingView progressDialog,
                               LifecycleProvider<T> lifecycleProvider,
                               Class<T> lifecycleClass, T currentState,
                               StateCtx stateCtx, RxErrorHandler errorHandler,
                               BankController2 bankController, HomeController2 homeController,
                               CrashlyticsLogger crashlyticsLogger, CoupleLogAggregator logAggregator,
                               CoupleEventLogger eventLogger, AuthenticationController2 authenticationController) {
        this.activity = activity;
        this.billingClient = billingClient;
        this.progressDialog = progressDialog;
        this.lifecycleProvider = lifecycleProvider;
        this.lifecycleClass = lifecycleClass;
        this.currentState = currentState;
        this.stateCtx = stateCtx;
        this.errorHandler = errorHandler;
        this.bankController = bankController;
        this.homeController = homeController;
        this.crashlyticsLogger = crashlyticsLogger;
        this.logAggregator = logAggregator;
        this.eventLogger = eventLogger;
        this.authenticationController = authenticationController;
        // Writes must go through this wrapper rather than renewSubject directly, so that
        // concurrent emissions stay serialized.
        this.renewResponses = renewSubject.toSerialized();
        this.productSkus = BehaviorSubject.createDefault((List<PremiumContract.ProductSkuDetails>) Lists.<PremiumContract.ProductSkuDetails>newArrayList()).toSerialized();
    }

    /**
     * Takes the first subscription offer, then the first pricing phase in it with a non-zero
     * price, skipping zero-priced phases. Only called for subscription products. Optional.get
     * throws NoSuchElementException when there is no offer or no paid phase.
     */
    private ProductDetails.PricingPhase findPaidPricingPhase(ProductDetails details) {
        ProductDetails.SubscriptionOfferDetails offer =
                details.getSubscriptionOfferDetails().stream().findFirst().get();
        return offer.getPricingPhases().getPricingPhaseList().stream()
                .filter(phase -> phase.getPriceAmountMicros() != 0L)
                .findFirst().get();
    }

    /**
     * fromCallable reads renewSubject at subscription time, not at assembly time. A reload placed
     * after enrollment therefore uses the renew response enrollment just published.
     */
    private Single<List<PremiumContract.ProductSkuDetails>> loadProducts() {
        return Single.fromCallable(this::getCurrentRenewResponse)
                .flatMap(this::buildProductSkus);
    }

    /**
     * Publishes the server result into renewResponses, so both the view stream and later
     * synchronous reads of renewSubject see it.
     */
    private Single<CRenewResponse> fetchRenews() {
        return bankController.inquireRenew()
                .doOnSuccess(renewResponses::onNext);
    }

    /**
     * Always returns true, so onErrorComplete swallows every consume or acknowledge failure. The
     * failure is reported to Crashlytics only when applyError is set: true on the purchase path,
     * false on restore.
     */
    private boolean onConsumeError(boolean applyError, Throwable e) {
        if (applyError) {
            crashlyticsLogger.logException(new ConsumeFailedException(e));
        }
        return true;
    }

    /**
     * NonAutoRenewPurchase wrappers are consumed and all other wrappers are acknowledged, each by
     * its purchase token. The consume result is dropped with ignoreElement, so both branches
     * become a Completable that never fails.
     */
    private CompletableSource consumeOrAcknowledge(boolean applyError, PremiumContract.PurchaseWrapper pw) {
        return (pw instanceof PremiumContract.NonAutoRenewPurchase
                ? billingClient.consumeAsync(
                ConsumeParams.newBuilder()
                        .setPurchaseToken(pw.getPurchaseToken())
                        .build())
                .ignoreElement()
                : billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(pw.getPurchaseToken())
                        .build()))
                .onErrorComplete(e -> onConsumeError(applyError, e));
    }

    /**
     * Pushes only the server response; the purchase list in the pair is used afterwards by
     * enrollPairedPurchases.
     */
    private void emitRenewResponse(Pair<List<PremiumContract.PurchaseWrapper>, CRenewResponse> p) {
        renewResponses.onNext(p.second);
    }

    private CompletableSource enrollPairedPurchases(boolean applyError, Pair<List<PremiumContract.PurchaseWrapper>, CRenewResponse> p) {
        return enrollPurchaseWrappers(p.first, applyError);
    }

    /**
     * Integer division of the paid phase's micros by the duration in days, truncating. For
     * example, 30,000,000 micros over a 30-day product gives 1,000,000 per day.
     */
    private Long pricePerDay(ImmutableMap<String, ProductDetails> productDetailsMap, CAutoRenewProduct p) {
        ProductDetails details = productDetailsMap.get(p.getUniqueId());
        long durationByDay = p.durationToDay();
        return findPaidPricingPhase(details).getPriceAmountMicros() / durationByDay;
    }

    /**
     * Recomputes the per-day price the same way as pricePerDay. The third argument to
     * ProductSkuDetails.a is true only when x is true, the product is not among myProductIds, the
     * partner has no renews, and its per-day price is at most cheapestPricePerDay. The last
     * argument is whether the user already owns the product.
     */
    private PremiumContract.ProductSkuDetails buildSkuDetails(
            ImmutableMap<String, ProductDetails> productDetailsMap, Set<String> myProductIds,
            boolean x, List<CRenew> partnerRenews, Long cheapestPricePerDay, CAutoRenewProduct p) {
        ProductDetails details = productDetailsMap.get(p.getUniqueId());
        long durationByDay = p.durationToDay();
        long product1DayPrice = findPaidPricingPhase(details).getPriceAmountMicros() / durationByDay;
        boolean enabledFlag = myProductIds.contains(p.getUniqueId());
        // When the user owns no subscription, cheapestPricePerDay is Long.MAX_VALUE, so the price
        // test passes for every product.
        return PremiumContract.ProductSkuDetails.a(
                p,
                details,
                x && !enabledFlag
                        && partnerRenews.isEmpty()
                        && product1DayPrice <= cheapestPricePerDay,
                enabledFlag);
    }

    /**
     * Returns one entry per product in x that Play returned details for, keeping x's order.
     * Products missing from productDetailsMap are dropped silently.
     */
    private List<PremiumContract.ProductSkuDetails> buildAutoRenewSkus(
            CRenewProducts rp, Set<String> myProductIds, List<CAutoRenewProduct> x, boolean y,
            List<CRenew> partnerRenews, ImmutableMap<String, ProductDetails> productDetailsMap) {
        // Lowest per-day price among all of rp's auto-renew products the user owns and Play
        // returned, folded from Long.MAX_VALUE. For example, owning a monthly plan at 1,000,000
        // per day lets a yearly plan at 800,000 per day pass the price test, while a weekly plan
        // at 1,200,000 does not.
        Long cheapestPricePerDay = Sequences.sequence(rp.getAutoRenewProducts())
                .filter(p -> myProductIds.contains(p.getUniqueId()))
                .filter(p -> productDetailsMap.containsKey(p.getUniqueId()))
                .map(p -> pricePerDay(productDetailsMap, p))
                .fold(Long.MAX_VALUE, Math::min);

        return Sequences.sequence(x)
                .filter(p -> productDetailsMap.containsKey(p.getUniqueId()))
                .map(p -> buildSkuDetails(productDetailsMap, myProductIds, y, partnerRenews, cheapestPricePerDay, p))
                .toList();
    }

    /**
     * Splits the renew response's products into enabled in-app and enabled subscription lists. It
     * queries Play for each kind, builds the product entries and publishes the combined list to
     * productSkus.
     */
    private SingleSource buildProductSkus(Option<CRenewResponse> onCRenewResponse) {
        // With no renew response, or one without products, this returns an empty list without
        // touching productSkus, so views keep whatever list they last received.
        if (!onCRenewResponse.isDefined() || !onCRenewResponse.get().hasProducts())
            return Single.just(Lists.newArrayList());

        CRenewProducts rp = onCRenewResponse.get().getProducts();
        CRenews renews = onCRenewResponse.get().getRenews();

        // Null entries are dropped as well as disabled ones, because Option.option(null) maps to
        // false.
        List<CNonAutoRenewProduct> x =
                Sequences.sequence(rp.getNonAutoRenewProducts())
                        .filter(_p -> Option.option(_p).map(CNonAutoRenewProduct::isEnabled).getOrElse(false))
                        .toList();

        // Original ids are queried from Play alongside the products themselves, so each product's
        // originalDetails can be looked up in the same result map.
        List<String> originalUniqueIds =
                Sequences.sequence(x)
                        .map(CNonAutoRenewProduct::getOriginalUniqueId)
                        .filter(_id -> !Strings.isNullOrEmpty(_id))
                        .toList();

        List<CAutoRenewProduct> y =
                Sequences.sequence(rp.getAutoRenewProducts())
                        .filter(_p -> Option.option(_p).map(CAutoRenewProduct::isEnabled).getOrElse(false))
                        .toList();

        // A missing renews object or a missing user list both fall back to an empty list, so the
        // checks below never see null.
        List<CRenew> myRenews = Option.option(renews).map(CRenews::getUser).getOrElse(Lists.newArrayList());
        List<CRenew> partnerRenews = Option.option(renews).map(CRenews::getPartner).getOrElse(Lists.newArrayList());

        // An ETERNAL or COUPLE_ETERNAL renew held by either the user or the partner makes
        // productGuide false for every product.
        boolean hasEternalRenew =
                Sequences.sequence(myRenews).join(partnerRenews)
                        .find(cRenew -> cRenew.getDurationType() == CDurationType.ETERNAL ||
                                cRenew.getDurationType() == CDurationType.COUPLE_ETERNAL)
                        .isDefined();

        // productGuide is true only when at least one enabled product exists and neither side
        // holds an eternal renew.
        boolean productGuide = (!x.isEmpty() || !y.isEmpty()) && !hasEternalRenew;

        Set<String> myProductIds = Option.option(renews).map(CRenews::getMyProductIds).getOrElse(new HashSet<>());

        List<QueryProductDetailsParams.Product> inappProductParams = new ArrayList<>();
        // The union passes through toSet, so an id that is both a product id and another product's
        // original id is queried only once.
        for (String productId : Lists.newArrayList(
                Sequences.sequence(x)
                        .map(CNonAutoRenewProduct::getUniqueId)
                        .join(originalUniqueIds)
                        .toSet())) {
            inappProductParams.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }

        Single<List<PremiumContract.ProductSkuDetails>> inappProductSkuSingle = billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder()
                        .setProductList(inappProductParams)
                        .build())
                .map(productDetailsList -> Maps.uniqueIndex(productDetailsList, ProductDetails::getProductId))
                .map(productDetailsMap ->
                        Sequences.sequence(x)
                                .filter(_p -> productDetailsMap.containsKey(_p.getUniqueId()))
                                .map(p -> {
                                    // Only products Play returned details for reach this point, so
                                    // details is non-null here.
                                    ProductDetails details = productDetailsMap.get(p.getUniqueId());
                                    // originalDetails is null when the product has no original id
                                    // or Play returned nothing for it.
                                    ProductDetails originalDetails =
                                            Option.option(p.getOriginalUniqueId())
                                                    .map(productDetailsMap::get)
                                                    .getOrNull();
                                    // The flag passed to d needs productGuide and that the user
                                    // does not own this product. It also needs the product to be
                                    // ETERNAL or COUPLE_ETERNAL, or the partner to have no renews.
                                    // The last argument is whether the user owns the product.
                                    return PremiumContract.ProductSkuDetails.d(p, details, originalDetails,
                                            productGuide && !myProductIds.contains(p.getUniqueId()) &&
                                                    (p.getDurationType() == CDurationType.ETERNAL ||
                                                            p.getDurationType() == CDurationType.COUPLE_ETERNAL ||
                                                            partnerRenews.isEmpty())
                                            , myProductIds.contains(p.getUniqueId()));
                                })
                                .toList()
                );

        List<QueryProductDetailsParams.Product> subsProductParams = new ArrayList<>();
        // Subscription ids are not deduplicated here, unlike the in-app ids.
        for (String productId : Sequences.sequence(y).map(CAutoRenewProduct::getUniqueId).toList()) {
            subsProductParams.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }

        Single<List<PremiumContract.ProductSkuDetails>> subsProductSkuSingle = billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder()
                        .setProductList(subsProductParams)
                        .build())
                .map(productDetailsList -> Maps.uniqueIndex(productDetailsList, ProductDetails::getProductId))
                .map(productDetailsMap -> buildAutoRenewSkus(rp, myProductIds, y, productGuide, partnerRenews, productDetailsMap));

        // concatWith runs the in-app query before the subscription query. The reduce appends both
        // lists in that order into one list, which is then published to productSkus.
        return inappProductSkuSingle.concatWith(subsProductSkuSingle)
                .reduce(Lists.<PremiumContract.ProductSkuDetails>newArrayList(), (selector, product) -> {
                    selector.addAll(product);
                    return selector;
                })
                .doOnSuccess(productSkus::onNext);
    }

    private Option<CRenewResponse> getCurrentRenewResponse() {
        return Option.option(renewSubject.getValue());
    }

    private void onRestoreRequested(Irrelevant i) {
        restorePurchases();
    }

    /**
     * Both request streams are observed on the main thread until the lifecycle is destroyed.
     * Errors are only logged, which ends that subscription. Returns null only to fit the function
     * shape that forEach expects.
     */
    private Object bindView(PremiumContract.IabView viewController) {
        views.add(viewController);

        viewController.purchaseRequests()
                .observeOn(CoupleSchedulers.mainThread())
                .as(Lifecycles.untilDestroy(lifecycleProvider, lifecycleClass))
                .subscribe(this::onPurchaseRequested, errorHandler::logcat);

        viewController.restoreRequests()
                .observeOn(CoupleSchedulers.mainThread())
                .as(Lifecycles.untilDestroy(lifecycleProvider, lifecycleClass))
                .subscribe(this::onRestoreRequested, errorHandler::logcat);
        return null;
    }

    /**
     * Pushes renews and products to every view, along with whether a product with an original-id
     * counterpart is present.
     */
    private void onRenewsAndProductsChanged(Pair<CRenewResponse, List<PremiumContract.ProductSkuDetails>> p) {
        logger.debug("setRenewsAndProducts: {}", p);

        // hasGiveAwayProduct holds when some entry whose c() is true has a non-empty
        // b.getOriginalUniqueId() and a non-null d.
        boolean hasGiveAwayProduct =
                Sequences.sequence(p.second)
                        .filter(PremiumContract.ProductSkuDetails::c)
                        .find(spd -> !Strings.isNullOrEmpty(spd.b.getOriginalUniqueId()) && spd.d != null)
                        .isDefined();

        forEachView(viewController -> viewController.setRenewsAndProducts(p.first.getRenews(), p.second, hasGiveAwayProduct));
    }

    /**
     * The setup result is ignored; this only orders the renew fetch after billing setup succeeds.
     */
    private SingleSource<CRenewResponse> fetchRenewsAfterSetup(Irrelevant r) {
        return fetchRenews();
    }

    /**
     * The fetched response has already been published by fetchRenews, and loadProducts reads it
     * back from renewSubject.
     */
    private SingleSource<List<PremiumContract.ProductSkuDetails>> loadProductsAfterSetup(CRenewResponse r) {
        return loadProducts();
    }

    /**
     * After the error handler runs, every view is both marked and shown as Google Play
     * unavailable.
     */
    private void onSetupError(Throwable e) throws Exception {
        errorHandler.bank(e);
        forEachView(PremiumContract.IabView::setGooglePlayUnavailable);
        forEachView(PremiumContract.IabView::showGooglePlayUnavailable);
    }

    @Override
    public void destroy() {
        // Only ends the billing connection. View subscriptions stop through the lifecycle binding
        // instead.
        billingClient.endConnection();
    }

    @Override
    public void init(PremiumContract.IabView... viewControllers) {
        // Views are bound before the premium check, so request streams are subscribed even when
        // the feature is shown as disabled.
        Sequences.sequence(viewControllers)
                .forEach(this::bindView);

        if (!UserStates.isPremiumAvailable(stateCtx)) {
            forEachView(PremiumContract.IabView::showFeatureDisabled);
            return;
        }

        // Every new renew response or product list re-renders all views with the latest pair.
        Observable.combineLatest(renewResponses, productSkus, Pair::create)
                .observeOn(CoupleSchedulers.mainThread())
                .as(Lifecycles.untilDestroy(lifecycleProvider, lifecycleClass))
                .subscribe(this::onRenewsAndProductsChanged);

        // The billing connection is set up first, then renews are fetched, then products are
        // loaded. The success callback is empty because products already reach the views through
        // productSkus. A failure at any step goes to onSetupError.
        billingClient.setup()
                .flatMap(this::fetchRenewsAfterSetup)
                .flatMap(this::loadProductsAfterSetup)
                .observeOn(CoupleSchedulers.mainThread())
                .as(Lifecycles.untilDestroy(lifecycleProvider, lifecycleClass))
                .subscribe(
                        RxObservers.dialog(progressDialog,
                                (List<PremiumContract.ProductSkuDetails> p) -> {
                                },
                                this::onSetupError)
                );
    }

    /**
     * The same AtomicBoolean is shared by the dialogs of every bound view. compareAndSet lets only
     * the first positive answer start the purchase, so the flow cannot launch twice.
     */
    private void onEternalConfirmed(AtomicBoolean confirmed, PremiumContract.PurchaseQuery purchaseQuery, boolean ok) {
        if (ok && confirmed.compareAndSet(false, true)) {
            startPurchase(purchaseQuery, null);
        }
    }

    private void confirmEternalPurchase(List<CRenew> myRenews, AtomicBoolean confirmed,
                                        PremiumContract.PurchaseQuery purchaseQuery,
                                        PremiumContract.IabView view) {
        // The first argument tells the dialog whether the user already has renews of their own, as
        // opposed to only the partner having them.
        view.confirmPurchaseEternal(
                !myRenews.isEmpty(),
                ok -> onEternalConfirmed(confirmed, purchaseQuery, ok)
        );
    }

    private void onAutoConfirmed(AtomicBoolean confirmed, PremiumContract.PurchaseQuery purchaseQuery, boolean ok) {
        // Same once-only guard as onEternalConfirmed, used for auto-renew confirmation dialogs.
        if (ok && confirmed.compareAndSet(false, true)) {
            startPurchase(purchaseQuery, null);
        }
    }

    private void confirmAutoPurchase(AtomicBoolean confirmed, PremiumContract.PurchaseQuery purchaseQuery,
                                     PremiumContract.IabView view) {
        view.confirmPurchaseAuto(
                ok -> onAutoConfirmed(confirmed, purchaseQuery, ok)
        );
    }

    /**
     * Builds one ProductDetailsParams from purchaseQuery.a.c and launches the Play billing flow on
     * the activity.
     */
    private SingleSource<List<Purchase>> launchBillingFlow(String oldPurchaseToken, PremiumContract.PurchaseQuery purchaseQuery) {
        // A non-null old token is accepted only when purchaseQuery.a.b() is true, the same flag
        // startPurchase treats as auto-renew. Otherwise Preconditions throws
        // IllegalStateException.
        if (oldPurchaseToken != null) {
            Preconditions.checkState(purchaseQuery.a.b());
        }
        ProductDetails productDetails = purchaseQuery.a.c;
        String offerToken = "";
        // In-app products have no subscription offers, so offerToken stays empty and no offer
        // token is set. For subscriptions, the first offer with a non-empty token wins.
        if (productDetails.getSubscriptionOfferDetails() != null) {
            for (int i = 0; i < productDetails.getSubscriptionOfferDetails().size(); i++) {
                offerToken = productDetails.getSubscriptionOfferDetails().get(i).getOfferToken();
                if (!offerToken.isEmpty()) {
                    break;
                }
            }
        }
        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        if (!offerToken.isEmpty()) {
            productDetailsParamsBuilder.setOfferToken(offerToken);
        }
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(productDetailsParamsBuilder.build());
        return billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build(),
                productDetails);
    }

    /**
     * The progress dialog is shown, and views are told the flow finished, only when the lifecycle
     * state differs from currentState.
     */
    private void onPurchaseFlowStarted(List<Purchase> r) {
        if (lifecycleProvider.current() != currentState) {
            progressDialog.showProgressDialog();
            forEachView(PremiumContract.IabView::setIabPurchaseFinished);
        }
    }

    /**
     * Runs on the io scheduler after the billing flow returns purchases, before they are wrapped
     * and enrolled.
     */
    private void onPurchaseCompleted(PremiumContract.PurchaseQuery purchaseQuery, List<Purchase> purchases) {
        logPurchase(purchaseQuery, purchases);
        UserStates.SPLASH_AD_CACHE.clear(stateCtx);
    }

    /**
     * applyError is true here, so consume or acknowledge failures after a purchase are reported to
     * Crashlytics.
     */
    private CompletableSource enrollPurchases(List<PremiumContract.PurchaseWrapper> purchaseWrappers) {
        return enrollReceipts(purchaseWrappers, true);
    }

    /**
     * The activity result is set to RESULT_OK only if the user state is premium after enrollment
     * and reload.
     */
    private void onPurchaseSuccess() {
        if (lifecycleProvider.current() != currentState) {
            progressDialog.dismissProgressDialogWithSuccess();
            if (UserStates.isPremium(stateCtx)) {
                activity.setResult(Activity.RESULT_OK);
            }
        }
    }

    /**
     * A billing error with USER_CANCELED only closes the dialog as failed. Other billing codes
     * show the BillingResult to every view. Any non-billing error, such as a failed enrollment or
     * product reload, shows the enroll failure.
     */
    private void onPurchaseError(Throwable e) {
        if (lifecycleProvider.current() != currentState) {
            progressDialog.dismissProgressDialogWithFail();
            if (e instanceof RxBillingClient.BillingException) {
                if (((RxBillingClient.BillingException) e).getBillingResult().getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
                    forEachView(viewController -> viewController.showPurchaseFailed(((RxBillingClient.BillingException) e).getBillingResult()));
                }
            } else {
                forEachView(PremiumContract.IabView::showEnrollFailed);
            }
        }
    }

    /**
     * An empty restore result opens the transfer login dialog on the main thread instead of
     * contacting the bank. Otherwise purchases are enrolled with applyError false.
     */
    private CompletableSource completeRestore(List<PremiumContract.PurchaseWrapper> purchaseWrappers) {
        if (purchaseWrappers.isEmpty()) {
            return Completable.fromAction(this::showFallbackLoginDialog)
                    .subscribeOn(CoupleSchedulers.mainThread());
        } else {
            return enrollReceipts(purchaseWrappers, false);
        }
    }

    private void onRestoreSuccess() {
        if (lifecycleProvider.current() != currentState) {
            progressDialog.dismissProgressDialogWithSuccess();
        }
    }

    private void onRestoreError(Throwable e) {
        if (lifecycleProvider.current() != currentState) {
            progressDialog.dismissProgressDialogWithFail();
            forEachView(PremiumContract.IabView::showEnrollFailed);
        }
    }

    private void showTransferLogin(PremiumContract.IabView view) {
        // Each view gets its own callback. A login on any of them starts a transfer, and cancel
        // does nothing.
        view.showPurchaseTransferLogin(new PremiumContract.SourceAccountLoginCallback() {
            @Override
            public void onLogin(String email, String password) {
                startTransfer(email, password);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private SingleSource<CRenewResponse> fetchRenewsAfterTransfer(PurchaseTransferResult r) {
        return fetchRenews();
    }

    /**
     * The relationship status result is discarded; only its completion or failure matters to the
     * transfer chain.
     */
    private CompletableSource refreshRelationshipStatus(CRenewResponse r) {
        return homeController.getRelationshipStatusView()
                .ignoreElement();
    }

    private void onTransferSuccess() {
        logger.info("Purchase transfer completed");
        forEachView(PremiumContract.IabView::setIabPurchaseFinished);
    }

    private void onTransferError(Throwable e) {
        logger.error("Purchase transfer failed after confirmation", e);
        showTransferFailedDialog(e);
    }

    /**
     * The whole body is wrapped in a catch, so a logging failure is reported instead of failing
     * the purchase chain this runs inside.
     */
    private void logPurchase(PremiumContract.PurchaseQuery purchaseQuery, List<Purchase> purchases) {
        try {
            PremiumToutType tout = purchaseQuery.b;
            PremiumContract.ProductSkuDetails selectedProduct = purchaseQuery.a;
            Bundle params = new Bundle();
            params.putString("referrer", tout.getEventString());
            // Event fields come from a when b() holds, from b when c() holds, and no subscription
            // event is sent when neither holds.
            if (selectedProduct.b()) {
                params.putString("product_id", selectedProduct.a.getId().toString());
                params.putString("duration_type", selectedProduct.a.getDurationType().name());
                params.putString("duration_value", selectedProduct.a.getDurationValue().toString());
                eventLogger.logByBundle("subscribed_between_plus", params);
            } else if (selectedProduct.c()) {
                params.putString("product_id", selectedProduct.b.getId().toString());
                params.putString("duration_type", selectedProduct.b.getDurationType().name());
                params.putString("duration_value", selectedProduct.b.getDurationValue().toString());
                eventLogger.logByBundle("subscribed_between_plus", params);
            }
            if (tout.getPurchaseFromLogAction() != null) {
                // For SCHEME, the batch log gets the "tag" query parameter of purchaseQuery.c; the
                // tag is null when there is no URI or no such parameter.
                if (tout == PremiumToutType.SCHEME) {
                    Uri schemeUri = purchaseQuery.c;
                    String tag = null;
                    if (schemeUri != null) {
                        tag = schemeUri.getQueryParameter("tag");
                    }
                    logAggregator.logBatch(tout.getPurchaseFromLogAction(), tag);
                } else {
                    logAggregator.logBatch(tout.getPurchaseFromLogAction());
                }
            }
        } catch (Throwable e) {
            crashlyticsLogger.logException(e);
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Decides whether a purchase is refused, needs confirmation, or starts directly. The decision
     * uses the latest renew response held in renewSubject.
     */
    private void onPurchaseRequested(PremiumContract.PurchaseQuery purchaseQuery) {
        // Show a message when Google Play billing is not ready.
        if (!billingClient.isReady()) {
            forEachView(PremiumContract.IabView::showGooglePlayUnavailable);
            return;
        }

        // User and partner renews come from the latest renew response and fall back to empty lists
        // when there is no response yet.
        List<CRenew> myRenews =
                Option.option(renewSubject.getValue())
                        .map(CRenewResponse::getRenews)
                        .map(CRenews::getUser)
                        .getOrElse(Lists.newArrayList());

        // Only the user's renews from the Google Play store count for the upgrade branch below.
        List<CRenew> playStoreMyRenews =
                Sequences.sequence(myRenews)
                        .filter(cRenew -> cRenew.getStore() == CStore.GOOGLE_PLAY)
                        .toList();

        List<CRenew> partnerRenews =
                Option.option(renewSubject.getValue())
                        .map(CRenewResponse::getRenews)
                        .map(CRenews::getPartner)
                        .getOrElse(Lists.newArrayList());

        boolean hasEternalRenew =
                Sequences.sequence(myRenews).join(partnerRenews)
                        .find(cRenew -> cRenew.getDurationType() == CDurationType.ETERNAL ||
                                cRenew.getDurationType() == CDurationType.COUPLE_ETERNAL)
                        .isDefined();

        // An eternal renew on either side blocks every new purchase.
        if (hasEternalRenew) {
            forEachView(PremiumContract.IabView::showAlreadyPremium);
            return;
        }

        // For this branch, an ETERNAL or COUPLE_ETERNAL product asks for confirmation when either
        // side already has any renew. Other products start directly.
        if (purchaseQuery.a.c()) {
            if ((purchaseQuery.a.b.getDurationType() == CDurationType.ETERNAL ||
                    purchaseQuery.a.b.getDurationType() == CDurationType.COUPLE_ETERNAL) &&
                    (!myRenews.isEmpty() || !partnerRenews.isEmpty())) {
                AtomicBoolean confirmed = new AtomicBoolean();
                forEachView(viewController -> confirmEternalPurchase(myRenews, confirmed, purchaseQuery, viewController));
            } else {
                startPurchase(purchaseQuery, null);
            }
        } else {
            // With no Play-store renews, the purchase starts directly when the user has no renews
            // at all. If the user has renews from other stores only, each view is asked to confirm
            // first.
            if (playStoreMyRenews.isEmpty()) {
                if (myRenews.isEmpty()) {
                    startPurchase(purchaseQuery, null);
                } else {
                    AtomicBoolean confirmed = new AtomicBoolean();
                    forEachView(viewController -> confirmAutoPurchase(confirmed, purchaseQuery, viewController));
                }
            } else {
                // Collects the product ids of all the user's renews, not only the Play-store ones.
                List<String> myProductIds = Lists.newArrayList(Sequences.sequence(myRenews).map(CRenew::getProductId));
                if (myProductIds.contains(purchaseQuery.a.a.getUniqueId())) {
                    forEachView(PremiumContract.IabView::showAlreadySubscribed);
                } else {
                    myProductIds.remove(purchaseQuery.a.a.getUniqueId());
                    // The first of the user's renew product ids is passed as the oldPurchaseToken
                    // argument. For example, a user with a monthly renew who picks the yearly
                    // product passes the monthly id. The list is non-empty here because
                    // playStoreMyRenews is non-empty.
                    startPurchase(purchaseQuery, Sequences.sequence(myProductIds).headOption().getOrNull());
                }
            }
        }
    }

    private void startPurchase(PremiumContract.PurchaseQuery purchaseQuery, String oldPurchaseToken) {
        // defer launches the billing flow only on subscription. The flow-started UI runs on the
        // main thread; logging, wrapping and enrollment run on io, and the final callbacks run
        // back on main.
        Single
                .defer(() -> launchBillingFlow(oldPurchaseToken, purchaseQuery))
                .observeOn(CoupleSchedulers.mainThread())
                .doOnSuccess(this::onPurchaseFlowStarted)
                .observeOn(CoupleSchedulers.io())
                .doOnSuccess(purchases -> onPurchaseCompleted(purchaseQuery, purchases))
                .map(p -> {
                    // Every purchase returned by the flow is wrapped as the same kind, chosen from
                    // the selected product's b() flag.
                    boolean isAutoRenew = purchaseQuery.a.b();

                    return Sequences.sequence(p)
                            .map(purchase -> {
                                if (isAutoRenew) {
                                    return new PremiumContract.AutoRenewPurchase(purchase);
                                } else {
                                    return new PremiumContract.NonAutoRenewPurchase(purchase);
                                }
                            })
                            .toList();
                })
                .flatMapCompletable(this::enrollPurchases)
                .andThen(loadProducts().ignoreElement())
                .observeOn(CoupleSchedulers.mainThread())
                .subscribe(this::onPurchaseSuccess, this::onPurchaseError);
    }

    private void restorePurchases() {
        // Known product ids come from the latest renew response. With no response or no products,
        // both sets are empty and restore goes straight to the login dialog.
        Set<String> nonAutoRenewIdSet = Sequences.sequence(renewSubject.getValue())
                .map(CRenewResponse::getProducts)
                .flatMap(CRenewProducts::getNonAutoRenewProducts)
                .map(CNonAutoRenewProduct::getUniqueId)
                .toSet();

        Set<String> autoRenewIdSet = Sequences.sequence(renewSubject.getValue())
                .map(CRenewResponse::getProducts)
                .flatMap(CRenewProducts::getAutoRenewProducts)
                .map(CAutoRenewProduct::getUniqueId)
                .toSet();

        if (nonAutoRenewIdSet.isEmpty() && autoRenewIdSet.isEmpty()) {
            showFallbackLoginDialog();
        } else {
            progressDialog.showProgressDialog();

            // Original transaction ids of the user's renews that the server already holds. Play
            // purchases with one of these ids are skipped so they are not enrolled again.
            Set<String> transactionIdSet =
                    Sequences.sequence(renewSubject.getValue())
                            .flatMap(CRenewResponse::getUserRenews)
                            .map(CRenew::getOriginalTransactionId)
                            .filter(CouplePredicates::notNull)
                            .toSet();

            logger.debug("transactionIdSet: " + transactionIdSet);
            // In-app purchases are queried first and subscriptions after. A purchase is kept only
            // when its first product id is in the matching known-id set. All survivors are
            // gathered into one list for completeRestore.
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build())
                    .flatMapObservable(Observable::fromIterable)
                    .filter(p -> nonAutoRenewIdSet.contains(Option.option(p.getProducts().get(0)).getOrNull()))
                    .map(p -> (PremiumContract.PurchaseWrapper) new PremiumContract.NonAutoRenewPurchase(p))
                    .filter(p -> !transactionIdSet.contains(p.getOriginalTransactionId()))
                    .concatWith(
                            billingClient.queryPurchasesAsync(
                                    QueryPurchasesParams.newBuilder()
                                            .setProductType(BillingClient.ProductType.SUBS)
                                            .build())
                                    .flatMapObservable(Observable::fromIterable)
                                    .filter(p -> autoRenewIdSet.contains(Option.option(p.getProducts().get(0)).getOrNull()))
                                    .map(p -> (PremiumContract.PurchaseWrapper) new PremiumContract.AutoRenewPurchase(p))
                                    .filter(p -> !transactionIdSet.contains(p.getOriginalTransactionId()))
                    )
                    .toList()
                    .flatMapCompletable(this::completeRestore)
                    .observeOn(CoupleSchedulers.mainThread())
                    .subscribe(this::onRestoreSuccess, this::onRestoreError);
        }
    }

    /**
     * Each wrapper becomes a receipt carrying its original JSON and signature. The server's renew
     * response is published before any consume or acknowledge, so those run only after enrollment
     * succeeds. The relationship status is refreshed last.
     */
    private CompletableSource enrollReceipts(List<PremiumContract.PurchaseWrapper> purchaseWrappers, boolean applyError) {
        return bankController.enrollPremiumReceipts(
                        Sequences.sequence(purchaseWrappers)
                                .map(p -> {
                                    CGooglePlayStoreReceipt receipt = new CGooglePlayStoreReceipt();
                                    receipt.setData(p.getOriginalJson());
                                    receipt.setSignature(p.getSignature());
                                    return receipt;
                                })
                                .toList()
                )
                .map(cRenewResponse -> Pair.create(purchaseWrappers, cRenewResponse))
                .doOnSuccess(this::emitRenewResponse)
                .flatMapCompletable(p -> enrollPairedPurchases(applyError, p))
                .andThen(homeController.getRelationshipStatusView().ignoreElement());
    }

    /**
     * Sequences.forEach needs a function result, so the consumer is wrapped in a lambda returning
     * null.
     */
    private void forEachView(kr.co.talvatix.android.couple.rx.function.Consumer<PremiumContract.IabView> consumer) {
        Sequences.sequence(views)
                .forEach(v -> {
                    consumer.accept(v);
                    return null;
                });
    }

    /**
     * concatMapCompletable handles one purchase at a time, in list order. Failures are swallowed
     * by consumeOrAcknowledge, so each purchase is attempted.
     */
    private Completable enrollPurchaseWrappers(List<PremiumContract.PurchaseWrapper> purchaseWrappers, boolean applyError) {
        return Observable.fromIterable(purchaseWrappers)
                .concatMapCompletable(purchaseWrapper -> consumeOrAcknowledge(applyError, purchaseWrapper));
    }

    /**
     * The error type comes from the bank error response when e is a BankServerException carrying
     * an error with a type. Every other case falls back to UNKNOWN.
     */
    private void showTransferFailedDialog(Throwable e) {
        CBankErrorType errorType = null;
        if (e instanceof BankServerException) {
            CBankErrorResponse bankErrorResponse = ((BankServerException) e).getErrorResponse();
            CBankError bankError = bankErrorResponse == null ? null : bankErrorResponse.getError();
            if (bankError != null && bankError.getType() != null) {
                errorType = bankError.getType();
            }
        }
        if (errorType == null) {
            errorType = CBankErrorType.UNKNOWN;
        }

        final CBankErrorType finalErrorType = errorType;
        forEachView(viewController -> viewController.showPurchaseTransferFailed(finalErrorType));
    }

    private void showFallbackLoginDialog() {
        Log.e("PurchaseTransfer", "FALLBACK_LOGIN_DIALOG_SHOW");
        forEachView(this::showTransferLogin);
    }

    /**
     * A new random device id is generated on each attempt. After a successful transfer, renews are
     * refetched and published to the views, then the relationship status is refreshed before
     * success is reported.
     */
    private void startTransfer(String email, String password) {
        String deviceId = UUID.randomUUID().toString();
        bankController.transferPurchase(email, password, deviceId)
                .flatMap(this::fetchRenewsAfterTransfer)
                .flatMapCompletable(this::refreshRelationshipStatus)
                .observeOn(CoupleSchedulers.mainThread())
                .subscribe(this::onTransferSuccess, this::onTransferError);
    }
}
