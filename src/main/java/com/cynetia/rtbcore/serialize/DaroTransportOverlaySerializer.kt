/*
 * Turns an OpenRTB request plus a Daro overlay into one JSON object, using one builder per nested
 * object. `serialize` writes the top-level keys and calls the app, device, impression and sdk
 * builders. The impression builder in turn calls the banner, video and native builders. Each
 * builder appends key/value pairs to an ordered list and wraps it in a `JsonObject`, so the output
 * key order is exactly the order of the `add` calls. Optional values are skipped when null or
 * empty, which drops the key instead of writing a null. The object keeps no state between calls.
 */
package com.cynetia.rtbcore.serialize

import com.cynetia.rtbcore.json.JsonValue
import com.cynetia.rtbcore.model.ortb.OrtbApp
import com.cynetia.rtbcore.model.ortb.OrtbBanner
import com.cynetia.rtbcore.model.ortb.OrtbDevice
import com.cynetia.rtbcore.model.ortb.OrtbImp
import com.cynetia.rtbcore.model.ortb.OrtbNative
import com.cynetia.rtbcore.model.ortb.OrtbRequest
import com.cynetia.rtbcore.model.ortb.OrtbVideo

/**
 * Serializes an OpenRTB request together with the Daro-specific fields of a
 * [DaroTransportOverlay] into a single JSON object, with keys in a fixed order.
 */
object DaroTransportOverlaySerializer {
    /**
     * App object: name (when present), bundle, version and the overlay's build number (when
     * present).
     */
    private fun appObject(
        app: OrtbApp,
        overlay: DaroTransportOverlay
    ): JsonValue {
        // An ordered list is used instead of a map so keys come out as name, bundle, ver,
        // buildNumber. For example, a null name with build number "42" yields bundle, ver,
        // buildNumber.
        val fields = ArrayList<Pair<String, JsonValue>>()
        app.name?.let { fields.add("name" to JsonValue.JsonString(it)) }
        fields.add("bundle" to JsonValue.JsonString(app.bundle))
        fields.add("ver" to JsonValue.JsonString(app.ver))
        overlay.appBuildNumber?.let { fields.add("buildNumber" to JsonValue.JsonString(it)) }
        return JsonValue.JsonObject(fields)
    }

    /**
     * Width and height are always written, but `format` and `api` are written only when their
     * lists are non-empty, so an empty list omits the key rather than emitting an empty array.
     */
    private fun bannerObject(banner: OrtbBanner): JsonValue {
        val fields = ArrayList<Pair<String, JsonValue>>()
        fields.add("w" to JsonValue.JsonInt(banner.w))
        fields.add("h" to JsonValue.JsonInt(banner.h))
        if (banner.format.isNotEmpty()) {
            fields.add(
                "format" to JsonValue.JsonArray(banner.format.map { it.toJson() })
            )
        }
        // `pos` and `topframe` go through `toInt` before wrapping in `JsonInt`, and each key is
        // dropped when its value is null.
        banner.pos?.let { fields.add("pos" to JsonValue.JsonInt(it.toInt())) }
        banner.topframe?.let { fields.add("topframe" to JsonValue.JsonInt(it.toInt())) }
        if (banner.api.isNotEmpty()) {
            fields.add(
                "api" to JsonValue.JsonArray(banner.api.map { JsonValue.JsonInt(it.toInt()) })
            )
        }
        return JsonValue.JsonObject(fields)
    }

    /**
     * Device object. The nullable values (`ifa`/`carrier`/`geo`/`deviceId`/`idfv`) are
     * present only when non-null, otherwise their key is omitted entirely.
     */
    private fun deviceObject(
        device: OrtbDevice,
        overlay: DaroTransportOverlay
    ): JsonValue {
        // The standard device keys come first, and the overlay's `deviceId` and `idfv` are
        // appended after `geo`, so Daro fields always trail the OpenRTB ones.
        val fields = ArrayList<Pair<String, JsonValue>>()
        fields.add("ua" to JsonValue.JsonString(device.ua))
        device.ifa?.let { fields.add("ifa" to JsonValue.JsonString(it)) }
        fields.add("dnt" to JsonValue.JsonInt(device.dnt))
        fields.add("lmt" to JsonValue.JsonInt(device.lmt))
        fields.add("w" to JsonValue.JsonInt(device.w))
        fields.add("h" to JsonValue.JsonInt(device.h))
        // `pxratio` is the only field in this object written as a `JsonDouble`.
        fields.add("pxratio" to JsonValue.JsonDouble(device.pxratio))
        device.ppi?.let { fields.add("ppi" to JsonValue.JsonInt(it.toInt())) }
        fields.add("make" to JsonValue.JsonString(device.make))
        fields.add("model" to JsonValue.JsonString(device.model))
        fields.add("os" to JsonValue.JsonString(device.os))
        fields.add("osv" to JsonValue.JsonString(device.osv))
        fields.add("language" to JsonValue.JsonString(device.language))
        fields.add("devicetype" to JsonValue.JsonInt(device.devicetype))
        fields.add("connectiontype" to JsonValue.JsonInt(device.connectiontype))
        device.carrier?.let { fields.add("carrier" to JsonValue.JsonString(it)) }
        device.geo?.let { fields.add("geo" to it.toJson()) }
        overlay.deviceId?.let { fields.add("deviceId" to JsonValue.JsonString(it)) }
        overlay.idfv?.let { fields.add("idfv" to JsonValue.JsonString(it)) }
        return JsonValue.JsonObject(fields)
    }

