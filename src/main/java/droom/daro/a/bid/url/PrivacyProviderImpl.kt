package droom.daro.a.bid.url

import com.cynetia.rtbcore.provider.PrivacyProvider
import com.cynetia.rtbcore.provider.PrivacySnapshot

/**
 * Privacy provider that returns a fixed snapshot.
 */
internal class PrivacyProviderImpl(
    private val snapshot: PrivacySnapshot
) : PrivacyProvider {
    /**
     * Returns the construction-time snapshot on every call.
     */
    override fun snapshot(): PrivacySnapshot {
        return snapshot
    }
}
