/*
 * Presenter for one package detail screen. Its StickerStoreService calls are blocking, so each one
 * is wrapped in an Observable and passed through bind, which moves the work to the io scheduler,
 * delivers results on the main thread, and stops at DESTROY. A purchase flows from
 * callbackClickDownloadViaPurchase, which attaches Play Store proof when needed, to
 * startUploadReceipt. Its purchases then reach callbackClickDownload, or the gifted screen for a
 * partner gift. The IabHelper is tied to the screen's activity and disposed when that activity is
 * destroyed.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.app.Activity;

import com.google.common.collect.Lists;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.bank.model.CGooglePlayStoreReceipt;
import kr.co.talvatix.android.couple.between.sticker.model.CPayment;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageOption;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackagePurchaseVolume;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageViewWithPurchases;
import kr.co.talvatix.android.couple.between.sticker.model.CPurchase;
import kr.co.talvatix.android.couple.between.sticker.model.CReceipt;
import kr.co.talvatix.android.couple.between.sticker.service.StickerStoreService;
import kr.co.talvatix.android.couple.billing.util.IabHelper;
import kr.co.talvatix.android.couple.feature.more.BankController;
import kr.co.talvatix.android.couple.feature.sticker.StickerController;
import kr.co.talvatix.android.couple.inject.api.annotation.StickerStoreRestAdapter;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.RestAdapter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The package detail screen's presenter: loads the package and the coin balance, and buys
 * (receipts to the store), downloads (saves the purchased sets) and shares packages for the view.
 * Every call ends at the screen's DESTROY and answers the view on the main thread.
 */
public class StickerPackagePresenter implements StickerPackageContract.Presenter {

    private final StickerPackageContract.View view;
    private final Observable<ActivityEvent> lifecycle;
    /**
     * The package this screen shows, supplied by the module and used by refreshPackage.
     */
    private final String packageId;
    private final StateCtx stateCtx;
    private final StickerController stickerController;
    private final BankController bankController;
    private final CoupleEventLogger eventLogger;
    private final StickerStoreService storeService;
    /**
     * Bound to the view's activity, so it is valid only for one presenter and disposed on DESTROY.
     */
    private final IabHelper iabHelper;

    @Inject
    public StickerPackagePresenter(StickerPackageContract.View view, Observable<ActivityEvent> lifecycle, String packageId,
                                   StateCtx stateCtx, StickerController stickerController, BankController bankController,
                                   CoupleEventLogger eventLogger, @StickerStoreRestAdapter RestAdapter restAdapter) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.packageId = packageId;
        this.stateCtx = stateCtx;
        this.stickerController = stickerController;
        this.bankController = bankController;
        this.eventLogger = eventLogger;
        // Retrofit builds the service from the store's adapter. Its methods return values directly
        // and block, which is why they run inside Observables.
        this.storeService = restAdapter.create(StickerStoreService.class);
        // Casting the view to Activity means the view must be an Activity, or construction throws
        // ClassCastException.
        this.iabHelper = new IabHelper((Activity) view, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        // This subscription is not bound to the lifecycle, so it stays active until DESTROY
        // arrives and the helper is disposed.
        lifecycle.filter(event -> event == ActivityEvent.DESTROY).subscribe(event -> iabHelper.dispose());
    }

