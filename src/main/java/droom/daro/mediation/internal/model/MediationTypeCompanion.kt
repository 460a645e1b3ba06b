package droom.daro.mediation.internal.model

import droom.daro.core.model.DaroMediationType

/**
 * Base of DaroMediationType's companion.
 */
open class MediationTypeCompanion {
    /**
     * The mediation whose server name is [name], or null for a name the SDK does not know.
     */
    fun fromString(name: String): DaroMediationType? = DaroMediationType.entries.firstOrNull { it.serverName == name }
}
