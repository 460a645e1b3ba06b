package droom.daro.core.listener

import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo

/**
 * Unlike the inherited impression and click callbacks, these three have no default body and must
 * be implemented.
 */
public interface DaroAppOpenAdListener : DaroAdListener {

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
