/*
 * Carries one request-extras snapshot set at construction and returns that same instance from
 * every call.
 */
package droom.daro.a.bid.url

import com.cynetia.rtbcore.provider.RequestExtrasProvider
import com.cynetia.rtbcore.provider.RequestExtrasSnapshot

/**
 * RequestExtras provider that returns a fixed snapshot.
 */
internal class RequestExtrasProviderImpl(
    private val snapshot: RequestExtrasSnapshot
) : RequestExtrasProvider {
    /**
     * The snapshot is never rebuilt between calls.
     */
    override fun snapshot(): RequestExtrasSnapshot {
        return snapshot
    }
}
