/*
 * A full-width, wrap-height loading row for the chat list. Each constructor inflates
 * item_chat_loading into the frame and binds its animation view, which other code reaches through
 * getLoadingAnimationLayout.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;

public class LoadingBubble2 extends FrameLayout {

    @BindView(R.id.load_more)
    LoadingAnimationLayout loadingAnimationLayout;

    public LoadingBubble2(Context context) {
        super(context);
        initView(context);
    }

    public LoadingBubble2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingBubble2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingBubble2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * All four constructors share this method. Inflation must come before ButterKnife.bind,
     * because binding looks up load_more among the children just added.
     */
    private void initView(Context context) {
        inflate(context, R.layout.item_chat_loading, this);
        ButterKnife.bind(this);
        // These default params make the row fill the list width even when it is built in code. A
        // parent that adds it with its own params replaces them.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (isInEditMode()) {

        }
    }

    public LoadingAnimationLayout getLoadingAnimationLayout() {
        return loadingAnimationLayout;
    }
}
