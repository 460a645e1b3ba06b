package kr.co.talvatix.android.couple.feature.ad;

import android.app.Activity;
import android.content.Context;

import com.mopub.mobileads.MoPubView;

import javax.inject.Inject;

/**
 * Holds the banner ad of the more tab and builds banner views for other screens.
 */
public class MopubAdManager {

    private MoPubView moreBannerAd;

    @Inject
    public MopubAdManager() {
    }

    public void setUpMoreBannerAd(Activity activity) {
        if (moreBannerAd != null) {
            moreBannerAd.destroy();
        }
        moreBannerAd = loadBannerAd(activity, null);
    }

    public static MoPubView loadBannerAd(Context context, String adUnitId) {
        return new MoPubView(context, null);
    }
}
