/*
 * Binds the toolbar and bucket RecyclerView inside a GalleryBucketsView and clears both on unbind.
 * Here the view searches its own subtree.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class GalleryBucketsView_ViewBinding implements Unbinder {
    private GalleryBucketsView target;

    public GalleryBucketsView_ViewBinding(GalleryBucketsView target) {
        // The view is its own search root, so its children must already be inflated into it when
        // this constructor runs.
        this(target, target);
    }

    public GalleryBucketsView_ViewBinding(GalleryBucketsView target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
        // Throws if bucket_list_view is missing or is not a RecyclerView.
        target.bucketList = Utils.findRequiredViewAsType(source, R.id.bucket_list_view, "field 'bucketList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GalleryBucketsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that a repeated unbind fails at the check above.
        this.target = null;

        target.toolbar = null;
        target.bucketList = null;
    }
}
