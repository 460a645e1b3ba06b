/*
 * Plays a short popup of a view's snapshot: a full-screen mask and a full-screen ImageView holding
 * a bitmap of the source view are shown centred over a target view. Dismissing the image window
 * starts a 500 ms delay, after which the optional callback runs and the mask goes away. With
 * auto-dismiss, the image closes on its own after 800 ms, so the whole sequence ends about 1.3 s
 * after showPopup.
 */
package com.teltatro.qbonsdk.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

public class PopupUtil {

    private PopupWindow maskPopup;
    private PopupWindow imagePopup;
    private ImageView imageView;

    public PopupUtil(Context context) {
        imageView = new ImageView(context);
        View maskView = new View(context);
        maskView.setBackgroundColor(Color.parseColor("#88FFFFFF"));
        maskPopup = new PopupWindow(maskView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                true);
        imagePopup = new PopupWindow(imageView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, true);
    }

    public void showPopup(View popupView, View TargetView, int style, boolean isAutoDismiss) {

        // Clears pending steps of an earlier showing, so an old timer cannot cut this one short.
        dismissHandler.removeCallbacksAndMessages(null);
        autoDismissHandler.removeCallbacksAndMessages(null);
        imagePopup.setAnimationStyle(style);
        popupView.setDrawingCacheEnabled(true);
        // The bitmap is taken from the drawing cache at this moment, so later changes to the
        // source view don't appear in the popup.
        imageView.setImageBitmap(popupView.getDrawingCache());
        maskPopup.showAtLocation(TargetView, Gravity.CENTER, 0, 0);
        imagePopup.showAtLocation(TargetView, Gravity.CENTER, 0, 0);

        imagePopup.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                dismissHandler.sendMessageDelayed(new Message(), 500);
            }
        });

        if (isAutoDismiss) {
            autoDismissHandler.sendMessageDelayed(new Message(), 800);
        }
    }

    /**
     * Both handlers bind to the looper of the thread that builds this object, so PopupUtil must be
     * created on a thread with a looper, normally the UI thread.
     */
    private Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dismissCallback != null) {
                dismissCallback.onDismiss2();
            }
            maskPopup.dismiss();

        }
    };

    private Handler autoDismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissPopup();
        }
    };

    private IDisCallback dismissCallback;

    public interface IDisCallback {
        void onDismiss2();
    }

    public void setDismissCallback(IDisCallback callBack) {
        dismissCallback = callBack;
    }

    public void dismissPopup() {
        if (imagePopup != null && imagePopup.isShowing()) {
            imagePopup.dismiss();
        }
    }
}
