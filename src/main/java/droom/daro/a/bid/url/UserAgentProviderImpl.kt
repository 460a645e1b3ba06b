package droom.daro.a.bid.url

import com.cynetia.rtbcore.provider.UserAgentProvider
import com.cynetia.rtbcore.provider.UserAgentSnapshot

/**
 * UserAgent provider that returns a fixed snapshot.
 */
internal class UserAgentProviderImpl(
    private val snapshot: UserAgentSnapshot
) : UserAgentProvider {
    /**
     * Returns the construction-time snapshot on every call.
     */
    override fun snapshot(): UserAgentSnapshot {
        return snapshot
    }
}
