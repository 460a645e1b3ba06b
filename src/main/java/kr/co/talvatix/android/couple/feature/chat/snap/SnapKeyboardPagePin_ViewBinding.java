/*
 * Binds a pin list and its empty placeholder inside a keyboard page to its fields; unbind nulls
 * both and fails if repeated.
 */
package kr.co.talvatix.android.couple.feature.chat.snap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class SnapKeyboardPagePin_ViewBinding implements Unbinder {
	private SnapKeyboardPagePin target;

	public SnapKeyboardPagePin_ViewBinding(SnapKeyboardPagePin target) {
		this(target, target);
	}

	public SnapKeyboardPagePin_ViewBinding(SnapKeyboardPagePin target, View source) {
		this.target = target;

		target.pinRecyclerView = Utils.findRequiredViewAsType(source, R.id.pin_recycler_view, "field 'pinRecyclerView'", RecyclerView.class);
		// Unlike the list, the placeholder is fetched without a type check, but it is still
		// required, so a layout without it fails to bind.
		target.pinEmptyView = Utils.findRequiredView(source, R.id.pin_empty_view, "field 'pinEmptyView'");
	}

	@Override
	public void unbind() {
		SnapKeyboardPagePin target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.pinRecyclerView = null;
		target.pinEmptyView = null;
	}
}
