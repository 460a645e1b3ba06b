package com.cynetia.rtbcore.request

/**
 * The supported ad formats.
 */
enum class DaroAdFormat {
    /**
     * Declaration order fixes each constant's ordinal and the order of values().
     */
    BANNER, NATIVE, INTERSTITIAL, REWARDED
}
