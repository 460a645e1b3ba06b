/*
 * Frame layout that forces its own width to a value computed once at construction: the shorter
 * side of the raw display minus a side margin dimension. Every constructor calls
 * updateBubbleWidth. onMeasure then replaces the parent's width spec with an exact spec of that
 * value and passes the height spec through unchanged.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.libs.DisplayUtils;

public class EmbeddedBubbleLayout extends ThemeFrameLayout {
    private int bubbleWidth;

    public EmbeddedBubbleLayout(Context context) {
        super(context);
        updateBubbleWidth();
    }

    public EmbeddedBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateBubbleWidth();
    }

    public EmbeddedBubbleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        updateBubbleWidth();
    }

    @TargetApi(21)
    public EmbeddedBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        updateBubbleWidth();
    }

    private void updateBubbleWidth() {
        int screenWidth = DisplayUtils.getDisplayWidthRaw(getContext());
        int screenHeight = DisplayUtils.getDisplayHeightRaw(getContext());

        // Using the shorter side keeps the width the same in portrait and landscape. For example,
        // a 1080x1920 display with a 120px side size gives 960.
        int maxWidth = Math.min(screenWidth, screenHeight) - getResources().getDimensionPixelSize(R.dimen.chat_bubble_side_size);

        bubbleWidth = maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY makes the frame and its children measure against bubbleWidth whatever width the
        // parent offers.
        super.onMeasure(MeasureSpec.makeMeasureSpec(bubbleWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
