/*
 * Binds the moment screen's tab bar, view pager and add button from a supplied root view into the
 * fragment, and nulls them on unbind.
 */
package kr.co.talvatix.android.couple.feature.moment.main;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.MomentTabBarView;

public class MomentFragment_ViewBinding implements Unbinder {
	private MomentFragment target;

	/**
	 * Only this two-argument form exists, so the caller must pass the fragment's inflated view as
	 * the source, and any required id missing from it throws during construction.
	 */
	public MomentFragment_ViewBinding(MomentFragment target, View source) {
		this.target = target;

		target.momentTabBar = Utils.findRequiredViewAsType(source, R.id.moment_tab_bar, "field 'momentTabBar'", MomentTabBarView.class);
		target.momentViewPager = Utils.findRequiredViewAsType(source, R.id.moment_view_pager, "field 'momentViewPager'", ViewPager.class);
		target.addButton = Utils.findRequiredViewAsType(source, R.id.moment_add_btn, "field 'addButton'", FloatingActionButton.class);
	}

	@Override
	public void unbind() {
		MomentFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.momentTabBar = null;
		target.momentViewPager = null;
		target.addButton = null;
	}
}
