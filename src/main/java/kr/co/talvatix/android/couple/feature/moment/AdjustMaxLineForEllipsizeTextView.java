package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view whose line limit follows its height, so text that does not fit ends with an
 * ellipsis on the last whole line instead of a cut line.
 */
public class AdjustMaxLineForEllipsizeTextView extends TextView {

    public AdjustMaxLineForEllipsizeTextView(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public AdjustMaxLineForEllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int lineHeight = getLineHeight();
        if (lineHeight > 0) {
            setMaxLines(Math.max(1, (h - getPaddingTop() - getPaddingBottom()) / lineHeight));
        }
    }
}
