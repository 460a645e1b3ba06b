package kr.co.talvatix.android.couple.feature.onboarding.model

import java.util.Locale

/**
 * Device country information.
 */
data class CountryInfo(
    val countryCode: String,     // ISO 3166-1 alpha-2 (e.g., "KR", "US")
    val countryName: String,     // Full country name
    val source: String,          // Detection source
    val isKorea: Boolean,        // KR 여부
    val isJapan: Boolean,        // JP 여부
) {
    /**
     * The flags compare exact uppercase codes, so a locale without a region counts as neither
     * Korea nor Japan.
     */
    companion object {
        /**
         * 디바이스 현재 로캘 기반 국가 정보
         */
        fun fromDeviceLocale(): CountryInfo {
            // The country can be an empty string when the default locale has no region, and then
            // both flags are false.
            val countryCode = Locale.getDefault().country
            return CountryInfo(
                countryCode = countryCode,
                countryName = Locale.getDefault().displayCountry,
                source = "device_locale",
                isKorea = countryCode == "KR",
                isJapan = countryCode == "JP",
            )
        }
    }
}
