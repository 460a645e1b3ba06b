/*
 * Binds the folder fragment's list and its refresh layout from the given inflated view and nulls
 * both on unbind, throwing if unbind is called twice.
 */
package kr.co.talvatix.android.couple.feature.moment.main.folder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeSwipeRefreshLayout;

public class MomentFolderFragment_ViewBinding implements Unbinder {
	private MomentFolderFragment target;

	public MomentFolderFragment_ViewBinding(MomentFolderFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		// Unlike the all-moments binding, the refresh layout here comes from the refresh_view id,
		// so a layout without that id fails this lookup.
		target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ThemeSwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		MomentFolderFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.refreshView = null;
	}
}
