/*
 * acceptSuccess sets loaded, which makes any later acceptFailure or acceptSuccess return false.
 * destroy sets terminal, so isActiveLoaded turns false once the ad is torn down.
 */
package droom.daro.ad.max

// Enforces one MAX terminal callback and suppresses callbacks after destroy().
internal class DaroMaxNativeLoadState {
    private var terminal = false
    private var loaded = false
    private var destroyed = false

    fun acceptSuccess(): Boolean {
        if (destroyed || terminal || loaded) return false
        loaded = true
        return true
    }

    fun acceptFailure(): Boolean {
        if (destroyed || terminal || loaded) return false
        terminal = true
        return true
    }

    /**
     * This is true only between an accepted success and destroy. A failure-first load never sets
     * loaded.
     */
    fun isActiveLoaded(): Boolean = loaded && !terminal && !destroyed

    fun destroy() {
        terminal = true
        destroyed = true
    }
}
