/*
 * Turns a failed Google Mobile Ads load into an AdLoadError that carries both the raw Google code
 * and a DaroError built from the mapped DARO code, along with the ad source name and summed
 * adapter latency.
 */
package droom.daro.mediation.sdk.info

import com.google.android.gms.ads.LoadAdError
import droom.daro.core.model.DaroError
import droom.daro.core.model.DaroErrorCode
import droom.daro.mediation.sdk.adunit.AdLoadError

internal fun LoadAdError.toDaroLoadError(): AdLoadError {
    val name = this.responseInfo?.loadedAdapterResponseInfo?.adSourceName
    // Latency adds up every adapter's latencyMillis, for example 120 and 80 giving 200, and
    // becomes 0 when there is no response info.
    val latency = this.responseInfo?.adapterResponses?.sumOf { it.latencyMillis }?.toInt() ?: 0
    // Maps Google Mobile Ads load error codes to DARO error codes
    val errorCode = when (code) {
        0 -> DaroErrorCode.UNSPECIFIED
        1 -> DaroErrorCode.INVALID_AD_UNIT_IDENTIFIER
        2 -> DaroErrorCode.NETWORK_ERROR
        3 -> DaroErrorCode.NO_FILL
        8 -> DaroErrorCode.INITIALIZATION_FAILED
        9 -> DaroErrorCode.NO_FILL
        10 -> DaroErrorCode.UNSPECIFIED
        11 -> DaroErrorCode.UNSPECIFIED
        else -> DaroErrorCode.UNSPECIFIED
    }
    return AdLoadError(
        code,
        message,
        name,
        latency,
        DaroError(
            errorCode.code,
            errorCode,
            message,
            name,
            latency
        )
    )
}
