package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.ClickBackEmptyView;
import com.teltatro.qbonsdk.view.FreeTextView;

/**
 * Wallet page: an available/used tab bar over the wallet list, with an empty view in the list's
 * slot and the shared menu at the bottom.
 */
public class WalletListLayout extends BaseLayout {

	public FreeLayout header;
	public FreeLayout bannerLayout;
	public Tabs tabs;
	public ListView walletList;
	public ClickBackEmptyView emptyLayout;

	public WalletListLayout(Context context) {
		super(context);

		// header is a second public name for the menu, which shows the wallet count badge.
		header = menuLayout;
		titleText.setText(context.getString(R.string.qbon_my_wallet_list));

		bannerLayout = (FreeLayout) contentLayout.addViewWithRules(new FreeLayout(context), matchSize, 0, new int[] { ALIGN_PARENT_TOP });
		tabs = (Tabs) contentLayout.addViewBelow(new Tabs(context), matchSize, 80, bannerLayout, new int[] { BELOW });

		walletList = (ListView) contentLayout.addViewBelow(new ListView(context), matchSize, matchSize, tabs, new int[] { BELOW });
		walletList.setDividerHeight(0);

		emptyLayout = new ClickBackEmptyView(context);
		emptyLayout.backText.setText(context.getString(R.string.qbon_search_click_back_to_offer));
		contentLayout.addViewBelow(emptyLayout, matchSize, matchSize, tabs, new int[] { BELOW });
		walletList.setEmptyView(emptyLayout);
	}

	/**
	 * Two halves, available on the left and used on the right, each with a label and an indicator
	 * line under it.
	 */
	public static class Tabs extends FreeLayout {

		public CustomFreeLayout availableTab;
		public CustomFreeLayout usedTab;
		public FreeTextView availableText;
		public FreeTextView usedText;
		public View availableIndicator;
		public View usedIndicator;

		public Tabs(Context context) {
			super(context);

			availableTab = (CustomFreeLayout) addViewWithRules(new CustomFreeLayout(context, 0), 320, matchSize, new int[] { ALIGN_PARENT_LEFT });
			usedTab = (CustomFreeLayout) addViewWithRules(new CustomFreeLayout(context, 0), 320, matchSize, new int[] { ALIGN_PARENT_RIGHT });

			availableText = (FreeTextView) availableTab.addViewWithRules(new FreeTextView(context), wrapSize, wrapSize, new int[] { CENTER_IN_PARENT });
			setTextStyle(availableText, Gravity.CENTER, ViewCaculate.identity(18), Color.WHITE, context.getString(R.string.qbon_offer_use_offer));
			usedText = (FreeTextView) usedTab.addViewWithRules(new FreeTextView(context), wrapSize, wrapSize, new int[] { CENTER_IN_PARENT });
			setTextStyle(usedText, Gravity.CENTER, ViewCaculate.identity(18), Color.WHITE, context.getString(R.string.qbon_offer_used_text));

			availableIndicator = availableTab.addViewWithRules(new View(context), matchSize, 4, new int[] { ALIGN_PARENT_BOTTOM });
			availableIndicator.setBackgroundColor(Color.WHITE);
			usedIndicator = usedTab.addViewWithRules(new View(context), matchSize, 4, new int[] { ALIGN_PARENT_BOTTOM });
			usedIndicator.setBackgroundColor(Color.WHITE);
		}
	}
}
