/*
 * Binds a keyboard's tab pager and a blocker view to its fields, and clears them on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.snap;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.main.SwipeDisableViewPager;

public class SnapKeyboard_ViewBinding implements Unbinder {
	private SnapKeyboard target;

	public SnapKeyboard_ViewBinding(SnapKeyboard target) {
		this(target, target);
	}

	public SnapKeyboard_ViewBinding(SnapKeyboard target, View source) {
		this.target = target;

		// The pager is checked against the swipe-disabling pager class, so another pager class
		// under this id throws.
		target.tabContent = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tabContent'", SwipeDisableViewPager.class);
		// The blocker is taken as a plain view, with no type check.
		target.blocker = Utils.findRequiredView(source, R.id.blocker, "field 'blocker'");
	}

	@Override
	public void unbind() {
		SnapKeyboard target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabContent = null;
		target.blocker = null;
	}
}
