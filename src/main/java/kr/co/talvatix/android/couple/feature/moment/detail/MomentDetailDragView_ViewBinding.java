/*
 * Binds three child views of the drag view, found by id inside its own hierarchy, into its fields,
 * and nulls them on unbind. The one-argument constructor passes the view as its own source, so
 * those children must already be inflated into it when that constructor runs.
 */
package kr.co.talvatix.android.couple.feature.moment.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MomentDetailDragView_ViewBinding implements Unbinder {
	private MomentDetailDragView target;

	public MomentDetailDragView_ViewBinding(MomentDetailDragView target) {
		this(target, target);
	}

	public MomentDetailDragView_ViewBinding(MomentDetailDragView target, View source) {
		this.target = target;

		target.backgroundView = Utils.findRequiredView(source, R.id.background_view, "field 'backgroundView'");
		target.frameLayout = Utils.findRequiredViewAsType(source, R.id.moment_view_frame, "field 'frameLayout'", FrameLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MomentDetailDragView target = this.target;
		// A second unbind finds the target already null and throws, because the first call cleared
		// it before touching the fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.backgroundView = null;
		target.frameLayout = null;
		target.recyclerView = null;
	}
}
