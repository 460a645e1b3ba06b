/*
 * Fetches ad-source weighting data and turns it into a stored load order. loadData builds the
 * request URL, whose form depends on whether a given app package is installed. It then queues a
 * GET on the shared Volley queue, with listeners that receive this helper. setDataOrder sorts the
 * parsed weight entries and saves the first two platform codes to preferences. trackAdAction sends
 * a GET for a tracking URL the same way. The only state is the Context, which every call needs for
 * preferences and the queue.
 */
package com.dorlelor.adsdk.util;

import android.content.Context;

import com.android.volley.Request;
import com.dorlelor.adsdk.model.AdWeights;
import com.dorlelor.adsdk.network.TrackUrlBuilder;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdOrderHelper {
    private Context context;

    public AdOrderHelper(Context context) {
        this.context = context;
    }

    public String buildRequestUrl(int type, int number) {
        // The installed check is passed to TrackUrlBuilder as a 1 or 0 flag.
        boolean isFb = DeviceUtils.isApkInstalled(context, AdConstants.PKG_NAME_FACEBOOK);
        String url = TrackUrlBuilder.getBuildUrl(context, isFb ? 1 : 0, type, number);

        if (url == null) {
            return null;
        }

        return url;
    }

    public void loadData(int type, int number) {

        String requestUrl = buildRequestUrl(type, number);

        GZipRequest request = new GZipRequest(Request.Method.GET, requestUrl,
                new DataSuccessListener(this), new DataErrorListener(this)
        );
        // Both request kinds share the tag "data", so cancelling that tag on the queue cancels
        // data loads and tracking calls together.
        request.setTag("data");
        VolleyUtil.getDateRequestQueue(context).add(request);
    }

    /**
     * Returns false if any element cannot be parsed into AdWeights, and nothing is stored in that
     * case. Returns true once the loop finishes, even when no platform is recognised; an empty
     * array gives true and stores nothing.
     */
    public boolean setDataOrder(JSONArray data) {
        boolean result = false;
        ArrayList<Integer> loadOrders = new ArrayList<>();
        ArrayList<AdWeights> adWeights = new ArrayList<>();

        for (int i = 0; i < data.length(); i++) {
            try {
                JSONObject object = data.getJSONObject(i);
                adWeights.add(new AdWeights(object));
            } catch (JSONException e) {
                return result;
            }
        }

        try {

            // Entries with an unrecognised platform are skipped, so positions in loadOrders differ
            // from sorted positions. For example, sorted [pingstart, other, facebook] gives [2,
            // 1], so FIRST=2 and SECOND=1.
            Collections.sort(adWeights,new WeightComparator(this));
            for (int i = 0; i < adWeights.size(); i++) {
                AdWeights adWeight = adWeights.get(i);
                if (adWeight.getPlatform().equals("pingstart")) {
                    loadOrders.add(AdConstants.ORDER_PS);
                } else if (adWeight.getPlatform().equals("facebook")) {
                    SettingHelper.setPreferenceString(context, AdConstants.KEY_FB_BANNER_ADS_ID, adWeight.getBannerId());
                    SettingHelper.setPreferenceString(context, AdConstants.KEY_FB_NATIVE_ADS_ID, adWeight.getNativeId());
                    loadOrders.add(AdConstants.ORDER_FB);
                }
            }

            if (!loadOrders.isEmpty()) {
                LogUtils.i("AdManager", "   loadorder(1 for fb,2 for ps) " + loadOrders);
                SettingHelper.setPreferenceInt(context
                        , AdConstants.LOAD_ORDER_FIRST, loadOrders.get(0));
                // With a single recognised platform, SECOND is left untouched and keeps whatever
                // an earlier call stored.
                if (loadOrders.size() > 1) {
                    SettingHelper.setPreferenceInt(context
                            , AdConstants.LOAD_ORDER_SECOND, loadOrders.get(1));
                }
            }
            result = true;
        } catch (Exception e) {
            return result;
        }

        return result;
    }

    public void trackAdAction(String url) {
        GZipRequest request = new GZipRequest(Request.Method.GET, url,
                new TrackSuccessListener(this), new TrackErrorListener(this)
        );
        request.setTag("data");
        VolleyUtil.getDateRequestQueue(context).add(request);
    }
}
