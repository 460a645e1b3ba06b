/*
 * Holds compile-time constants only: because they are const vals in an internal object, they are
 * inlined where they are used inside the module and cannot change at runtime.
 */
package droom.daro.ad.core

internal object DaroConfig {
    const val DEFAULT_CONNECT_TIMEOUT_MS: Long = 3000L
    const val DEFAULT_READ_TIMEOUT_MS: Long = 3000L
    const val DEFAULT_WRITE_TIMEOUT_MS: Long = 3000L
    const val RETRY_DELAY_MS: Long = 1000L
    const val MAX_RETRY_COUNT = 3
    const val IMPRESSION_DURATION_MS: Long = 500L
    const val IMPRESSION_VISIBILITY_THRESHOLD = 0.5f
    const val INTERSTITIAL_CLOSE_DELAY_SECONDS = 5
    const val DEVICE_TYPE = "PHONE"
    const val SOURCE = "daro bid sdk"
    const val OS = "android"
}
