/*
 * Placeholder card that shows an animated loading image. Each constructor inflates the layout into
 * this frame and then binds the card and image fields. The animation runs only while the view is
 * attached: it starts on attach and stops on detach.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;

public class UserActivityItemAdPlaceholderView extends FrameLayout {
    @BindView(R.id.card_root)
    CardView cardView;
    @BindView(R.id.loading)
    ImageView loadingView;

    public UserActivityItemAdPlaceholderView(Context context) {
        super(context);
        initView(context);
    }

    public UserActivityItemAdPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserActivityItemAdPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    private void initView(Context context) {
        inflate(context, R.layout.user_activity_item_ad_placeholder, this);
        // In the layout editor the method returns early, so binding and card styling are skipped
        // and both fields stay null.
        if (isInEditMode()) return;
        ButterKnife.bind(this);
        // Puts the card in its not-new state, as the ad pages in UserActivityItemAdView also do.
        UserActivityItemViewFunction.setNew(false, cardView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        CoupleImageUtils.startAnimationDrawable(loadingView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoupleImageUtils.stopAnimationDrawable(loadingView);
    }
}
