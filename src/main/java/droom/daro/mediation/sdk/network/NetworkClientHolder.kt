/*
 * Holds the process-wide service. getService throws IllegalStateException until a non-null service
 * has been assigned.
 */
package droom.daro.mediation.sdk.network

import droom.daro.core.data.network.DaroService

internal object NetworkClientHolder {

    @JvmField
    internal var service: DaroService? = null

    fun getService(): DaroService {
        return service ?: throw IllegalStateException("DaroNetworkClient is not initialized")
    }
}
