/*
 * Binds the toolbar, pin list, empty placeholder and the select-all and delete buttons of a
 * management activity to its fields, searching the activity's window, and nulls them on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.snap;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class SnapManagementActivity_ViewBinding implements Unbinder {
	private SnapManagementActivity target;

	public SnapManagementActivity_ViewBinding(SnapManagementActivity target) {
		// Searching the decor view requires the content view to be set already.
		this(target, target.getWindow().getDecorView());
	}

	public SnapManagementActivity_ViewBinding(SnapManagementActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
		// The field name differs from the generic recycler id it is looked up by; a failure
		// message reports the field name.
		target.pinRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'pinRecyclerView'", RecyclerView.class);
		// Required here, unlike the optional empty views in the multimedia lists, so a missing
		// placeholder fails the bind.
		target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
		target.selectAllButton = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAllButton'", TextView.class);
		target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete, "field 'deleteButton'", TextView.class);
	}

	@Override
	public void unbind() {
		SnapManagementActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.pinRecyclerView = null;
		target.emptyView = null;
		target.selectAllButton = null;
		target.deleteButton = null;
	}
}
