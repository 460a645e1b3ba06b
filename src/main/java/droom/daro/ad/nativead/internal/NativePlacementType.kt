package droom.daro.ad.nativead.internal

/**
 * 네이티브 광고 배치 타입 상수
 */
internal object NativePlacementType {
    /** In-feed placement */
    const val IN_FEED = 1

    /** Atomic unit placement */
    const val ATOMIC_UNIT = 2

    /** Outside main content flow */
    const val OUTSIDE = 3

    /** Recommendation widget */
    const val RECOMMENDATION_WIDGET = 4
}
