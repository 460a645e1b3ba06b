package droom.daro.core.listener

import androidx.annotation.Keep
import droom.daro.core.model.DaroAdRevenue

/**
 * An interface for listening to paid events.
 */
@Keep
public fun interface DaroPaidEventListener {

    /**
     * Called when the ad impression has generated revenue.
     * @param revenue Revenue of the ad impression
     */
    public fun onPaidEvent(revenue: DaroAdRevenue)

}
