/*
 * Reuses the offer search screen to list the offers of one trade mark. initData reads the search
 * id and title from params and builds default offer params tagged with that id, and
 * createListManager hands them to a TradeMarkListManager. Filter/sort setup and the loading hook
 * are turned off, the menu and one content area are hidden, and back clears the back stack.
 * Tapping an offer first fetches its brand offer before opening the detail.
 */
package com.teltatro.qbonsdk.fragment;

import android.view.View;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.solomo.data.OfferListResponse;
import com.teltatro.qbonsdk.solomo.trans.OfferParser;
import com.teltatro.qbonsdk.solomo.trans.ParserTool;
import com.teltatro.qbonsdk.util.ApiHandler;
import com.teltatro.qbonsdk.util.OfferControlUtil;
import com.teltatro.qbonsdk.util.OfferListManager;
import com.teltatro.qbonsdk.util.TradeMarkListManager;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.layout.TradeMarkOfferListLayout;

public class TradeMarkOfferListFragment extends OfferFliterSearchFragment{
	
	String searchId;
	String titleName;
	
	@Override
	protected void initView() {
        layout = new TradeMarkOfferListLayout(getActivity());
        // titleName is read in initData, so the title is only filled when initData has run before
        // this.
        layout.titleText.setText(titleName);
        ViewUtil.setupMenuWithListeners(this, layout.menuLayout, false);
        layout.menuLayout.setVisibility(View.GONE);
        layout.contentLayout4.setVisibility(View.GONE);
	}

	/**
	 * Left empty, so no filter or sort panel is set up here.
	 */
	@Override
    protected void initFilterSort() {

    }
	
	/**
	 * Left empty, so the loading indicator hook in the parent does nothing on this screen.
	 */
	@Override
	protected void setLoadingVisible(boolean isVisible){
		
	}
	
	@Override
	protected void bindListeners() {
	    layout.titleBackIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fragmentState.clearBackStack();
			}
		});
	}
	
	@Override
	protected void openOffer(Offer offer) {
		showProgress();
		// The brand offer is requested by the trade mark search id, the tapped offer's id as a
		// string, and the current location.
		solomoSelf.getBrandOffer(
				searchId, String.valueOf(offer.getOfferId()), 
				gpsManager.getLocation(), new ApiHandler(getActivity(), this) {
					@Override
					public void handleSuccess(String response) {
						hideProgress();
						
						OfferParser parser = ParserTool.parseWith(new OfferParser(), response);
						OfferListResponse offerList = parser.getResponse();
						
						// Takes the first result only; an empty offer list shows the empty text.
						if (offerList.getOffers().isEmpty()) {
							showMessage(context.getString(R.string.qbon_empty_text));
							return;
						}
						Offer offer = offerList.getOffers().get(0);
						OfferControlUtil.openOfferDetailType2(context, solomoSelf, offer, TradeMarkOfferListFragment.this, fragmentState);
					}
					
					@Override
					public void handleFailure(BaseResponse bResponse) {
						hideProgress();
						showMessage(bResponse.getMessage());
					}
				});
	}
	
	@Override
	protected void initData() {
		// Params are read inside try, so a bad cast leaves searchId, titleName or params2 as
		// they were before.
		try {
			searchId = (String)getParams().get("trade_wall_search_id");
			titleName = (String)getParams().get("trade_wall_title_name");
			// params2 is a fresh default object, not the caller's offer params, and it is tagged
			// with searchId, which may be null.
			params2 = model.createDefaultOfferParams();
			params2.setTag(searchId);		
		} catch (Exception e) {
			e.printStackTrace();
		}
		// These run outside the try, so they are set even if reading the params failed.
		solomoSelf = Model.getInstance().getSolomoSelf(context, solomoSelf);
        gpsManager = model.getGpsManager(context);
        imageLoader = model.getImageLoader(context, R.drawable.qbon_img_list);
    }
	
	@Override
	protected OfferListManager createListManager() {
		// Gets the same offers list and params2; the last argument is false here, where
		// OfferListFragment passes true.
		return new TradeMarkListManager(getActivity(), this, params2, offers, solomoSelf, false);
	}
	
	@Override
	protected void openOfferWithView(Offer offer, View view) {
		// The tapped row view and the whole layout are passed to the wallet-style opener.
		OfferControlUtil.openOfferFromWallet(offer, this, fragmentState, getActivity(), solomoSelf, gpsManager, true, layout, view);
	}
	
	@Override
	protected void onShow() {
	
	}

	@Override
	protected void onHide() {
	
	}
}
