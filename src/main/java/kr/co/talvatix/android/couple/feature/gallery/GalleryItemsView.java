package kr.co.talvatix.android.couple.feature.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The media of one device album; the root of gallery_item_grid, whose children (toolbar, grid,
 * picked count, preview) the layout gives. Nothing shows it yet: MomentGalleryActivity picks from
 * every album at once.
 */
public class GalleryItemsView extends FrameLayout {

    public GalleryItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
