package droom.daro.core.model

import androidx.annotation.Keep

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
    companion object {
        /**
         * The name is derived from the code; networkName stays null and latency stays 0.
         */
        fun create(errorCode: Int, errorMessage: String) =
            DaroError(errorCode, errorCode.toDaroLoadErrorCode(), errorMessage)

        private fun Int.toDaroLoadErrorCode() = DaroErrorCode.entries.firstOrNull { it.code == this } ?: DaroErrorCode.UNSPECIFIED
    }
}
