package droom.daro.core.model

import droom.daro.mediation.sdk.adunit.EmptyAdInfo

abstract class DaroAdInfo {
    abstract val latency: Int

    /**
     * The network name.
     * Returns `null` if the network name is empty.
     *
     * @return network name
     */
    val adNetwork: String? get() = networkName.takeIf { it.isNotEmpty() }

    /**
     * Raw name kept for internal use, returning an empty string instead of null.
     */
    internal val adNetworkName: String get() = networkName

    /**
     * DaroAd network name
     */
    abstract val networkName: String

    /**
     * DaroAd mediation type
     */
    open val mediation: DaroMediationType? = null

    /**
     * Public name of the DaroAd mediation platform, or `null` if there is no mediation type.
     */
    val mediationPlatform: String? get() = mediation?.publicName

    /**
     * Shared placeholder for the case where no real ad info is available.
     */
    companion object {
        @JvmField
        val EMPTY: DaroAdInfo = EmptyAdInfo()
    }
}
