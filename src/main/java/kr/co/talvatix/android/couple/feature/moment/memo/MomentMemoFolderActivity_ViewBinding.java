/*
 * Binds the memo folder screen's toolbar, refresh layout, list and empty view into the activity's
 * fields, and nulls them on unbind so the activity keeps no view references afterwards.
 */
package kr.co.talvatix.android.couple.feature.moment.memo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeSwipeRefreshLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class MomentMemoFolderActivity_ViewBinding implements Unbinder {
	private MomentMemoFolderActivity target;

	public MomentMemoFolderActivity_ViewBinding(MomentMemoFolderActivity target) {
		// Searching from the decor view scans the whole window, so this must run after the content
		// view is set, or the required lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	public MomentMemoFolderActivity_ViewBinding(MomentMemoFolderActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", ThemeSwipeRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
	}

	@Override
	public void unbind() {
		MomentMemoFolderActivity target = this.target;
		// Checking before clearing makes a repeated unbind fail loudly instead of nulling the
		// fields a second time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.swipeRefreshLayout = null;
		target.recyclerView = null;
		target.emptyView = null;
	}
}
