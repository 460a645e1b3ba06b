/*
 * Shows a memo moment's text in the TextView from item_moment_content_memo. setContent sets the
 * height bounds and the text. unfoldTextView lifts both the height cap and the line cap so the
 * whole memo shows. Call unfoldTextView after setContent, because a later setContent sets the
 * height cap again.
 */
package kr.co.talvatix.android.couple.feature.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

/**
 * The text of a memo moment, folded to its height limits until unfolded.
 */
public class MomentItemMemoView extends FrameLayout {

    TextView mMemoContent;

    public MomentItemMemoView(Context context) {
        super(context);
        initView(context);
    }

    public MomentItemMemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.item_moment_content_memo, this);
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
    }

    /**
     * minHeight and maxHeight are in pixels.
     */
    public void setContent(CMomentV3 moment, int minHeight, int maxHeight) {
        // Shown again explicitly, because a recycled view may have been hidden.
        setVisibility(VISIBLE);
        mMemoContent.setMinHeight(minHeight);
        mMemoContent.setMaxHeight(maxHeight);
        // The moment must carry a memo: getMemo() is dereferenced without a null check.
        mMemoContent.setText(moment.getMemo().getContent());
    }

    public void unfoldTextView() {
        // Integer.MAX_VALUE serves as "no limit". Both caps are lifted, because either one alone
        // would still cut the text.
        mMemoContent.setMaxHeight(Integer.MAX_VALUE);
        mMemoContent.setMaxLines(Integer.MAX_VALUE);
    }
}
