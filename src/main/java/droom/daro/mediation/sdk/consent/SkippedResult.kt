/*
 * Adapter result that records why a step was skipped.
 */
package droom.daro.mediation.sdk.consent

internal data class SkippedResult(val reason: String) : AdapterMarker
