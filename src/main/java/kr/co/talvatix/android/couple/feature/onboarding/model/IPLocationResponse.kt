/*
 * Converts an IP lookup reply to CountryInfo, or null unless status is "success" and a country
 * code is present.
 */
package kr.co.talvatix.android.couple.feature.onboarding.model

/**
 * IP 위치 조회 응답 모델
 */
data class IPLocationResponse(
    val status: String?,
    val country: String?,
    val countryCode: String?,
    val message: String?
) {
    fun toCountryInfo(): CountryInfo? {
        if (status != "success") return null
        val code = countryCode ?: return null
        // A missing country name falls back to the code, e.g. "JP".
        val name = country ?: code
        
        return CountryInfo(
            countryCode = code,
            countryName = name,
            source = "ip",
            isKorea = (code == "KR"),
            isJapan = (code == "JP")
        )
    }
}
