package kr.co.talvatix.android.couple.feature.moment.upload;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * The grid of picked media; the root of moment_upload_edit.
 */
public class MomentUploadEditView extends FrameLayout {

    ThemeToolbar toolbar;
    RecyclerView mediaGrid;
    View otherDateBlur;
    View otherDate;

    public MomentUploadEditView(Context context, AttributeSet attrs) {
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
