package com.cynetia.rtbcore.provider

import com.cynetia.rtbcore.json.OrderedJsonMap

/**
 * SDK transport configuration snapshot, representing static properties of the SDK used for the session that do not change individually within a session.
 *
 * @property appKey App identifier. Same role as `DaroAdRequestApp.id`.
 * @property sdkName SDK name.
 * @property sdkVersion SDK version string.
 * @property ext OpenRTB spec extension(`request.ext`/`app.ext`) for implementation-specific values.
 * @see com.cynetia.rtbcore.provider.DeviceInfoSnapshot
 * @see com.cynetia.rtbcore.provider.AppInfoSnapshot
 */
data class SdkConfigSnapshot(
    val appKey: String,
    val sdkName: String,
    val sdkVersion: String,
    val ext: OrderedJsonMap = OrderedJsonMap(),
)
