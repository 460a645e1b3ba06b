package droom.daro.ad.nativead.internal

/**
 * 네이티브 광고 에셋 ID 상수
 */
internal object NativeAssetId {
    /** Banner Title */
    const val TITLE = 1

    /** Banner Image */
    const val MAIN_IMAGE = 2

    /** Icon Image */
    const val ICON = 3

    /** Description/Body */
    const val DESCRIPTION = 4

    /** Video */
    const val VIDEO = 5

    /** Price */
    const val PRICE = 6
    
    /** CTA Text */
    const val CTA_TEXT = 12
    
    /** Display URL */
    const val DISPLAY_URL = 11

    /** Rating */
    const val RATING = 13
    
    /** Advertiser */
    const val ADVERTISER = 14
}
