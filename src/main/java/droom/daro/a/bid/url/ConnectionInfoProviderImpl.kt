/*
 * Holds one connection snapshot fixed at construction and returns that same instance from every
 * call.
 */
package droom.daro.a.bid.url

import com.cynetia.rtbcore.provider.ConnectionInfoProvider
import com.cynetia.rtbcore.provider.ConnectionInfoSnapshot

/**
 * ConnectionInfo provider that returns a fixed snapshot.
 */
internal class ConnectionInfoProviderImpl(
    private val snapshot: ConnectionInfoSnapshot
) : ConnectionInfoProvider {
    /**
     * Never re-reads connection state.
     */
    override fun snapshot(): ConnectionInfoSnapshot {
        return snapshot
    }
}
