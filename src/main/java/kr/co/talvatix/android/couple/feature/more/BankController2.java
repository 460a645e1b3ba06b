package kr.co.talvatix.android.couple.feature.more;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kr.co.talvatix.android.couple.between.bank.model.CGooglePlayStoreReceipt;
import kr.co.talvatix.android.couple.between.bank.model.CRenewResponse;
import kr.co.talvatix.android.couple.between.bank.model.PurchaseTransferRequest;
import kr.co.talvatix.android.couple.between.bank.model.PurchaseTransferResult;
import kr.co.talvatix.android.couple.between.bank.service.BankService2;
import kr.co.talvatix.android.couple.between.bank.service.param.BankAuthorizationFormatter;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.authentication.GetAccessTokenV2Request;
import kr.co.talvatix.between.sdk.service.api.protocol.authentication.GetAccessTokenV2Result;

/**
 * The RxJava 2 form of BankController's renew calls, handed on to it.
 */
public class BankController2 {

    private final BankController bankController;
    private final BankService2 bankService;
    private final StateCtx stateCtx;

    public BankController2(BankController bankController, BankService2 bankService, StateCtx stateCtx) {
        this.bankController = bankController;
        this.bankService = bankService;
        this.stateCtx = stateCtx;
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
     * Moves the purchases of another account to this one: that account is signed in with its
     * e-mail and password apart from the current session, whose token is kept, and its token goes
     * to the bank as the source's credential. The device id is the transfer's idempotency key.
     */
    public Single<PurchaseTransferResult> transferPurchase(String email, String password, String deviceId) {
        return Single.fromCallable(() -> {
            GetAccessTokenV2Request req = new GetAccessTokenV2Request();
            req.setEmail(email);
            req.setPassword(password);
            APIResponse<GetAccessTokenV2Result> response = SDKClients.createApiClient().execute(req);
            if (!response.hasResult()) {
                throw new IllegalStateException("the source account's sign-in was refused");
            }
            return response.getResult();
        }).flatMap(source -> bankService.transferPurchase(AccountStates.ACCOUNT.get(stateCtx).getId(),
                BankAuthorizationFormatter.format(source.getAccessToken()),
                new PurchaseTransferRequest(source.getAccountId(), deviceId)))
                .subscribeOn(Schedulers.io());
    }
}
