/*
 * Lists offers that match a search keyword, sort order and category filter, all held in one
 * OfferParams (params2) read from the fragment params and shared with the list manager. Each
 * change (sort, filter, or a keyword submitted in the search popup) writes into params2, asks the
 * list manager to refresh from the start, and then clears params2's enabled flag. onShow reloads
 * the list from scratch only while that flag is set, and onHide clears it. Category lists for the
 * filter are requested through solomoSelf, and the handler from createApiHandler hands them to the
 * sort helper.
 */
package com.teltatro.qbonsdk.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.adapter.OfferAdapter;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.data.OfferParams;
import com.teltatro.qbonsdk.popup.SearchPopup;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.solomo.trans.CategoryParser;
import com.teltatro.qbonsdk.solomo.trans.ParserTool;
import com.teltatro.qbonsdk.util.ApiHandler;
import com.teltatro.qbonsdk.util.FliterSortUtil;
import com.teltatro.qbonsdk.util.GpsManager;
import com.teltatro.qbonsdk.util.OfferControlUtil;
import com.teltatro.qbonsdk.util.OfferFliterListManager;
import com.teltatro.qbonsdk.util.OfferListManager;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.item.OfferItem;
import com.teltatro.qbonsdk.view.layout.OfferFliterSearchLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashSet;

public class OfferFliterSearchFragment extends BaseFragment {

    protected OfferFliterSearchLayout layout;

    protected OfferListManager listManager;
    /**
     * The list manager fills this list; onShow empties it before a full reload.
     */
    protected ArrayList<Offer> offers = new ArrayList<Offer>();


    protected GpsManager gpsManager;
    protected ImageLoader imageLoader;
    
    
    protected OfferParams params2;
    
    //FliterSort
    private FliterSortUtil sortUtil;
    
    //Search
    private SearchPopup searchPopup;
    
    //Solomo
    protected SolomoSelf solomoSelf;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The list manager is built first because the ready listener and the sort callbacks call it.
	initListManager();
	
