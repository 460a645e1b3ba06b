package kr.co.talvatix.android.couple.between.api.model.homecard;

import android.view.View;

import com.mopub.nativeads.NativeAd;

/**
 * A loaded native ad shown as a home card or trigger ad. A click on it hides its card's new badge
 * through the listener the card sets.
 */
public class HomeCardAd {

    public interface NewBadgeListener {
        void onHideNewBadge();
    }

    private final NativeAd nativeAd;

    private NewBadgeListener newBadgeListener;

    public HomeCardAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
            @Override
            public void onImpression(View view) {
            }

            @Override
            public void onClick(View view) {
                if (newBadgeListener != null) {
                    newBadgeListener.onHideNewBadge();
                }
            }
        });
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNewBadgeListener(NewBadgeListener newBadgeListener) {
        this.newBadgeListener = newBadgeListener;
    }
}
