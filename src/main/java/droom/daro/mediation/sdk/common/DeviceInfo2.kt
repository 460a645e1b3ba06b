/*
 * Thin wrappers: both ids come from DeviceInfoUtil, with the ad id fetched by suspending, and the
 * country is the first configured locale's region code.
 */
package droom.daro.mediation.sdk.common

import android.content.Context
import droom.daro.ad.util.DeviceInfoUtil

/**
 * The device values the init request sends.
 */
internal object DeviceInfo2 {
    fun deviceId(context: Context): String = DeviceInfoUtil.getDeviceId(context)

    suspend fun adId(context: Context): String = DeviceInfoUtil.getAdId(context)

    fun country(context: Context): String = context.resources.configuration.locales[0].country
}
