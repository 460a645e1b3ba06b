/*
 * Draws the emoticon keyboard's tab strip, with one indicator for the emoticon grid, one per
 * sticker set, and a fixed store button. setupIndicators rebuilds the strip from a list of sticker
 * sets, and Glide loads each set's icon. Each indicator gets the shared tab host and this
 * selector, so a tapped item can switch the host's tab and mark itself selected. setTabHost must
 * run before setupIndicators. The store button opens the sticker store, and updateIcon follows the
 * NEW_STICKER user state.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreIntents;
import kr.co.talvatix.android.couple.handler.GoogleAnalyticsHandler;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.widget.HackyFragmentTabHost;
import kr.co.talvatix.between.sdk.service.sticker.model.CStickerSet;

public class EmoKeyboardTabSelector extends LinearLayout {
	private HackyFragmentTabHost tabHost;

	private LayoutInflater inflater;

	private LinearLayout tabContainer;
	private List<CStickerSet> stickerSets;

	private EmoKeyboardTabItem stickerStoreTab;

	private StateCtx stateCtx;

	public EmoKeyboardTabSelector(Context context) {
		super(context);
	}

	public EmoKeyboardTabSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			// The state context is skipped in the layout editor preview, so previews never touch
			// the injection graph; the store click and updateIcon read it.
			stateCtx = Injector.getGraph().get(StateCtx.class);
		}
	}

	@SuppressLint("NewApi")
	public EmoKeyboardTabSelector(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (!isInEditMode()) {
			stateCtx = Injector.getGraph().get(StateCtx.class);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The inflater is set only here, so createTabItem works only after inflation has finished.
		inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		tabContainer = (LinearLayout)findViewById(R.id.tabContainer);

		stickerStoreTab = (EmoKeyboardTabItem)findViewById(R.id.stickerStoreTab);
		// The store tab starts with the plain gear icon; updateIcon switches it to the "new"
		// variant while the flag is set.
		stickerStoreTab.setIconResource(R.drawable.ic_chat_notabs_gear);
		stickerStoreTab.setDefaultColorFilter(false);
		stickerStoreTab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getContext().startActivity(StickerStoreIntents.newIntent(getContext()));
				// Opening the store clears the NEW_STICKER flag, so the next updateIcon shows the
				// plain gear again.
				UserStates.NEW_STICKER.set(stateCtx, false);
				GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_STICKER_STORE_FROM_CHATROOM);
			}
		});
	}

	/**
	 * Each tab item gets the host when it is created and later changes are not passed on, so call
	 * this before setupIndicators.
	 */
	public void setTabHost(HackyFragmentTabHost tabHost) {
		this.tabHost = tabHost;
	}

	public void setupIndicators(List<CStickerSet> stickerSets) {
		// Old items are dropped first so repeated calls don't stack. Position 0 is the emoticon
		// tab and the i-th sticker set gets i+1, so two sets give positions 0, 1 and 2.
		tabContainer.removeAllViews();
		this.stickerSets = stickerSets;
		EmoKeyboardTabItem item = createTabItem(0);
		item.setIconResource(R.drawable.ic_chat_keyboard_everyday);
		// After every rebuild the emoticon tab is the selected one.
		setSelectedIndicator(item);

		int i = 1;
		for (CStickerSet stickerSet : this.stickerSets) {
			item = createTabItem(i++);
			// This placeholder icon shows until Glide puts the set's own icon into the same view.
			item.setIconResource(R.drawable.ic_chat_keyboard_sticker);
			Glide.with(getContext())
					.load(stickerSet.getIcon())
					.j()
					.into(item.getIconView());
		}
	}

	private EmoKeyboardTabItem createTabItem(int position) {
		// The item is inflated against this view for its layout params but not attached; it is
		// added to tabContainer below, so its position equals its child index there.
		EmoKeyboardTabItem keyboardTabItem = (EmoKeyboardTabItem)inflater.inflate(R.layout.emo_keyboard_tabs_item, this, false);
		keyboardTabItem.setPosition(position);
		keyboardTabItem.setTabHost(tabHost);
		keyboardTabItem.setIndicatorContainer(this);

		tabContainer.addView(keyboardTabItem);

		return keyboardTabItem;
	}

	/**
	 * Selection is cleared on every child first, so the given indicator ends up the only selected
	 * one when it lives in the container.
	 */
	public void setSelectedIndicator(EmoKeyboardTabItem indicator) {
		for (int i = 0; i < tabContainer.getChildCount(); i++) {
			((EmoKeyboardTabItem)tabContainer.getChildAt(i)).setSelected(false);
		}
		indicator.setSelected(true);
	}

	public void setSelectedIndicator(int position) {
		// getChildAt returns null for an out-of-range position, so an unknown index leaves the
		// selection as it was.
		EmoKeyboardTabItem indicator = (EmoKeyboardTabItem)tabContainer.getChildAt(position);
		if (indicator != null) {
			setSelectedIndicator(indicator);
		}
	}

	/**
	 * The flag is read fresh on each call, and the picker calls this on every refresh.
	 */
	public void updateIcon() {
		final boolean isNewSticker = UserStates.NEW_STICKER.get(stateCtx);
		if (isNewSticker) {
			stickerStoreTab.setIconResource(R.drawable.ic_chat_notabs_gear_new);
		} else {
			stickerStoreTab.setIconResource(R.drawable.ic_chat_notabs_gear);
		}
	}
}
