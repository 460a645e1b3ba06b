/*
 * Converts a load error into the two forms that DaroAdLoader.onAdLoadFail passes to its listener:
 * the error unchanged, and a DaroError taken from an AdLoadError or built from the error's own
 * fields.
 */
package droom.daro.loader

import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroError
import droom.daro.core.model.DaroErrorCode
import droom.daro.mediation.sdk.adunit.AdLoadError

// Daro load-error dispatch.

internal fun resolveLegacyLoadError(
    err: DaroAdLoadError,
): DaroAdLoadError = err

internal fun resolveDaroLoadError(
    err: DaroAdLoadError,
): DaroError = (err as? AdLoadError)?.daroError
    ?: run {
        // Code -2 is the code startLoad uses for its not-initialized failure, so it maps to
        // NOT_INITIALIZED here.
        val code = if (err.code == -2)
            DaroErrorCode.NOT_INITIALIZED
        else
            DaroErrorCode.UNSPECIFIED
        DaroError(
            code.code,
            code,
            err.message,
            err.adNetworkName,
            err.latency,
        )
    }
