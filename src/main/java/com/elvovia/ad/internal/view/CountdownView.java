/*
 * Shows a countdown in whole seconds, centred over a ProgressRingView that fills the frame. Each
 * LayoutUpdate sets the number from remainingMillis and forwards the update to the ring. When
 * scaleHint is positive, the update also picks a text scale. The text size is the view height
 * times that scale, reapplied on each size change.
 */
package com.elvovia.ad.internal.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvovia.ad.internal.ad.custom_layout.CustomLayoutColors;
import com.elvovia.ad.internal.hub.ad_instance.AdInstance;
import com.elvovia.ad.internal.layouter.LayoutUpdatable;
import com.elvovia.ad.internal.layouter.LayoutUpdate;
import com.elvovia.ad.internal.logger.ErrorLogger;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Locale;

public final class CountdownView extends FrameLayout implements LayoutUpdatable {

    public final ProgressRingView ringView;
    public final TextView countdownText;
    public final AdInstance logSink;

    /**
     * Fraction of the view height used as the text size in pixels; it starts at 0.65 and changes
     * only in update().
     */
    public float textScale;

    public CountdownView(Context context, CustomLayoutColors colors, AdInstance logSink) {
        super(context);

        this.logSink = logSink;

        ringView = new ProgressRingView(context, colors, logSink);
        addView(ringView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        countdownText = new TextView(context);
        final LayoutParams textParam =
                new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getHeight() * 0.8f);
        countdownText.setTextColor(ColorUtil.parseColor(colors.textColor));
        countdownText.setSingleLine();
        addView(countdownText, textParam);

        textScale = 0.65f;
    }

    @Override
    public void update(LayoutUpdate layoutUpdate) {
        if (layoutUpdate.scaleHint > 0) {
            // Larger hints give smaller text: 250000 maps to 0.5, 20000 to 0.65 and 500 to 0.8, so
            // a 100 px tall view gets 50, 65 or 80 px text.
            textScale =
                    (layoutUpdate.scaleHint >= 100000)
                            ? 0.5f
                            : (layoutUpdate.scaleHint >= 10000) ? 0.65f : 0.8f;
            try {
                countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getHeight() * textScale);
            } catch (Throwable th) {
                logSink.logError(ErrorLogger.create(th));
            }
        }
        // Integer division truncates, so 4999 ms shows 4 and 999 ms shows 0.
        countdownText.setText(String.format(Locale.ENGLISH, "%d", layoutUpdate.remainingMillis / 1000));
        ringView.update(layoutUpdate);
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Passes each touch to DetectTouchUtils.viewOnTouch before normal dispatch; the result of
        // super is returned unchanged.
        DetectTouchUtils.viewOnTouch("com.elvovia.ad", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        try {
            // Recomputes the size from the new height, because a size set while the height was 0
            // yields 0 px text.
            countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getHeight() * textScale);
        } catch (Throwable th) {
            logSink.logError(ErrorLogger.create(th));
        }
    }
}
