/*
 * Compares the requested ad format with the format the server names, matching on logName. A null
 * or unknown server name skips the check and returns null, and so does a match. Only a real
 * mismatch gives an INVALID_AD_UNIT_IDENTIFIER load error.
 */
package droom.daro.mediation.sdk.init2

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.model.DaroErrorCode
import droom.daro.mediation.sdk.adunit.AdLoadError
import droom.daro.mediation.sdk.adunit.AdLoadErrors
import droom.daro.mediation.sdk.logging.Logger2

internal object AdUnitTypeValidator {

    fun validateFormat(requested: DaroAdUnit.Format, serverFormatName: String?): AdLoadError? {
        val serverFormat = DaroAdUnit.Format.entries.find { it.logName == serverFormatName }
        if (serverFormat == null) {
            Logger2.log("Ad unit type unavailable; skipping type validation")
            return null
        }
        if (serverFormat == requested) {
            return null
        }
        return AdLoadErrors.createLoadError(
            message = "Ad unit type mismatch: requested=${requested.logName}, server=$serverFormatName",
            code = DaroErrorCode.INVALID_AD_UNIT_IDENTIFIER,
        )
    }
}
