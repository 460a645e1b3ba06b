/*
 * Wallet list variant that runs on the popup client. getSolomoSelf is overridden, so the inherited
 * loadWallets and deleteWallet requests go through SolomoPopup, and item details open as
 * WalletDetailMilestone. It hides the menu, banner and empty-view back link, and does not reset
 * the stored wallet count during setup or in onShow.
 */
package com.teltatro.qbonsdk.milestone;

import android.os.Bundle;
import android.view.View;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.fragment.WalletListFragment;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.solomo.data.Wallet;
import com.teltatro.qbonsdk.solomo.data.WalletListResponse;
import com.teltatro.qbonsdk.solomo.trans.ParserTool;
import com.teltatro.qbonsdk.solomo.trans.WalletParser;
import com.teltatro.qbonsdk.util.ApiHandler;
import com.teltatro.qbonsdk.util.SolomoPopup;
import com.teltatro.qbonsdk.util.SolomoSelf;

import java.util.HashMap;

public class WalletListMilestone extends WalletListFragment {

	private SolomoPopup solomoPopup;

	@Override
	protected SolomoSelf getSolomoSelf() {
		return getSolomoPopup();
	}

	protected SolomoPopup getSolomoPopup() {
		if (solomoPopup == null) {
			solomoPopup = Model.getInstance().getSolomoPopup(context, solomoPopup);
		}
		return solomoPopup;
	}

	@Override
	public void onCreate(Bundle bv) {
		super.onCreate(bv);
	}

	@Override
	protected void loadSolomoSelf() {
		// Tab style and adapter are set up at once, before the client is ready; only the first
		// load waits for whenPopupReady.
		updateTabStyle();
		setupAdapter();
		layout.menuLayout.setVisibility(View.GONE);
		layout.bannerLayout.setVisibility(View.GONE);
		layout.emptyLayout.backText.setVisibility(View.GONE);
		Model.getInstance().whenPopupReady(context, getSolomoPopup(), new Model.SolomoSelfInitListener() {
			@Override
			public void onReady() {
				loadWallets(showUsed);
			}
		});
	}

	@Override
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

	@Override
	protected void openWalletDetail(Wallet wallet) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("wallet_data_detail", wallet);
		params.put("controller_last", this);
		WalletDetailMilestone fragment = new WalletDetailMilestone();
		fragment.setParams(params);
		fragmentState.showFragment(this, fragment);
	}

	@Override
	protected void onShow() {
		imageLoader = model.getImageLoader(context, R.drawable.qbon_img_list);
		adapter.setImageLoader(imageLoader);
		scrollUpdateUtil.restorePosition();
		// Unlike the parent, the scroll position is restored before any reload, and the else-if
		// allows at most one load even when both flags are true; refresh_key must be present, as
		// loadWallets stores it.
		boolean refresh = (Boolean) getParams().get("refresh_key");
		if (getParams().get("refresh_wallet_list") != null && (Boolean) getParams().get("refresh_wallet_list")) {
			showUsed = false;
			getParams().put("refresh_wallet_list", false);
			wallets.clear();
			loadWallets(showUsed);
		} else if (refresh) {
			showUsed = false;
			loadWallets(showUsed);
		}
	}
}
