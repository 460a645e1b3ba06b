package droom.daro.core.model

import androidx.annotation.Keep
import droom.daro.mediation.sdk.adunit.ErrorFactory

@Keep
data class DaroError(
    /**
     * Error code value.
     *
     */
    val errorCode: Int,

    /**
     * Error code name
     */
    val errorCodeName: DaroErrorCode,

    /**
     * DaroError detail message
     */
    val errorMessage: String,

    /**
     * The network name, or `null` if there is none.
     *
     */
    val networkName: String? = null,
    /**
     * The latency for loading the ad
     */
    val latency: Int = 0,
) {
    /**
     * The companion extends ErrorFactory, which supplies toDaroLoadErrorCode.
     */
    companion object : ErrorFactory() {
        /**
         * The name is derived from the code; networkName stays null and latency stays 0.
         */
        fun create(errorCode: Int, errorMessage: String) =
            DaroError(errorCode, errorCode.toDaroLoadErrorCode(), errorMessage)
    }
}
