package kr.co.talvatix.android.couple.feature.more;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import java.util.List;

import kr.co.talvatix.android.couple.between.bank.model.CGooglePlayStoreReceipt;
import kr.co.talvatix.android.couple.between.bank.model.CRenewResponse;
import kr.co.talvatix.android.couple.between.bank.model.PurchaseTransferResult;

/**
 * The RxJava 2 form of BankController's renew calls, handed on to it.
 */
public class BankController2 {

    private final BankController bankController;

    public BankController2(BankController bankController) {
        this.bankController = bankController;
    }

    public Single<CRenewResponse> inquireRenew() {
        return Single.fromCallable(() -> bankController.inquireRenew().toBlocking().first());
    }

    /**
     * The store's receipts of premium products, enrolled as the couple's renews.
     */
    public Single<CRenewResponse> enrollPremiumReceipts(@NonNull List<CGooglePlayStoreReceipt> receipts) {
        return Single.fromCallable(() -> bankController.enrollAutoRenew(receipts).toBlocking().first());
    }

    /**
     * Moving the purchases of another account (signed in with its e-mail and password) to this
     * one needs that account's sign-in apart from the current session, which the tree lacks.
     */
    public Single<PurchaseTransferResult> transferPurchase(String email, String password, String deviceId) {
        return Single.error(new UnsupportedOperationException("no sign-in of a second account"));
    }
}
