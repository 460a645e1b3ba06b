/*
 * Pairs the package detail screen's view with its presenter. The view only renders and navigates,
 * while the presenter does the network, billing and storage work and answers through View methods.
 * Some presenter callbacks just bounce straight back to a View method.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.support.annotation.StringRes;

import java.util.List;

import kr.co.talvatix.android.couple.between.sticker.model.CPayment;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageOption;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageViewWithPurchases;
import kr.co.talvatix.android.couple.between.sticker.model.CPurchase;
import kr.co.talvatix.android.couple.between.sticker.model.CReceipt;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

/**
 * A sticker package's detail screen: the view shows the package, coins and dialogs; the presenter
 * buys, downloads and shares it.
 */
public interface StickerPackageContract {

    interface View {
        void close();

        /**
         * Receives -1 when the presenter failed to read the balance.
         */
        void setCoin(long coin);

        /**
         * isPremiumUser is read from the user state each time the package loads.
         */
        void setStickerPackage(CProductPackageViewWithPurchases stickerPackage, boolean isPremiumUser);

        /**
         * Receives null when the package's first purchase holds no sticker set.
         */
        void setStickerPreview(CStickerSet stickerPreviews);

        void moveToCoinBoard();

        void moveToExternalLink(String link);

        void moveToStickerGiftedActivity();

        /**
         * Receives the app package name that was passed along with the download.
         */
        void executeToExternalApp(String packageName);

        void moveToPremiumPurchaseInducing();

        void showStickerDownloadCompleteDialog();

        void showStickerDownloadFailedMessage();

        void showStickerPurchaseFailedMessage();

        /**
         * The flags match StickerPurchaseOptionsHelpView.setContents, which hides an option only
         * when the other flag alone is set.
         */
        void showStickerHelpPurchaseDialog(boolean onlyTogether, boolean onlyPartner);

        /**
         * messageId is one of three confirm strings, chosen by the option's purchase volume.
         */
        void showStickerPurchaseConfirmDialog(CPayment payment, CProductPackageOption option, @StringRes int messageId);

        void showNotEnoughCoinDialog();

        void showShareSNSListDialog(CProductPackageViewWithPurchases pack, CProductPackageOption option);
    }

    interface Presenter {
        void sendStickerPackageLog(String packageId);

        void sendStickerShareLog(String packageName);

        void refreshMyCoin();

        void refreshPackage();

        void callbackClickMyCoin();

        void callbackClickPremium();

        /**
         * pack is not read by the presenter and may be null. openAppPackage may also be null, in
         * which case no app is opened.
         */
        void callbackClickDownload(CProductPackageViewWithPurchases pack, List<CPurchase> purchases, String openAppPackage);

        void callbackClickDownloadViaShare(CProductPackageViewWithPurchases pack, CProductPackageOption option);

        void callbackClickDownloadViaPurchase(CProductPackageViewWithPurchases pack, CProductPackageOption option, String openAppPackage);

        void callbackClickInstall(String packageId, String link);

        /**
         * A null myCoin counts as an unknown balance and is treated as too little for a coin
         * price.
         */
        void callbackClickPurchase(CProductPackageOption option, Long myCoin);

        void callbackHelpPurchaseOptions(boolean onlyTogether, boolean onlyPartner);

        /**
         * Also called directly for payments that are not Google Play, with no billing step before
         * it.
         */
        void startUploadReceipt(CReceipt receipt, String openAppPackage);
    }
}
