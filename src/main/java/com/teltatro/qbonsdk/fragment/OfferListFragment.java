/*
 * Runs the main offer list screen: a banner strip, sort and filter panels, a search bar and a
 * pull-to-refresh list of offers. initData collects shared objects from the model: the SolomoSelf,
 * the location manager, the image loader, and offer params taken from the "offer_params" param or
 * built as defaults. initView builds the layout. Once the model reports the SolomoSelf ready,
 * onCreate wires up the banners, the filter/sort panels and the list manager. The same offerParams
 * object is handed to OfferListManager when it is built, and the callbacks update it before each
 * refresh. onShow and onHide start and stop banner auto-scroll, and onHide also clears the
 * nearby-only flag.
 */
package com.teltatro.qbonsdk.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.adapter.OfferAdapter;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.data.OfferParams;
import com.teltatro.qbonsdk.popup.NoInternetPopup;
import com.teltatro.qbonsdk.popup.SearchPopup;
import com.teltatro.qbonsdk.solomo.SolomoUtil;
import com.teltatro.qbonsdk.solomo.data.Banner;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.solomo.trans.CategoryParser;
import com.teltatro.qbonsdk.solomo.trans.ParserTool;
import com.teltatro.qbonsdk.util.ApiHandler;
import com.teltatro.qbonsdk.util.AppInfoUtil;
import com.teltatro.qbonsdk.util.BannerUtil;
import com.teltatro.qbonsdk.util.FliterSortUtil;
import com.teltatro.qbonsdk.util.GpsManager;
import com.teltatro.qbonsdk.util.OfferControlUtil;
import com.teltatro.qbonsdk.util.OfferListManager;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.item.OfferItem;
import com.teltatro.qbonsdk.view.layout.OfferListLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class OfferListFragment extends BaseFragment {

    private SolomoSelf solomoSelf;
    private OfferListLayout layout;
    private OfferParams offerParams;
    private GpsManager gpsManager;
    private OfferListManager listManager;
    /**
     * Handed to the list manager at construction; starts as an empty list, never null.
     */
    private ArrayList<Offer> offers = new ArrayList<>();
    private ImageLoader imageLoader;
    private SearchPopup searchPopup;
    private FliterSortUtil filterSortUtil;
    private BannerUtil bannerUtil;
    private NoInternetPopup noInternetPopup;

    /**
     * Runs the delayed reload for pull-to-refresh. Any message, whatever its what value, triggers
     * a fetch, but only what 0 is ever sent, and onDestroyView removes pending messages of that
     * value.
     */
    @SuppressLint("HandlerLeak")
	private Handler refreshHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The location is read when the message arrives, three seconds after gpsManager.start,
			// so the fetch uses whatever fix was gathered in that time.
			offerParams.setLocation(gpsManager.getLocation());
            listManager.fetchOffers(true, new OfferListManager.IRefreshState() {
				@Override
				public void onRefreshed() {
					// A pull refresh turns load-more back on when it finishes, so the refreshed
					// list pages again.
					listManager.setLoadMoreEnabled(true);
					layout.refreshLayout.setRefreshing(false);
				}
			});
		}
	};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything that needs solomoSelf is deferred until the model reports it ready. The
        // filter/sort callbacks read listManager, which is only set by initOfferList two lines
        // later.
        Model.getInstance().whenSelfReady(solomoSelf, new Model.SolomoSelfInitListener() {
            @Override
            public void onReady() {
                initBanner();
                initFilterSort();
                initOfferList();
                checkGpsAndPrompt();
                
                
                HashMap<String, Object> params = getParams();
                
                // The null check keeps equals from being called on a missing key. When the caller
                // asks for the trade mark list, the same params map is forwarded and that fragment
                // is added on top, while this list is still set up underneath.
                if(params.get("CHANGE_FRAGMENT")!= null
                   &&params.get("CHANGE_FRAGMENT").equals("FRAGMENT_TRADE_MARK_OFFER_LIST")) {
                    TradeMarkOfferListFragment fragment = new TradeMarkOfferListFragment();
                    fragment.setParams(params);
                    fragmentState.addFragment(OfferListFragment.this, fragment);
                }
            }
        });
    }

    private void initFilterSort() {
        // The sort categories are loaded into layout.sortView and the panel is reset before the
        // callback is attached.
        filterSortUtil = new FliterSortUtil(this, layout.sortView);
        filterSortUtil.initSortCategories();
        filterSortUtil.reset();
        filterSortUtil.setCallback(new FliterSortUtil.FliterSortCallback() {
            @Override
            public void onSortChanged(String sortBy) {
                // The chosen sort is stored as the category in offerParams before the list is
                // refreshed, and the nearby-only flag is then cleared.
                offerParams.setCategory(sortBy);
                listManager.refreshOffers(true);
                offerParams.setNearbyOnly(false);
                // Shows or hides the menu and content area depending on whether a filter or sort
                // panel is open; it does not look at the offers.
                updateEmptyState();
            }

            @Override
            public void onFilterChanged(ArrayList<String> checkedIds) {
                // The checked ids replace the category ids in offerParams, and the list is then
                // refreshed from page one.
                offerParams.setCategoryIds(checkedIds);
                listManager.refreshOffers(true);
                offerParams.setNearbyOnly(false);
                updateEmptyState();
            }

            @Override
            public void onFilterStateChanged(boolean isLoading) {
                if (isLoading)
                    showProgress();
                else
                    hideProgress();
            }

            @Override
            public void onCategoryIdChanged(long categoryId) {
                // The request always asks with category 0L and the current location, whatever
                // categoryId is. The handler from createApiHandler puts the returned categories
                // into the filter panel.
                solomoSelf.getCategory(0L, gpsManager.getLocation(), createApiHandler());
            }

            @Override
            public void onTabClicked() {
                updateEmptyState();
            }
        });
    }

    private void initBanner() {
        bannerUtil = new BannerUtil(solomoSelf, this, layout.bannerView, imageLoader);
        bannerUtil.loadBanners();
        bannerUtil.setBannerListener(new BannerUtil.BannerListener() {
            @Override
            public void onBannerClick(Banner banner) {
                // The banner's alt text picks the action. "2" opens its link URL in
                // CustomWebFragment with an empty title. "3" and "4" open a filtered search. Any
                // other value does nothing.
                String type = banner.getAltText();
                if (type.equals("2")) {
                    String url = banner.getLinkUrl();
                    // A null or empty link URL leaves the click with no effect.
                    if (!TextUtils.isEmpty(url)) {
                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("storeinfo_webview_title", "");
                        params.put("storeinfo_webview_url", url);

                        CustomWebFragment fragment = new CustomWebFragment();
                        fragment.setParams(params);
                        fragmentState.addFragment(OfferListFragment.this, fragment);
                    }
                } else if (type.equals("3") || type.equals("4")) {
                    // The search works on a copy, so the list's own offerParams keeps its values.
                    // The copy is limited to nearby offers with the banner description as its
                    // label.
                    OfferParams newParams = offerParams.copy();
                    newParams.setAllowRepeat(true);
                    newParams.setDistance(SolomoUtil.kmToMiles(Const.maxImageWidth));
                    newParams.setLabel(banner.getDescription());
                    newParams.setNearbyOnly(true);

                    OfferFliterSearchFragment fragment = new OfferFliterSearchFragment();

                    if (type.equals("3")) {
                        // The caption is read as comma-separated category ids, so "12,15" gives
                        // ["12", "15"]. Spaces are kept, so "12, 15" yields " 15". A null caption
                        // throws inside the try, is printed, and leaves an empty id list.
                        ArrayList<String> selectedIds = new ArrayList<>();
                        try {
                            String caption = banner.getCaption();
                            String[] ids = caption.split(",");
                            for (String id : ids) {
                                selectedIds.add(id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        newParams.setCategoryIds(selectedIds);
                    } else if (type.equals("4")) {
                        // Type "4" searches by name using the banner description, in addition to
                        // the label set above.
                        newParams.setName(banner.getDescription());
                    }

                    fragment.getParams().put("offer_params", newParams);
                    fragmentState.showFragment(OfferListFragment.this, fragment);
                }
            }
        });
    }

    /**
     * Only prompts; the list still loads without location access.
     */
    private void checkGpsAndPrompt() {
        if (!gpsManager.isLocationEnabled(context)) {
            AppInfoUtil.showGpsDialog(getActivity());
        }
    }

    @SuppressWarnings("deprecation")
	private void initOfferList() {

        // Receives the shared offerParams and offers list built earlier, so initData must have run
        // first.
        listManager = new OfferListManager(getActivity(), this, offerParams, offers, solomoSelf, true);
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
            public void showEmptyState(boolean show) {
                // Only the empty view changes; the list view stays as it is.
                if (show)
                    layout.emptyView.setVisibility(View.VISIBLE);
                else
                    layout.emptyView.setVisibility(View.GONE);
            }

            @Override
            public void setLoadable(boolean loadable) {
            }
        });
        // Uses the loader fetched in initData; onShow sets it again each time the screen appears.
        listManager.getAdapter().setImageLoader(imageLoader);
        listManager.setAdapterListener(new OfferAdapter.OfferAdapterListener() {
            @Override
            public void onItemClicked(Object item) {
                // The item is cast to Offer, so the adapter must pass an Offer here.
                OfferControlUtil.openOfferDetailType4(context, solomoSelf, (Offer) item, OfferListFragment.this, fragmentState);
            }

            @Override
            public void onOfferClicked(Offer offer) {
                OfferControlUtil.openOfferDetailType4(context, solomoSelf, offer, OfferListFragment.this, fragmentState);
            }

            @Override
            public void onOfferLongClicked(Offer offer) {
            }

            @Override
            public void onOfferDetailClicked(Offer offer) {
                // The offer's row view is looked up by its index in the list and passed, with the
                // whole layout, to openOfferFromSearch.
                int index = listManager.indexOfOffer(offer);
                View itemView = ViewUtil.getChildAtPosition(layout.listView, index);
                offer.setNote("3");
                OfferControlUtil.openOfferFromSearch(offer, OfferListFragment.this, fragmentState, getActivity(), solomoSelf, gpsManager, true, layout, itemView);
            }
        });

        // An expired list forces a network refresh. Otherwise the cached offers are restored, and
        // a refresh happens only when the adapter then has no items (null or empty).
        if (AppInfoUtil.isOfferListExpired(getActivity())) {
            listManager.refreshOffers(true);
        } else {
            listManager.restoreCache(context);
            if (listManager.getAdapter().getItems() == null || listManager.getAdapter().getItems().size() == 0) {
                listManager.refreshOffers(true);
            }
        }
    }

    private void loadOfferParams() {
        // A missing key gives null. A value of the wrong type throws, is printed, and leaves
        // offerParams as it was; the null check below then covers both cases.
        try {
            offerParams = (OfferParams) getParams().get("offer_params");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (offerParams == null) {
            // The defaults come from the model, and the area is then set to the one nearest the
            // default location after the city list is requested.
            offerParams = model.createDefaultOfferParams();
            model.getCities();
            model.applyNearestArea(offerParams.getLocation(), offerParams);
        }
    }

    @Override
    protected void bindListeners() {
        layout.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentState.exitQbon();
            }
        });

        layout.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes any open panel and restores the menu before the search popup covers the
                // screen.
                filterSortUtil.closePanels();
                updateEmptyState();
                showSearchPopup();
            }
        });

        layout.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Checks run in order. No network shows a message, and a disabled location service
                // shows the GPS dialog; both stop the spinner at once. Otherwise location updates
                // start and the reload waits three seconds in refreshHandler, whose refresh
                // callback stops the spinner.
                if (!AppInfoUtil.isNetworkAvailable(getActivity())) {
                    showMessage(getString(R.string.qbon_connect_fail));
                    layout.refreshLayout.setRefreshing(false);
                } else if (!gpsManager.isLocationEnabled(context)) {
                    AppInfoUtil.showGpsDialog(getActivity());
                    layout.refreshLayout.setRefreshing(false);
                } else {
                    gpsManager.start(context);
                    // reload once the location has had time to update
                    refreshHandler.sendEmptyMessageDelayed(0, 3000);
                }
            }
        });
        // All four spinner colors use the same highlight color, so the spinner shows one color.
        layout.refreshLayout.setColorSchemeColors(Color.parseColor(Const.colorHighlight),
                Color.parseColor(Const.colorHighlight),
                Color.parseColor(Const.colorHighlight),
                Color.parseColor(Const.colorHighlight));
    }

    /**
     * While any filter or sort panel is open, the menu and content area are hidden; otherwise both
     * are shown.
     */
    private void updateEmptyState() {
        if (filterSortUtil.isAnyOpen()) {
        	layout.menuLayout.setVisibility(View.GONE);
        	layout.contentLayout5.setVisibility(View.GONE);
        } else {
        	layout.menuLayout.setVisibility(View.VISIBLE);
        	layout.contentLayout5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new handler is built for each category request. Success puts the parsed categories into
     * the filter panel. Failure shows the server message and closes the panels. Both paths hide
     * progress and resync the menu visibility.
     */
    private ApiHandler createApiHandler() {
        return new ApiHandler(getActivity(), this) {
            @Override
            public void handleSuccess(String response) {
                hideProgress();
                CategoryParser parser = ParserTool.parseWith(new CategoryParser(), response);
                filterSortUtil.setFilterCategories(parser.getResponse().getCategories());
                updateEmptyState();
            }

            @Override
            public void handleFailure(BaseResponse bResponse) {
                hideProgress();
                showMessage(bResponse.getMessage());
                filterSortUtil.closePanels();

                updateEmptyState();
            }
        };
    }

    private void showSearchPopup() {
        // The popup is created once and reused. Its query is cleared on every show, and
        // onDestroyView drops it so the next view builds a fresh one.
        if (searchPopup == null) {
            searchPopup = new SearchPopup(getActivity());
            searchPopup.setCallback(createSearchCallback());
        }
        searchPopup.setQuery("");
        searchPopup.showPopup();
    }

    private SearchPopup.PopupCallback createSearchCallback() {
        return new SearchPopup.PopupCallback() {
            @Override
            public void onSubmit(String query) {
                // The search runs on a copy of the current params with the trimmed query as the
                // name, limited to nearby offers.
                OfferParams newParams = offerParams.copy();
                newParams.setName(query.trim());
                newParams.setNearbyOnly(true);
                OfferFliterSearchFragment fragment = new OfferFliterSearchFragment();

                fragment.getParams().put("offer_params", newParams);
                fragmentState.showFragment(OfferListFragment.this, fragment);
            }

            @Override
            public void onClose() {
            }
        };
    }

    @Override
    public ViewGroup getContentView() {
        return layout;
    }

    @Override
    protected void initView() {
        layout = new OfferListLayout(getActivity());
        // The menu is set up on layout.menuLayout as soon as the layout exists, before data or
        // listeners are bound.
        ViewUtil.setupMenu(this, layout.menuLayout);
    }

    @Override
    protected void initData() {
        model.setSelectedIndex(2);
        // Any earlier location manager is stopped and dropped before a new one is fetched, so it
        // does not keep updating after being replaced.
        if (gpsManager != null) {
            gpsManager.stopUpdates();
            gpsManager = null;
        }

        // The current solomoSelf is passed in, and the model's result replaces it.
        solomoSelf = Model.getInstance().getSolomoSelf(context, solomoSelf);
        gpsManager = model.getGpsManager(context);
        // Needs the model and the location manager from the lines above when it falls back to
        // default params.
        loadOfferParams();
        imageLoader = model.getImageLoader(context, R.drawable.qbon_img_list);
    }

    @Override
    protected void onShow() {
        model.setSelectedIndex(2);
        model.getImageLoader(context, R.drawable.qbon_img_list);
        listManager.getAdapter().setImageLoader(imageLoader);

        // Refreshes with load-more re-enabled when nearby-only is set or the adapter is empty, and
        // otherwise only when the cached list has expired. getItems() must be non-null here, since
        // size() is called on it.
        if (offerParams.isNearbyOnly() ||
                listManager.getAdapter().getItems().size() == 0) {
            listManager.setLoadMoreEnabled(true);
            listManager.refreshOffers(true);

        } else if (AppInfoUtil.isOfferListExpired(getActivity())) {
            listManager.setLoadMoreEnabled(true);
            listManager.refreshOffers(true);
        }
        listManager.stopScrollUpdate();
        // Banner auto-scroll runs only while the screen is shown; onHide stops it.
        bannerUtil.startAutoScroll();
    }

    @Override
    protected void onHide() {
        // Clearing the flag means the next onShow will not force a refresh on its account alone.
        offerParams.setNearbyOnly(false);
        bannerUtil.stopAutoScroll();
    }

    public void reloadOffers() {
        listManager.startScrollUpdate();
    }

    public boolean isNoInternetShowing() {
        // Returns false when no popup has been created.
        return (noInternetPopup == null) ? false : noInternetPopup.isShowing();
    }

    public boolean clearFilters() {
        // Returns whether closePanels reported closing something, after resyncing the menu
        // visibility.
        boolean isCleared = filterSortUtil.closePanels();
        updateEmptyState();
        return isCleared;
    }

    @Override
    public void onDestroyView() {
        // Drops any pending delayed refresh so it cannot fire after the view is gone, then stops
        // location updates.
        refreshHandler.removeMessages(0);
        if (gpsManager != null) {
            gpsManager.stopUpdates();
        }
        // Frees image memory for every item view the adapter tracks, then its drawables, then the
        // manager, and drops the layout. An exception skips the rest of this block and is printed,
        // but searchPopup is still cleared and super still runs.
        try {
            HashSet<OfferItem> tmpSet = listManager.getAdapter().getItemSet();
            for (OfferItem offerView : tmpSet) {
                recycleImage(offerView.photoImage);
                recycleView(offerView.photoLayout);
                recycleView(offerView);
                offerView.removeAllViews();
            }
            tmpSet.clear();
            for (Drawable drawable : listManager.getAdapter().getDrawables()) {
                ViewUtil.recycleDrawable(drawable);
            }
            listManager.release();
            layout = null;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        searchPopup = null;
        super.onDestroyView();
    }
}
