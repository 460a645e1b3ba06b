package droom.daro.core.listener

import droom.daro.core.model.DaroAdInfo

/**
 * Both callbacks have empty default bodies, so implementers override only what they need.
 */
public interface DaroAdListener {

    /**
     * Called when the ad is shown.
     */
    public fun onAdImpression(adInfo: DaroAdInfo) {}

    /**
     * Called when the ad is clicked.
     */
    public fun onAdClicked(adInfo: DaroAdInfo) {}

}
