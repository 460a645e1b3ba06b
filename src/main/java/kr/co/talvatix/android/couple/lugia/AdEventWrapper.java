/*
 * Holds the one ad source chosen by its constructor, tagged with a matching Type, and builds that
 * ad's view on demand. createAdView prefers the in-house event and otherwise asks the MoPub
 * event's native ad for the view.
 */
package kr.co.talvatix.android.couple.lugia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;

/**
 * One ad of a slot that takes ads of several sources: a MoPub native ad or an in-house ad.
 */
public class AdEventWrapper {

    public enum Type {
        MOPUB_EVENT,
        LUGIA_AD_EVENT,
        DARO_AD_VENT
    }

    /**
     * Each is set once by a constructor; given a non-null argument, only the event field matching
     * the type is non-null.
     */
    private final Type type;
    private final CMopubEvent mopubEvent;
    private final CLugiaAdEvent lugiaAdEvent;

    public AdEventWrapper(CMopubEvent mopubEvent) {
        this.type = Type.MOPUB_EVENT;
        this.mopubEvent = mopubEvent;
        this.lugiaAdEvent = null;
    }

    public AdEventWrapper(CLugiaAdEvent lugiaAdEvent) {
        this.type = Type.LUGIA_AD_EVENT;
        this.mopubEvent = null;
        this.lugiaAdEvent = lugiaAdEvent;
    }

    public Type getType() {
        return type;
    }

    public CMopubEvent getMopubEvent() {
        return mopubEvent;
    }

    public CLugiaAdEvent getLugiaAdEvent() {
        return lugiaAdEvent;
    }

    /**
     * Dispatches on the event field, not on type: a non-null in-house event wins, otherwise the
     * MoPub native ad builds the view.
     */
    public View createAdView(Context context, ViewGroup parent) {
        if (lugiaAdEvent != null) {
            return lugiaAdEvent.createAdView(context, parent);
        }
        return mopubEvent.getNativeAd().createAdView(context, parent);
    }
}
