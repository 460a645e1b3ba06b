/*
 * Rewrites an OpenRTB request into the compat JSON layout through serialize, which calls one
 * private builder per nested object, each building its JsonObject from an ordered list of
 * key/value pairs. Several names change (ver to appVersion, ua to userAgent, ifa to adid, tagid to
 * adUnitId, and banner and video w/h to width/height), and null optional fields are left out
 * rather than written as null.
 */
package com.cynetia.rtbcore.serialize

import com.cynetia.rtbcore.json.JsonValue
import com.cynetia.rtbcore.json.JsonValue.JsonArray
import com.cynetia.rtbcore.json.JsonValue.JsonBool
import com.cynetia.rtbcore.json.JsonValue.JsonDouble
import com.cynetia.rtbcore.json.JsonValue.JsonInt
import com.cynetia.rtbcore.json.JsonValue.JsonObject
import com.cynetia.rtbcore.json.JsonValue.JsonString
import com.cynetia.rtbcore.model.ortb.OrtbApp
import com.cynetia.rtbcore.model.ortb.OrtbBanner
import com.cynetia.rtbcore.model.ortb.OrtbDevice
import com.cynetia.rtbcore.model.ortb.OrtbImp
import com.cynetia.rtbcore.model.ortb.OrtbNative
import com.cynetia.rtbcore.model.ortb.OrtbRequest
import com.cynetia.rtbcore.model.ortb.OrtbVideo

object DaroCompatSerializer {

    private fun appObject(app: OrtbApp): JsonValue =
        JsonObject(
            buildList {
                add("bundle" to JsonString(app.bundle))
                add("appVersion" to JsonString(app.ver))
                // A null name leaves the key out entirely, so the app object has two or three
                // entries.
                app.name?.let { add("name" to JsonString(it)) }
            }
        )

    private fun bannerObject(banner: OrtbBanner): JsonValue =
        JsonObject(
            listOf(
                "width" to JsonInt(banner.w),
                "height" to JsonInt(banner.h)
            )
        )

    private fun deviceObject(device: OrtbDevice): JsonValue =
        JsonObject(
            buildList {
                add("userAgent" to JsonString(device.ua))
                // Without an ifa the adid key is absent; the remaining device fields keep their
                // OpenRTB names and are always written.
                device.ifa?.let { add("adid" to JsonString(it)) }
                add("make" to JsonString(device.make))
                add("model" to JsonString(device.model))
                add("os" to JsonString(device.os))
                add("osv" to JsonString(device.osv))
                add("language" to JsonString(device.language))
                add("connectiontype" to JsonInt(device.connectiontype))
                add("w" to JsonInt(device.w))
                add("h" to JsonInt(device.h))
                add("pxratio" to JsonDouble(device.pxratio))
                add("lmt" to JsonInt(device.lmt))
            }
        )

    private fun impObject(imp: OrtbImp): JsonValue =
        JsonObject(
            buildList {
                // Each key is added only when its value is set, so an imp with a null tagid and a
                // 320x50 banner becomes {banner:{width:320,height:50}}.
                imp.tagid?.let { add("adUnitId" to JsonString(it)) }
                imp.banner?.let { add("banner" to bannerObject(it)) }
                imp.video?.let { add("video" to videoObject(it)) }
                imp.native?.let { add("native" to nativeObject(it)) }
            }
        )

    private fun nativeObject(nativeAd: OrtbNative): JsonValue =
        JsonObject(
            listOf(
                "request" to JsonString(nativeAd.request)
            )
        )

    /**
     * Takes the SDK name and version from the given imp's displaymanager fields; a null imp yields
     * an empty object rather than dropping the sdk key.
     */
    private fun sdkObject(imp: OrtbImp?): JsonValue {
        if (imp == null) {
            return JsonObject(emptyList())
        }
        return JsonObject(
            listOf(
                "sdkName" to JsonString(imp.displaymanager),
                "sdkVersion" to JsonString(imp.displaymanagerver)
            )
        )
    }

    private fun videoObject(video: OrtbVideo): JsonValue =
        JsonObject(
            listOf(
                "width" to JsonInt(video.w),
                "height" to JsonInt(video.h)
            )
        )

    fun serialize(request: OrtbRequest): JsonValue =
        JsonObject(
            buildList {
                request.app.id?.let { add("appKey" to JsonString(it)) }
                add("app" to appObject(request.app))
                add("device" to deviceObject(request.device))
                add("imp" to JsonArray(request.imp.map(::impObject)))
                // Only the first imp supplies SDK info, so with no imps the body still has sdk as
                // {}.
                add("sdk" to sdkObject(request.imp.firstOrNull()))
                // Any nonzero test value maps to true: 1 gives true and 0 gives false.
                add("test" to JsonBool(request.test != 0))
            }
        )
}
