/*
 * Bundles the ad unit, impression and format identifiers that accompany every reported event.
 */
package droom.daro.ad.core.tracking

internal data class DaroAdEventContext(
    val adUnitId: String,
    val impId: String,
    val adFormat: String
) {
    override fun toString(): String =
        "DaroAdEventContext(adUnitId=$adUnitId, impId=$impId, adFormat=$adFormat)"
}
