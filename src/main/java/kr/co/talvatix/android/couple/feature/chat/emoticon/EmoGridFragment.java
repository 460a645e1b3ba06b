/*
 * Base fragment for a paged keyboard. It inflates a layout holding an emoticon container, a
 * placeholder container, a ViewPager and a page indicator. Subclasses supply the page count and
 * the page fragments through getPageCount and createPageFragment. Until showPages is called, the
 * pager holds a two-page blank adapter. showPages swaps in the real adapter, hooks the indicator
 * to the pager and forwards page selection to onPageSelected through the indicator.
 * showPlaceholder hides the pages and shows the placeholder instead.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.common.base.Preconditions;
import com.nineoldandroids.animation.ObjectAnimator;

import kr.co.talvatix.android.couple.R;

public abstract class EmoGridFragment extends Fragment {

	protected EmoticonPagerAdapter  pagerAdapter;

	private LinearLayout            emoticonContainer;
	private LinearLayout            placeholderContainer;

	protected ViewPager             viewPager;
	protected EmoKeyboardIndicator indicator;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.cpl_fragment_emoticon, container, false);
		Preconditions.b(view != null);
		assert view != null;

		emoticonContainer = (LinearLayout) view
				.findViewById(R.id.cpl_emoticon_container);
		placeholderContainer = (LinearLayout) view
				.findViewById(R.id.cpl_place_holder_container);

		viewPager = (ViewPager) view.findViewById(R.id.cpl_emoticon_pager);

		// 중요한 트릭. 처음에 뷰페이저는 더미 어댑터를 사용해서 뷰페이저에 아무 것도 보여주지 않는다.
		// 2번째 페이지를 강제로 보여주게 만들어줌.
		viewPager.setAdapter(new DummyAdapter());
		// The two blank pages make index 1 valid, which is the same index that showPages later
		// selects on the real adapter.
		viewPager.setCurrentItem(1);

		// 실제로 사용될 어댑터. 페이지 구성은 subclass에서 implement
		pagerAdapter = new EmoticonPagerAdapter();

		indicator = (EmoKeyboardIndicator) view
				.findViewById(R.id.cpl_emoticon_indicator);

		return view;
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		// Makes the pager recreate its pages so that the grids are laid out again for the new
		// configuration.
		pagerAdapter.notifyDataSetChanged();
	}

	public void showEmoticons() {
		showPages(false);
	}

	public void showPages(boolean animate) {
		emoticonContainer.setVisibility(View.VISIBLE);
		placeholderContainer.setVisibility(View.GONE);

		viewPager.setAdapter(pagerAdapter);
		// The indicator becomes the pager's listener and forwards events to pagerAdapter, which
		// calls onPageSelected. The outer listener is set only after setViewPager, so the
		// indicator's initial page-0 event reaches whichever listener was set before, or none on
		// the first call.
		indicator.setViewPager(viewPager, true);
		indicator.setOnPageChangeListener(pagerAdapter);
		// Opens on page 1, the first page after page 0.
		viewPager.setCurrentItem(1);

		if (animate) {
			animateIn();
		}
	}

	private void animateIn() {
		ObjectAnimator.ofFloat(emoticonContainer, "alpha", 0f, 1f).c(300L).a();
	}

	public void showPlaceholder() {
		emoticonContainer.setVisibility(View.GONE);
		placeholderContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Does nothing here. Subclasses override it to react to the page now shown.
	 */
	public void onPageSelected(int position) {

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// 상태를 저장하지 않는다.
	}

	public abstract int getPageCount();

	public abstract Fragment createPageFragment(int position);

	/*******************************************************************************************************************
	 * Inner
	 ******************************************************************************************************************/
	private class EmoticonPagerAdapter extends FragmentStatePagerAdapter
			implements ViewPager.OnPageChangeListener {

		public EmoticonPagerAdapter() {
			super(EmoGridFragment.this.getChildFragmentManager());
		}

		@Override
		public Fragment getItem(int position) {
			return EmoGridFragment.this.createPageFragment(position);
		}

		@Override
		public int getCount() {
			return getPageCount();
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE tells FragmentStatePagerAdapter that no existing page keeps its place.
			// After notifyDataSetChanged, every page is therefore rebuilt through getItem.
			return POSITION_NONE;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			EmoGridFragment.this.onPageSelected(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	private class DummyAdapter extends FragmentStatePagerAdapter {

		public DummyAdapter() {
			super(EmoGridFragment.this.getChildFragmentManager());
		}

		@Override
		public Fragment getItem(int position) {

			// 빈페이지를 만들기 위해 아무 것도 들어있지 않은 프래그먼트를 만들어서 리턴한다.
			return new Fragment();
		}

		@Override
		public int getCount() {
			// Two pages, so that setCurrentItem(1) has a valid index.
			return 2;
		}
	}

}
