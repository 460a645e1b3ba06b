/*
 * Builds requests for a remote offers API and sends them for an Android app. Each public API
 * method fills a sorted TreeMap with only the non-empty parameters. It then calls prepareGet or
 * preparePost to add the shared parameters and the auth and key values, and passes the request and
 * its callback to execute. The device id that several calls send is set in the background by
 * loadDeviceId. Until its listener fires, deviceId is null, so putIfNotEmpty drops it and getCount
 * puts it straight into its path.
 */
package com.teltatro.qbonsdk.solomo;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.teltatro.qbonsdk.data.OfferParams;
import com.teltatro.qbonsdk.debug.Hlog;
import com.teltatro.qbonsdk.solomo.data.Offer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * One instance holds the application key and the device id that the request builders add to its
 * calls, plus the handler that delivers the device-id listener.
 */
public class Solomo {

    // ================================= Static vars

    protected static String baseUrl = "http://b.solomo.example/";

    public static String getWebLoginUrl() {
        return "http://api.solomo.example/api/2.0/account/webLogin";
    }

    // ================================= Instance vars

    protected String deviceId;
    /**
     * Sent as the AUTHORIZATION value by all three prepare methods: as a header for POST and PUT,
     * and through addParam for GET.
     */
    protected String accessToken;
    /**
     * Empty by default, in which case addCommonParams leaves request_source out of every request.
     */
    protected String requestSource = "";
    protected String applicationKey = "";

    protected Context context;

    // ================================= Constructor

    public Solomo(Context context, boolean isDebuggable, String applicationKey) {
        Hlog.init(context, isDebuggable);
        this.context = context;
        this.applicationKey = applicationKey;
    }

    // ================================= Init, Loader

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Becomes true once the advertising-id lookup has finished. This happens even when the lookup
     * gave an empty id and the hash fallback was used.
     */
    private boolean advertisingIdLoaded = false;

    public boolean isAdvertisingIdLoaded() {
        return advertisingIdLoaded;
    }

