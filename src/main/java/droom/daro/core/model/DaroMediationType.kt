/*
 * Each of the two mediation types pairs a platform name with a server name, and publicName just
 * returns the platform name.
 */
package droom.daro.core.model

import droom.daro.mediation.internal.model.MediationTypeCompanion

enum class DaroMediationType(val mediationPlatformName: String, val serverName: String) {
    Daro("admob", "daro"), DaroM("applovin", "darom");

    val publicName: String get() = mediationPlatformName

    companion object: MediationTypeCompanion()
}
