package kr.co.talvatix.android.couple.feature.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

/**
 * The grid of device media to pick from, with the count picked.
 */
public class MomentGalleryView extends FrameLayout {

    RecyclerView itemGrid;
    EmptyView emptyView;
    TextView selectedNumberTextView;

    public MomentGalleryView(Context context) {
        super(context);
        initView(context);
    }

    public MomentGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_gallery_items, this);
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
    }
}
