/*
 * Tracks two steps of adding stickers, receipt submission and saving, with a flag for each so that
 * only one of each runs at a time. Each begin call moves its flag from 0 to 1 and returns false if
 * that step is already running; the matching complete call moves it back. A separate counter shows
 * one progress dialog when the first step starts and dismisses it when the last one ends, so
 * overlapping steps share that dialog.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;

/**
 * Sticker Add Transaction
 *
 * 1) begin
 * 2) submit receipt
 * 3) end receipt
 * 4) add stickers
 * 5) end add
 */
public class StickerTransaction {
    /**
     * receiptCounter and saveCounter each hold only 0 or 1 and are changed only by
     * compare-and-set.
     */
    private AtomicInteger receiptCounter = new AtomicInteger(0);
    private AtomicInteger saveCounter = new AtomicInteger(0);
    /**
     * Counts the running steps, from 0 to 2. For example: begin receipt gives 1, begin save gives
     * 2, complete receipt gives 1, and complete save gives 0, which dismisses the dialog.
     */
    private AtomicInteger dialogCounter = new AtomicInteger(0);
    private CoupleProgressDialog progressDialog;

    public boolean beginReceipt(Context dialogContext) {
        boolean ret = true;
        Log.v("StickerTransaction", "beginReceipt");
        if (receiptCounter.compareAndSet(0, 1)) {
            showProgressDialog(dialogContext);
        } else {
            ret = false;
        }
        return ret;
    }

    public boolean completeReceipt() {
        boolean ret = true;
        Log.v("StickerTransaction", "completeReceipt");
        // Returns false without touching the dialog when no receipt step is running, so an extra
        // complete call cannot lower the dialog counter.
        if (receiptCounter.compareAndSet(1, 0)) {
            dismissProgressDialog();
        } else {
            ret = false;
        }
        return ret;
    }

    public boolean beginSave(Context dialogContext) {
        boolean ret = true;
        Log.v("StickerTransaction", "beginSave");
        if (saveCounter.compareAndSet(0, 1)) {
            showProgressDialog(dialogContext);
        } else {
            ret = false;
        }
        return ret;
    }

    public boolean completeSave() {
        boolean ret = true;
        Log.v("StickerTransaction", "completeSave");
        if (saveCounter.compareAndSet(1, 0)) {
            dismissProgressDialog();
        } else {
            ret = false;
        }
        return ret;
    }

    private void showProgressDialog(final Context dialogContext) {
        try {
            // Only the first of the overlapping steps creates and shows the dialog, using that
            // step's context.
            if (dialogCounter.incrementAndGet() == 1) {
                Log.v("StickerTransaction", "showDialog");
                progressDialog = new CoupleProgressDialog(dialogContext);
                progressDialog.show();
            }
        } catch (Exception e) {}
    }

    private void dismissProgressDialog() {
        try {
            if (dialogCounter.decrementAndGet() == 0) {
                Log.v("StickerTransaction", "tryDismissDialog");
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {}
    }
}
