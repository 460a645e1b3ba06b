/*
 * Adapter result that carries a failure message instead of success.
 */
package droom.daro.mediation.sdk.consent

internal data class FailedResult(val message: String) : AdapterMarker
