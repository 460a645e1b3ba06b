/*
 * Numeric data-type codes that NativeResponseParser matches before it falls back to asset IDs.
 */
package droom.daro.ad.nativead.internal

/**
 * 네이티브 광고 데이터 타입 상수
 */
internal object NativeDataType {
    const val SPONSORED = 1
    const val DESCRIPTION = 2
    const val RATING = 3
    const val LIKES = 4
    const val DOWNLOADS = 5
    const val PRICE = 6
    const val SALE_PRICE = 7
    const val PHONE = 8
    const val ADDRESS = 9
    const val DESC2 = 10
    /**
     * DISPLAY_URL and CTA_TEXT equal their NativeAssetId counterparts, as PRICE does.
     */
    const val DISPLAY_URL = 11
    const val CTA_TEXT = 12
    const val ADVERTISER = 13
}
