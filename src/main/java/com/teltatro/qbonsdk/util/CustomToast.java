/*
 * Shows a short message in its own window through WindowManager, apart from any activity's view
 * tree. makeText builds the view and sets the duration; show posts showRunnable and, for a
 * positive duration, hideRunnable that many milliseconds later, while cancel posts hideRunnable at
 * once. All window work runs on the handler, bound to the looper of the thread that created the
 * toast, and currentView tracks what is attached.
 */
package com.teltatro.qbonsdk.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.view.FreeTextView;

/**
 * Display a global Toast on screen.
 */
public class CustomToast {

    private WindowManager windowManager;
    private final Handler handler = new Handler();
    private View currentView;
    private View toastView;

    private int duration = 2000;
    private int x, y, gravity = Gravity.CENTER;
    private float horizontalMargin, verticalMargin;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

    // create a toast showing the given text for the given duration
    public static CustomToast makeText(Context context, CharSequence text, int duration) {
        CustomToast result = new CustomToast(context);
        LinearLayout root = new LinearLayout(context);
        FreeTextView warpTextView = new FreeTextView(context);
        warpTextView.setText(text);
        warpTextView.setTextSizeFitSp(26);
        warpTextView.setTextColor(Color.WHITE);
        warpTextView.setGravity(Gravity.CENTER);
        root.setBackgroundResource(R.drawable.qbon_quit_background);
        // The text box is half the screen width wide and a tenth of it high: on a 1080 px wide
        // screen that is 540 by 108 px.
        root.addView(warpTextView, context.getResources().getDisplayMetrics().widthPixels / 2, context.getResources().getDisplayMetrics().widthPixels / 10);
        result.toastView = root;
        // Duration is in milliseconds; 0 or less keeps the toast up until cancel is called.
        result.duration = duration;
        return result;
    }

    public CustomToast(Context context) {
        initParams(context);
    }

    // set the y offset from center position
    public void setOffsetY(int value) {
        // Read only when showView runs, so it must be set before show to take effect.
        y = value;
    }

    // show the toast for the given time
    public void show() {
        handler.post(showRunnable);
        if (duration > 0)
            handler.postDelayed(hideRunnable, duration);
    }

    // close the toast immediately
    public void cancel() {
        handler.post(hideRunnable);
    }

    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showView();
        }
    };

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            removeView();
        }
    };

    private void initParams(Context context) {
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window never takes touches or focus, so input keeps going to the screen beneath, and
        // it keeps the screen on while shown.
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.setTitle("Toast");

        // Uses the application context, so the window manager reference does not tie the toast to
        // an activity.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    private void showView() {
        // check for duplicated view
        if (currentView != toastView) {
            // Showing the same view twice does nothing; a different view first removes the old
            // one, so only one is attached.
            removeView();
            currentView = toastView;

            // assign gravity parameters
            final int gravity = this.gravity;
            params.gravity = gravity;
            // gravity stays CENTER and the margins stay 0 because nothing in the class changes
            // them, so these fill checks set no weight.
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
                params.horizontalWeight = 1.0f;
            }
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
                params.verticalWeight = 1.0f;
            }
            params.x = x;
            params.y = y;
            params.verticalMargin = verticalMargin;
            params.horizontalMargin = horizontalMargin;

            // A view still attached is removed first, because adding a view that already has a
            // parent throws.
            if (currentView.getParent() != null)
                windowManager.removeView(currentView);
            windowManager.addView(currentView, params);
        }
    }

    private void removeView() {
        if (currentView != null) {
            if (currentView.getParent() != null)
                windowManager.removeView(currentView);
            // Clearing currentView lets a later show add the view again.
            currentView = null;
        }
    }

}
