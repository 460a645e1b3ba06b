/*
 * Shows the signed-in member's wallet items in a list with two tabs, available and used, chosen by
 * showUsed. Once the shared Model reports the client ready, the adapter is built and loadWallets
 * requests the list through getSolomoSelf(). The handler from createApiHandler stores the parsed
 * list, switches the tab style and refreshes the adapter. Tapping an item either opens a detail
 * fragment or shows a dialog whose positive button deletes the item on the server and then from
 * the local list. Subclasses change this flow by overriding getSolomoSelf, loadSolomoSelf,
 * createApiHandler, openWalletDetail and onShow.
 */
package com.teltatro.qbonsdk.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.adapter.WalletAdapter;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.solomo.data.Wallet;
import com.teltatro.qbonsdk.solomo.data.WalletListResponse;
import com.teltatro.qbonsdk.solomo.trans.ParserTool;
import com.teltatro.qbonsdk.solomo.trans.WalletParser;
import com.teltatro.qbonsdk.style.StyleSet;
import com.teltatro.qbonsdk.style.StyleSetCreator;
import com.teltatro.qbonsdk.util.ApiHandler;
import com.teltatro.qbonsdk.util.CustomDialog;
import com.teltatro.qbonsdk.util.GpsManager;
import com.teltatro.qbonsdk.util.ListScrollUpdateUtil;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.util.SpInfo;
import com.teltatro.qbonsdk.util.TransUtil;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.layout.WalletListLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class WalletListFragment extends BaseFragment {

	protected WalletListLayout layout;
	private SolomoSelf solomoSelf;
	private GpsManager gpsManager;
	protected ListScrollUpdateUtil scrollUpdateUtil;
	/**
	 * Handed to the adapter at setup; applyResponse replaces it with the parsed list, which
	 * deleteWallet then edits in place.
	 */
	protected ArrayList<Wallet> wallets = new ArrayList<Wallet>();
	protected WalletAdapter adapter;
	protected ImageLoader imageLoader;
	/**
	 * False selects the available tab and true the used tab; it changes only in applyResponse
	 * after a successful load, or is reset to false in onShow.
	 */
	protected boolean showUsed = false;
	private SpInfo spInfo;
	private StyleSet styleSet;

	@Override
	public void onCreate(Bundle bv) {
		super.onCreate(bv);
		styleSet = StyleSetCreator.createDefault();
		loadSolomoSelf();
	}

	/**
	 * Lazy accessor used by every server call in this class; subclasses override it to return a
	 * different client, so calls should go through it rather than the field.
	 */
	protected SolomoSelf getSolomoSelf() {
		if (solomoSelf == null) {
			solomoSelf = Model.getInstance().getSolomoSelf(context, solomoSelf);
		}
		return solomoSelf;
	}

	protected void loadSolomoSelf() {

		Model.getInstance().whenSelfReady(getSolomoSelf(), new Model.SolomoSelfInitListener() {
			@Override
			public void onReady() {
				// All view setup waits for the ready callback: tab style and adapter first, then
				// the stored wallet count is zeroed and the header redrawn, then the list for the
				// current tab is loaded.
				updateTabStyle();
				setupAdapter();
				spInfo.putInt2("qbon_wallet_count", 0);
				layout.header.invalidate();
				loadWallets(showUsed);
				layout.emptyLayout.backText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						fragmentState.popBackStackTo(OfferListFragment.class.getName());
					}
				});
			}
		});
	}

	/**
	 * The requested tab flag is captured and passed to applyResponse, so the tab switches only
	 * once its data arrives; on failure showUsed keeps its old value.
	 */
	protected ApiHandler createApiHandler(final boolean used) {
		return new ApiHandler(getActivity(), this) {
			@Override
			public void handleSuccess(String json) {
				hideProgress();
				WalletListResponse response = ParserTool.parseWith(new WalletParser(), json).getResponse();
				applyResponse(response, used);
			}

			@Override
			public void handleFailure(BaseResponse response) {
				hideProgress();
				showMessage(response.getMessage());
			}
		};
	}

	public void loadWallets(boolean used) {
		// Storing false here means a later onShow reloads only if another screen sets refresh_key
		// back to true.
		getParams().put("refresh_key", false);
		showProgress();
		// Member id and current location go with each request; the handler from createApiHandler
		// finishes the load.
		getSolomoSelf().getWallet(model.getProfile().getMember().getId(), used, gpsManager.getLocation(), createApiHandler(used));
	}

	protected void applyResponse(WalletListResponse response, boolean used) {
		// Tab flag and style are updated together with the list so all three reflect the same
		// response.
		showUsed = used;
		updateTabStyle();
		wallets = response.getWallets();
		adapter.setItems(wallets);
	}

	protected void setupAdapter() {
		adapter = new WalletAdapter(getActivity(), wallets);
		adapter.setEditable(false);
		layout.walletList.setAdapter(adapter);
		adapter.setImageLoader(imageLoader);
		adapter.setListener(new WalletAdapter.WalletAdapterListener() {
			@Override
			public void onItemClicked(final Object obj) {
				final Wallet item = (Wallet) obj;
				// Checks run in order and only on the available tab, each showing
				// showConfirmDialog, whose positive button deletes the item; for example an item
				// whose locale is not "false" but whose update time is past gets the out-of-date
				// message, while on the used tab every item opens its detail.
				if (item.getLocale().equals("false") && !showUsed) {
					showConfirmDialog(item, context.getString(R.string.qbon_wallet_not_sale_text));
				} else if (TransUtil.isPast(item.getUpdatedAt()) && !showUsed) {
					showConfirmDialog(item, context.getString(R.string.qbon_wallet_out_date_text));
				} else if (item.getCreditLimit() <= 0 && !showUsed) {
					showConfirmDialog(item, context.getString(R.string.qbon_wallet_no_num_text));
				} else {
					openWalletDetail(item);
				}
			}

			@Override
			public void onWalletClicked(final Wallet item) {
				// Tapping the item's wallet control asks for confirmation before deleting.
				showConfirmDialog(item, context.getString(R.string.qbon_delete_confirm));
			}
		});
	}

	protected void openWalletDetail(Wallet wallet) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("wallet_data_detail", wallet);
		// The detail fragment gets this fragment under controller_last along with the tapped item.
		params.put("controller_last", this);
		WalletDetailFragment fragment = new WalletDetailFragment();
		fragment.setParams(params);
		fragmentState.showFragment(this, fragment);
	}

	private void deleteWallet(final Wallet wallet) {
		showProgress();
		getSolomoSelf().removeWalletItem(model.getProfile().getMember().getId(), wallet.getWalletId(), gpsManager.getLocation(), new ApiHandler(getActivity(), this) {
			@Override
			public void handleSuccess(String json) {
				hideProgress();
				// Ids are compared by longValue(), since == on the boxed values would compare
				// object identity; only the first match is removed, and the break ends iteration
				// right after the removal so the loop never continues over the modified list.
				for (Wallet newWallet : wallets) {
					if (newWallet.getWalletId().longValue() == wallet.getWalletId().longValue()) {
						wallets.remove(newWallet);
						break;
					}
				}
				// Only the local list changes; no reload follows a delete.
				adapter.notifyDataSetChanged();
			}

			@Override
			public void handleFailure(BaseResponse response) {
				hideProgress();
				showMessage(response.getMessage());
			}
		});
	}

	protected void showConfirmDialog(final Wallet wallet, String msg) {
		CustomDialog dialog = new CustomDialog(getActivity());
		dialog.setMessage(msg);
		// The positive button deletes the given wallet whatever the message says; the negative
		// button has no listener and only closes the dialog.
		dialog.setPositiveButton(context.getString(R.string.qbon_delete_confirm_text), new CustomDialog.IDialogBack() {

			@Override
			public void onClick2() {
				deleteWallet(wallet);
			}
		});
		dialog.setNegativeButton(context.getString(R.string.qbon_cancel_text), null);
		dialog.show();
	}

	@Override
	protected void bindListeners() {
		layout.titleBackIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The title back icon clears the whole back stack instead of popping one entry.
				fragmentState.clearBackStack();
			}
		});
		layout.tabs.availableTab.setOnClickListener(createTabListener(false));
		layout.tabs.usedTab.setOnClickListener(createTabListener(true));
	}

	protected void updateTabStyle() {
		// The selected tab gets the "on" background, a visible indicator and the selected text
		// color; the other tab gets the plain style.
		if (showUsed) {
			layout.tabs.availableTab.setBackgroundResource(styleSet.getLabelLeftRes());
			layout.tabs.usedTab.setBackgroundResource(styleSet.getLabelRightOnRes());
			layout.tabs.usedIndicator.setVisibility(View.VISIBLE);
			layout.tabs.availableIndicator.setVisibility(View.GONE);
			layout.tabs.availableText.setTextColor(styleSet.getTabTextColor());
			layout.tabs.usedText.setTextColor(styleSet.getSelectedColor());
		} else {
			layout.tabs.availableTab.setBackgroundResource(styleSet.getLabelLeftOnRes());
			layout.tabs.usedTab.setBackgroundResource(styleSet.getLabelRightRes());
			layout.tabs.availableIndicator.setVisibility(View.VISIBLE);
			layout.tabs.usedIndicator.setVisibility(View.GONE);
			layout.tabs.usedText.setTextColor(styleSet.getTabTextColor());
			layout.tabs.availableText.setTextColor(styleSet.getSelectedColor());
		}
	}

	private View.OnClickListener createTabListener(final boolean used) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the tab already shown scrolls the list to the top; tapping the other tab
				// starts a load, and the highlight moves only when that load succeeds.
				if (showUsed == used) {
					scrollUpdateUtil.scrollToTop();
				} else {
					loadWallets(used);
				}
			}
		};
	}

	@Override
	public ViewGroup getContentView() {
		return layout;
	}

	@Override
	protected void initView() {
		layout = new WalletListLayout(context);
		ViewUtil.setupMenu(this, layout.menuLayout);
		// Scroll tracking attached here is restored in onShow.
		scrollUpdateUtil.attachToListView(layout.walletList);
	}

	@Override
	protected void initData() {
		model.setSelectedIndex(3);
		solomoSelf = Model.getInstance().getSolomoSelf(context, solomoSelf);
		gpsManager = model.getGpsManager(context);
		scrollUpdateUtil = new ListScrollUpdateUtil(context);
		imageLoader = model.getImageLoader(context, R.drawable.qbon_img_list);
		spInfo = new SpInfo(context);
	}

	@Override
	public void onDestroyView() {
		// Empties the adapter's items and recycles the drawables it holds before the view is torn
		// down.
		adapter.getItems().clear();
		adapter.notifyDataSetChanged();
		for (Drawable drawable : adapter.getDrawables()) {
			ViewUtil.recycleDrawable(drawable);
		}
		super.onDestroyView();
	}

	@Override
	protected void onShow() {
		spInfo.putInt2("qbon_wallet_count", 0);
		layout.header.invalidate();
		model.setSelectedIndex(3);
		imageLoader = model.getImageLoader(context, R.drawable.qbon_img_list);
		adapter.setImageLoader(imageLoader);
		// refresh_key is cast directly, so it must already be in params; loadWallets stores it
		// there.
		boolean refresh = (Boolean) getParams().get("refresh_key");
		// refresh_wallet_list wins: it is consumed, the list cleared and the available tab
		// reloaded, and refresh is forced false so a set refresh_key cannot start a second load;
		// with both flags true only one request is made.
		if (getParams().get("refresh_wallet_list") != null && (Boolean) getParams().get("refresh_wallet_list")) {
			showUsed = false;
			getParams().put("refresh_wallet_list", false);
			wallets.clear();
			loadWallets(showUsed);
			refresh = false;
		}
		// The scroll position is restored before any refresh_key reload starts.
		scrollUpdateUtil.restorePosition();
		if (refresh) {
			showUsed = false;
			loadWallets(showUsed);
		}
	}

	@Override
	protected void onHide() {
	}

}
