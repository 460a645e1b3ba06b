/*
 * Shows the AboutQbonLayout screen. Its only behaviour is the title back icon, which clears the
 * back stack through the host's fragment state; the data, show and hide hooks do nothing.
 */
package com.teltatro.qbonsdk.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.teltatro.qbonsdk.view.layout.AboutQbonLayout;

public class AboutQbonFragment extends BaseFragment {
	private AboutQbonLayout layout;

	@Override
	public ViewGroup getContentView() {
		return layout;
	}

	@Override
	protected void initView() {
		layout = new AboutQbonLayout(context);
	}

	@Override
	protected void bindListeners() {
		layout.titleBackIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fragmentState.clearBackStack();
			}
		});
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onShow() {

	}

	@Override
	protected void onHide() {

	}

}
