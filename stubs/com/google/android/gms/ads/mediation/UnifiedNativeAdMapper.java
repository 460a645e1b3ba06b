// Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose API package is not served here: only the members the Daro SDK calls.
package com.google.android.gms.ads.mediation;

import android.view.View;
import com.google.android.gms.ads.formats.NativeAd;
import java.util.List;
import java.util.Map;

/** The assets an adapter maps from its network native ad, read by the host when it lays out the ad. */
public class UnifiedNativeAdMapper {
    private String headline;
    private String body;
    private String callToAction;
    private String advertiser;
    private Double starRating;
    private String price;
    private String store;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;
    private View mediaView;
    private boolean overrideClickHandling;
    private boolean overrideImpressionRecording;

    public String getHeadline() { return headline; }

    public void setHeadline(String headline) { this.headline = headline; }

    public String getBody() { return body; }

    public void setBody(String body) { this.body = body; }

    public String getCallToAction() { return callToAction; }

    public void setCallToAction(String callToAction) { this.callToAction = callToAction; }

    public String getAdvertiser() { return advertiser; }

    public void setAdvertiser(String advertiser) { this.advertiser = advertiser; }

    public Double getStarRating() { return starRating; }

    public void setStarRating(Double starRating) { this.starRating = starRating; }

    public String getPrice() { return price; }

    public void setPrice(String price) { this.price = price; }

    public String getStore() { return store; }

    public void setStore(String store) { this.store = store; }

    public NativeAd.Image getIcon() { return icon; }

    public void setIcon(NativeAd.Image icon) { this.icon = icon; }

    public List<NativeAd.Image> getImages() { return images; }

    public void setImages(List<NativeAd.Image> images) { this.images = images; }

    public View getMediaView() { return mediaView; }

    public void setMediaView(View mediaView) { this.mediaView = mediaView; }

    public boolean getOverrideClickHandling() { return overrideClickHandling; }

    public void setOverrideClickHandling(boolean override) { overrideClickHandling = override; }

    public boolean getOverrideImpressionRecording() { return overrideImpressionRecording; }

    public void setOverrideImpressionRecording(boolean override) { overrideImpressionRecording = override; }

    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {}

    public void untrackView(View view) {}

    public void recordImpression() {}

    public void handleClick(View view) {}

    public void destroy() {}
}
