package droom.daro.mediation.sdk.consent

/**
 * Result marker for a network step that completed.
 */
internal object SuccessResult : AdapterMarker
