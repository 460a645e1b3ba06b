/*
 * Finds the list view's empty view and recycler view by id inside a source view and stores them in
 * its emptyView and recyclerView fields; unbind nulls both.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class OAuthListView_ViewBinding implements Unbinder {
    private OAuthListView target;

    public OAuthListView_ViewBinding(OAuthListView target) {
        // The view is its own search root, so its layout must already be inflated into it, as
        // initView does before binding.
        this(target, target);
    }

    public OAuthListView_ViewBinding(OAuthListView target, View source) {
        this.target = target;

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OAuthListView target = this.target;
        // Unbinding runs once; a repeat call finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
        target.recyclerView = null;
    }
}
