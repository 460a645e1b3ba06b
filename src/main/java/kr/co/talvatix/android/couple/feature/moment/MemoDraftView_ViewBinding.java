/*
 * Binds the single RecyclerView inside the memo draft view, searching from the view itself, and
 * nulls it on unbind.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MemoDraftView_ViewBinding implements Unbinder {
    private MemoDraftView target;

    public MemoDraftView_ViewBinding(MemoDraftView target) {
        this(target, target);
    }

    public MemoDraftView_ViewBinding(MemoDraftView target, View source) {
        this.target = target;

        // Throws IllegalStateException if recycler_view is missing under source or is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MemoDraftView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind fails fast.
        this.target = null;

        target.recyclerView = null;
    }
}
