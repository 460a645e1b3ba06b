package droom.daro.a.bid.url

import com.cynetia.rtbcore.provider.SdkConfigProvider
import com.cynetia.rtbcore.provider.SdkConfigSnapshot

/**
 * SdkConfig provider that returns a fixed snapshot.
 */
internal class SdkConfigProviderImpl(
    private val snapshot: SdkConfigSnapshot
) : SdkConfigProvider {
    /**
     * Returns the construction-time snapshot on every call.
     */
    override fun snapshot(): SdkConfigSnapshot {
        return snapshot
    }
}
