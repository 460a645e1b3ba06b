/*
 * Shows a three-page tutorial in a ViewPager. initData builds the pages and the pager, and
 * getContentView returns that pager, so initView has nothing to do. The privacy text on page two
 * opens PrivateListFragment. The description on page three either clears the back stack, when
 * finished is set, or replaces the tutorial with OfferListFragment.
 */
package com.teltatro.qbonsdk.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.teltatro.qbonsdk.adapter.ViewPagerAdapter;
import com.teltatro.qbonsdk.view.layout.QbonDesLayout1;
import com.teltatro.qbonsdk.view.layout.QbonDesLayout2;
import com.teltatro.qbonsdk.view.layout.QbonDesLayout3;

import java.util.ArrayList;

public class QbonTutorFragment extends BaseFragment {
	ViewPager viewPager;
	QbonDesLayout1 firstPage;
	QbonDesLayout2 secondPage;
	QbonDesLayout3 thirdPage;
	/**
	 * Starts false and is changed only through setFinished. It decides where the last page leads.
	 */
	boolean finished;
	public boolean isFinished() {
		return finished;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	public void setFinished(boolean isFinished) {
		this.finished = isFinished;
	}

	@Override
	public ViewGroup getContentView() {
		return viewPager;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void bindListeners() {
		// thirdPage is created in initData, so initData must have run before this.
		thirdPage.descriptionText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (finished) {
					fragmentState.clearBackStack();
				} else {
					// Replacing rather than adding keeps the tutorial from staying under the offer
					// list.
					fragmentState.replaceFragment(QbonTutorFragment.this,
							new OfferListFragment());
				}
			}
		});
	}

	@Override
	protected void initData() {
		firstPage = new QbonDesLayout1(context);
		secondPage = new QbonDesLayout2(context);
		thirdPage = new QbonDesLayout3(context);
		secondPage.privacyText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fragmentState.showFragment(
						QbonTutorFragment.this,
						new PrivateListFragment());
			}
		});
		ArrayList<View> views = new ArrayList<View>();
		views.add(firstPage);
		views.add(secondPage);
		views.add(thirdPage);

		// The pager shows the pages in the order they were added: first, second, third.
		viewPager = new ViewPager(context);
		ViewPagerAdapter adapter = new ViewPagerAdapter(views);
		viewPager.setAdapter(adapter);
	}

	@Override
	protected void onShow() {

	}

	@Override
	protected void onHide() {

	}
}
