/*
 * Bundles device and session details for the init request and turns them into query parameters.
 */
package droom.daro.mediation.sdk.init2

internal data class FetchParams(
    val sdkVersion: String,
    val deviceId: String,
    val osVersion: String,
    val adId: String,
    val country: String,
    val sessionId: String,
) {
    /**
     * Besides the six fields, two fixed entries are added: os is always "android" and mediations
     * is always "daro,darom". The map has eight keys.
     */
    fun toQueryParams(): Map<String, String> = mapOf(
        "sdkVersion" to sdkVersion,
        "deviceId" to deviceId,
        "os" to "android",
        "osVersion" to osVersion,
        "adId" to adId,
        "country" to country,
        "sessionId" to sessionId,
        "mediations" to "daro,darom",
    )
}
