/*
 * Keeps a single screen snapshot from construction and returns that same instance on every call.
 */
package droom.daro.a.bid.url

import com.cynetia.rtbcore.provider.ScreenInfoProvider
import com.cynetia.rtbcore.provider.ScreenInfoSnapshot

/**
 * ScreenInfo provider that returns a fixed snapshot.
 */
internal class ScreenInfoProviderImpl(
    private val snapshot: ScreenInfoSnapshot
) : ScreenInfoProvider {
    /**
     * Returns the stored snapshot without re-measuring.
     */
    override fun snapshot(): ScreenInfoSnapshot {
        return snapshot
    }
}
