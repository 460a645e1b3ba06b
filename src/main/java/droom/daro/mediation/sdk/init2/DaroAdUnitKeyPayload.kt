/*
 * Holds an ad unit key's fields: a version, a sequence id, a network flag and one ad unit id per
 * network. The flag picks the primary mediation type. buildAdUnitMap maps that type to its id and
 * adds the other network's id only when that id passes a check.
 */
package droom.daro.mediation.sdk.init2

import droom.daro.core.model.DaroMediationType

internal data class DaroAdUnitKeyPayload(
    val version: Int,
    val adUnitSeqId: Long,
    val flag: AdNetwork,
    val adMobAdUnitId: String,
    val appLovinAdUnitId: String,
) {
    /**
     * Admob selects Daro and MaxMediation selects DaroM, so this getter returns only those two
     * types.
     */
    val mediationType: DaroMediationType get() = when (flag) {
        AdNetwork.Admob -> DaroMediationType.Daro
        AdNetwork.MaxMediation -> DaroMediationType.DaroM
    }

    fun buildAdUnitMap(): Map<DaroMediationType, String> {
        return buildMap {
            when (mediationType) {
                DaroMediationType.Daro -> {
                    this[DaroMediationType.Daro] = adMobAdUnitId
                    // The AppLovin id is added only if it has at least one character other than
                    // '0'. An empty id, or one like "000", is left out.
                    if (appLovinAdUnitId.any { it != '0' }) {
                        this[DaroMediationType.DaroM] = appLovinAdUnitId
                    }
                }

                DaroMediationType.DaroM -> {
                    this[DaroMediationType.DaroM] = appLovinAdUnitId
                    // The AdMob id is added only when it is non-empty and does not end in "/0".
                    if (adMobAdUnitId.isNotEmpty() && !adMobAdUnitId.endsWith("/0")) {
                        this[DaroMediationType.Daro] = adMobAdUnitId
                    }
                }

                else -> {}
            }
        }
    }
}
