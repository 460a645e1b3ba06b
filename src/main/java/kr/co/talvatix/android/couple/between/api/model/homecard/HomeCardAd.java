package kr.co.talvatix.android.couple.between.api.model.homecard;

import com.mopub.nativeads.NativeAd;

/**
 * A loaded native ad shown as a home card or trigger ad.
 */
public class HomeCardAd {

    private final NativeAd nativeAd;

    public HomeCardAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
