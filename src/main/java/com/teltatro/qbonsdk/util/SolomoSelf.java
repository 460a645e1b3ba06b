/*
 * Adds a few API calls to the base Solomo client. Each builds a request object, collects
 * parameters in a TreeMap, prepares the request through the matching base method and hands it to
 * execute with the caller's callback. fetchIfAbsent instead fires a bare GET, with no callback, at
 * most once per key in Model's shared extras map. The constructor sets requestSource, which
 * subclasses overwrite afterward.
 */
package com.teltatro.qbonsdk.util;

import android.content.Context;
import android.location.Location;

import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.solomo.GetRequest;
import com.teltatro.qbonsdk.solomo.IBaseRequestCallback;
import com.teltatro.qbonsdk.solomo.PostRequest;
import com.teltatro.qbonsdk.solomo.PutRequest;
import com.teltatro.qbonsdk.solomo.Solomo;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.TreeMap;

public class SolomoSelf extends Solomo {

    public SolomoSelf(Context context, boolean debug, String apiKey) {
        super(context, debug, apiKey);
        requestSource = "offerwall_sdk";
    }

    public void registerPns(String pns, IBaseRequestCallback callback) {
        PostRequest r = new PostRequest(
                "https://api.offerwall.example/api/2.0/account/pnsRegister");
        // A TreeMap keeps the parameters sorted by key.
        TreeMap<String, String> params = new TreeMap<String, String>();
        putIfNotEmpty(params, "deviceId", deviceId);
        putIfNotEmpty(params, "deviceType", "android");
        putIfNotEmpty(params, "pns", pns);
        preparePost(r, params);
        execute(r, callback);
    }

    public void updateOfferTransaction(long offerId, long offerTransactionId,
            long walletOfferId, long milestoneId, Location location,
            IBaseRequestCallback callback) {
        // The wallet offer id goes into the path; only the device id, the transaction id and an
        // optional location are sent as parameters.
        PutRequest r = new PutRequest(
                "https://api.offerwall.example/api/2.0/wallet/offer/"
                        + String.valueOf(walletOfferId));
        TreeMap<String, String> params = new TreeMap<String, String>();
        putIfNotEmpty(params, "deviceId", deviceId);
        putIfNotEmpty(params, "offerTransactionId",
                String.valueOf(offerTransactionId));
        if (location != null) {
            putIfNotEmpty(params, "latitude",
                    String.valueOf(location.getLatitude()));
            putIfNotEmpty(params, "longitude",
                    String.valueOf(location.getLongitude()));
        }
        preparePut(r, params);
        execute(r, callback);
    }

    public void fetchIfAbsent(String url) {
        String urlKey = buildCacheKey(url);
        HashMap<String, String> temp = Model.getInstance().getExtras();
        if (!temp.containsKey(urlKey)) {
            // The key is recorded before the request runs, so later calls don't repeat it even if
            // this request fails.
            temp.put(urlKey, url);
            execute(new GetRequest(url), null);
        }
    }

    /**
     * Joins the last two path segments: "x/a/b" gives "ab", and so does "x/a/b/", because split
     * drops trailing empty strings. A URL with no slash hits the catch and returns the initial
     * value.
     */
    private String buildCacheKey(String url) {
        String tempKey = "";
        try {
            String[] parts = url.split("/");
            tempKey = parts[parts.length - 2] + parts[parts.length - 1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempKey;
    }

    public void checkSdkVersion(String sdkName, String sdkVersion,
            IBaseRequestCallback callback) {
        GetRequest r = new GetRequest(
                "https://api.offerwall.example/api/2.0/version/sdk");
        TreeMap<String, String> params = new TreeMap<String, String>();
        putIfNotEmpty(params, "sdkName", sdkName);
        // If encoding throws, sdkVersion is left out and the request is still sent.
        try {
            putIfNotEmpty(
                    params,
                    "sdkVersion",
                    URLEncoder.encode(sdkVersion, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        prepareGet(r, params);
        execute(r, callback);
    }
}
