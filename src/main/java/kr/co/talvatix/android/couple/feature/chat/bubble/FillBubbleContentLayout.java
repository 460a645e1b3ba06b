package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.libs.DisplayUtils;

/**
 * Vertical content of an embedded bubble, always as wide as the bubble may be: the shorter screen
 * side minus the bubble side margin (as EmbeddedBubbleLayout).
 */
public class FillBubbleContentLayout extends ThemeLinearLayout {

    public FillBubbleContentLayout(Context context) {
        this(context, null);
    }

    public FillBubbleContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.min(DisplayUtils.getDisplayWidthRaw(getContext()), DisplayUtils.getDisplayHeightRaw(getContext()))
                - getResources().getDimensionPixelSize(R.dimen.chat_bubble_side_size);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
