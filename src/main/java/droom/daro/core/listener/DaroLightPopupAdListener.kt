package droom.daro.core.listener

import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo

/**
 * These three callbacks are abstract and must be implemented; impression and click keep empty
 * inherited defaults.
 */
public interface DaroLightPopupAdListener : DaroAdListener {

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
