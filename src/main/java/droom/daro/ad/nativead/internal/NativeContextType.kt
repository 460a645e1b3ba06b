package droom.daro.ad.nativead.internal

/**
 * 네이티브 광고 컨텍스트 타입 상수
 */
internal object NativeContextType {
    /** Content-centric context */
    const val CONTENT = 1

    /** Social-centric context */
    const val SOCIAL = 2

    /** Product context */
    const val PRODUCT = 3
}
