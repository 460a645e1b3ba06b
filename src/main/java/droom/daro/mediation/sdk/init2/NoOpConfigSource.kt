package droom.daro.mediation.sdk.init2

import droom.daro.mediation.sdk.adunit.AdUnitInfo

/**
 * Always misses, so callers fall back to their own defaults; the threshold is fixed at 0.2.
 */
internal object NoOpConfigSource : ConfigSource {
    override val threshold: Float
        get() = 0.2f

    override suspend fun fetchValue(key: String): AdUnitInfo? = null
    override fun getCachedResponse(key: String): AdUnitInfo? = null
}
