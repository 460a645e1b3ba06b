/*
 * Gathers the coin dashboard's bank operations behind one class, each method forwarding its
 * arguments unchanged to one of two controllers and returning that controller's Observable.
 * Methods without a suffix go to BankController; those ending in FromProxy, plus
 * getBankProxyTokenInfo, go to BankProxyController and also take a ticket and, except for the
 * token lookup, a user id. Nothing is cached or combined here, so when and how often a request
 * runs depends on the returned Observable and its subscribers.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.support.annotation.NonNull;

import java.util.List;

import kr.co.talvatix.android.couple.between.bank.model.CAccountInfos;
import kr.co.talvatix.android.couple.between.bank.model.CBankProxyTokenInfo;
import kr.co.talvatix.android.couple.between.bank.model.CCoinReceipts;
import kr.co.talvatix.android.couple.between.bank.model.CGooglePlayStoreReceipt;
import kr.co.talvatix.android.couple.between.bank.model.CStoreProducts;
import kr.co.talvatix.android.couple.feature.more.BankController;
import kr.co.talvatix.android.couple.feature.more.BankProxyController;

import rx.Observable;

public class CoinDashboardUseCase {
    private final BankController bankController;
    private final BankProxyController bankProxyController;

    public CoinDashboardUseCase(BankController bankController, BankProxyController bankProxyController) {
        this.bankController = bankController;
        this.bankProxyController = bankProxyController;
    }

    /**
     * The only proxy call that needs just the ticket, without a user id.
     */
    public Observable<CBankProxyTokenInfo> getBankProxyTokenInfo(@NonNull String ticket) {
        return bankProxyController.getTokenInfo(ticket);
    }

    public Observable<CAccountInfos> getAccountInfo() {
        return bankController.getAccountInfo();
    }

    public Observable<CAccountInfos> getAccountInfoFromProxy(@NonNull String ticket, @NonNull String userId) {
        return bankProxyController.getAccountInfo(ticket, userId);
    }

    public Observable<CStoreProducts> getProducts() {
        return bankController.getProducts();
    }

    public Observable<CStoreProducts> getProductsFromProxy(@NonNull String ticket, @NonNull String userId) {
        return bankProxyController.getProducts(ticket, userId);
    }

    /**
     * deposit has list and single-receipt overloads, each passed to the matching overload of the
     * controller; depositFromProxy mirrors this pair.
     */
    public Observable<CCoinReceipts> deposit(@NonNull List<CGooglePlayStoreReceipt> receiptList) {
        return bankController.deposit(receiptList);
    }

    public Observable<CCoinReceipts> deposit(@NonNull CGooglePlayStoreReceipt receipt) {
        return bankController.deposit(receipt);
    }

    public Observable<CCoinReceipts> depositFromProxy(@NonNull String ticket,
                                                     @NonNull String userId,
                                                     @NonNull List<CGooglePlayStoreReceipt> receiptList) {
        return bankProxyController.deposit(ticket, userId, receiptList);
    }

    public Observable<CCoinReceipts> depositFromProxy(@NonNull String ticket,
                                                      @NonNull String userId,
                                                      @NonNull CGooglePlayStoreReceipt receipt) {
        return bankProxyController.deposit(ticket, userId, receipt);
    }
}
