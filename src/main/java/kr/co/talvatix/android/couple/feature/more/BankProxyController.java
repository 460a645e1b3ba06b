/*
 * Offers the same kinds of bank requests as BankController, but sends them through the proxy
 * adapter and takes the authorization token and account id from the caller instead of shared
 * state. Each request first passes the raw token through BankAuthorizationFormatter.formatProxy
 * and sends the result as the first service argument. Each method wraps one service call in an
 * ObservableZygote on the io scheduler. Only getProducts retries. getTokenInfo needs just the
 * token.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.support.annotation.NonNull;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.bank.model.CAccountInfos;
import kr.co.talvatix.android.couple.between.bank.model.CBankProxyTokenInfo;
import kr.co.talvatix.android.couple.between.bank.model.CCoinReceipts;
import kr.co.talvatix.android.couple.between.bank.model.CGooglePlayStoreReceipt;
import kr.co.talvatix.android.couple.between.bank.model.CStore;
import kr.co.talvatix.android.couple.between.bank.model.CStoreProducts;
import kr.co.talvatix.android.couple.between.bank.service.BankProxyService;
import kr.co.talvatix.android.couple.between.bank.service.param.BankAuthorizationFormatter;
import kr.co.talvatix.android.couple.between.bank.service.param.DepositBody;
import kr.co.talvatix.android.couple.inject.api.annotation.BankProxyRestAdapter;
import kr.co.talvatix.android.couple.rx.DelayedRetryFunction;
import kr.co.talvatix.android.couple.rx.ObservableZygote;

import retrofit.RestAdapter;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BankProxyController {

    private final BankProxyService service;

    private final DelayedRetryFunction retryFunction;

    @Inject
    public BankProxyController(@BankProxyRestAdapter RestAdapter restAdapter) {
        this.service = restAdapter.create(BankProxyService.class);

        // Same 5 and TimeUnit.SECONDS as BankController, but 3 as the last argument instead of 1.
        this.retryFunction = new DelayedRetryFunction(5, TimeUnit.SECONDS, 3);
    }

    public Observable<CAccountInfos> getAccountInfo(@NonNull final String authorization, @NonNull final String accountId) {
        return new ObservableZygote<CAccountInfos>() {
            @Override
            public CAccountInfos call() throws Exception {
                // The token is formatted inside call(), so it is formatted again every time the
                // request runs.
                return service.getAccountInfos(BankAuthorizationFormatter.formatProxy(authorization), accountId);
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<CStoreProducts> getProducts(@NonNull final String authorization, @NonNull final String accountId) {
        return new ObservableZygote<CStoreProducts>() {
            @Override
            public CStoreProducts call() throws Exception {
                return service.getProducts(BankAuthorizationFormatter.formatProxy(authorization), accountId, CStore.GOOGLE_PLAY.name());
            }
        }.toObservable(Schedulers.io()).retryWhen(retryFunction);
    }

    public Observable<CCoinReceipts> deposit(@NonNull final String authorization, @NonNull final String accountId,
                                             @NonNull final List<CGooglePlayStoreReceipt> receipts) {
        return new ObservableZygote<CCoinReceipts>() {
            @Override
            public CCoinReceipts call() throws Exception {
                DepositBody body = new DepositBody.Builder()
                        .setGooglePlayReceipts(receipts)
                        .build();
                return service.deposit(BankAuthorizationFormatter.formatProxy(authorization), accountId, body);
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<CCoinReceipts> deposit(@NonNull final String authorization, @NonNull final String accountId,
                                             @NonNull final CGooglePlayStoreReceipt receipt) {
        // Wraps the single receipt in a new list and delegates, so both overloads send the same
        // kind of deposit body.
        return deposit(authorization, accountId, Lists.newArrayList(receipt));
    }

    public Observable<CBankProxyTokenInfo> getTokenInfo(@NonNull final String authorization) {
        return new ObservableZygote<CBankProxyTokenInfo>() {
            @Override
            public CBankProxyTokenInfo call() throws Exception {
                // Only the formatted token is sent; no account id is involved.
                return service.getTokenInfo(BankAuthorizationFormatter.formatProxy(authorization));
            }
        }.toObservable(Schedulers.io());
    }
}
