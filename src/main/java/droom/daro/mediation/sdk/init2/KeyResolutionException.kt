/*
 * Thrown by KeyResolver when a key stays unresolved after init recovery.
 */
package droom.daro.mediation.sdk.init2

internal class KeyResolutionException(message: String) : Exception(message)
