/*
 * Loads native ads from two sources, the Facebook Audience Network SDK or a server source fetched
 * through Volley, and picks the order per attempt from stored preferences. Both constructors run
 * setup, which stores the publisher id, prepares the advertising id, an AdOrderHelper and a
 * JavaScript-enabled WebView, and may start the polling service. Each loadAd call advances
 * loadStep and starts either two parallel Facebook requests or a delayed server request.
 * onFbAdsResult compares fbState1 and fbState2 and hands the winning batch to fillAds, which
 * publishes it to the AdsListener. registerNativeView and unregisterNativeView then wire
 * impressions and clicks, using viewList as shared scratch storage.
 */
package com.dorlelor.adsdk;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.facebook.ads.NativeAd;
import com.dorlelor.adsdk.model.Ad;
import com.dorlelor.adsdk.network.PSUrlBuilder;
import com.dorlelor.adsdk.network.TrackUrlBuilder;
import com.dorlelor.adsdk.util.AdOrderHelper;
import com.dorlelor.adsdk.util.AdvertisingIdUtils;
import com.dorlelor.adsdk.util.DeviceUtils;
import com.dorlelor.adsdk.util.GZipRequest;
import com.dorlelor.adsdk.util.LogUtils;
import com.dorlelor.adsdk.util.PollingUtils;
import com.dorlelor.adsdk.util.SettingHelper;
import com.dorlelor.adsdk.util.VolleyUtil;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    static final String logTag = LogUtils.makeLogTag(NativeAdsManager.class);
    /**
     * Set only by the six-argument constructor; when true, registerNativeView skips server
     * impression tracking for Facebook ads.
     */
    boolean usesCustomPlacement;
    AdsListener listener;
    ArrayList<Ad> ads;
    WebView webView;
    /**
     * Counts loadAd calls since construction or reLoadAd; only steps 1 and 2 pick a source, so a
     * third call without a reset starts no request.
     */
    int loadStep;
    /**
     * Reset to 0 by reLoadAd; onFbAdsResult acts only on the combinations of 1 and -1 it tests, so
     * a 0 means that result is still pending.
     */
    int fbState1;
    int fbState2;
    Context context;
    com.facebook.ads.NativeAdsManager fbManager1;
    com.facebook.ads.NativeAdsManager fbManager2;
    /**
     * Set by preLoad and never cleared here, so every later fillAds also calls displayCoverImage
     * for each ad.
     */
    boolean preloadRequested;
    /**
     * Nothing in this class sets it back to false, so isLoaded stays true after a reload or
     * destroy once any batch has arrived.
     */
    boolean adsLoaded;
    int publisherId;
    int slotId;
    int adType;
    AdOrderHelper adOrderHelper;
    /**
     * Swaps which preference key, loadorder_first or loadorder_second, is read at each load step.
     */
    private boolean adOrderFlag;
    /**
     * collectChildViews only adds to this list when it is non-null, so registerNativeView creates
     * it before collecting.
     */
    private List<View> viewList;
    /**
     * When empty at Facebook load time it is filled from the key_fb_native_adsid preference and
     * kept for later loads.
     */
    private String placementId1;
    private String placementId2;

    /**
     * Leaves both placement ids null, so a Facebook load falls back to the stored native placement
     * id for both requests.
     */
    public NativeAdsManager(Context context, int publisherId, int slotId, int adType) {
        this.context = context;
        this.publisherId = publisherId;
        this.slotId = slotId;
        this.adType = adType;

        setup(context);
    }

    public NativeAdsManager(Context context, int publisherId, int slotId, int adType, String placementId1,String placementId2) {
        this.context = context;
        this.publisherId = publisherId;
        this.slotId = slotId;
        this.adType = adType;
        this.placementId1 = placementId1;
        this.placementId2 = placementId2;
        usesCustomPlacement = true;
        setup(context);
    }

    /**
     * Walks the tree depth first, adding the view before its children: a LinearLayout holding a
     * TextView and a FrameLayout with an ImageView yields LinearLayout, TextView, FrameLayout,
     * ImageView. It returns the shared viewList itself, which is null when viewList was never
     * created.
     */
    private List<View> collectChildViews(View view) {

        if(viewList != null){
            viewList.add(view);
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                collectChildViews(vg.getChildAt(i));
            }
        }

        return viewList;
    }


    /**
     * Runs from both constructors and from reLoadAd; the null checks keep the AdOrderHelper and
     * WebView from being rebuilt on reload, while a WebView released by destroy is created again.
     */
    private void setup(Context context) {
        SettingHelper.setPreferenceInt(context,"key_ps_publisher_id",publisherId);
        String adId = AdvertisingIdUtils.getAdvertisingId();
        if (TextUtils.isEmpty(adId)) {
            AdvertisingIdUtils.prepareAdvertisingId(this.context);
        }
        if (adOrderHelper == null) {
            adOrderHelper = new AdOrderHelper(this.context);
        }
        if (webView == null) {
            webView = new WebView(this.context.getApplicationContext());
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setTag(false);
        }
        //the first sdk startup
        String serviceLastTime = SettingHelper.getPreferenceString(this.context, PollingUtils.getServiceLastTime(), "0");
        // The stored value defaults to "0", so the polling service is started only while no last
        // run time is recorded; Long.parseLong throws on a non-numeric stored value, which would
        // escape the constructor.
        if (Long.parseLong(serviceLastTime) == 0) {
            PollingUtils.startPollingService(this.context.getApplicationContext(), OptimizeService.class);
        }
    }

    /**
     * Replaces the contents of ads in place, wraps each unique Facebook ad in an Ad and gives it
     * an FbAdEventListener. With a null manager the list is left empty, adsLoaded is unchanged and
     * no callback fires.
     */
    private void fillAds(com.facebook.ads.NativeAdsManager fbmanager) {
        if (ads == null) {
            ads = new ArrayList<Ad>();
        } else {
            ads.clear();
        }
        if (fbmanager != null) {
            // getUniqueNativeAdCount is re-read on every pass of the loop.
            for (int i = 0; i < fbmanager.getUniqueNativeAdCount(); i++) {
                NativeAd nativeAd = fbmanager.nextNativeAd();
                Ad ad = new Ad(nativeAd);
                if (preloadRequested) {
                    ImageView img = new ImageView(context);
                    ad.displayCoverImage(img);
                }
                ads.add(ad);
                nativeAd.setAdListener(new FbAdEventListener(this));
            }
            adsLoaded = true;
            if (listener != null) {
                listener.onAdLoaded(ads);
            }
        }
    }

    // requests the ps ads from the server
    static void loadPsAds(NativeAdsManager manager) {
        // Emptying the list first makes getNativeAds return null while the request is pending
        // instead of an older batch.
        if (manager.ads == null) {
            manager.ads = new ArrayList<Ad>();
        } else {
            manager.ads.clear();
        }
        String url = new PSUrlBuilder(manager.context, manager.publisherId, manager.slotId).buildUrlString();
        LogUtils.i(logTag, logTag + "  " + url);
        // The first argument 0 is Volley's GET method code.
        GZipRequest request = new GZipRequest(0, url, new PsAdsResponseListener(manager), new PsAdsErrorListener(manager));
        // destroy cancels every request carrying this tag.
        request.setTag("data");
        VolleyUtil.getDateRequestQueue(manager.context).add(request);
    }


    //这个监听时给ps的广告view设置点击事件的
    //所以在返回ps广告的时候才调用
    private void attachClickListeners(Ad ad, List<View> viewList) {
        // Each view gets its own AdClickListener for the same ad, replacing any click listener it
        // already had.
        for (View v : viewList) {
            v.setOnClickListener(new AdClickListener(this, ad));
        }
    }

    static boolean setAdsLoaded(NativeAdsManager manager, boolean loaded) {
        manager.adsLoaded = true;
        return true;
    }

    // the fb states are 1 when loaded and -1 when failed
    static void onFbAdsResult(NativeAdsManager manager) {
        LogUtils.i(logTag, logTag + "  isNativeAdsManager1OK " + manager.fbState1 + " isNativeAdsManager2OK " + manager.fbState2);
        if (manager.fbState1 == 1) {
            if (manager.fbManager2 != null) {
                manager.fbManager2 = null;
            }
            manager.fillAds(manager.fbManager1);
        } else if (manager.fbState1 == -1 && manager.fbState2 == 1) {
            if (manager.fbManager1 != null) {
                manager.fbManager1 = null;
            }
            manager.fillAds(manager.fbManager2);
        } else if (manager.fbState1 == -1 && manager.fbState2 == -1) {
            if (manager.fbManager1 != null) {
                manager.fbManager1 = null;
            }
            if (manager.fbManager2 != null) {
                manager.fbManager2 = null;
            }
            // After a step-1 double failure, loadAd moves to step 2 and tries the other configured
            // source; at step 2 the listener gets onAdError.
            if (manager.loadStep != 2) {
                manager.loadAd();
            } else if (manager.listener != null) {
                manager.listener.onAdError();
            }
        }
    }

    /**
     * destroy the advertisement*/
    public void destroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        VolleyUtil.getDateRequestQueue(context).cancelAll("data");

        VolleyUtil.destroy();

        if (ads != null) {
            ads.clear();
            ads = null;
        }

        if (viewList != null) {
            viewList.clear();
            viewList = null;
        }

        if (DeviceUtils.sTask != null) {
            DeviceUtils.sTask.cancel();
            DeviceUtils.sTask = null;
        }

        if (DeviceUtils.sTimer != null) {
            DeviceUtils.sTimer.cancel();
            DeviceUtils.sTimer = null;
        }
    }

    /**
     * return the advertisement result from the sdk*/
    public ArrayList<Ad> getNativeAds() {
        // Callers get null, never an empty list, so they must null-check.
        return ads != null && ads.size() > 0 ? ads : null;
    }

    /**
     * whether the sdk have the advertisement
     *
     * @return boolean*/
    public boolean isLoaded() {
        return adsLoaded;
    }

    /**
     * Example: Facebook app not installed, adOrderFlag false and no stored order: step 1 reads
     * loadorder_first with default 2 and loads the server source, and step 2 reads
     * loadorder_second, also defaulting to 2. Any sourceId other than 1 or 2, including the 0 left
     * at step 3 or later, starts no request.
     */
    public void loadAd() {
        loadStep++;
        //计数，如果fb的program没安装的话，优先ps广告源
        int defSource;
        if (!DeviceUtils.isApkInstalled(context, "com.facebook.katana")) {
            defSource = 2;
        } else {
            defSource = 1;
        }

        int sourceId = 0;

        if (loadStep == 1) {
            if (!adOrderFlag) {  //先从服务器配置文件中获取广告源的优先顺序
                sourceId = SettingHelper.getPreferenceInt(context, "loadorder_first", defSource);
            } else {
                sourceId = SettingHelper.getPreferenceInt(context, "loadorder_second", 2);
            }
        } else if (loadStep == 2) {
            if (!adOrderFlag) {
                sourceId = SettingHelper.getPreferenceInt(context, "loadorder_second", 2);
            } else {
                sourceId = SettingHelper.getPreferenceInt(context, "loadorder_first", defSource);
            }
        }

        switch (sourceId) {
            case 1: //FB_SDK
                LogUtils.i(logTag, logTag + "  try to load fb ads");
                LogUtils.i(logTag, logTag + " start loading fb ads and the placementID is " + placementId1 + " and " + placementId2);
                if (TextUtils.isEmpty(placementId1)) {
                    placementId1 = SettingHelper.getPreferenceString(context, "key_fb_native_adsid", "");
                    LogUtils.i(logTag, logTag + " get the default placementID1 "+ placementId1);
                }

                if(TextUtils.isEmpty(placementId2)){
                    placementId2 = SettingHelper.getPreferenceString(context, "key_fb_native_adsid", "");
                    LogUtils.i(logTag, logTag + " get the default placementID2 "+ placementId2);
                }
                //send the first request to get a native ad
                fbManager1 = new com.facebook.ads.NativeAdsManager(context, placementId1, adType);
                // The first and second requests get different listener classes so their results
                // land in fbState1 and fbState2 separately.
                fbManager1.setListener(new FbFirstLoadListener(this));
                fbManager1.loadAds();

                //send the second request to get a native ad
                fbManager2 = new com.facebook.ads.NativeAdsManager(context, placementId2, adType);
                fbManager2.setListener(new FbSecondLoadListener(this));
                fbManager2.loadAds();
                break;
            case 2: //PS_SDK
                // Handler with no argument binds to the calling thread's Looper, so loadAd must
                // run on a thread that has one, such as the main thread.
                new Handler().postDelayed(new DelayedPsLoader(this), 500); //try to load ps ads in .5 secs
                break;
        }
        // The order configuration is fetched only on the first step of a cycle; reLoadAd resets
        // loadStep so the next cycle fetches it again.
        if (loadStep==1) {
            adOrderHelper.loadData(publisherId, slotId);
        }
    }

    /**
     * preload the advertisement
     * */
    public void preLoad() {
        preloadRequested = true;
        loadAd();
    }

    /**
     * reload the advertisement
     * */
    public void reLoadAd() {
        // Resetting the step and both states makes the next loadAd a fresh step 1 that rereads the
        // order preferences.
        setup(context);
        loadStep = 0;
        fbState1 = 0;
        fbState2 = 0;
        loadAd();
    }

    /**
     * register the view of the advertisement
     * */
    public void registerNativeView(Ad ad, View nativeView) {

        if (ad != null) {
            NativeAd nAd = ad.getNativeAd();
            if (nAd != null) {
                nAd.registerViewForInteraction(nativeView);
                if (fbManager1 != null) {
                    LogUtils.i(logTag, logTag + "  FB_native1_impression");
                } else {
                    LogUtils.i(logTag, logTag + "  FB_native2_impression");
                }

                // Platform 1 with adType 200 makes TrackUrlBuilder add the stored native placement
                // id to the impression URL.
                if (!usesCustomPlacement) {
                    LogUtils.i(logTag, logTag + " track fb native ad impression");
                    adOrderHelper.trackAdAction(TrackUrlBuilder.getTrackUrl("https://api.ads.example/v3/event/impression",
                            context, 1, 200, publisherId, slotId));
                }

            } else {
                LogUtils.i(logTag, logTag + "  PS_native_impression");
                ad.postImpression();

                // viewList must exist before collectChildViews runs, or nothing would be collected
                // and attachClickListeners would receive null.
                if(viewList == null){
                    viewList = new ArrayList<View>();
                }else{
                    viewList.clear();
                }

                attachClickListeners(ad,collectChildViews(nativeView));
            }
        }
    }

    public void setAdOrder(boolean adOrderFlag) {
        this.adOrderFlag = adOrderFlag;
    }

    public void setListener(AdsListener listener) {

        this.listener = listener;
    }

    public interface AdsListener {
        void onAdLoaded(ArrayList<Ad> ads);

        void onAdError();

        void onAdClicked();

        void onAdOpened();
    }

    /**
     * unregister the view of the advertisement
     * */
    public void unregisterNativeView(Ad ad, View nativeView) {
        // ad must not be null. For a server ad the tree is walked again to clear click listeners;
        // if viewList is null, as after destroy, nothing is collected and no listener is cleared.
        if (ad.getNativeAd() != null) {
            ad.getNativeAd().unregisterView();
        } else {
            if (viewList != null) {
                viewList.clear();
            }
            collectChildViews(nativeView);
            if (viewList != null && viewList.size() != 0) {
                for (View view : viewList) {
                    view.setOnClickListener(null);
                }
            }
            if (viewList != null) {
                viewList.clear();
            }
        }
    }

}
