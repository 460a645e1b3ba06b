package droom.daro.mediation.internal.model

/**
 * Base of DaroMediationType's companion.
 */
open class MediationTypeCompanion
