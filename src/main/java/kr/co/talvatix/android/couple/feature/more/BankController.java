/*
 * Wraps the bank REST service for the account held in the shared state context. Each public method
 * builds an ObservableZygote whose call() reads the current account from StateCtx, makes one
 * service call with that account's id, and is turned into an Observable on the io scheduler. Calls
 * that depend on the store pass the Google Play store value, and the receipt-based calls wrap
 * their receipts in a built request body. Only getProducts adds retries through the shared retry
 * function; the other calls have no retry.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.support.annotation.NonNull;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.bank.model.CAccountInfos;
import kr.co.talvatix.android.couple.between.bank.model.CCoinReceipts;
import kr.co.talvatix.android.couple.between.bank.model.CGooglePlayStoreReceipt;
import kr.co.talvatix.android.couple.between.bank.model.CRenewResponse;
import kr.co.talvatix.android.couple.between.bank.model.CStore;
import kr.co.talvatix.android.couple.between.bank.model.CStoreProducts;
import kr.co.talvatix.android.couple.between.bank.model.CSubscriptionProducts;
import kr.co.talvatix.android.couple.between.bank.model.CSubscriptionProductsResponse;
import kr.co.talvatix.android.couple.between.bank.model.CSubscriptions;
import kr.co.talvatix.android.couple.between.bank.service.BankService;
import kr.co.talvatix.android.couple.between.bank.service.param.DepositBody;
import kr.co.talvatix.android.couple.between.bank.service.param.EnrollAutoRenewBody;
import kr.co.talvatix.android.couple.between.bank.service.param.EnrollSubscriptionsBody;
import kr.co.talvatix.android.couple.inject.api.annotation.BankRestAdapter;
import kr.co.talvatix.android.couple.rx.DelayedRetryFunction;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BankController {

    private final BankService        service;

    /**
     * Built once and shared by every getProducts subscription, so its arguments (5,
     * TimeUnit.SECONDS and 1) apply to each of them.
     */
    private final DelayedRetryFunction retryFunction;

    /**
     * Read inside each call(), so the account used is whichever one is stored when the request
     * runs, not the one present when the controller was built.
     */
    private StateCtx                 stateCtx;

    @Inject
    public BankController(StateCtx stateCtx, @BankRestAdapter RestAdapter restAdapter) {

        this.stateCtx = stateCtx;

        // Retrofit turns the BankService interface into a working client through the
        // bank-qualified adapter.
        this.service = restAdapter.create(BankService.class);

        this.retryFunction = new DelayedRetryFunction(5, TimeUnit.SECONDS, 1);
    }

    public Observable<CAccountInfos> getAccountInfo() {
        return new ObservableZygote<CAccountInfos>() {
            @Override
            public CAccountInfos call() throws Exception {
                // The account id comes from AccountStates.ACCOUNT at call time; every method below
                // repeats this lookup.
                CAccount account = AccountStates.ACCOUNT.get(stateCtx);
                return service.getAccountInfos(account.getId());
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<CStoreProducts> getProducts() {
        return new ObservableZygote<CStoreProducts>() {
            @Override
            public CStoreProducts call() throws Exception {
                final CAccount account = AccountStates.ACCOUNT.get(stateCtx);
                return service.getProducts(account.getId(), CStore.GOOGLE_PLAY.name());
            }
        }.toObservable(Schedulers.io()).retryWhen(retryFunction);
    }

    public Observable<CCoinReceipts> deposit(@NonNull final List<CGooglePlayStoreReceipt> receipts) {
        return new ObservableZygote<CCoinReceipts>() {
            @Override
            public CCoinReceipts call() throws Exception {
                final CAccount account = AccountStates.ACCOUNT.get(stateCtx);
                // The receipts go into the request body through its builder, in the order the
                // caller gave them.
                DepositBody body = new DepositBody.Builder()
                        .setGooglePlayReceipts(receipts)
                        .build();
                return service.deposit(account.getId(), body);
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<CCoinReceipts> deposit(@NonNull final CGooglePlayStoreReceipt receipt) {
        // Wraps the single receipt in a new list and delegates, so both overloads build the same
        // deposit body.
        return deposit(Lists.newArrayList(receipt));
    }

    public Observable<CSubscriptions> inquireSubscriptions() {
        return new ObservableZygote<CSubscriptions>() {
            @Override
            public CSubscriptions call() throws Exception {
                final CAccount account = AccountStates.ACCOUNT.get(stateCtx);

                return service.inquireSubscriptions(account.getId());
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<CSubscriptions> enrollSubscriptions(@NonNull final List<CGooglePlayStoreReceipt> receipts) {
        return new ObservableZygote<CSubscriptions>() {
            @Override
            public CSubscriptions call() throws Exception {
                final CAccount account = AccountStates.ACCOUNT.get(stateCtx);

                EnrollSubscriptionsBody body = new EnrollSubscriptionsBody.Builder()
                        .setGooglePlayReceipts(receipts)
                        .build();
                return service.enrollSubscriptions(account.getId(), body);
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<CSubscriptionProducts> getSubscriptionProducts() {
        return new ObservableZygote<CSubscriptionProducts>() {
            @Override
            public CSubscriptionProducts call() throws Exception {
                final CAccount account = AccountStates.ACCOUNT.get(stateCtx);
                CSubscriptionProductsResponse response = service.getSubscriptionProducts(account.getId(),
                        CStore.GOOGLE_PLAY.name());

                // Unwraps the product list from the response envelope; a null response gives a
                // null result instead of throwing here.
                return response != null ? response.getProducts() : null;
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<CRenewResponse> inquireRenew() {
        return new ObservableZygote<CRenewResponse>() {
            @Override
            public CRenewResponse call() throws Exception {
                final CAccount account = AccountStates.ACCOUNT.get(stateCtx);
                return service.inquireRenew(account.getId(), CStore.GOOGLE_PLAY.toString());
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<CRenewResponse> enrollAutoRenew(@NonNull final List<CGooglePlayStoreReceipt> receipts) {
        return new ObservableZygote<CRenewResponse>() {
            @Override
            public CRenewResponse call() throws Exception {
                final CAccount account = AccountStates.ACCOUNT.get(stateCtx);

                EnrollAutoRenewBody body = new EnrollAutoRenewBody.Builder()
                        .setGooglePlayReceipts(receipts)
                        .build();
                return service.enrollAutoRenew(account.getId(), CStore.GOOGLE_PLAY.toString(), body);
            }
        }.toObservable(Schedulers.io());
    }

    /**
     * expectedQuantity is forwarded unchanged, with no range check, so zero or negative values
     * reach the service as given.
     */
    public Observable<CRenewResponse> enrollNonAutoCoinRenew(final int expectedQuantity) {
        return new ObservableZygote<CRenewResponse>() {
            @Override
            public CRenewResponse call() throws Exception {
                final CAccount account = AccountStates.ACCOUNT.get(stateCtx);
                return service.enrollNonAutoCoinRenew(account.getId(),
                        CStore.GOOGLE_PLAY.toString(), expectedQuantity, "");
            }
        }.toObservable(Schedulers.io());
    }

    /**
     * period is forwarded unchanged, with no range check.
     */
    public Observable<CRenewResponse> enrollTrialRenew(final int period) {
        return new ObservableZygote<CRenewResponse>() {
            @Override
            public CRenewResponse call() throws Exception {
                final CAccount account = AccountStates.ACCOUNT.get(stateCtx);
                return service.enrollTrialRenew(account.getId(),
                        CStore.GOOGLE_PLAY.toString(), period, "");
            }
        }.toObservable(Schedulers.io());
    }
}
