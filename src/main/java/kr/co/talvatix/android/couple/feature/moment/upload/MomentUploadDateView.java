package kr.co.talvatix.android.couple.feature.moment.upload;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * The list of stories to upload under; the root of moment_upload_date.
 */
public class MomentUploadDateView extends FrameLayout {

    ThemeToolbar toolbar;
    RecyclerView storyList;

    public MomentUploadDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The children come from the layout this view is the root of.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
