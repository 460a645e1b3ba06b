/*
 * Describes a failed ad load, with its code, message, network name, latency and underlying
 * DaroError, plus a mutable ready flag.
 */
package droom.daro.mediation.sdk.adunit

import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroError

class AdLoadError(
    override val code: Int,
    override val message: String,
    override val networkName: String?,
    override val latency: Int,
    val daroError: DaroError,
) : DaroAdLoadError() {
    @JvmField
    var ready: Boolean = false

    fun isReady(): Boolean = ready
}
