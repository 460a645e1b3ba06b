/*
 * Translucent black frame with a centered icon that rotates continuously; the icon bitmap is
 * decoded once and shared by every instance.
 */
package com.elvovia.ad.internal.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elvovia.ad.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class LoadingView extends FrameLayout {

    // cached bitmap
    public static final Object iconLock = new Object();
    /**
     * Decoded on first construction and then reused; access is guarded by iconLock, so views built
     * on different threads decode it at most once.
     */
    public static Bitmap loadingIcon = null;

    public LoadingView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        // Alpha applies to the whole view including the icon, so both draw at 30% opacity.
        setAlpha(0.3f);
        ImageView imageView = new ImageView(context);
        Bitmap icon;
        synchronized (LoadingView.iconLock) {
            if (null == LoadingView.loadingIcon) {
                LoadingView.loadingIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.com_elvovia_loading_icon);
            }
            icon = LoadingView.loadingIcon;
        }
        imageView.setImageBitmap(icon);
        // One full turn every 2000 ms at constant speed, repeated forever; it starts here in the
        // constructor, before the view is attached.
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(imageView, View.ROTATION, 0f, 360f);
        animator.setRepeatCount(Animation.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(2000);
        animator.start();
        // 105x105 is in raw pixels, so the icon's on-screen size varies with screen density.
        addView(imageView, new FrameLayout.LayoutParams(105, 105, Gravity.CENTER));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.viewOnTouch("com.elvovia.ad",this,ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }



}
