/*
 * Converts an AppLovin MaxError into the SDK's AdLoadError, copying the code, message and request
 * latency into both the error and its nested DaroError.
 */
package droom.daro.mediation.sdk.adinfo

import com.applovin.mediation.MaxError

import droom.daro.core.model.DaroError
import droom.daro.core.model.DaroErrorCode
import droom.daro.mediation.sdk.adunit.AdLoadError

internal object MaxErrorMapper {

  fun fromMaxError(e: MaxError): AdLoadError {
    val latency = e.requestLatencyMillis.toInt()
    // The code name is the first DaroErrorCode whose code matches, or UNSPECIFIED if none does,
    // and networkName stays null.
    return AdLoadError(
        code = e.code,
        message = e.message,
        networkName = null,
        latency = latency,
        daroError = DaroError(
            errorCode = e.code,
            errorCodeName = DaroErrorCode.entries.firstOrNull { it.code == e.code } ?: DaroErrorCode.UNSPECIFIED,
            errorMessage = e.message,
            latency = latency,
        ),
    )
  }
}
