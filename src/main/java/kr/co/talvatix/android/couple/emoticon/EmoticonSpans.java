/*
 * Builds emoticon text for a text view, sizing each picture to that view's own text size and
 * placing it on the text baseline.
 */
package kr.co.talvatix.android.couple.emoticon;

import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

/**
 * Emoticon pictures sized to a text view's own text.
 */
public final class EmoticonSpans {

    private EmoticonSpans() {
    }

    public static CharSequence createSpanSequence(TextView textView, CharSequence text) {
        // getTextSize() is in pixels, so dividing by density gives dp. For example, 42px at
        // density 3 gives 14dp, which dp() later turns back into 42px.
        float sizeDp = textView.getTextSize() / textView.getResources().getDisplayMetrics().density;
        return EmoticonUtils.createEmoticonsSpannableStringWithDp(textView.getContext(), text, sizeDp,
                DynamicDrawableSpan.ALIGN_BASELINE);
    }
}
