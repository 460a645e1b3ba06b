// Stand-in for MoPub's com.mopub.nativeads.NativeAd (not served): a native ad's fields and its view. A plain ad
// stand-in that reaches no network; nothing here makes one, so no MoPub ad is ever shown.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativeAd {
    private final String adUnitId;
    private MoPubNativeEventListener eventListener;

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        eventListener = listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getBadgeId() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getText() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getClickDestinationUrl() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getButtonColor() {
        return null;
    }

    public String getButtonTextColor() {
        return null;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return new FrameLayout(context);
    }

    public void prepare(View view) {
    }

    public void renderAdView(View view) {
    }

    public void clear(View view) {
    }
}
