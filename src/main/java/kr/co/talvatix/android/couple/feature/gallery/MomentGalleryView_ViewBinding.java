/*
 * Binds the item grid, empty-state view and selected-count text inside a MomentGalleryView, and
 * clears them on unbind. The view is searched through its own subtree.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class MomentGalleryView_ViewBinding implements Unbinder {
    private MomentGalleryView target;

    public MomentGalleryView_ViewBinding(MomentGalleryView target) {
        // The view itself is the root, so its child views must exist when this runs.
        this(target, target);
    }

    public MomentGalleryView_ViewBinding(MomentGalleryView target, View source) {
        this.target = target;

        // Each typed lookup throws on a missing id or a wrong class, naming the field in the
        // message.
        target.itemGrid = Utils.findRequiredViewAsType(source, R.id.item_grid_view, "field 'itemGrid'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        // selected_number must be a TextView.
        target.selectedNumberTextView = Utils.findRequiredViewAsType(source, R.id.selected_number, "field 'selectedNumberTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MomentGalleryView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A repeated unbind finds target null and throws.
        this.target = null;

        target.itemGrid = null;
        target.emptyView = null;
        target.selectedNumberTextView = null;
    }
}
