/*
 * Wires the refresh layout, list and empty view of the all-moments fragment from its inflated
 * view, and releases them on unbind so the fragment holds no views afterwards.
 */
package kr.co.talvatix.android.couple.feature.moment.main.all;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeSwipeRefreshLayout;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class MomentAllFragment_ViewBinding implements Unbinder {
	private MomentAllFragment target;

	public MomentAllFragment_ViewBinding(MomentAllFragment target, View source) {
		this.target = target;

		// The refresh layout is found under the root_view id, and because findViewById also checks
		// the source view itself, the inflated root can be this layout.
		target.refreshView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'refreshView'", ThemeSwipeRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
	}

	@Override
	public void unbind() {
		MomentAllFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.refreshView = null;
		target.recyclerView = null;
		target.emptyView = null;
	}
}
