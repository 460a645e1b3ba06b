package droom.daro.core.model

/**
 * Kept for the older load-failure callback; new code receives DaroError instead.
 */
@Deprecated("Use onAdLoadFail(DaroError)")
abstract class DaroAdLoadError {
    /**
     * Error code for [DaroAdLoadError]
     *
     * @see [DaroErrorCode]
     */
    abstract val code: Int

    /**
     * A description of the error that occurred.
     */
    abstract val message: String

    /**
     * The latency for loading the ad
     *
     */
    abstract val latency: Int

    /**
     * The network name, or `null` if there is none.
     *
     * @return network name
     */
    abstract val networkName: String?

    internal val adNetworkName: String? get() = networkName

    /**
     * These values match NOT_INITIALIZED and UNSPECIFIED in DaroErrorCode.
     */
    companion object {
        /**
         * Indicates that initialization was not called.
         */
        const val INIT_NOT_CALLED = -2

        /**
         * Indicate an unspecified error.
         */
        const val UNSPECIFIED = -1
    }
}
