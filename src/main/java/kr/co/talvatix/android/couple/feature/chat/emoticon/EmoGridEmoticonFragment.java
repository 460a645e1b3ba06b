/*
 * Shows the built-in emoticon list as a paged keyboard on top of EmoGridFragment. onCreate loads
 * all emoticons and splits them into pages of 17, and the base class's pager asks
 * createPageFragment for each page. Page 0 is a frequently-used grid. Page n (n ≥ 1) receives
 * sublist n-1 through its fragment arguments under "emoticons". Each grid page lays its emoticons
 * out row by row and ends with a backspace key. A click posts a selection or delete event, and
 * clicking an emoticon also records it in the shared FrequentlyUsedEmoticons instance. The
 * frequently-used page rebuilds its grid whenever an update event arrives on the bus it registers
 * with.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.emoticon.EmoticonManager;
import kr.co.talvatix.android.couple.emoticon.EmoticonMetadata;
import kr.co.talvatix.android.couple.feature.common.EmoticonKeyboard;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.ui.widget.ClickableImageView;

public class EmoGridEmoticonFragment extends EmoGridFragment {

	private List<EmoticonMetadata>        emoticons;
	private List<List<EmoticonMetadata>>  emoticonPages;
	private FrequentlyUsedEmoticons       frequentlyUsed;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 엠티콘 목록을 페이지 단위로 나누고, 자주 쓰는 엠티콘 객체를 가져온다.
		emoticons = EmoticonManager.getEmoticons(getActivity());
		// Pages hold 17 emoticons. For example, a grid of 3 rows by 6 columns has 18 cells, and 17
		// emoticons plus the backspace key that populateGrid appends fill it exactly.
		emoticonPages = Lists.partition(emoticons, 17);
		frequentlyUsed = FrequentlyUsedEmoticons.getInstance(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base layout must be inflated first, because showEmoticons swaps the real adapter
		// into the pager that super.onCreateView looked up.
		View view;
		// 레이아웃 가져오고
		view = super.onCreateView(inflater, container, savedInstanceState);

		// 보여준다.
		showEmoticons();

		return view;
	}


	@Override
	public Fragment createPageFragment(int position) {

		Fragment            fragment;

		if (position  == 0) { // 첫 번째 페이지는 자주 쓰는 엠티콘들을 보여준다.
			fragment = new GridFrequentlyUsedEmoticonListFragment();
		}
		// 두 번째 페이지부터는 모든 엠티콘들을 보여준다.
		else {
			// Positions are shifted by one because page 0 is the frequently-used page, so position
			// 3 shows emoticonPages.get(2). The sublist is copied into an ArrayList because
			// putParcelableArrayList takes an ArrayList.
			ArrayList<EmoticonMetadata> list  = Lists.newArrayList(emoticonPages.get(position - 1));
			Bundle                      arguments = new Bundle();

			arguments.putParcelableArrayList("emoticons", list);

			fragment  = new GridEmoticonListFragment();
			fragment.setArguments(arguments);
		}

		return fragment;
	}

	@Override
	public int getPageCount() {
		// One page per 17-emoticon chunk plus the frequently-used page. For example, 40 emoticons
		// give 3 chunks and 4 pages.
		return this.emoticonPages.size() + 1;
	}

	@Override
	public void onPageSelected(int position) {
		// Reached through the base pager's page-change listener. Frequent-use updates are turned
		// off only while page 0 is shown and turned on for every other page.
		frequentlyUsed.setUpdateEnabled(position != 0);
	}

	/*******************************************************************************************************************
	 * Inner
	 ******************************************************************************************************************/
	public static class GridEmoticonListFragment extends Fragment {

		protected FittingGridView           gridView;
		/**
		 * Set from the "emoticons" argument in onCreate, or by the subclass from
		 * FrequentlyUsedEmoticons. populateGrid reads it, so it must be set before onCreateView.
		 */
		protected List<EmoticonMetadata>    emoticons;
		protected FrequentlyUsedEmoticons   frequentlyUsed;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			// 이 프레그먼트에서 엠티콘을 보여주는데 필요한 데이터를 받는다.
			super.onCreate(savedInstanceState);

			Bundle arguments  = getArguments();

			if (arguments != null) {
				if ( arguments.containsKey("emoticons")) {
					emoticons   = arguments.getParcelableArrayList("emoticons");
				}
			}

			frequentlyUsed = FrequentlyUsedEmoticons.getInstance(getActivity());
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

			FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.cpl_fragment_emoticon_list, container, false);

			Preconditions.b(layout != null);
			assert layout != null;

			// fitting grid view를 가져온다.
			gridView = (FittingGridView) layout.findViewById(R.id.cpl_fitting_grid_view);
			populateGrid();

			return layout;
		}

		/**
		 * 엠티콘 목록을 만들어 fitting grid view에 붙인다.
		 */
		public void populateGrid() {

			gridView.clear();

			// Each grid row holds fitColumnCount emoticons, and only the last row may hold fewer.
			int fitColumnCount = gridView.getFitColumnCount();
			// 엠티콘 목록으로부터 한 줄에 보여줄 만큼의 엠티콘의 목록을 만든다.
			List<List<EmoticonMetadata>> emoticonPages = Lists.partition(emoticons, fitColumnCount);

			int rows = 0;

			// 각 줄의 엠티콘을 그리드에 추가한다.
			for (List<EmoticonMetadata> emoticonPage : emoticonPages) {
				// 줄에 있는 각각의 엠티콘을 보여주는 아이콘 이미지뷰 생성
				for (EmoticonMetadata emoticonMetadata : emoticonPage) {
					// The metadata key is turned into an Emoticon, which supplies the drawable and
					// travels in the click event. Each click listener captures its own final copy.
					final Emoticon emoticon = Emoticon.fromKey(emoticonMetadata.getKey());
					ImageView emoticonIconView = createIconView(emoticon.getResourceId());

					// 엠티콘 아이콘을 클릭하면, 이벤트를 보내주고, frequently used 를 업데이트 한다.
					emoticonIconView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							EmoticonKeyboard.eventBus.e(new EmoticonSelectedEvent(emoticon));
							frequentlyUsed.add(emoticon);
						}
					});

					gridView.addItem(rows, emoticonIconView);
				}
				++rows;
			}

			// 행의 개수
			int maxRows = gridView.getFitRowCount();
			// cols leaves one cell of the bottom row for backspace. Example with 6 columns and 3
			// rows: 17 emoticons give rows of 6, 6 and 5, so rows equals maxRows, blank = 5 - 5 =
			// 0, and backspace becomes the sixth cell of row 2. Example with 4 frequently used
			// emoticons: they fill row 0, blank = 5, and five empty cells plus backspace fill row
			// 2.
			int cols = gridView.getFitColumnCount() - 1;

			// 마지막줄은 다른 줄보다 엠티콘이 적게 보이므로,
			// 남은 부분은 빈 곳을 채운다.
			int blank;
			if (rows == maxRows) {
				blank = cols - emoticonPages.get(rows - 1).size();
			} else {
				blank = cols;
			}

			for (int i = 0; i < blank; ++i) {
				gridView.addEmptyItem(maxRows - 1);
			}

			// 각 페이지의 마지막은 backspace 키로 채워준다.
			ImageView         imageView = createIconView(R.drawable.chatting_keyboard_btn_backspace);
			imageView.setPadding(0, 0, DisplayUtils.dpToPixel(getActivity(), 2.0F), 0);
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EmoticonKeyboard.eventBus.e(new EmoticonDeleteEvent());
				}
			});
			gridView.addItem(maxRows - 1, imageView);

			// commit runs only after every item is added. The clear at the start lets populateGrid
			// be called again to rebuild the whole grid.
			gridView.commit();
		}

		// 이미지 만들기.
		private ImageView createIconView(int resId) {

			ClickableImageView iconView = new ClickableImageView(getActivity());
			iconView.setScaleType(ImageView.ScaleType.CENTER);
			iconView.setImageDrawable(getResources().getDrawable(resId));

			return iconView;
		}
	}

	/**
	 * Reuses the parent grid but takes its list from FrequentlyUsedEmoticons. createPageFragment
	 * gives it no arguments, so it sets emoticons itself after super.onCreate.
	 */
	public static class GridFrequentlyUsedEmoticonListFragment extends GridEmoticonListFragment {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			emoticons = this.frequentlyUsed.getEmoticons();

			// 이벤트 버스에 등록한다.
			FrequentlyUsedObjects.eventBus.a(this);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// 이벤트 버스 등록을 해제한다.
			FrequentlyUsedObjects.eventBus.d(this);
		}

		// FrequentlyUsedEmoticonUpdatedEvent 이벤트를 받으면 그리드를 다시 만든다.
		public void onEventMainThread(FrequentlyUsedEmoticonUpdatedEvent event) {
			// The list is reloaded before populateGrid, because populateGrid clears the grid and
			// rebuilds it from the emoticons field.
			emoticons = this.frequentlyUsed.getEmoticons();
			populateGrid();
		}
	}
}
