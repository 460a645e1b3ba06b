/*
 * Lists three video placement contexts: interstitial, rewarded and inline.
 */
package com.cynetia.rtbcore.request

enum class DaroVideoPlacement {
    INTERSTITIAL,
    REWARDED,
    INLINE,
}