    private <T> Observable<T> bind(Observable<T> observable) {
        // Subscriptions end at DESTROY, so a result arriving after the screen is gone never
        // reaches the view.
        return observable.compose(RxLifecycle.<T, ActivityEvent>bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void sendStickerPackageLog(String packageId) {
        // The parameter hides the field of the same name. For example, "p1" logs
        // "sticker_package_p1".
        eventLogger.logSimpleEvent("sticker_package_" + packageId);
    }

    @Override
    public void sendStickerShareLog(String packageName) {
        // For example, a package named "cats" logs "sticker_share_cats".
        eventLogger.logSimpleEvent("sticker_share_" + packageName);
    }

    /**
     * A failed balance shows "-" (a negative coin count).
     */
    @Override
    public void refreshMyCoin() {
        // The main-thread delivery from bind lets setCoin touch views directly.
        bind(bankController.getAccountInfo())
                .subscribe(BasicSubscriber2.<kr.co.talvatix.android.couple.between.bank.model.CAccountInfos>create()
                        .next(infos -> view.setCoin(infos.getCoinAmount()))
                        .error(error -> view.setCoin(-1)));
    }

    /**
     * Shows the package; its preview is the first sticker set the user's purchases hold, if any.
     */
    @Override
    public void refreshPackage() {
        bind(new ObservableZygote<CProductPackageViewWithPurchases>() {
            @Override
            public CProductPackageViewWithPurchases call() throws Exception {
                // Blocking call. It already runs on io through toObservable, and bind keeps it
                // there.
                return storeService.getPackage(packageId);
            }
        }.toObservable(Schedulers.io()))
                .subscribe(BasicSubscriber2.<CProductPackageViewWithPurchases>create()
                        .next(pack -> {
                            // The premium flag is read at the moment the result arrives, not when
                            // the screen was created.
                            view.setStickerPackage(pack, UserStates.isPremium(stateCtx));
                            List<CPurchase> purchases = pack.getPurchases();
                            // Any null or empty level gives null. For example, purchases [p0 with
                            // sets [s0, s1]] gives s0, and an empty purchase list gives null.
                            view.setStickerPreview(purchases == null || purchases.isEmpty() || purchases.get(0).getStickerSets() == null
                                    || purchases.get(0).getStickerSets().isEmpty() ? null : purchases.get(0).getStickerSets().get(0));
                        }));
    }

    @Override
    public void callbackClickMyCoin() {
        view.moveToCoinBoard();
    }

    @Override
    public void callbackClickPremium() {
        view.moveToPremiumPurchaseInducing();
    }

    /**
     * Saves the purchased sets; afterwards the app the package asks for is opened, and the
     * download dialog is shown.
     */
    @Override
    public void callbackClickDownload(CProductPackageViewWithPurchases pack, List<CPurchase> purchases, String openAppPackage) {
        bind(stickerController.saveSticker(purchases))
                .subscribe(BasicSubscriber2.<Boolean>create()
                        .next(saved -> {
                            // A false result shows the failure message and neither opens an app
                            // nor shows the complete dialog.
                            if (!saved) {
                                view.showStickerDownloadFailedMessage();
                                return;
                            }
                            if (openAppPackage != null) {
                                // The external app is started before the dialog, so the dialog is
                                // on this screen when the user comes back.
                                view.executeToExternalApp(openAppPackage);
                            }
                            view.showStickerDownloadCompleteDialog();
                        })
                        .error(error -> view.showStickerDownloadFailedMessage()));
    }

    @Override
    public void callbackClickDownloadViaShare(CProductPackageViewWithPurchases pack, CProductPackageOption option) {
        // Sharing needs no network here. The view's share dialog takes over.
        view.showShareSNSListDialog(pack, option);
    }

    /**
     * A Google Play option is bought in the Play Store first, as the store's onPaymentMethod buys
     * it: its receipt, with the purchase's data and signature, is sent only when the purchase
     * succeeded or the account already owns the product (7, paid before).
     */
    @Override
    public void callbackClickDownloadViaPurchase(CProductPackageViewWithPurchases pack, CProductPackageOption option, String openAppPackage) {
        // The receipt is built before branching, so both paths upload the same object. For Play
        // Store options, the data and signature are added to it later.
        CReceipt receipt = CReceipt.create(option.getPaymentMethod().getPayment(), option);
        // Coin and other non-Play payments skip billing setup entirely.
        if (option.getPaymentMethod().getPayment() != CPayment.GOOGLE_IN_APP_BILLING) {
            startUploadReceipt(receipt, openAppPackage);
            return;
        }
        // Setup is asynchronous, so everything after it runs in the callback. A failed setup ends
        // with the purchase-failed message.
        iabHelper.startSetup(setup -> {
            if (setup.isFailure()) {
                view.showStickerPurchaseFailedMessage();
                return;
            }
            // The product id comes from the option's Google in-app billing details.
            String productId = option.getPaymentMethod().getGoogleInAppBilling().getProductId();
            // 10001 is passed as the purchase flow's request code, and the view is cast to
            // Activity again.
            iabHelper.launchPurchaseFlow((Activity) view, productId, 10001, (result, purchase) -> {
                // Any other result ends here without a message to the user.
                if (result.isSuccess() || result.getResponse() == 7) {
                    CGooglePlayStoreReceipt googleInAppBilling = new CGooglePlayStoreReceipt();
                    googleInAppBilling.setData(purchase.getOriginalJson());
                    googleInAppBilling.setSignature(purchase.getSignature());
                    // Attaches the proof to the receipt created above, then continues with the
                    // same upload path as the non-Play payments.
                    receipt.setGoogleInAppBilling(googleInAppBilling);
                    startUploadReceipt(receipt, openAppPackage);
                }
            });
        });
    }

    @Override
    public void callbackClickInstall(String packageId, String link) {
        // packageId is not used; only the link is opened.
        view.moveToExternalLink(link);
    }

    /**
     * A coin price above the balance (or an unknown balance) asks for coins first; otherwise the
     * user confirms the purchase for the option's volume.
     */
    @Override
    public void callbackClickPurchase(CProductPackageOption option, Long myCoin) {
        CPayment payment = option.getPaymentMethod().getPayment();
        if (payment == CPayment.COIN && option.getPrice() != null) {
            // Non-digits are stripped before parsing. For example, "1,200 coins" gives 1200. A
            // display price with no digits leaves an empty string, which Long.parseLong rejects
            // with NumberFormatException.
            long price = Long.parseLong(option.getPrice().getDisplayPrice().replaceAll("[^0-9]", ""));
            // With the -1 that refreshMyCoin sets after a failure, -1 < 1200 also leads to the
            // not-enough-coin dialog.
            if (myCoin == null || myCoin < price) {
                view.showNotEnoughCoinDialog();
                return;
            }
        }
        // Any volume other than together or partner uses the "mine" message.
        int messageId = option.getType() == CProductPackagePurchaseVolume.BUY_TOGETHER ? R.string.sticker_purchase_confirm_message_together
                : option.getType() == CProductPackagePurchaseVolume.BUY_FOR_PARTNER ? R.string.sticker_purchase_confirm_message_partner
                : R.string.sticker_purchase_confirm_message_mine;
        view.showStickerPurchaseConfirmDialog(payment, option, messageId);
    }

    @Override
    public void callbackHelpPurchaseOptions(boolean onlyTogether, boolean onlyPartner) {
        view.showStickerHelpPurchaseDialog(onlyTogether, onlyPartner);
    }

    /**
     * Sends the receipt to the store, which answers with its purchases. A gift for the partner ends
     * on the gifted screen; the user's own purchases are downloaded at once. The coin balance is
     * read again afterwards.
     */
    @Override
    public void startUploadReceipt(CReceipt receipt, String openAppPackage) {
        // fromCallable puts the blocking upload inside the Observable, and bind moves it to io.
        bind(Observable.fromCallable(() -> {
            List<CPurchase> purchases = new ArrayList<>();
            // The single receipt is sent as a JSON array with two true flags. Answered receipts
            // whose purchases are null are skipped, so the result may be empty.
            for (CReceipt answered : storeService.postReceipts(Jackson.objectToString(Lists.newArrayList(receipt)), true, true).get("data")) {
                if (answered.getPurchases() != null) {
                    purchases.addAll(answered.getPurchases());
                }
            }
            return purchases;
        }))
                .subscribe(BasicSubscriber2.<List<CPurchase>>create()
                        .next(purchases -> {
                            // The balance is read again only after a successful upload, before
                            // either outcome is shown.
                            refreshMyCoin();
                            // The branch follows the volume stored on the receipt, not the
                            // server's answer.
                            if (receipt.getPurchaseVolume() == CProductPackagePurchaseVolume.BUY_FOR_PARTNER) {
                                view.moveToStickerGiftedActivity();
                            } else {
                                // Passing null for pack is fine because callbackClickDownload
                                // never reads it. An empty purchase list still goes to
                                // saveSticker.
                                callbackClickDownload(null, purchases, openAppPackage);
                            }
                        })
                        .error(error -> view.showStickerPurchaseFailedMessage()));
    }
}
