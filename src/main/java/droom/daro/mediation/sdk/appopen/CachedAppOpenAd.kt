package droom.daro.mediation.sdk.appopen

import droom.daro.core.model.DaroAppOpenAd
import java.util.concurrent.TimeUnit

/**
 * Pairs a loaded ad with its load time so staleness can be checked.
 */
internal data class CachedAppOpenAd(
    val ad: DaroAppOpenAd,
    val loadTimeMillis: Long,
) {
    // A cached ad is considered stale after four hours.
    val isExpired: Boolean
        get() = System.currentTimeMillis() - loadTimeMillis >= TimeUnit.HOURS.toMillis(4)
}
