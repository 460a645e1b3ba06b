/*
 * Builds the emoticon and sticker picker from a fragment tab host, the tab strip selector and a
 * touch-blocking overlay. create inflates the view and calls setup, which binds the fragment
 * manager and adds a placeholder emoticon tab. When the view is attached and whenever its window
 * regains focus, refreshTabs reloads the sticker sets if StickerSetManager reports a newer change,
 * then rebuilds both the indicators and the host tabs in the same order. Tab position i from 1
 * upward therefore maps to stickerSets[i-1] in both widgets, and setCurrentTabForSticker relies on
 * that.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.google.common.base.Preconditions;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetManager;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.ui.widget.HackyFragmentTabHost;
import kr.co.talvatix.between.sdk.service.sticker.model.CStickerSet;

public class EmoticonStickerPicker extends FrameLayout {
	private static final Logger   LOG = LoggerFactory.getLogger("EmoticonStickerPicker");

	private View                  overlay;

	private EmoKeyboardTabSelector tabSelector;

	private HackyFragmentTabHost  tabHost;

	private FragmentManager       fragmentManager;

	/**
	 * The handler is bound to the main looper, so the delayed overlay hide runs on the UI thread.
	 */
	private Handler               handler        = new Handler(Looper.getMainLooper());

	private List<CStickerSet>     stickerSets;

	/**
	 * This holds the wall-clock time of the last rebuild; it is null until the first refresh,
	 * which forces a load.
	 */
	private Long                  lastUpdateTime;

	public EmoticonStickerPicker(Context context) {
		super(context);
	}

	public EmoticonStickerPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("NewApi")
	public EmoticonStickerPicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public static EmoticonStickerPicker create(Context context, FragmentManager fragmentManager, ViewGroup parent) {
		EmoticonStickerPicker emoticonStickerPicker = (EmoticonStickerPicker)LayoutInflater.from(context).inflate(R.layout.emo_sticker_picker, parent, false);
		Preconditions.checkNotNull(emoticonStickerPicker);
		emoticonStickerPicker.setup(fragmentManager);
		return emoticonStickerPicker;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		tabHost = (HackyFragmentTabHost)findViewById(android.R.id.tabhost);
		tabSelector = (EmoKeyboardTabSelector)findViewById(R.id.picker_stickers_tabs);
		tabSelector.setTabHost(tabHost);
		overlay = findViewById(R.id.activity_sticker_picker_overlay);
		// A clickable overlay takes the touches while it is visible, so the content beneath gets
		// none.
		overlay.setClickable(true);
	}

	public void setup(FragmentManager fragmentManager) {
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		this.fragmentManager = fragmentManager;
		tabHost.setup(getContext(), fragmentManager, R.id.picker_stickers_content);
		// The lone emoticon tab tagged "0" gives the host content before the first refresh
		// replaces every tab.
		tabHost.setCurrentTab(0);
		tabHost.clearAllTabs();

		tabHost.addTab(tabHost.newTabSpec("0").setIndicator("0"), EmoGridEmoticonFragment.class, null);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		refreshTabs();
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		if (hasWindowFocus) {
			refreshTabs();
		}
	}

	private void refreshTabs() {
		// A rebuild happens only if the manager changed after the last rebuild. Rebuilt at 1000
		// and modified at 1500 means reload; modified at 900 means skip. The stored time is the
		// current time, not the manager's.
		if (lastUpdateTime == null || lastUpdateTime < StickerSetManager.getInstance().getLastModifiedTime()) {
			stickerSets = StickerSetManager.getInstance().getStickerSets().getData();
			lastUpdateTime = System.currentTimeMillis();

			tabSelector.setupIndicators(stickerSets);
			rebuildTabs();
		}
		// This runs even without a rebuild, so the store icon keeps following the NEW_STICKER
		// flag.
		tabSelector.updateIcon();
	}

	private void rebuildTabs() {
		tabHost.setCurrentTab(0);
		tabHost.clearAllTabs();

		Bundle pagerFragmentArguments = new Bundle();
		String tabName = getEmoticonTabName();
		// The tab order is the emoticon tab, then one tab per sticker set in list order, matching
		// the selector's indicator positions.
		TabHost.TabSpec tab = tabHost.newTabSpec(tabName).setIndicator(tabName);
		tabHost.addTab(tab, EmoGridEmoticonFragment.class, pagerFragmentArguments);

		int index = 1;
		for (CStickerSet stickerSet : stickerSets) {
			Bundle stickerFragmentArguments = new Bundle();
			// The argument is the set's index in stickerSets, one less than its tab position; the
			// first set sits on tab 1 with argument 0.
			stickerFragmentArguments.putInt("kr.co.talvatix.android.couple.feature.chat.emoticon.EmoGridStickerFragment.ARGUMENT_STICKER_IDX", index - 1);
			// The tags use the set id, so setCurrentTabForSticker can find a set's fragment under
			// the same tag.
			tabName = getStickerTabName(stickerSet.getId());
			tab = tabHost.newTabSpec(tabName).setIndicator(tabName);
			tabHost.addTab(tab, EmoGridStickerFragment.class, stickerFragmentArguments);
			index++;
		}
	}

	private String getEmoticonTabName() {
		return "emoticon_" + 0;
	}

	private String getStickerTabName(String stickerSetId) {
		return "sticker_" + stickerSetId;
	}

	public void hideAfterDelay(long delay) {
		// The overlay shows at once and is hidden after delay milliseconds.
		overlay.setVisibility(View.VISIBLE);
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				overlay.setVisibility(View.GONE);
			}
		};
		// postDelayed returns false when the message cannot be queued; the overlay is then hidden
		// right away instead of staying up.
		if (!handler.postDelayed(runnable, delay)) {
			runnable.run();
		}
	}

	public void setCurrentTabForSticker(String stickerId) {
		if (stickerId == null) {
			// A null id returns without refreshing or changing tabs.
			return;
		}
		// 스티커가 어떤 스티커 셋에 있는지 찾기
		refreshTabs();
		// index follows the tab position and starts at 1, after the emoticon tab. The first set
		// holding the sticker wins, and when no set matches, the tab is left unchanged.
		int index = 1;
		for (CStickerSet set : stickerSets) {
			if (set.getStickerById(stickerId) != null) {
				// This is read before switching, so the check below compares against the tab shown
				// before this call.
				int currentTabId = tabHost.getCurrentTab();
				tabHost.setCurrentTab(index);
				tabSelector.setSelectedIndicator(index);
				// For a set that is not downloaded, only the tab and the indicator change.
				if (set.getDownloaded()) {
					String tabTag = getStickerTabName(set.getId());
					Fragment fragment = fragmentManager.findFragmentByTag(tabTag);
					// 이동할 탭과 현재 탭이 같고, fragment가 초기화 되어 있으면
					if (fragment != null && fragment instanceof EmoGridStickerFragment && currentTabId == index) {
						EmoGridStickerFragment stickerFragment = (EmoGridStickerFragment)fragment;
						stickerFragment.selectStickerById(stickerId);
					} else {
						// index가 1부터 시작하므로 -1 해줌.
						Bundle stickerFragmentArguments = new Bundle();
						stickerFragmentArguments.putInt("kr.co.talvatix.android.couple.feature.chat.emoticon.EmoGridStickerFragment.ARGUMENT_STICKER_IDX", index - 1);
						stickerFragmentArguments.putString("kr.co.talvatix.android.couple.feature.chat.emoticon.EmoGridStickerFragment.ARGUMENT_INIT_FIND_STICKER_ID", stickerId);
						// The new fragment gets the set index and the sticker id as arguments. A
						// sticker in the second set gives tab 2 and index argument 1.
						EmoGridStickerFragment stickerFragment = new EmoGridStickerFragment();
						stickerFragment.setArguments(stickerFragmentArguments);
						FragmentTransaction transaction = fragmentManager.beginTransaction();
						transaction.b(R.id.picker_stickers_content, stickerFragment, tabTag);
						if (fragment != null) {
							transaction.a(fragment);
						}
						transaction.a();
					}
				}
				break;
			}
			index++;
		}
	}
}
