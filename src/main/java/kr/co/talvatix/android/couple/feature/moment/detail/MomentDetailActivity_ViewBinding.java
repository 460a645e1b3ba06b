/*
 * Looks up the moment detail screen's views by resource id under a given root, stores them in the
 * activity's fields, and clears them again on unbind. The one-argument constructor starts the
 * search at the window's decor view, so it must run after the activity's content view is set, or
 * the lookups fail. Each lookup is required, so a missing id or a view of another class stops
 * construction with an exception. After unbind the activity's view fields are null and this binder
 * cannot be used again.
 */
package kr.co.talvatix.android.couple.feature.moment.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.EmoticonKeyboardToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;

public class MomentDetailActivity_ViewBinding implements Unbinder {
	private MomentDetailActivity target;

	public MomentDetailActivity_ViewBinding(MomentDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public MomentDetailActivity_ViewBinding(MomentDetailActivity target, View source) {
		this.target = target;

		target.keyboardControlLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_control_layout, "field 'keyboardControlLayout'", KeyboardControlLayout.class);
		target.emoticonKeyboardToolbar = Utils.findRequiredViewAsType(source, R.id.emoticon_keyboard_toolbar, "field 'emoticonKeyboardToolbar'", EmoticonKeyboardToolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		// The field named dragView is filled from the detail_background id, not from an id that
		// matches its name, so renaming that id in the layout means changing this line too.
		target.dragView = Utils.findRequiredViewAsType(source, R.id.detail_background, "field 'dragView'", MomentDetailDragView.class);
		target.backgroundView = Utils.findRequiredView(source, R.id.background_view, "field 'backgroundView'");
		target.frameLayout = Utils.findRequiredViewAsType(source, R.id.moment_view_frame, "field 'frameLayout'", FrameLayout.class);
		target.recyclerViewBackground = Utils.findRequiredViewAsType(source, R.id.moment_detail_recycler_view_background, "field 'recyclerViewBackground'", ThemeView.class);
	}

	@Override
	public void unbind() {
		MomentDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.keyboardControlLayout = null;
		target.emoticonKeyboardToolbar = null;
		target.recyclerView = null;
		target.dragView = null;
		target.backgroundView = null;
		target.frameLayout = null;
		target.recyclerViewBackground = null;
	}
}
