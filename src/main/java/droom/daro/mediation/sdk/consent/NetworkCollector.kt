/*
 * Merges the network adapters of all loader factories into one list with no repeated network.
 */
package droom.daro.mediation.sdk.consent

import droom.daro.core.network.DaroAdNetwork
import droom.daro.mediation.sdk.adapter.AdLoaderFactory

import java.util.HashSet

/**
 * Collects networks from adapters
 */
internal object NetworkCollector {

    fun collectNetworks(
        adapters: Collection<AdLoaderFactory>
    ): List<NetworkAdapter> {
        val result = adapters.flatMap { it.networks }
        val found = HashSet<DaroAdNetwork>()
        // HashSet.add returns false for a network already seen, so the first adapter per network
        // wins and order is kept.
        return result.filter { found.add(it.network) }
    }
}
