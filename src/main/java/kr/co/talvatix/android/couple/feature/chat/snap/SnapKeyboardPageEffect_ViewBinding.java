/*
 * Binds the single effect list of a keyboard page to its field and clears it on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.snap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class SnapKeyboardPageEffect_ViewBinding implements Unbinder {
	private SnapKeyboardPageEffect target;

	public SnapKeyboardPageEffect_ViewBinding(SnapKeyboardPageEffect target) {
		this(target, target);
	}

	public SnapKeyboardPageEffect_ViewBinding(SnapKeyboardPageEffect target, View source) {
		this.target = target;

		// A view under this id that is not a RecyclerView throws IllegalStateException here rather
		// than a later cast error.
		target.effectRecyclerView = Utils.findRequiredViewAsType(source, R.id.effect_recycler_view, "field 'effectRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		SnapKeyboardPageEffect target = this.target;
		// A second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.effectRecyclerView = null;
	}
}
