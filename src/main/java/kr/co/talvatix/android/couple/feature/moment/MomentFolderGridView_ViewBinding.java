/*
 * Binds the grid's RecyclerView and EmptyView from within the view itself, and nulls both on
 * unbind, which may run only once.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class MomentFolderGridView_ViewBinding implements Unbinder {
    private MomentFolderGridView target;

    public MomentFolderGridView_ViewBinding(MomentFolderGridView target) {
        // The view is its own root, so its children must exist before this runs.
        this(target, target);
    }

    public MomentFolderGridView_ViewBinding(MomentFolderGridView target, View source) {
        this.target = target;

        // Either lookup throws IllegalStateException if its id is missing under source or holds
        // another view class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        MomentFolderGridView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
    }
}
