package droom.daro.ad.nativead

/**
 * An image asset of a native ad, by its address.
 */
class DaroNativeImage internal constructor(
    val imageUri: String,
)
