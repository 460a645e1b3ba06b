/*
 * Offer list manager for one brand tag: it shows offers through TradeMarkOfferAdapter and fetches
 * them with getBrandOffers, passing the tag, page and limit from OfferParams as strings. Both
 * cache hooks are empty, so brand results are never stored.
 */
package com.teltatro.qbonsdk.util;

import android.app.Activity;
import android.content.Context;

import com.teltatro.qbonsdk.adapter.OfferAdapter;
import com.teltatro.qbonsdk.adapter.TradeMarkOfferAdapter;
import com.teltatro.qbonsdk.data.OfferParams;
import com.teltatro.qbonsdk.fragment.BaseFragment;
import com.teltatro.qbonsdk.solomo.data.Offer;

import java.util.ArrayList;

public class TradeMarkListManager extends OfferListManager {
    public TradeMarkListManager(Activity context, BaseFragment fragment, OfferParams params,
            ArrayList<Offer> offers, SolomoSelf solomo, boolean useCache) {
        super(context, fragment, params, offers, solomo, useCache);
    }

    @Override
    public OfferAdapter getAdapter() {
        // Overrides the lazy creation so bind attaches the brand adapter.
        if (adapter == null) {
            adapter = new TradeMarkOfferAdapter(activity, offers);
        }
        return adapter;
    }

    @Override
    public void loadOffers(ApiHandler handler) {
        // The page here is the offer count set by the base fetchOffers, e.g. 40 after two pages of
        // 20, not a page index.
        solomo.getBrandOffers(
                params.getTag(),
                String.valueOf(params.getPage()),
                String.valueOf(params.getLimit()),
                handler);
    }

    @Override
    public void saveCache(Context context, ArrayList<Offer> offersTemp) {

    }

    /**
     * An empty result stays empty; the cached first page of the plain offer list is not shown.
     */
    @Override
    public void restoreCache(Context context) {

    }
}
