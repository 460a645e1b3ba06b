package droom.daro.ad.nativead.internal

/** What the native renderer can show, and so which assets a native request asks for. */
enum class DaroNativeRenderCapability {
    IMAGE_ONLY,
    PREBID_VAST,
}
