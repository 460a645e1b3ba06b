package droom.daro.ad.nativead.internal

/**
 * 네이티브 광고 이미지 타입 상수
 */
internal object NativeImageType {
    /** Icon image */
    const val ICON = 1

    /** Logo image */
    const val LOGO = 2

    /** Main image */
    const val MAIN = 3

    /** Large main image */
    const val MAIN_LARGE = 4
}
