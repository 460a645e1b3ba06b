/*
 * A row of dot images that mirrors a ViewPager's pages. setViewPager inflates one dot per adapter
 * page, makes each dot jump to its page on click and installs the indicator as the pager's
 * page-change listener. On each page change it redraws every dot as on or off. When highlightFirst
 * is set, the first dot uses separate attention drawables. The event is then passed on to the
 * listener given through setOnPageChangeListener.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.common.base.Preconditions;

import kr.co.talvatix.android.couple.R;

public class EmoKeyboardIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

	private ViewPager              viewPager;
	private LayoutInflater         inflater;
	private ViewPager.OnPageChangeListener pageChangeListener;
	private boolean                highlightFirst;

	public EmoKeyboardIndicator(Context context) {
		super(context);
	}

	public EmoKeyboardIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("NewApi")
	public EmoKeyboardIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// createIndicators inflates dots with this inflater, so setViewPager works only on an
		// indicator that was inflated from XML.
		inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setViewPager(ViewPager viewPager, boolean highlightFirst) {
		this.viewPager = viewPager;
		this.highlightFirst = highlightFirst;
		// The dot count is read once from the adapter's count at this moment, and the new dots are
		// appended to any existing children.
		createIndicators(viewPager.getAdapter().getCount());
		// setOnPageChangeListener replaces any earlier listener on the pager, so the outer
		// listener gets page events only through this indicator.
		viewPager.setOnPageChangeListener(this);
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
		this.pageChangeListener = onPageChangeListener;
	}

	private void createIndicators(int pageCount) {

		// 이 뷰페이져가 받은 페이지 카운트 수만큼 아이콘을 만들어서 보여줌.
		for (int i = 0; i < pageCount; ++i) {
			// Copied to a final local so that each click listener captures its own page index.
			final int position = i;
			ImageView imageView = (ImageView) inflater.inflate(R.layout.cpl_view_keyboard_indicator, this, false);
			Preconditions.b(imageView != null);
			assert imageView != null;
			if (i == 0 && highlightFirst) {
				imageView.setImageResource(R.drawable.chatting_keyboard_indicator_on_attention);
			} else {
				imageView.setImageResource(R.drawable.chatting_keyboard_indicator_off);
			}

			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(position);
				}
			});

			addView(imageView);
		}

		// 첫 페이지를 선택된 상태로 표시한다.
		onPageSelected(0);
	}

	@Override
	public void onPageSelected(int position) {

		// Child index is treated as page index, which holds while the only children are the dots.
		// Example with highlightFirst and position 2: dot 0 shows on_attention, dot 2 shows on,
		// and the rest show off. At position 0, dot 0 shows on_attention_off.
		for (int i = 0; i < getChildCount(); ++i) {
			ImageView imageView = (ImageView) getChildAt(i);
			Preconditions.b(imageView != null);
			assert imageView != null;

			if (i == 0 && highlightFirst) {
				if (i == position) {
					imageView.setImageResource(R.drawable.chatting_keyboard_indicator_on_attention_off);
				} else {
					imageView.setImageResource(R.drawable.chatting_keyboard_indicator_on_attention);
				}
			} else {
				if (i == position) {
					imageView.setImageResource(R.drawable.chatting_keyboard_indicator_on);
				} else {
					imageView.setImageResource(R.drawable.chatting_keyboard_indicator_off);
				}
			}
		}

		// Stays null until setOnPageChangeListener is called. Until then, page events only redraw
		// the dots.
		if (pageChangeListener != null) {
			pageChangeListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

}
