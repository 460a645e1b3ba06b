/*
 * Binds the single bucket list view of a GalleryBucketsActivity from its view tree and clears it
 * on unbind.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class GalleryBucketsActivity_ViewBinding implements Unbinder {
    private GalleryBucketsActivity target;

    public GalleryBucketsActivity_ViewBinding(GalleryBucketsActivity target) {
        // The root searched is the window's decor view, which must already hold the layout.
        this(target, target.getWindow().getDecorView());
    }

    public GalleryBucketsActivity_ViewBinding(GalleryBucketsActivity target, View source) {
        this.target = target;

        // Throws if gallery_buckets is missing or is not a GalleryBucketsView.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.gallery_buckets, "field 'contentView'", GalleryBucketsView.class);
    }

    @Override
    public void unbind() {
        GalleryBucketsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws because target is already null.
        this.target = null;

        target.contentView = null;
    }
}
