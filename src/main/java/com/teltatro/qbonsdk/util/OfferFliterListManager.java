/*
 * Offer list manager that fetches through the search call with the same OfferParams, and turns off
 * the first-page cache by overriding both cache hooks with empty bodies. Paging, empty state and
 * load-more locking all come from the base fetchOffers.
 */
package com.teltatro.qbonsdk.util;

import android.app.Activity;
import android.content.Context;

import com.teltatro.qbonsdk.data.OfferParams;
import com.teltatro.qbonsdk.fragment.BaseFragment;
import com.teltatro.qbonsdk.solomo.data.Offer;

import java.util.ArrayList;

public class OfferFliterListManager extends OfferListManager {

    public OfferFliterListManager(Activity context, BaseFragment fragment, OfferParams params,
            ArrayList<Offer> offers, SolomoSelf solomo, boolean useCache) {
        super(context, fragment, params, offers, solomo, useCache);
    }

    @Override
    public void loadOffers(ApiHandler handler) {
        solomo.searchOffers(params, handler);
    }

    /**
     * Nothing is written, so search results never overwrite the stored plain-list first page.
     */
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
