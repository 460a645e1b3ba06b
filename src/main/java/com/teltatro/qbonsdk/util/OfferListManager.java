/*
 * Keeps one list of offers in step with a ListView: bind attaches the adapter and a scroll helper
 * whose load-more event requests the next page. fetchOffers sets the page to the number of offers
 * already held and calls loadOffers. On reply it appends the parsed offers, updates the adapter
 * and reports loading and empty state through StatusBack. Subclasses swap the request or the
 * adapter by overriding loadOffers and getAdapter. The saveCache and restoreCache hooks keep a
 * JSON copy of the unfiltered first page in Model.
 */
package com.teltatro.qbonsdk.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltatro.qbonsdk.adapter.OfferAdapter;
import com.teltatro.qbonsdk.adapter.OfferAdapter.OfferAdapterListener;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.data.OfferParams;
import com.teltatro.qbonsdk.fragment.BaseFragment;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.solomo.data.OfferListResponse;
import com.teltatro.qbonsdk.solomo.trans.OfferParser;
import com.teltatro.qbonsdk.solomo.trans.ParserTool;
import com.teltatro.qbonsdk.util.ListScrollUpdateUtil.ScrollListener;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class OfferListManager {

    /**
     * Callbacks to the hosting view: fetchOffers calls hideLoading and showEmptyState on replies
     * and showLoading on a clearing reset, and the scroll helper drives setLoadable with the
     * current scroll direction.
     */
    public interface StatusBack {

        public void hideLoading();

        public void showLoading();

        public void showEmptyState(boolean show);

        public void setLoadable(boolean loadable);

    }

    /**
     * Copied from useCache; saveCache and restoreCache act only when it is true.
     */
    boolean cacheEnabled = false;
    /**
     * Becomes true after a page comes back empty; a later reset that returns offers unlocks
     * load-more and clears it.
     */
    boolean endReached = false;

    StatusBack statusBack;
    ArrayList<Offer> offers;
    ListScrollUpdateUtil scrollUtil;
    Activity activity;
    BaseFragment fragment;
    OfferParams params;
    OfferAdapter adapter;
    ListView listView;
    SolomoSelf solomo;

    public OfferListManager(Activity activity, BaseFragment fragment, OfferParams theOfferParams,
            ArrayList<Offer> offers, SolomoSelf solomo, boolean useCache) {
        this.activity = activity;
        this.fragment = fragment;
        this.params = theOfferParams;
        // The list is shared with the caller and filled in place, until restoreCache swaps in a
        // new list.
        this.offers = offers;
        this.solomo = solomo;
        this.cacheEnabled = useCache;
        scrollUtil = new ListScrollUpdateUtil(activity);
    }

    public int indexOfOffer(Offer myOffer) {
        return offers.indexOf(myOffer);
    }

    public void scrollToPosition(int position) {
        if (listView != null)
            listView.setSelection(position);
    }

    public void setParams(OfferParams theOfferParams) {
        if (theOfferParams != null)
            this.params = theOfferParams;
    }

    public OfferAdapter getAdapter() {
        if (adapter == null) {
            adapter = new OfferAdapter(activity, offers);
        }
        return adapter;
    }

    public void startScrollUpdate() {
        scrollUtil.scrollToTop();
    }

    /**
     * Must run before any fetch, since replies call statusBack without a null check. It stores
     * statusBack and listView, attaches the adapter, and hooks the scroll helper so that nearing
     * the end calls refreshOffers(false).
     */
    public void bind(final ListView listView, final StatusBack statusBack) {
        this.listView = listView;
        this.statusBack = statusBack;
        adapter = getAdapter();
        listView.setAdapter(adapter);
        scrollUtil.attachToListView(listView);
        scrollUtil.setScrollListener(new ScrollListener() {

            @Override
            public void onNeedLoadMore() {
                refreshOffers(false);
            }

            @Override
            public void onScrollDownChanged(boolean scrollDown) {
                if (OfferListManager.this.statusBack != null)
                    OfferListManager.this.statusBack.setLoadable(scrollDown);
            }
        });
    }

    /**
     * Needs the adapter to exist, so call it after bind or getAdapter.
     */
    public void setAdapterListener(OfferAdapterListener offerListener) {
        adapter.setListener(offerListener);
    }

    public void refreshOffers(boolean reset) {
        fetchOffers(reset, null);
    }

    /**
     * Three modes. Reset with a callback: page 0, the old items stay visible until the reply
     * clears them, then onRefreshed fires. Reset without a callback: the list empties, loading
     * shows, and the page becomes 0. No reset: the footer shows and the page is the count already
     * held, e.g. 40 after two pages of 20.
     */
    public void fetchOffers(final boolean reset, final IRefreshState callback) {

        if (reset && callback != null) {
            params.setPage(0);
        } else if (reset) {
            this.offers.clear();
            statusBack.showLoading();
            params.setPage(this.offers.size());
        } else {
            this.scrollUtil.showFooter();
            params.setPage(this.offers.size());
        }

        loadOffers(new ApiHandler(activity, fragment) {
            @Override
            public void handleSuccess(String response) {
                statusBack.hideLoading();

                if (offers != null) {
                    // A pull-refresh clears the old items only once new data is in hand.
                    if (reset && callback != null)
                        offers.clear();
                    // get offers
                    OfferListResponse parsedResponse = ParserTool.parseWith(
                            new OfferParser(), response).getResponse();
                    finishLoading(reset);
                    // add to adapter
                    ArrayList<Offer> offersTemp = parsedResponse.getOffers();
                    // An empty page marks the end: load-more stays locked until a reset brings
                    // offers back.
                    if (offersTemp.size() == 0) {
                        scrollUtil.setLocked(true);
                        endReached = true;
                    } else if (reset && endReached) {
                        scrollUtil.setLocked(false);
                        endReached = false;
                    }
                    // Runs before the append, so an empty list still identifies this reply as the
                    // first page (see saveCache's condition).
                    saveCache(activity, offersTemp);
                    for (Offer o : offersTemp) {
                        offers.add(o);
                    }
                    if (adapter != null)
                        adapter.setItems(offers);
                    // notify status
                    if (callback != null)
                        callback.onRefreshed();

                    // After the append this acts only if the list is still empty, i.e. the first
                    // unfiltered page came back with no offers.
                    restoreCache(activity);

                    updateEmptyState();

                }
            }

            @Override
            public void handleFailure(BaseResponse baseResponse) {
                statusBack.hideLoading();
                if (callback != null)
                    callback.onRefreshed();
                updateEmptyState();
                finishLoading(reset);
            }

            @Override
            public void onError(String code, String message) {
                statusBack.hideLoading();
                if (callback != null)
                    callback.onRefreshed();
                updateEmptyState();
                finishLoading(reset);
            }
        });
    }

    public interface IRefreshState {
        public void onRefreshed();
    }

    /**
     * Replaces the offers field with a list parsed from Model's stored JSON; from then on the
     * caller's original list is no longer the one being filled. Exceptions are printed and
     * swallowed.
     */
    public void restoreCache(Context context) {
        if (cacheEnabled && offers != null && offers.size() == 0
                && params.getCategory().equals("1")
                && params.getCategoryIds().size() == 0) {
            try {
                String temp = Model.getInstance().getOfferListTemp(context);
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<Offer>>() {
                }.getType();
                offers = gson.fromJson(temp, listType);
                adapter.setItems(offers);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public void saveCache(Context context, ArrayList<Offer> offersTemp) {
        // Only the unfiltered first page is saved: caching on, nothing held yet, category "1" and
        // no category ids. The save time is stored under qbon_offerlist_time.
        if (cacheEnabled && offers != null && offers.size() == 0
                && params.getCategory().equals("1")
                && params.getCategoryIds().size() == 0) {
            try {
                Gson gson = new Gson();
                String json = gson.toJson(offersTemp);
                Model.getInstance().saveOfferListTemp(context, json);
                new SpInfo(context).putLong2("qbon_offerlist_time",
                        System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Default request; subclasses override this to use a different call with the same handler.
     */
    public void loadOffers(ApiHandler handler) {
        solomo.getOffers(this.params, handler);

    }

    /**
     * Does nothing after release, when offers is null.
     */
    private void updateEmptyState() {
        if (offers == null)
            return;
        if (offers.size() == 0 && statusBack != null) {
            statusBack.showEmptyState(true);
        } else {
            statusBack.showEmptyState(false);
        }
    }

    /**
     * finish loading
     */
    private void finishLoading(boolean reset) {
        // A reset shows the full loading state and load-more shows the footer, so each path hides
        // its own indicator.
        if (reset) {
            statusBack.hideLoading();
        } else {
            // hide footer
            scrollUtil.hideFooter();
        }
        // notify list util to unlock
        scrollUtil.setLoading(false);
    }

    /**
     * true lets scrolling near the end load the next page; false locks load-more.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        scrollUtil.setLocked(!enabled);
    }

    /**
     * count goes to the scroll helper as its preload threshold.
     */
    public void setMaxCount(int count) {
        scrollUtil.setPreloadThreshold(count);
    }

    public void stopScrollUpdate() {
        scrollUtil.restorePosition();
    }

    /**
     * Breaks references to the activity, fragment and data. After this, the adapter methods would
     * fail.
     */
    public void release() {
        params = null;
        listView = null;
        if (offers != null) {
            this.offers.clear();
            this.adapter.notifyDataSetChanged();
            this.adapter = null;
            this.offers = null;

        }

        fragment = null;
    }

}
