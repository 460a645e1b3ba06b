package droom.daro.ad.nativead.internal

import droom.daro.ad.network.model.DaroAdResponse

/**
 * 네이티브 응답 파싱 유틸리티.
 * 
 * 모든 함수가 상태를 가지지 않으며 스레드 안전합니다.
 * 
 * 주요 데이터 타입:
 * - Type 1: SPONSORED (광고주명)
 * - Type 2: DESC (설명)
 * - Type 3: RATING (평점)
 * - Type 6: PRICE (가격)
 * 
 * 또한 데이터 타입뿐만 아니라 Asset ID 기반 Fallback도 지원합니다.
 */
internal object NativeResponseParser {

    /**
     * 데이터 타입으로 Asset 검색
     */
    private fun DaroAdResponse.NativeAdMarkup.findAssetByDataType(type: Int): DaroAdResponse.Asset? {
        // Only the first asset with this data type counts; later duplicates are ignored.
        return assets.firstOrNull { it.data?.type == type }
    }

    /**
     * Asset ID로 Asset 검색 (Fallback 방식)
     */
    private fun DaroAdResponse.NativeAdMarkup.findAssetById(id: Int): DaroAdResponse.Asset? {
        return assets.firstOrNull { it.id == id }
    }

    /**
     * 광고주 추출 (Hierarchy: 1. Data Type 1, 2. Asset ID 14)
     */
    fun DaroAdResponse.NativeAdMarkup.extractAdvertiser(): String {
        // The ID fallback runs only when no asset has data type 1; the result is "" if neither
        // lookup finds a value.
        return (findAssetByDataType(NativeDataType.SPONSORED)
            ?: findAssetById(NativeAssetId.ADVERTISER))?.data?.value
            ?: ""
    }

    /**
     * 설명 추출 (Hierarchy: 1. Data Type 2, 2. Asset ID 4)
     */
    fun DaroAdResponse.NativeAdMarkup.extractBody(): String {
        return (findAssetByDataType(NativeDataType.DESCRIPTION)
            ?: findAssetById(NativeAssetId.DESCRIPTION))?.data?.value
            ?: ""
    }

    /**
     * CTA 추출 (Hierarchy: 1. Data Type 12, 2. Asset ID 12)
     */
    fun DaroAdResponse.NativeAdMarkup.extractCtaText(): String {
         return (findAssetByDataType(NativeDataType.CTA_TEXT)
             ?: findAssetById(NativeAssetId.CTA_TEXT))?.data?.value
             ?: ""
    }

    /**
     * 제목 추출 (Hierarchy: 1. Any Title, 2. Asset ID 1)
     */
    fun DaroAdResponse.NativeAdMarkup.extractHeadline(): String {
        // Any asset with a title wins, whatever its ID.
        return (assets.firstOrNull { it.title != null }
            ?: findAssetById(NativeAssetId.TITLE))?.title?.text
            ?: ""
    }

    /**
     * 아이콘 이미지 추출 (Hierarchy: 1. Image Type 1, 2. Asset ID 3)
     */
    fun DaroAdResponse.NativeAdMarkup.extractIconImage(): DaroAdResponse.Image? {
        // An image is used only if its type is ICON. The ID 3 fallback returns that asset's image
        // whatever its type.
        return assets.firstNotNullOfOrNull { it.img?.takeIf { img -> img.type == NativeImageType.ICON } }
            ?: findAssetById(NativeAssetId.ICON)?.img
    }

    /**
     * 메인 이미지 추출 (Hierarchy: 1. Image Type 3, 2. Asset ID 2)
     */
    fun DaroAdResponse.NativeAdMarkup.extractMainImage(): DaroAdResponse.Image? {
        return assets.firstNotNullOfOrNull { it.img?.takeIf { img -> img.type == NativeImageType.MAIN } }
            ?: findAssetById(NativeAssetId.MAIN_IMAGE)?.img
    }

    /**
     * 가격 추출 (Hierarchy: 1. Data Type 6, 2. Asset ID 6)
     */
    fun DaroAdResponse.NativeAdMarkup.extractPrice(): String {
        return (findAssetByDataType(NativeDataType.PRICE)
             ?: findAssetById(NativeAssetId.PRICE))?.data?.value
             ?: ""
    }

    /**
     * 평점 추출 (Hierarchy: 1. Data Type 3, 2. Asset ID 13)
     */
    fun DaroAdResponse.NativeAdMarkup.extractRating(): Double? {
        // A missing asset or value returns null, while a value that cannot be parsed returns 0.0,
        // so callers can tell the two apart.
        val valStr = (findAssetByDataType(NativeDataType.RATING)
            ?: findAssetById(NativeAssetId.RATING))?.data?.value
            ?: return null
            
        return try {
            when {
                // A fraction keeps only its numerator, e.g. "4.5/5" gives 4.5. Anything other than
                // exactly one slash gives 0.0.
                valStr.contains("/") -> {
                    val parts = valStr.split("/")
                    if (parts.size == 2) parts[0].trim().toDoubleOrNull() ?: 0.0
                    else 0.0
                }
                // Only filled stars are counted, e.g. "★★★☆☆" gives 3.0.
                valStr.contains("★") -> valStr.count { it == '★' }.toDouble()
                // Only plain unsigned decimals are accepted, e.g. "4" gives 4.0. "-1" and "4."
                // fall through to 0.0.
                valStr.matches(Regex("\\d+(\\.\\d+)?")) -> valStr.toDoubleOrNull() ?: 0.0
                else -> 0.0
            }
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * 스토어/URL 추출 (Hierarchy: 1. Data Type 11, 2. Asset ID 11)
     */
    fun DaroAdResponse.NativeAdMarkup.extractStore(): String {
        return (findAssetByDataType(NativeDataType.DISPLAY_URL)
             ?: findAssetById(NativeAssetId.DISPLAY_URL))?.data?.value
             ?: ""
    }
}
