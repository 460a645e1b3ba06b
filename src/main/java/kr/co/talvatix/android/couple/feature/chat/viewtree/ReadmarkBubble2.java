/*
 * A full-width chat row that only inflates item_chat_readmark2 inside vertical padding. It binds
 * no views and offers no setters, so its look comes entirely from that layout.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.DisplayUtils;

public class ReadmarkBubble2 extends LinearLayout {

    public ReadmarkBubble2(Context context) {
        super(context);
        initView(context);
    }

    public ReadmarkBubble2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReadmarkBubble2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ReadmarkBubble2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Top and bottom padding both take the value DisplayUtils.getPixelFromDP returns for 5,
        // while left and right padding stay 0.
        setPadding(0, DisplayUtils.getPixelFromDP(context, 5), 0, DisplayUtils.getPixelFromDP(context, 5));
        inflate(context, R.layout.item_chat_readmark2, this);
        // These are the same default params as the other bubbles: match the parent's width and
        // wrap the content's height. A parent's own params passed to addView replace them.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (isInEditMode()) {

        }
    }

}