    /**
     * Built with the no-argument constructor, so handleMessage runs on the looper of the thread
     * that created this Solomo. loadDeviceId uses it to move the listener call off the worker
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj != null) {
                ((ISolomoListener) msg.obj).onLoaded();
            }
        }
    };

    /**
     * Resolves deviceId in the background. It uses the advertising id when ad tracking is not
     * limited, and otherwise the uppercase hex MD5 value from SolomoUtil.getDeviceHash. The
     * listener's onLoaded runs through the handler only after deviceId is set.
     */
    public void loadDeviceId(final ISolomoListener listener) {
        SolomoUtil.fetchAdvertisingId(context, new SolomoUtil.IAdvertisingIdCallback() {
            @Override
            public void onAdvertisingIdLoaded(String id) {
                Hlog.error("id::" + id);
                // These assignments run on the worker thread started by fetchAdvertisingId, before
                // the message is posted.
                advertisingIdLoaded = true;
                Solomo.this.deviceId = id;
                // fetchAdvertisingId passes an empty string when tracking is limited or the lookup
                // throws, and that empty string triggers the hash fallback here.
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = SolomoUtil.getDeviceHash(context);
                }

                // Posting the listener, rather than calling onLoaded directly, makes it run on the
                // handler's thread. A null listener gives a null obj, which handleMessage skips.
                Message message = new Message();
                message.obj = listener;
                handler.sendMessage(message);
            }
        });
    }

    // ================================= Connection

    private void addCommonParams(Map<String, String> params) {
        // Common required params
        putIfNotEmpty(params, "request_source", requestSource);
        // Spaces become underscores, so the value sent is 1.4.7_Build_2.
        putIfNotEmpty(params, "version", "1.4.7 Build 2".replace(" ", "_"));
        putIfNotEmpty(params, "device_os", "android");
        // Sends the numeric API level, for example "19", rather than a release name.
        putIfNotEmpty(params, "device_os_version", String.valueOf(android.os.Build.VERSION.SDK_INT));
    }

    /**
     * Adds the common params to the map in place. It then turns every entry into a form pair in
     * the map's iteration order, which is alphabetical for the TreeMaps the API methods pass.
     * Finally it sets the four headers and attaches the pairs as the form body.
     */
    protected void preparePost(PostRequest request, Map<String, String> params) {
        addCommonParams(params);
        String httpParamsString = "";
        ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        for(Map.Entry<String, String> entry : params.entrySet()) {
            BasicNameValuePair basicNameValuePair = new BasicNameValuePair(entry.getKey(), entry.getValue());
            nameValuePairs.add(basicNameValuePair);
            httpParamsString += "&" + basicNameValuePair.toString();
        }

        // Headers
        request.addHeader("AUTHORIZATION", accessToken);
        request.addHeader("APPLICATION-KEY", applicationKey);
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("user-agent", "QbonWidget_Source/1.0 CFNetwork/609.1.4 Darwin/13.0.0");

        request.setFormParams(nameValuePairs);
    }

    /**
     * Does the same steps as preparePost, but for a PUT request; none of the API methods in this
     * class call it.
     */
    protected void preparePut(PutRequest request, Map<String, String> params) {
        addCommonParams(params);
        String httpParamsString = "";
        ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        for(Map.Entry<String, String> entry : params.entrySet()) {
            BasicNameValuePair basicNameValuePair = new BasicNameValuePair(entry.getKey(), entry.getValue());
            nameValuePairs.add(basicNameValuePair);
            httpParamsString += "&" + basicNameValuePair.toString();
        }

        // Headers
        request.addHeader("AUTHORIZATION", accessToken);
        request.addHeader("APPLICATION-KEY", applicationKey);
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("user-agent", "QbonWidget_Source/1.0 CFNetwork/609.1.4 Darwin/13.0.0");

        request.setFormParams(nameValuePairs);
    }

    /**
     * Joins every entry, common params included, into name=value pairs separated by '&' and
     * appends them as the query. With latitude 25.0, longitude 121.5 and API level 19 the query is
     * device_os=android&device_os_version=19&latitude=25.0&longitude=121.5&version=1.4.7_Build_2.
     * Values are joined as they are, so callers encode any value that needs it.
     */
    protected void prepareGet(GetRequest request, Map<String, String> params) {
        addCommonParams(params);
        String httpParamsString = "";
        for(Map.Entry<String, String> entry : params.entrySet()) {
            httpParamsString += "&" + new BasicNameValuePair(entry.getKey(), entry.getValue()).toString();
        }
        // The loop leaves a leading '&', which is cut here. The check keeps substring(1, 0) from
        // being applied to an empty string, where it would throw.
        if (httpParamsString.length() > 0) {
            httpParamsString = httpParamsString.substring(1, httpParamsString.length());
        }

        // Headers
        request.addParam("AUTHORIZATION", accessToken);
        request.addParam("APPLICATION-KEY", applicationKey);
        request.addParam("Content-Type", "application/x-www-form-urlencoded");
        request.addParam("user-agent", "QbonWidget_Source/1.0 CFNetwork/609.1.4 Darwin/13.0.0");

        request.appendQuery(httpParamsString);
    }

    /**
     * Skips null and empty values, so optional fields are left out of the request rather than sent
     * blank. A later put with the same key replaces the earlier value.
     */
    protected void putIfNotEmpty(Map<String, String> post, String key, String value) {
        if (value != null && !value.equals("")) {
            post.put(key, value);
        }
    }

    /**
     * The callback is set on the request after the connection wraps it but before execute starts
     * it.
     */
    protected void execute(BaseRequest request, IBaseRequestCallback callback) {
        ApiConnection connect = new ApiConnection(request);
        request.setCallback(callback);
        connect.execute();
    }

    // ================================= APIs: Global

    public void submitCustomerService(String email, String mobile, String questionType, String content, Location location, IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/customerservicecenter";
        PostRequest request = new PostRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        putIfNotEmpty(params, "email", email);
        putIfNotEmpty(params, "mobile", mobile);
        putIfNotEmpty(params, "questionType", questionType);
        putIfNotEmpty(params, "content", content);
        // Location is optional; when it is null, latitude and longitude are left out, and every
        // call below follows the same rule.
        if (location != null) {
            putIfNotEmpty(params, "latitude", String.valueOf(location.getLatitude()));
            putIfNotEmpty(params, "longitude", String.valueOf(location.getLongitude()));
        }
        preparePost(request, params);
        execute(request, callback);
    }

    public void getBanners(IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/banner/lists";
        GetRequest request = new GetRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        prepareGet(request, params);
        execute(request, callback);
    }

    public void getOffers(OfferParams params1, IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/offers";
        GetRequest request = new GetRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        putIfNotEmpty(params, "deviceId", deviceId);
        // joinWithComma returns null for a null or empty list, so categories is then omitted.
        putIfNotEmpty(params, "categories", SolomoUtil.joinWithComma(params1.getCategoryIds()));
        // String.valueOf of a number is never empty, so limit, searchRange and start are always
        // sent, even when they are zero.
        putIfNotEmpty(params, "limit", String.valueOf(params1.getLimit()));
        putIfNotEmpty(params, "searchRange", String.valueOf(params1.getDistance()));
        putIfNotEmpty(params, "start", String.valueOf(params1.getPage()));
        putIfNotEmpty(params, "sort", params1.getSort());
        Location location = params1.getLocation();
        if (location != null) {
            putIfNotEmpty(params, "latitude", String.valueOf(location.getLatitude()));
            putIfNotEmpty(params, "longitude", String.valueOf(location.getLongitude()));
        }
        prepareGet(request, params);
        execute(request, callback);
    }

    public void getReward(int level, Location location, IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/reward/get";
        GetRequest request = new GetRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        putIfNotEmpty(params, "deviceId", deviceId);
        putIfNotEmpty(params, "level", String.valueOf(level));
        // getLocalIpAddress returns an empty string when it finds no non-loopback IPv4 address,
        // and that drops the ip parameter.
        putIfNotEmpty(params, "ip", SolomoUtil.getLocalIpAddress());
        if (location != null) {
            putIfNotEmpty(params, "latitude", String.valueOf(location.getLatitude()));
            putIfNotEmpty(params, "longitude", String.valueOf(location.getLongitude()));
        }
        prepareGet(request, params);
        execute(request, callback);
    }

    public void getKeywords(Location location, IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/keywords";
        GetRequest request = new GetRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        if (location != null) {
            putIfNotEmpty(params, "latitude", String.valueOf(location.getLatitude()));
            putIfNotEmpty(params, "longitude", String.valueOf(location.getLongitude()));
        }
        prepareGet(request, params);
        execute(request, callback);
    }

    public void getKeywordSuggestions(String keyword, Location location, IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/keywords/suggestion";
        GetRequest request = new GetRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        try {
            // prepareGet joins values without encoding them, so the keyword is percent-encoded
            // here. If encoding throws, for example on a null keyword, the keyword is left out and
            // the request is still sent.
            putIfNotEmpty(params, "keyword", URLEncoder.encode(keyword, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (location != null) {
            putIfNotEmpty(params, "latitude", String.valueOf(location.getLatitude()));
            putIfNotEmpty(params, "longitude", String.valueOf(location.getLongitude()));
        }
        prepareGet(request, params);
        execute(request, callback);
    }

    public void getWallet(long accountId, boolean redeemed, Location location, IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/consumer/wallet/get";
        PostRequest request = new PostRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        putIfNotEmpty(params, "accountId", String.valueOf(accountId));
        putIfNotEmpty(params, "deviceId", deviceId);
        // The boolean is sent as "1" or "0".
        putIfNotEmpty(params, "redeemed", (redeemed ? "1" : "0"));
        if (location != null) {
            putIfNotEmpty(params, "latitude", String.valueOf(location.getLatitude()));
            putIfNotEmpty(params, "longitude", String.valueOf(location.getLongitude()));
        }
        preparePost(request, params);
        execute(request, callback);
    }

    public void removeWalletItem(long accountId, long transactionId, Location location, IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/consumer/wallet/remove";
        PostRequest request = new PostRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        putIfNotEmpty(params, "deviceId", deviceId);
        putIfNotEmpty(params, "accountId", String.valueOf(accountId));
        putIfNotEmpty(params, "transactionId", String.valueOf(transactionId));
        if (location != null) {
            putIfNotEmpty(params, "latitude", String.valueOf(location.getLatitude()));
            putIfNotEmpty(params, "longitude", String.valueOf(location.getLongitude()));
        }
        preparePost(request, params);
        execute(request, callback);
    }

    public void getCategory(long categoryId, Location location, IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/categories";
        PostRequest request = new PostRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        putIfNotEmpty(params, "categoryId", String.valueOf(categoryId));
        if (location != null) {
            putIfNotEmpty(params, "latitude", String.valueOf(location.getLatitude()));
            putIfNotEmpty(params, "longitude", String.valueOf(location.getLongitude()));
        }
        preparePost(request, params);
        execute(request, callback);
    }

    public void getBrands(String start, String limit, IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/brands";
        GetRequest request = new GetRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        putIfNotEmpty(params, "start", start);
        putIfNotEmpty(params, "limit", limit);
        prepareGet(request, params);
        execute(request, callback);
    }

    public void getBrandOffers(String brandId, String start, String limit, IBaseRequestCallback callback) {
        // brandId is placed into the path exactly as given, with no encoding.
        String url = "http://api.solomo.example/api/2.0/brand/" + brandId + "/offers";
        GetRequest request = new GetRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        putIfNotEmpty(params, "start", start);
        putIfNotEmpty(params, "limit", limit);
        prepareGet(request, params);
        execute(request, callback);
    }

    public void searchOffers(OfferParams params1, IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/offers/search";
        GetRequest request = new GetRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        try {
            // Encoded the same way as in getKeywordSuggestions; if encoding fails, keyword is left
            // out.
            putIfNotEmpty(params, "keyword", URLEncoder.encode(params1.getName(), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        putIfNotEmpty(params, "searchRange", String.valueOf(params1.getDistance()));
        putIfNotEmpty(params, "categories", SolomoUtil.joinWithComma(params1.getCategoryIds()));
        putIfNotEmpty(params, "sort", params1.getSort());
        putIfNotEmpty(params, "start", String.valueOf(params1.getPage()));
        putIfNotEmpty(params, "limit", String.valueOf(params1.getLimit()));
        Location location = params1.getLocation();
        if (location != null) {
            putIfNotEmpty(params, "latitude", String.valueOf(location.getLatitude()));
            putIfNotEmpty(params, "longitude", String.valueOf(location.getLongitude()));
        }
        prepareGet(request, params);
        execute(request, callback);
    }

    public void getWalletOffers(Offer offer, Location location, IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/wallet/offers";
        PostRequest request = new PostRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        putIfNotEmpty(params, "deviceId", deviceId);
        long offerId = offer.getOfferId();
        long offerLocationId = offer.getOfferLocationId();
        // The offer's note is sent as walletSource and is cleared on the passed object right
        // after. A second call with the same Offer therefore sends no walletSource.
        String walletSource = offer.getNote();
        if (!TextUtils.isEmpty(walletSource)) {
            putIfNotEmpty(params, "walletSource", walletSource);
        }
        offer.setNote("");
        // Zero ids count as absent and are not sent.
        if (offerId != 0)
            putIfNotEmpty(params, "offerId", String.valueOf(offerId));
        if (offerLocationId != 0) {
            putIfNotEmpty(params, "offerLocationId", String.valueOf(offerLocationId));
        }
        if (location != null) {
            putIfNotEmpty(params, "latitude", String.valueOf(location.getLatitude()));
            putIfNotEmpty(params, "longitude", String.valueOf(location.getLongitude()));
        }
        preparePost(request, params);
        execute(request, callback);
    }

    public void getBrandOffer(String brandId, String offerId, Location location, IBaseRequestCallback callback) {
        String url = "http://api.solomo.example/api/2.0/brand/" + brandId + "/offer/" + offerId;
        GetRequest request = new GetRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        if (location != null) {
            putIfNotEmpty(params, "latitude", String.valueOf(location.getLatitude()));
            putIfNotEmpty(params, "longitude", String.valueOf(location.getLongitude()));
        }
        prepareGet(request, params);
        execute(request, callback);
    }

    /**
     * Requests the counters for this application key and device.
     */
    public void getCount(IBaseRequestCallback callback) {
        // deviceId goes into the URL path rather than a parameter, so loadDeviceId should have
        // completed before this call.
        String url = baseUrl + "count/applicationKey/" + this.applicationKey + "/deviceId/" + deviceId;
        GetRequest request = new GetRequest(url);
        Map<String, String> params = new TreeMap<String, String>();
        prepareGet(request, params);
        execute(request, callback);
    }
}
