package droom.daro.core.listener

import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo

/**
 * Shown, failed-to-show and dismiss callbacks are abstract here, while impression and click keep
 * empty inherited defaults.
 */
public interface DaroInterstitialAdListener : DaroAdListener {

    /**
     * Called when the ad is shown
     */
    public fun onShown(adInfo: DaroAdInfo)

    /**
     * Called when the ad failed to show
     */
    public fun onFailedToShow(adInfo: DaroAdInfo, error: DaroAdDisplayFailError)

    /**
     * Called when the ad is dismissed
     */
    public fun onDismiss(adInfo: DaroAdInfo)

}