	// The first load starts only once solomoSelf is ready. Clearing the enabled (reload) flag afterwards stops
	// onShow from loading the same list again.
	Model.getInstance().whenSelfReady(solomoSelf, new Model.SolomoSelfInitListener(){
	    @Override
	    public void onReady() {
		//call api
		listManager.refreshOffers(true);
		listManager.setMaxCount(Const.maxRedirectCount);
		params2.setEnabled(false);
	    }
	});
	initFilterSort();
    }

    protected void initFilterSort() {
	// Uses layout.sortView, so layout must already exist.
	sortUtil=new FliterSortUtil(this, layout.sortView);
	sortUtil.initSortCategories();
	// Sort and filter changes each update params2, refetch from the first page, and clear the
	// reload flag so onShow does not fetch the same result again.
	sortUtil.setCallback(new FliterSortUtil.FliterSortCallback() {
	    @Override
	    public void onSortChanged(String sort) {
		params2.setSort(sort);

		listManager.refreshOffers(true);
		params2.setEnabled(false);
	    }

	    @Override
	    public void onFilterChanged(ArrayList<String> filterCategory) {
		params2.setCategoryIds(filterCategory);
		//call api
		listManager.refreshOffers(true);
		params2.setEnabled(false);
	    }

	    @Override
	    public void onFilterStateChanged(boolean open) {
		// An open filter panel shows the progress indicator, and closing it hides the indicator.
		if(open){
		    showProgress();
		}else{
		    hideProgress();
		}
	    }

	    @Override
	    public void onTabClicked() {
	    }

	    @Override
	    public void onCategoryIdChanged(long categoryId) {
		    // The categoryId argument is not used: categories are requested with 0 and the current
		    // location, and the reply goes to the handler from createApiHandler.
		    solomoSelf.getCategory(0L, gpsManager.getLocation(), createApiHandler());
	    }
	});
	
	//init for search text
	refreshSearchText();
	layout.goTopButton.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		listManager.startScrollUpdate();
	    }
	});

    }

    /**
     * The go-top button's visibility follows the list manager's setLoadable callback.
     */
    protected void setLoadingVisible(boolean b) {
	if(b){
	    layout.goTopButton.setVisibility(View.VISIBLE);
	}else{
	    layout.goTopButton.setVisibility(View.GONE);
	}
    }
    
    /**
     * Overridable factory that builds the filtered list manager over the same offers list and
     * params2 object, so later changes to params2 reach its loads.
     */
    protected OfferListManager createListManager() {
	return new OfferFliterListManager(getActivity(),this,params2,offers,
		solomoSelf, false);
    }

    private void initListManager() {
	listManager=createListManager();
	// Loading callbacks map onto the fragment's progress indicator, and the empty-state callback
	// is ignored.
	listManager.bind(layout.listView, new OfferListManager.StatusBack() {
	    @Override
	    public void showLoading() {
		showProgress();
	    }
	    
	    @Override
	    public void hideLoading() {
		hideProgress();
	    }

	    @Override
	    public void setLoadable(boolean b) {
		setLoadingVisible(b);
	    }

	    @Override
	    public void showEmptyState(boolean b) {}
	});
	
	listManager.getAdapter().setImageLoader(imageLoader);

	listManager.setAdapterListener(new OfferAdapter.OfferAdapterListener() {
	    @Override
	    public void onItemClicked(Object item) {
		openOffer((Offer)item);
	    }
	    @Override
	    public void onOfferClicked(Offer offer) {
		openOffer(offer);
	    }
	    @Override
	    public void onOfferDetailClicked(Offer offer) {
		// A detail click finds the row for the offer by its adapter index and passes that view on
		// to the opener.
		int index=listManager.indexOfOffer(offer);
		View shareView = ViewUtil.getChildAtPosition(layout.listView, index);
		openOfferWithView(offer,shareView);
	    }
	    @Override
	    public void onOfferLongClicked(Offer offer) {
	    }
	});
    }
    
    protected void openOfferWithView(Offer offer,View view){
	OfferControlUtil.openOfferFromList(offer, this, fragmentState, getActivity(), 
		solomoSelf, gpsManager, true, layout, view);
    }
    
    protected void openOffer(Offer offer){
	OfferControlUtil.openOfferDetailType6(context, solomoSelf, offer, this, fragmentState);
    }

    @Override
    public ViewGroup getContentView() {
	return layout;
    }

    @Override
    protected void initView() {
	layout=new OfferFliterSearchLayout(context);

	// The menu is wired with its listeners but hidden, as is the sub-panel.
	ViewUtil.setupMenuWithListeners(this, layout.menuLayout, false);
	layout.menuLayout.setVisibility(View.GONE);
	layout.subPanelLayout.setVisibility(View.GONE);
    }
    private void refreshSearchText( ) {
	// Copies the current keyword into the search field; nothing happens while params2 is null.
	if(params2!=null){
	    layout.searchText.setText(params2.getName());
	    // Assumes getName never returns null. The clear button is shown only when a keyword is
	    // present.
	    if(params2.getName().length()==0){
		layout.clearButton.setVisibility(View.GONE);
	    }else{
		layout.clearButton.setVisibility(View.VISIBLE);
	    }
	}
    }

    private void showSearchPopup(String keyword){
	// The popup is created once and reused, and onDestroyView drops it.
	if(searchPopup==null){
	    searchPopup=new SearchPopup(getActivity());
	    searchPopup.setCallback(createPopupCallback());
	}
	searchPopup.setQuery(keyword);
	searchPopup.show();
    }
    
    private SearchPopup.PopupCallback createPopupCallback( ) {
	return new SearchPopup.PopupCallback() {
	    @Override
	    public void onSubmit(String quickkeyword) {
		
		// A submitted keyword turns paging back on and resets both sort and categories, so the
		// results depend only on the new keyword.
		listManager.setLoadMoreEnabled(true);
		
		params2.setName(quickkeyword);
		params2.setSort(Const.featureFlags[0]);//sort reset
		params2.setCategoryIds(new ArrayList<String>());//category reset
		refreshSearchText();

		listManager.refreshOffers(true);
		params2.setEnabled(false);
	    }
	    @Override
	    public void onClose() {
	    }
	};
    }

    @Override
    protected void bindListeners() {

	layout.clearButton.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		// The clear button opens the popup with an empty query rather than changing params2; the
		// keyword changes only when a search is submitted.
		showSearchPopup("");
	    }
	});
	
	layout.searchBar.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		showSearchPopup(params2.getName());
	    }
	});
	
	layout.titleButtonLayout.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		fragmentState.clearBackStack();
	    }
	});
	
	layout.titleBackIcon.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		// The back icon pops the stack back to the offer list fragment's entry.
		fragmentState.popBackStackTo(OfferListFragment.class.getName());
	    }
	});
	
    }
    
    @Override
    protected void initData() {

	try{
	    // Reads the shared params and sets the default sort. A failure is logged and also skips
	    // the GPS and image loader setup in the same try, while solomoSelf is still fetched below
	    // it.
	    params2= (OfferParams) getParams().get("offer_params");
	    params2.setSort(Const.featureFlags[0]);
	    gpsManager= model.getGpsManager(context);
	    imageLoader= model.getImageLoader(context,R.drawable.qbon_img_list);
	}catch (Exception e){
	    e.printStackTrace();
	}
	
	solomoSelf = Model.getInstance().getSolomoSelf(context, solomoSelf);
    }
    
    public com.teltatro.qbonsdk.util.ApiHandler createApiHandler() {
	// Both paths hide the progress indicator; on success the category response is parsed and its
	// categories go to the filter panel.
	return new ApiHandler(getActivity(), this) {
	    @Override
	    public void handleSuccess(String responseContent) {
		hideProgress();
		CategoryParser categoryParser=ParserTool.parseWith(new CategoryParser(), responseContent);
		sortUtil.setFilterCategories(categoryParser.getResponse().getCategories());
	    }
	    
	    @Override
	    public void handleFailure(BaseResponse response) {
		hideProgress();
		showMessage(response.getMessage());
	    }
	};
    }
    
    @Override
    protected void onShow() {
	//clear cached data and reload
	if(params2.isEnabled()){
	    offers.clear();
	    listManager.getAdapter().notifyDataSetChanged();
	    
	    listManager.setParams(params2);
	    listManager.setLoadMoreEnabled(true);
	    listManager.refreshOffers(true);
	}
	// Runs on every show: scroll updating is stopped and a fresh image loader is handed to the
	// adapter.
	listManager.stopScrollUpdate();
	imageLoader = model.getImageLoader(context, R.drawable.qbon_img_list);
	listManager.getAdapter().setImageLoader(imageLoader);
    }
  
    @Override
    protected void onHide() {
	// Clearing the flag here means that returning to this screen reloads only if the flag has been
	// set again meanwhile.
	params2.setEnabled(false);
    }

    @Override
    public void onDestroyView() {
	super.onDestroyView();
	searchPopup=null;
	// Frees the images and views of every row the adapter created, then the adapter's drawables,
	// and finally releases the list manager.
	HashSet<OfferItem> itemSet=listManager.getAdapter().getItemSet();
	for(OfferItem item:itemSet){
	    recycleImage(item.photoImage);
	    recycleImage(item.actionImage);
	    recycleView(item);
	    item.removeAllViews();
	}
	itemSet.clear();
	for(Drawable d : listManager.getAdapter().getDrawables()){
	    ViewUtil.recycleDrawable(d);
	}
	listManager.release();
    }

    public boolean isFilterShown(){
	// True while any sort or filter panel is open.
	return sortUtil.isAnyOpen();
    }

    public void toggleFilter( ) {
	// Closes any open panels and syncs the search field with params2 again.
	sortUtil.closePanels();
	refreshSearchText();
    }
    
}
