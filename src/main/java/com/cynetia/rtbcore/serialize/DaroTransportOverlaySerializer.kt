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
        val m = ArrayList<Pair<String, JsonValue>>()
        // A null app name leaves out the name key. bundle and ver are always written.
        app.name?.let { m.add("name" to JsonValue.JsonString(it)) }
        m.add("bundle" to JsonValue.JsonString(app.bundle))
        m.add("ver" to JsonValue.JsonString(app.ver))
        // buildNumber comes from the overlay, not the OpenRTB app, and is written only when
        // non-null.
        overlay.appBuildNumber?.let { m.add("buildNumber" to JsonValue.JsonString(it)) }
        return JsonValue.JsonObject(m)
    }

    private fun bannerObject(banner: OrtbBanner): JsonValue {
        val m = ArrayList<Pair<String, JsonValue>>()
        m.add("w" to JsonValue.JsonInt(banner.w))
        m.add("h" to JsonValue.JsonInt(banner.h))
        // An empty format list leaves the key out rather than writing an empty array. The same
        // holds for api here and for api and companiontype in the video object.
        if (banner.format.isNotEmpty()) {
            m.add(
                "format" to JsonValue.JsonArray(banner.format.map { it.toJson() })
            )
        }
        // Nullable numeric fields are widened with toInt() before being written as JSON ints. A
        // missing value omits the key instead of writing null.
        banner.pos?.let { m.add("pos" to JsonValue.JsonInt(it.toInt())) }
        banner.topframe?.let { m.add("topframe" to JsonValue.JsonInt(it.toInt())) }
        if (banner.api.isNotEmpty()) {
            m.add(
                "api" to JsonValue.JsonArray(banner.api.map { JsonValue.JsonInt(it.toInt()) })
            )
        }
        return JsonValue.JsonObject(m)
    }

    /**
     * Device object. The nullable values (`ifa`/`carrier`/`geo`/`deviceId`/`idfv`) are
     * present only when non-null, otherwise their key is omitted entirely.
     */
    private fun deviceObject(
        device: OrtbDevice,
        overlay: DaroTransportOverlay
    ): JsonValue {
        val m = ArrayList<Pair<String, JsonValue>>()
        m.add("ua" to JsonValue.JsonString(device.ua))
        device.ifa?.let { m.add("ifa" to JsonValue.JsonString(it)) }
        m.add("dnt" to JsonValue.JsonInt(device.dnt))
        m.add("lmt" to JsonValue.JsonInt(device.lmt))
        m.add("w" to JsonValue.JsonInt(device.w))
        m.add("h" to JsonValue.JsonInt(device.h))
        m.add("pxratio" to JsonValue.JsonDouble(device.pxratio))
        device.ppi?.let { m.add("ppi" to JsonValue.JsonInt(it.toInt())) }
        m.add("make" to JsonValue.JsonString(device.make))
        m.add("model" to JsonValue.JsonString(device.model))
        m.add("os" to JsonValue.JsonString(device.os))
        m.add("osv" to JsonValue.JsonString(device.osv))
        m.add("language" to JsonValue.JsonString(device.language))
        m.add("devicetype" to JsonValue.JsonInt(device.devicetype))
        m.add("connectiontype" to JsonValue.JsonInt(device.connectiontype))
        device.carrier?.let { m.add("carrier" to JsonValue.JsonString(it)) }
        device.geo?.let { m.add("geo" to it.toJson()) }
        // The overlay's device identifiers are appended after the OpenRTB device fields, and each
        // key is written only when its value is non-null.
        overlay.deviceId?.let { m.add("deviceId" to JsonValue.JsonString(it)) }
        overlay.idfv?.let { m.add("idfv" to JsonValue.JsonString(it)) }
        return JsonValue.JsonObject(m)
    }

    /**
     * Impression object, with the overlay's `adUnitId` when an overlay exists for it.
     */
    private fun impObject(
        imp: OrtbImp,
        overlay: DaroTransportImpOverlay?
    ): JsonValue {
        val m = ArrayList<Pair<String, JsonValue>>()
        m.add("id" to JsonValue.JsonString(imp.id))
        // Omitted when there is no overlay for this impression.
        overlay?.let { m.add("adUnitId" to JsonValue.JsonString(it.adUnitId)) }
        m.add("secure" to JsonValue.JsonInt(imp.secure))
        m.add("displaymanager" to JsonValue.JsonString(imp.displaymanager))
        m.add("displaymanagerver" to JsonValue.JsonString(imp.displaymanagerver))
        m.add("instl" to JsonValue.JsonInt(imp.instl))
        imp.rwdd?.let { m.add("rwdd" to JsonValue.JsonInt(it.toInt())) }
        imp.banner?.let { m.add("banner" to bannerObject(it)) }
        imp.video?.let { m.add("video" to videoObject(it)) }
        imp.native?.let { m.add("native" to nativeObject(it)) }
        return JsonValue.JsonObject(m)
    }

    private fun nativeObject(on: OrtbNative): JsonValue {
        // Native content is written as produced by the native object's own toJson, with no Daro
        // fields added.
        return on.toJson()
    }

    /**
     * The sdk object always has exactly these two keys, in this order.
     */
    private fun sdkObject(overlay: DaroTransportOverlay): JsonValue =
        JsonValue.JsonObject(
            listOf(
                "sdkName" to JsonValue.JsonString(overlay.sdkName),
                "sdkVersion" to JsonValue.JsonString(overlay.sdkVersion)
            )
        )

    private fun videoObject(video: OrtbVideo): JsonValue {
        val m = ArrayList<Pair<String, JsonValue>>()
        if (video.api.isNotEmpty()) {
            m.add(
                "api" to JsonValue.JsonArray(video.api.map { JsonValue.JsonInt(it.toInt()) })
            )
        }
        if (video.companiontype.isNotEmpty()) {
            m.add(
                "companiontype" to
                    JsonValue.JsonArray(
                        video.companiontype.map { JsonValue.JsonInt(it.toInt()) }
                    )
            )
        }
        m.add("w" to JsonValue.JsonInt(video.w))
        m.add("h" to JsonValue.JsonInt(video.h))
        // mimes and protocols are always written, even when empty, unlike api and companiontype.
        m.add(
            "mimes" to JsonValue.JsonArray(video.mimes.map { JsonValue.JsonString(it) })
        )
        m.add(
            "protocols" to
                JsonValue.JsonArray(video.protocols.map { JsonValue.JsonInt(it.toInt()) })
        )
        m.add("linearity" to JsonValue.JsonInt(video.linearity))
        video.skip?.let { m.add("skip" to JsonValue.JsonInt(it.toInt())) }
        video.skipafter?.let { m.add("skipafter" to JsonValue.JsonInt(it.toInt())) }
        video.placement?.let { m.add("placement" to JsonValue.JsonInt(it.toInt())) }
        video.plcmt?.let { m.add("plcmt" to JsonValue.JsonInt(it.toInt())) }
        video.pos?.let { m.add("pos" to JsonValue.JsonInt(it.toInt())) }
        return JsonValue.JsonObject(m)
    }

    /**
     * Builds the full request body. Each impression is paired with the overlay impression at the
     * same index, if any.
     */
    fun serialize(
        request: OrtbRequest,
        overlay: DaroTransportOverlay
    ): JsonValue {
        val m = ArrayList<Pair<String, JsonValue>>()
        // Keys are kept in an ordered list of pairs, not a map, so the output has the fixed key
        // order appappKey, id, test, imp, app, device, regs, user, source, sdk, and the Daro
        // fields land at fixed places.
        m.add("appKey" to JsonValue.JsonString(overlay.appKey))
        m.add("id" to JsonValue.JsonString(request.id))
        m.add("test" to JsonValue.JsonInt(request.test))
        m.add(
            "imp" to
                JsonValue.JsonArray(
                    request.imp.mapIndexed { index, imp ->
                        impObject(imp, overlay.impressions.getOrNull(index))
                    }
                )
        )
        m.add("app" to appObject(request.app, overlay))
        m.add("device" to deviceObject(request.device, overlay))
        // regs and user are omitted entirely when null. source and the sdk object are always
        // written.
        request.regs?.let { m.add("regs" to it.toJson()) }
        request.user?.let { m.add("user" to it.toJson()) }
        m.add("source" to request.source.toJson())
        m.add("sdk" to sdkObject(overlay))
        return JsonValue.JsonObject(m)
    }
}
