/*
 * Wraps one advertising identity snapshot given at construction and hands it out unchanged on
 * every call.
 */
package droom.daro.a.bid.url

import com.cynetia.rtbcore.provider.AdvertisingIdentityProvider
import com.cynetia.rtbcore.provider.AdvertisingIdentitySnapshot

/**
 * AdvertisingIdentity provider that returns a fixed snapshot.
 */
internal class AdvertisingIdentityProviderImpl(
    private val snapshot: AdvertisingIdentitySnapshot
) : AdvertisingIdentityProvider {
    /**
     * Returns the same instance each time, with no refresh.
     */
    override fun snapshot(): AdvertisingIdentitySnapshot {
        return snapshot
    }
}