    /**
     * Impression object, with the overlay's `adUnitId` when an overlay exists for it.
     */
    private fun impObject(
        imp: OrtbImp,
        overlay: DaroTransportImpOverlay?
    ): JsonValue {
        val fields = ArrayList<Pair<String, JsonValue>>()
        fields.add("id" to JsonValue.JsonString(imp.id))
        // Omitted when there is no overlay for this impression.
        overlay?.let { fields.add("adUnitId" to JsonValue.JsonString(it.adUnitId)) }
        // Core impression keys are written unconditionally, whether or not an overlay matched this
        // impression.
        fields.add("secure" to JsonValue.JsonInt(imp.secure))
        fields.add("displaymanager" to JsonValue.JsonString(imp.displaymanager))
        fields.add("displaymanagerver" to JsonValue.JsonString(imp.displaymanagerver))
        fields.add("instl" to JsonValue.JsonInt(imp.instl))
        imp.rwdd?.let { fields.add("rwdd" to JsonValue.JsonInt(it.toInt())) }
        // Banner, video and native are checked independently, so an impression carrying more than
        // one gets all of them in this order, and one with none gets no media key.
        imp.banner?.let { fields.add("banner" to bannerObject(it)) }
        imp.video?.let { fields.add("video" to videoObject(it)) }
        imp.native?.let { fields.add("native" to nativeObject(it)) }
        return JsonValue.JsonObject(fields)
    }

    /**
     * Native is fully delegated to its own `toJson`, unlike banner and video, which are assembled
     * field by field here.
     */
    private fun nativeObject(native: OrtbNative): JsonValue {
        return native.toJson()
    }

    /**
     * Both keys are always present because the overlay's SDK name and version are non-nullable.
     */
    private fun sdkObject(overlay: DaroTransportOverlay): JsonValue =
        JsonValue.JsonObject(
            listOf(
                "sdkName" to JsonValue.JsonString(overlay.sdkName),
                "sdkVersion" to JsonValue.JsonString(overlay.sdkVersion)
            )
        )

    private fun videoObject(video: OrtbVideo): JsonValue {
        val fields = ArrayList<Pair<String, JsonValue>>()
        // `api` and `companiontype` are dropped when empty, but `mimes` and `protocols` below are
        // always written. A video with no mimes therefore yields `"mimes": []`.
        if (video.api.isNotEmpty()) {
            fields.add(
                "api" to JsonValue.JsonArray(video.api.map { JsonValue.JsonInt(it.toInt()) })
            )
        }
        if (video.companiontype.isNotEmpty()) {
            fields.add(
                "companiontype" to
                    JsonValue.JsonArray(
                        video.companiontype.map { JsonValue.JsonInt(it.toInt()) }
                    )
            )
        }
        fields.add("w" to JsonValue.JsonInt(video.w))
        fields.add("h" to JsonValue.JsonInt(video.h))
        fields.add(
            "mimes" to JsonValue.JsonArray(video.mimes.map { JsonValue.JsonString(it) })
        )
        fields.add(
            "protocols" to
                JsonValue.JsonArray(video.protocols.map { JsonValue.JsonInt(it.toInt()) })
        )
        fields.add("linearity" to JsonValue.JsonInt(video.linearity))
        // Each optional numeric field is converted with `toInt` and omitted when null.
        video.skip?.let { fields.add("skip" to JsonValue.JsonInt(it.toInt())) }
        video.skipafter?.let { fields.add("skipafter" to JsonValue.JsonInt(it.toInt())) }
        video.placement?.let { fields.add("placement" to JsonValue.JsonInt(it.toInt())) }
        video.plcmt?.let { fields.add("plcmt" to JsonValue.JsonInt(it.toInt())) }
        video.pos?.let { fields.add("pos" to JsonValue.JsonInt(it.toInt())) }
        return JsonValue.JsonObject(fields)
    }

    /**
     * Builds the full request body. Each impression is paired with the overlay impression at the
     * same index, if any.
     */
    fun serialize(
        request: OrtbRequest,
        overlay: DaroTransportOverlay
    ): JsonValue {
        // The top-level key order is appKey, id, test, imp, app, device, regs, user, source, sdk.
        val fields = ArrayList<Pair<String, JsonValue>>()
        fields.add("appKey" to JsonValue.JsonString(overlay.appKey))
        fields.add("id" to JsonValue.JsonString(request.id))
        fields.add("test" to JsonValue.JsonInt(request.test))
        fields.add(
            "imp" to
                JsonValue.JsonArray(
                    request.imp.mapIndexed { index, imp ->
                        impObject(imp, overlay.impressions.getOrNull(index))
                    }
                )
        )
        fields.add("app" to appObject(request.app, overlay))
        fields.add("device" to deviceObject(request.device, overlay))
        // `regs` and `user` are omitted when null, while `source` is always written.
        request.regs?.let { fields.add("regs" to it.toJson()) }
        request.user?.let { fields.add("user" to it.toJson()) }
        fields.add("source" to request.source.toJson())
        fields.add("sdk" to sdkObject(overlay))
        return JsonValue.JsonObject(fields)
    }
}
