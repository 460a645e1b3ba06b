/*
 * A minimal contract for a custom event whose ad load is triggered explicitly.
 */
package droom.daro.ad.adapter

interface DaroCustomEventLoadTask {
    fun loadAd()
}
