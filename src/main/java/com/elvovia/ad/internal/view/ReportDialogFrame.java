/*
 * Pins the report options panel to the bottom of its parent, at full width with its height wrapped
 * to content. On API 35 and above, it pads its bottom by the navigation bar inset and paints white
 * behind that padding.
 */
package com.elvovia.ad.internal.view;

import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.elvovia.ad.AdReportDialogActivity;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class ReportDialogFrame extends FrameLayout {
    public ReportDialogFrame(AdReportDialogActivity activity, LinearLayout contents) {
        super(activity);
        setContent(contents);
    }

    /**
     * Each call adds the panel as another child, so this is expected to run only from the
     * constructor.
     */
    public void setContent(LinearLayout contents) {
        final LayoutParams containerParam = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        containerParam.gravity = Gravity.BOTTOM;
        this.setLayoutParams(containerParam);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Apps targeting API 35 are laid out edge to edge there, so without this padding the
            // panel would sit under the navigation bar.
            ViewCompat.setOnApplyWindowInsetsListener(this, (View v, WindowInsetsCompat insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(0, 0, 0, systemBars.bottom);
                v.setBackgroundColor(Color.WHITE);
                // Returning CONSUMED stops the insets from reaching the panel, so it is not padded
                // a second time.
                return WindowInsetsCompat.CONSUMED;
            });
        }
        this.addView(contents);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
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
}
