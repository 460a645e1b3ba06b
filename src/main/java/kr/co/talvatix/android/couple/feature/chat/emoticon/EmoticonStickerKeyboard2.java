/*
 * A chat keyboard view that shows emoticons, frequently used stickers and each keyboard sticker
 * set as swipeable tabs, with a row of tab icons and a sticker store button. setup(Type) decides
 * which controls are visible and creates the icon adapter. refreshTabs rebuilds the shared tabs
 * list on attach and on window focus, but only when the sticker sets changed after the last
 * rebuild. The ViewPager adapter and the RecyclerView icon adapter both read tabs and selectedTab,
 * and each tab's inner page is kept in pageIndexes so rebuilt pages reopen where they were.
 * Emoticon and delete clicks edit the focused EditText directly.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetManager;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreIntents;
import kr.co.talvatix.android.couple.handler.GoogleAnalyticsHandler;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.utils.FabricUtils;
import kr.co.talvatix.android.couple.widget.CoupleKeyboardRelativeLayout;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

public class EmoticonStickerKeyboard2 extends CoupleKeyboardRelativeLayout implements
		EmoticonKeyboardGridView.DeleteClickListener,
		EmoticonKeyboardGridView.EmoticonClickListener {

	/**
	 * Chooses which tabs refreshTabs builds and which controls setup shows: EMOTICON_ONLY leaves
	 * out the frequent and sticker tabs, and STICKER_ONLY leaves out the emoticon tab.
	 */
	public enum Type {
		EMOTICON_ONLY,
		STICKER_ONLY,
		EMOTICON_STICKER
	}

	@BindView(R.id.margin_when_no_sticker_top)
	View marginTopWhenNoSticker;
	@BindView(R.id.margin_when_no_sticker_bottom)
	View marginBottomWhenNoSticker;
	@BindView(R.id.row_divider)
	ThemeView rowDivider;
	@BindView(R.id.emoticon_sticker_keyboard_stickerstore)
	EmoticonStickerKeyboardTabIndicator stickerStoreButton;
	@BindView(R.id.emoticon_sticker_keyboard_stickerstore_newbadge)
	View stickerStoreNewBadge;
	@BindView(R.id.emoticon_sticker_keyboard_tab_content)
	ViewPager tabContent;
	@BindView(R.id.emoticon_sticker_keyboard_tab_indicator)
	RecyclerView tabIndicator;
	@BindView(R.id.emoticon_sticker_keyboard_blocker)
	View blocker;

	/**
	 * Bound to the main looper, so the delayed hideBlocker in disableForWhile runs on the UI
	 * thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	private StickerKeyboardGridView.StickerClickListener stickerClickListener;
	private StickerKeyboardGridView.StickerDoubleClickListener stickerDoubleClickListener;
	private Type type;
	private StateCtx stateCtx;
	/**
	 * Inner page index per tab, keyed by "emoticon", "frequent" or a sticker set id; TabAdapter
	 * reads it when it builds a page, and its set*PageIndex methods write it.
	 */
	private Map<String, Integer> pageIndexes;
	private List<TabItem> tabs = Lists.newArrayList();
	private TabAdapter tabContentAdapter;
	private TabIndicatorAdapter tabIndicatorAdapter;
	/**
	 * Compared by TabItem.equals, so a rebuilt sticker tab for the same set still counts as the
	 * selected one.
	 */
	private TabItem selectedTab = TabItem.EMOTICON;
	/**
	 * A negative value means the tabs were never built, which forces the first refreshTabs to
	 * build them whatever the sticker sets update time is.
	 */
	private long lastTabsRefreshTime = -1;
	/**
	 * Passed unchanged to EmoticonUtils.insertEmoticon for each inserted emoticon.
	 */
	private int emoticonVerticalAlignment = 0;
	private boolean themeEnabled = true;

	public EmoticonStickerKeyboard2(Context context) {
		super(context);
		initView(context);
	}

	public EmoticonStickerKeyboard2(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public EmoticonStickerKeyboard2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public EmoticonStickerKeyboard2(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		initView(context);
	}

	/**
	 * Shared by all constructors; in layout preview (edit mode) the layout is only inflated, so
	 * binding, state lookup and adapters are skipped.
	 */
	private void initView(Context context) {
		inflate(context, R.layout.emoticon_sticker_keyboard, this);
		if (!isInEditMode()) {
			ButterKnife.bind(this);
			stateCtx = Component.get().stateCtx();
			pageIndexes = Maps.newHashMap();
			// The emoticon tab opens on inner page 1 until a page is selected; instantiateItem
			// uses the same default when the key is missing.
			pageIndexes.put("emoticon", 1);
			tabIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
			tabIndicator.setItemAnimator(null);
			tabContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void onPageSelected(int position) {
					// Tested before selectedTab is replaced, so the frequent pager is refreshed as
					// the user leaves that tab, not while it is on screen.
					if (Objects.equal(selectedTab, TabItem.FREQUENT)) {
						tabContentAdapter.refreshFrequentlyUsedStickers();
					}
					selectedTab = tabs.get(position);
					tabContent.setCurrentItem(position, false);
					// Rebinds every icon so that only the one equal to the new selectedTab shows
					// as selected.
					tabIndicatorAdapter.notifyItemRangeChanged(0, tabIndicatorAdapter.getItemCount());
				}

				@Override
				public void onPageScrollStateChanged(int state) {
				}
			});

			stickerStoreButton.setContent(R.drawable.btn_chat_tab_store, false);
			stickerStoreButton.setOnClickListener(this::onStickerStoreClick);

			// The default mode creates tabIndicatorAdapter, so the notify calls in onPageSelected
			// and refreshTabs have an adapter even if setup(EMOTICON_ONLY) is called later.
			setup(Type.EMOTICON_STICKER);

			setTag("emoticon");
		}
	}

	/**
	 * Clears the new badge state, but the badge view is left as it is here;
	 * updateStickerStoreBadge hides it on the next refreshTabs.
	 */
	void onStickerStoreClick(View v) {
		getContext().startActivity(StickerStoreIntents.createStoreIntent(getContext()));
		UserStates.STICKER_STORE_NEW_BADGE.set(stateCtx, false);
		GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_STICKER_STORE_FROM_CHATROOM);
	}

	/**
	 * Picks the couple or the default palette; the flag is also given to pages and icons when they
	 * are created, and ones that already exist are not updated here.
	 */
	public void setThemeEnabled(boolean themeEnabled) {
		this.themeEnabled = themeEnabled;
		setThemeBackgroundColor(getResources().getColor(themeEnabled ? R.color.couple_theme_color_contents_palegray : R.color.default_theme_color_contents_palegray));
		rowDivider.setThemeBackgroundColor(getResources().getColor(themeEnabled ? R.color.couple_theme_color_contents_lightgray : R.color.default_theme_color_contents_lightgray));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registration lets onEventMainThread receive frequent sticker updates only while
		// attached; onDetachedFromWindow removes it.
		FrequentlyUsedObjects.EVENTBUS.register(this);
		refreshTabs();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		FrequentlyUsedObjects.EVENTBUS.unregister(this);
	}

	/**
	 * A visible frequent tab is left as it is; it is refreshed later when the user leaves it
	 * (onPageSelected) or the keyboard is hidden (onVisibilityChanged).
	 */
	public void onEventMainThread(FrequentlyUsedStickerUpdatedEvent event) {
		if (type == Type.EMOTICON_ONLY || Objects.equal(selectedTab, TabItem.FREQUENT)) {
			return;
		}
		tabContentAdapter.refreshFrequentlyUsedStickers();
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Only a hide is handled; showing the keyboard needs no refresh here.
		if (visibility == View.VISIBLE) {
			return;
		}
		if (type == Type.EMOTICON_ONLY) {
			return;
		}
		if (Objects.equal(selectedTab, TabItem.FREQUENT)) {
			tabContentAdapter.refreshFrequentlyUsedStickers();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		if (hasWindowFocus) {
			// Rebuilds tabs when focus comes back, so sticker set changes made while another
			// activity was in front show up.
			refreshTabs();
		}
	}

	/**
	 * Doesn't rebuild the tabs: refreshTabs only rebuilds when lastTabsRefreshTime is negative or
	 * older than the sticker sets update time, so a later setup call keeps the old tab list until
	 * the sets change. Each sticker mode call also replaces the icon adapter.
	 */
	public void setup(Type type) {
		this.type = type;
		switch (type) {
			case EMOTICON_ONLY: {
				marginTopWhenNoSticker.setVisibility(View.VISIBLE);
				marginBottomWhenNoSticker.setVisibility(View.VISIBLE);

				tabIndicator.setVisibility(View.GONE);
				stickerStoreButton.setVisibility(View.GONE);
				// In the sticker modes the badge is left to updateStickerStoreBadge, which also
				// needs the store button to be visible.
				stickerStoreNewBadge.setVisibility(View.GONE);

				break;
			}
			case STICKER_ONLY:
			case EMOTICON_STICKER: {
				marginTopWhenNoSticker.setVisibility(View.GONE);
				marginBottomWhenNoSticker.setVisibility(View.GONE);

				tabIndicator.setVisibility(View.VISIBLE);
				stickerStoreButton.setVisibility(View.VISIBLE);

				tabIndicator.setAdapter(tabIndicatorAdapter = new TabIndicatorAdapter());
				break;
			}
		}
	}

	public void moveToSticker(CSticker sticker) {
		// Posted to the view's queue so the search runs after work already queued, such as the tab
		// build started on attach.
		post(() -> scrollToSticker(sticker));
	}

	/**
	 * Picks the first sticker set tab whose set holds the sticker's id; emoticon and frequent tabs
	 * are skipped because they have no set. With tabs [FREQUENT, EMOTICON, setA, setB] and the
	 * sticker in setB, the index is 3. A sticker in no tab does nothing.
	 */
	void scrollToSticker(CSticker sticker) {
		if (sticker == null) {
			return;
		}
		int stickerSetTabIndex = -1;
		for (int i = 0; i < tabs.size(); i++) {
			TabItem tabItem = tabs.get(i);
			if (tabItem.isEmoticon() || tabItem.isFrequent()) {
				continue;
			}
			CStickerSet stickerSet = tabItem.getStickerSet();
			CSticker matchedSticker = stickerSet.getStickerById(sticker.getId());
			if (matchedSticker != null) {
				stickerSetTabIndex = i;
				break;
			}
		}
		if (stickerSetTabIndex >= 0) {
			final CStickerSet stickerSet = tabs.get(stickerSetTabIndex).getStickerSet();
			tabContent.setCurrentItem(stickerSetTabIndex, false);
			// Posted again so the pager page for that set can be created before moveToStickerInSet
			// looks it up by tag.
			tabContent.post(EmoticonStickerKeyboard2Lambda9.lambdaFactory$(this, stickerSet, sticker));
		}
	}

	/**
	 * Finds the page by the set id tag that instantiateItem gives it; if that page isn't created,
	 * nothing happens, and any exception from the lookup, cast or move is dropped.
	 */
	void moveToStickerInSet(CStickerSet stickerSet, CSticker sticker) {
		try {
			View view = tabContent.findViewWithTag(stickerSet.getId());
			if (view != null) {
				StickerKeyboardPager pager = (StickerKeyboardPager) view;
				pager.moveToSticker(sticker);
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Shows the blocker for 300 ms; if postDelayed returns false the runnable is not queued, so
	 * the blocker is hidden at once instead of staying up.
	 */
	public void disableForWhile() {
		blocker.setVisibility(View.VISIBLE);
		Runnable runnable = this::hideBlocker;
		boolean posted = handler.postDelayed(runnable, 300);
		if (!posted) {
			runnable.run();
		}
	}

	void hideBlocker() {
		blocker.setVisibility(View.GONE);
	}

	/**
	 * The setters return this for chaining; listeners are read only in instantiateItem, so pages
	 * that already exist are not updated by them.
	 */
	public EmoticonStickerKeyboard2 setStickerClickListener(StickerKeyboardGridView.StickerClickListener listener) {
		this.stickerClickListener = listener;
		return this;
	}

	public EmoticonStickerKeyboard2 setStickerDoubleClickListener(StickerKeyboardGridView.StickerDoubleClickListener listener) {
		this.stickerDoubleClickListener = listener;
		return this;
	}

	public EmoticonStickerKeyboard2 setEmoticonVerticalAlignment(int alignment) {
		this.emoticonVerticalAlignment = alignment;
		return this;
	}

	private void refreshTabs() {
		// Rebuilds only when never built or when StickerSetManager reports a newer update than the
		// last rebuild; otherwise only the badge is updated.
		if (lastTabsRefreshTime < 0 || lastTabsRefreshTime < StickerSetManager.getInstance().getStickerSetsUpdatedTime()) {
			List<TabItem> newTabs = Lists.newArrayList();
			// Order is fixed: FREQUENT first, then EMOTICON, then sticker sets.
			if (type != Type.EMOTICON_ONLY) {
				newTabs.add(TabItem.FREQUENT);
			}
			if (type != Type.STICKER_ONLY) {
				newTabs.add(TabItem.EMOTICON);
			}

			if (type != Type.EMOTICON_ONLY) {
				// Each keyboard sticker set id goes through a map, a side step, a filter and a
				// second map, and the last step collects the results into newTabs, keeping the
				// order of getKeyboardStickerSetIds.
				Observable.from(StickerSetManager.getInstance().getKeyboardStickerSetIds())
						.map(EmoticonStickerKeyboard2Lambda4.lambdaFactory$())
						.doOnNext(EmoticonStickerKeyboard2Lambda5.lambdaFactory$(this))
						.filter(EmoticonStickerKeyboard2Lambda6.lambdaFactory$())
						.map(EmoticonStickerKeyboard2Lambda7.lambdaFactory$())
						.forEach(EmoticonStickerKeyboard2Lambda8.lambdaFactory$(newTabs));
			}

			// When the old selection is gone, the tab after FREQUENT is preferred. With [FREQUENT,
			// EMOTICON, setA] after the selected setX is removed, EMOTICON is chosen; in
			// STICKER_ONLY it would be the first set.
			if (!newTabs.contains(selectedTab) && !newTabs.isEmpty()) {
				if (newTabs.contains(TabItem.FREQUENT) && newTabs.size() > 1) {
					selectedTab = newTabs.get(1);
				} else {
					selectedTab = newTabs.get(0);
				}
			}

			// Lists are compared with TabItem.equals, so an unchanged tab list skips the notify
			// calls and keeps the existing pages.
			boolean refreshPager = !Objects.equal(this.tabs, newTabs);
			this.tabs = newTabs;
			if (tabContentAdapter == null) {
				// First build only; later rebuilds reuse the adapter, whose POSITION_NONE makes
				// notifyDataSetChanged recreate every page.
				tabContent.setAdapter(tabContentAdapter = new TabAdapter());
			} else {
				if (refreshPager) {
					tabContentAdapter.notifyDataSetChanged();
					tabIndicatorAdapter.notifyDataSetChanged();
				}
			}
			int index = this.tabs.indexOf(selectedTab);
			// Index 0 and -1 skip the call; a newly set adapter starts on item 0.
			if (index > 0) {
				tabContent.setCurrentItem(index);
			}
			// Wall clock time, compared on the next call with getStickerSetsUpdatedTime.
			lastTabsRefreshTime = System.currentTimeMillis();
		}
		// Runs on every call, even when the tabs are not rebuilt.
		updateStickerStoreBadge();
	}

	// Looks up a sticker set by id for the keyboard tab list.
	static CStickerSet findStickerSet(String stickerSetId) {
		return StickerSetManager.getInstance().getStickerSetById(stickerSetId);
	}

	/**
	 * The argument is the looked-up set; a null result is reported with the id
	 * lists, and reporting failures are ignored.
	 */
	void logNullStickerSet(CStickerSet stickerSet) {
		if (stickerSet == null) {
			try {
				// The message lists the keyboard ids beside the keys of both stored set maps,
				// which shows which ids had no set.
				FabricUtils.logException(new NullStickerSetException(
						"keyboardStickerSetIds: " + StickerSetManager.getInstance().getKeyboardStickerSetIds() +
								", userStickerSets: " + UserStates.USER_STICKER_SET_MAP.keys(stateCtx) +
								", stickerSets: " + UserStates.STICKER_SET_MAP.keys(stateCtx)));
			} catch (Exception ignored) {
			}
		}
	}

	// Keeps only sticker sets that were found.
	static Boolean isStickerSetFound(CStickerSet stickerSet) {
		return stickerSet != null;
	}

	/**
	 * The badge shows only when the state flag is set and the store button is visible, so it stays
	 * hidden in EMOTICON_ONLY.
	 */
	private void updateStickerStoreBadge() {
		boolean badge = UserStates.STICKER_STORE_NEW_BADGE.get(stateCtx);
		stickerStoreNewBadge.setVisibility((badge && stickerStoreButton.getVisibility() == View.VISIBLE) ? VISIBLE : GONE);
	}

	@Override
	public void onEmoticonClick(Emoticon emoticon) {
		if (getFocusingView() instanceof EditText) {
			EditText focusingView = (EditText) getFocusingView();
			Editable editable = focusingView.getText();

			int selectionStart = focusingView.getSelectionStart();
			int selectionEnd = focusingView.getSelectionEnd();

			if (selectionStart == selectionEnd) {
				EmoticonUtils.insertEmoticon(getContext(), selectionStart, editable, emoticon, 0.73f, emoticonVerticalAlignment);
			} else {
				// A selection made backwards can have start after end; with start 8 and end 3,
				// chars 3 to 8 are deleted and the emoticon goes in at 3.
				if (selectionStart > selectionEnd) {
					int temp = selectionEnd;
					selectionEnd = selectionStart;
					selectionStart = temp;
				}
				editable.delete(selectionStart, selectionEnd);

				EmoticonUtils.insertEmoticon(getContext(), selectionStart, editable, emoticon, 0.73f, emoticonVerticalAlignment);
			}
			// Keeps the text field focused after the keyboard tap.
			focusingView.requestFocusFromTouch();
		}
	}

	@Override
	public void onDeleteClick() {
		if (getFocusingView() instanceof EditText) {
			EditText focusingView = (EditText) getFocusingView();
			Editable editable = focusingView.getText();

			int selectionStart = focusingView.getSelectionStart();
			int selectionEnd = focusingView.getSelectionEnd();

			if (selectionStart == selectionEnd && selectionEnd != 0) {
				ImageSpan[] spans = editable.getSpans(0, selectionEnd, ImageSpan.class);
				if (spans != null && spans.length > 0) {
					for (ImageSpan span : spans) {
						final int spanEnd = editable.getSpanEnd(span);
						if (spanEnd == selectionEnd) {
							editable.delete(editable.getSpanStart(span), spanEnd);
							return;
						}
					}
				}
				editable.delete(Math.max(selectionStart - 1, 0), selectionEnd);

			} else {
				// Reached for ranges and for a caret at 0; for the caret at 0 the range is 0 to 0
				// and nothing is deleted.
				editable.delete(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd));
			}
		}
	}

	/**
	 * Tab identity: EMOTICON and FREQUENT are shared instances, and sticker(set) makes one per
	 * set. equals goes by kind and, for sticker tabs, by set equality, so rebuilt lists compare
	 * equal when nothing changed.
	 */
	public static final class TabItem {

		public static final TabItem EMOTICON = new TabItem(true, false, null);
		public static final TabItem FREQUENT = new TabItem(false, true, null);

		private boolean emoticon;
		private boolean frequent;
		private CStickerSet stickerSet;

		public static TabItem sticker(CStickerSet stickerSet) {
			return new TabItem(false, false, stickerSet);
		}

		private TabItem(boolean emoticon, boolean frequent, CStickerSet stickerSet) {
			this.emoticon = emoticon;
			this.frequent = frequent;
			this.stickerSet = stickerSet;
		}

		public boolean isEmoticon() {
			return emoticon;
		}

		public boolean isFrequent() {
			return frequent;
		}

		public CStickerSet getStickerSet() {
			return stickerSet;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			TabItem tabItem = (TabItem) o;
			// An emoticon tab equals only another emoticon tab, and a frequent tab equals only
			// another frequent tab.
			if (emoticon) {
				return tabItem.emoticon;
			}
			if (frequent) {
				return tabItem.frequent;
			}
			return Objects.equal(stickerSet, tabItem.stickerSet);
		}

		@Override
		public int hashCode() {
			return Objects.hashCode(emoticon, stickerSet);
		}
	}

	/**
	 * Builds one page per entry in tabs and keeps the frequent pager so it can be refreshed.
	 * POSITION_NONE from getItemPosition recreates every page on notifyDataSetChanged, and
	 * pageIndexes restores their inner positions.
	 */
	class TabAdapter extends PagerAdapter {

		FrequentlyUsedStickersPager frequentPager;

		private TabAdapter() {
		}

		/**
		 * Does nothing when the frequent page isn't currently created.
		 */
		public void refreshFrequentlyUsedStickers() {
			if (frequentPager == null) {
				return;
			}
			frequentPager.refresh();
		}

		@Override
		public int getCount() {
			return tabs.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			FrameLayout view;
			TabItem tabItem = tabs.get(position);
			if (tabItem.isEmoticon()) {
				// Missing keys fall back to page 1 for emoticons and page 0 for frequent and
				// sticker tabs.
				EmoticonKeyboardPager emoticonPager = new EmoticonKeyboardPager(getContext(), MoreObjects.firstNonNull(pageIndexes.get("emoticon"), 1));
				emoticonPager.setThemeEnabled(themeEnabled);
				emoticonPager.setEmoticonClickListener(EmoticonStickerKeyboard2.this);
				emoticonPager.setDeleteClickListener(EmoticonStickerKeyboard2.this);
				emoticonPager.setPageSelectedListener(EmoticonStickerKeyboard2TabAdapterLambda1.lambdaFactory$(this));
				view = emoticonPager;
			} else if (tabItem.isFrequent()) {
				frequentPager = new FrequentlyUsedStickersPager(getContext(), MoreObjects.firstNonNull(pageIndexes.get("frequent"), 0));
				frequentPager.setThemeEnabled(themeEnabled);
				frequentPager.setStickerClickListener(stickerClickListener);
				frequentPager.setStickerDoubleClickListener(stickerDoubleClickListener);
				frequentPager.setPageSelectedListener(EmoticonStickerKeyboard2TabAdapterLambda2.lambdaFactory$(this));
				view = frequentPager;
			} else {
				StickerKeyboardPager stickerPager = new StickerKeyboardPager(getContext(), tabItem.getStickerSet(), MoreObjects.firstNonNull(pageIndexes.get(tabItem.getStickerSet().getId()), 0));
				stickerPager.setThemeEnabled(themeEnabled);
				// The set id tag is what moveToStickerInSet finds the page by.
				stickerPager.setTag(tabItem.getStickerSet().getId());
				stickerPager.setStickerClickListener(stickerClickListener);
				stickerPager.setStickerDoubleClickListener(stickerDoubleClickListener);
				stickerPager.setPageSelectedListener(EmoticonStickerKeyboard2TabAdapterLambda3.lambdaFactory$(this, tabItem));
				view = stickerPager;
			}
			container.addView(view);
			return view;
		}

		void setEmoticonPageIndex(int position1) {
			pageIndexes.put("emoticon", position1);
		}

		void setFrequentPageIndex(int position1) {
			pageIndexes.put("frequent", position1);
		}

		void setStickerPageIndex(TabItem tabItem, int position1) {
			pageIndexes.put(tabItem.getStickerSet().getId(), position1);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
			// Clearing the reference stops refreshFrequentlyUsedStickers from reaching a removed
			// page.
			if (object instanceof FrequentlyUsedStickersPager) {
				frequentPager = null;
			}
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}
	}

	/**
	 * Keeps the indicator view so onBindViewHolder can set its content and selection.
	 */
	static class TabIndicatorHolder extends RecyclerView.ViewHolder {

		private EmoticonStickerKeyboardTabIndicator indicator;

		public TabIndicatorHolder(EmoticonStickerKeyboardTabIndicator indicator) {
			super(indicator);
			this.indicator = indicator;
		}

	}

	/**
	 * One 44 dp square icon per tab, read from the same tabs list as the pager; the selected look
	 * comes from comparing each item with selectedTab.
	 */
	class TabIndicatorAdapter extends RecyclerView.Adapter<TabIndicatorHolder> {

		private TabIndicatorAdapter() {
		}

		@Override
		public TabIndicatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			EmoticonStickerKeyboardTabIndicator tabIndicator = new EmoticonStickerKeyboardTabIndicator(getContext());
			tabIndicator.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.getPixelFromDP(parent.getContext(), 44), DisplayUtils.getPixelFromDP(parent.getContext(), 44)));
			tabIndicator.setThemeEnabled(themeEnabled);
			TabIndicatorHolder holder = new TabIndicatorHolder(tabIndicator);
			return holder;
		}

		@Override
		public void onBindViewHolder(TabIndicatorHolder holder, final int position) {
			TabItem item = tabs.get(position);
			if (item.isEmoticon()) {
				holder.indicator.setContent(R.drawable.btn_chat_key_tab_emo, true);
			} else if (item.isFrequent()) {
				holder.indicator.setContent(R.drawable.btn_chat_key_tab_frequent, true);
			} else {
				holder.indicator.setContent(item.getStickerSet());
			}
			holder.indicator.setSelected(Objects.equal(item, selectedTab));
			// Rebound on each bind so the listener carries the current position.
			holder.indicator.setOnClickListener(EmoticonStickerKeyboard2TabIndicatorAdapterLambda1.lambdaFactory$(this, position, holder));
		}

		/**
		 * Switches the pager without animation and marks this icon at once; when the page changes,
		 * onPageSelected then rebinds every icon.
		 */
		void onTabIndicatorClick(final int position, TabIndicatorHolder holder, View view) {
			tabContent.setCurrentItem(position, false);
			holder.indicator.setSelected(true);
		}

		@Override
		public int getItemCount() {
			return tabs.size();
		}
	}

	/**
	 * Carries the id lists to FabricUtils.logException; it is only created in logNullStickerSet.
	 */
	private static class NullStickerSetException extends NullPointerException {
		public NullStickerSetException(String detailMessage) {
			super(detailMessage);
		}
	}
}
