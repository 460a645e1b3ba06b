/*
 * Builds AdLoadError values for failures that are not tied to any ad network.
 */
package droom.daro.mediation.sdk.adunit

import droom.daro.core.model.DaroErrorCode

/**
 * Centralized error creation for ad loading failures
 */
internal object AdLoadErrors {
    
    fun createLoadError(message: String, code: DaroErrorCode): AdLoadError {
        val error = ErrorFactory.createError(code, message)
        // The wrapper code is always -1, whatever the DaroErrorCode; its real value is kept only
        // in daroError, with no network and zero latency.
        return AdLoadError(code = -1, message = message, networkName = null, latency = 0, daroError = error)
    }
}
