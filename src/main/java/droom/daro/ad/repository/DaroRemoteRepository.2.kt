package droom.daro.ad.repository

import droom.daro.ad.DaroPrivacySignals

suspend fun resolveEventAdvertisingId(
    privacySignals: DaroPrivacySignals,
    advertisingIdProvider: suspend () -> String?
): String? {
    // Returns whatever the provider gives, including null.
    return advertisingIdProvider()
}
