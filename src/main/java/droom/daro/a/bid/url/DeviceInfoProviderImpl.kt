/*
 * Keeps one device snapshot given at construction and returns that same instance on every call.
 */
package droom.daro.a.bid.url

import com.cynetia.rtbcore.provider.DeviceInfoProvider
import com.cynetia.rtbcore.provider.DeviceInfoSnapshot

/**
 * DeviceInfo provider that returns a fixed snapshot.
 */
internal class DeviceInfoProviderImpl(
    private val snapshot: DeviceInfoSnapshot
) : DeviceInfoProvider {
    override fun snapshot(): DeviceInfoSnapshot {
        return snapshot
    }
}
