/*
 * Builds a dialog button listener that carries one CPayment and its purchase option, and calls the
 * activity's uploadPurchaseReceipt with them, the dialog and the clicked button index. The payment
 * and option are fixed when the listener is created, so the upload uses the payment that was
 * current when the dialog was set up.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.content.DialogInterface;

import kr.co.talvatix.between.sticker.model.CPayment;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageOption;

final class StickerPackageActivity2Lambda7 implements DialogInterface.OnClickListener {

    private final StickerPackageActivity2 activity;
    private final CPayment payment;
    /**
     * The option is kept with the payment, so the handler can relate the receipt to the option
     * that was bought.
     */
    private final CProductPackageOption option;

    private StickerPackageActivity2Lambda7(StickerPackageActivity2 activity, CPayment payment, CProductPackageOption option) {
        this.activity = activity;
        this.payment = payment;
        this.option = option;
    }

    /**
     * Each call returns a new listener; a dialog that is shown for a different payment needs a new
     * one.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(StickerPackageActivity2 activity, CPayment payment, CProductPackageOption option) {
        return new StickerPackageActivity2Lambda7(activity, payment, option);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Arguments go in the order payment, option, dialog, which, matching the parameters of
        // uploadPurchaseReceipt.
        activity.uploadPurchaseReceipt(this.payment, this.option, dialog, which);
    }
}
