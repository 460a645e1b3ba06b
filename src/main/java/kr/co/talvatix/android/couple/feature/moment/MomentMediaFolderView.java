package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

/**
 * The grid of the couple's photos and videos, with the empty view.
 */
public class MomentMediaFolderView extends FrameLayout {

    RecyclerView recyclerView;
    EmptyView emptyView;

    public MomentMediaFolderView(Context context) {
        super(context);
        initView(context);
    }

    public MomentMediaFolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.moment_folder_grid_view, this);
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
    }
}
