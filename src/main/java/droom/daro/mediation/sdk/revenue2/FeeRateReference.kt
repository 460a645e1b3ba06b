/*
 * Supplies the fee rate by returning the core store's cacheWeight; the ad unit argument is
 * ignored.
 */
package droom.daro.mediation.sdk.revenue2

import droom.daro.DaroCoreSDK
import droom.daro.core.adunit.DaroAdUnit

internal class FeeRateReference: (DaroAdUnit)->Float {
    override fun invoke(adUnit: DaroAdUnit): Float {
        return DaroCoreSDK.defaultStore.cacheWeight
    }
}
