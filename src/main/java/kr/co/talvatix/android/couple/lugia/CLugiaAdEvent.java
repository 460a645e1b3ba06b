/*
 * Turns one in-house image ad into a Fresco SimpleDraweeView. It picks the preferred image from
 * the ad's image list, loads that image's source URI, and sends taps to ActionHandler with the
 * ad's action.
 */
package kr.co.talvatix.android.couple.lugia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.lugia.model.CHomeImageAd;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.PreferredImages;

/**
 * An image ad of the in-house ad server: its image, opening its action when tapped.
 */
public class CLugiaAdEvent {

    private final CHomeImageAd nativeAd;

    public CLugiaAdEvent(CHomeImageAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public CHomeImageAd getNativeAd() {
        return nativeAd;
    }

    public View createAdView(final Context context, ViewGroup parent) {
        SimpleDraweeView view = new SimpleDraweeView(context);
        CImage image = PreferredImages.getPreferredImage(nativeAd.getImages());
        // With no preferred image the view gets no URI, but it still receives the click listener
        // below.
        if (image != null) {
            view.setImageURI(image.getSource());
        }
        // The lambda captures the Context passed in, so a tap runs the action against that
        // Context.
        view.setOnClickListener(v -> ActionHandler.handleAction(context, nativeAd.getAction()));
        return view;
    }
}
