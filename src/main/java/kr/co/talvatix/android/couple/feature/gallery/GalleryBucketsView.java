package kr.co.talvatix.android.couple.feature.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * The album list with its toolbar; the root of gallery_bucket_list.
 */
public class GalleryBucketsView extends FrameLayout {

    ThemeToolbar toolbar;
    RecyclerView bucketList;

    public GalleryBucketsView(Context context, AttributeSet attrs) {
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
