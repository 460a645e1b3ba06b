/*
 * Builds FetchParams for a Context from the SDK version, the device helpers and the current
 * session id.
 */
package droom.daro.mediation.sdk.init2

import android.content.Context
import android.os.Build
import droom.daro.DaroCoreSDK
import droom.daro.mediation.sdk.common.DeviceInfo2
import droom.daro.mediation.sdk.common.SessionIds

/**
 * A null Build.VERSION.RELEASE becomes an empty string. The function is declared suspend so that
 * it can call suspending lookups, and the receiver Context goes to each DeviceInfo2 call.
 */
internal suspend fun Context.buildFetchParams(): FetchParams = FetchParams(
    sdkVersion = DaroCoreSDK.sdkVersion,
    deviceId = DeviceInfo2.deviceId(this),
    osVersion = Build.VERSION.RELEASE ?: "",
    adId = DeviceInfo2.adId(this),
    country = DeviceInfo2.country(this),
    sessionId = SessionIds.sessionId,
)
