package kr.co.talvatix.android.couple.feature.premium;

import android.net.Uri;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import io.reactivex.Observable;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.bank.model.CAutoRenewProduct;
import kr.co.talvatix.android.couple.between.bank.model.CBankErrorType;
import kr.co.talvatix.android.couple.between.bank.model.CNonAutoRenewProduct;
import kr.co.talvatix.android.couple.between.bank.model.CRenews;
import kr.co.talvatix.android.couple.between.bank.model.PurchaseTransferEligibility;
import kr.co.talvatix.android.couple.rx.Irrelevant;

/**
 * The premium purchase page (PremiumWebActivity) and its Play Billing presenter
 * (PremiumIabPresenter): the views, the products with their store details, and the purchases.
 */
public interface PremiumContract {

    interface IabPresenter {

        void init(IabView... views);

        void destroy();
    }

    /**
     * A view that lists the products and takes purchase and restore requests.
     */
    interface IabView {

        Observable<PurchaseQuery> purchaseRequests();

        Observable<Irrelevant> restoreRequests();

        void setRenewsAndProducts(CRenews renews, List<ProductSkuDetails> products, boolean somethingDiscounted);

        void setIabPurchaseFinished();

        void setGooglePlayUnavailable();

        void showGooglePlayUnavailable();

        void showFeatureDisabled();

        void showAlreadyPremium();

        void showAlreadySubscribed();

        void showEnrollFailed();

        void showPurchaseFailed(BillingResult billingResult);

        void confirmPurchaseAuto(ConfirmPurchaseCallback callback);

        void confirmPurchaseEternal(boolean hasMyRenews, ConfirmPurchaseCallback callback);

        void showPurchaseTransferLogin(SourceAccountLoginCallback callback);

        void showPurchaseTransferConfirm(PurchaseTransferEligibility eligibility, PurchaseTransferCallback callback);

        void showPurchaseTransferFailed(CBankErrorType errorType);
    }

    /**
     * The premium page.
     */
    interface View extends IabView {

        void showRequestFailed();

        void setUsers(CUser me, CUser partner);

        void moveToLetterSample();

        void moveToHelp();

        void askShareToPartner();

        void showProductsDialog();

        Observable<Object> changeProductClicks();

        Observable<Object> helpClicks();

        Observable<Object> shareClicks();

        Observable<Object> bannerClicks();

        Observable<Object> purchaseButtonClicks();

        Observable<Object> featurePreviewLetterClicks();

        Observable<Object> featurePreviewSticker1Clicks();

        Observable<Object> featurePreviewSticker2Clicks();
    }

    interface ConfirmPurchaseCallback {
        void onConfirmFinished(boolean ok);
    }

    /**
     * The account whose purchases are to be moved to this one, as the user signs it in.
     */
    interface SourceAccountLoginCallback {
        void onLogin(String email, String password);

        void onCancel();
    }

    interface PurchaseTransferCallback {
        void onConfirm(boolean confirmed);
    }

    /**
     * A product the bank sells (a: subscription, b: one-off) with its store details (c), the
     * store details of the one-off product's original (d), whether the page guides to it (e) and
     * whether the user has it (f).
     */
    final class ProductSkuDetails {
        public final CAutoRenewProduct a;
        public final CNonAutoRenewProduct b;
        public final ProductDetails c;
        public final ProductDetails d;
        public final boolean e;
        public final boolean f;

        private ProductSkuDetails(CAutoRenewProduct a, CNonAutoRenewProduct b, ProductDetails c, ProductDetails d,
                                  boolean e, boolean f) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
        }

        public static ProductSkuDetails a(CAutoRenewProduct product, ProductDetails details, boolean guide, boolean mine) {
            return new ProductSkuDetails(product, null, details, null, guide, mine);
        }

        public static ProductSkuDetails d(CNonAutoRenewProduct product, ProductDetails details, ProductDetails originalDetails,
                                          boolean guide, boolean mine) {
            return new ProductSkuDetails(null, product, details, originalDetails, guide, mine);
        }

        /** A subscription. */
        public boolean b() {
            return a != null;
        }

        /** A one-off product. */
        public boolean c() {
            return b != null;
        }
    }

    /**
     * A purchase asked for: the product (a), where the page was opened from (b) and its link (c).
     */
    final class PurchaseQuery {
        public final ProductSkuDetails a;
        public final PremiumToutType b;
        public final Uri c;

        public PurchaseQuery(ProductSkuDetails a, PremiumToutType b, Uri c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    /**
     * A store purchase, to be enrolled at the bank and then acknowledged (subscription) or
     * consumed (one-off product).
     */
    abstract class PurchaseWrapper {
        private final Purchase purchase;

        PurchaseWrapper(Purchase purchase) {
            this.purchase = purchase;
        }

        public String getPurchaseToken() {
            return purchase.getPurchaseToken();
        }

        public String getOriginalJson() {
            return purchase.getOriginalJson();
        }

        public String getSignature() {
            return purchase.getSignature();
        }

        public String getOriginalTransactionId() {
            return purchase.getOrderId();
        }
    }

    final class AutoRenewPurchase extends PurchaseWrapper {
        public AutoRenewPurchase(Purchase purchase) {
            super(purchase);
        }
    }

    final class NonAutoRenewPurchase extends PurchaseWrapper {
        public NonAutoRenewPurchase(Purchase purchase) {
            super(purchase);
        }
    }
}
