package kr.co.talvatix.android.couple.between.check.model;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

/**
 * Image formats, each marked below with whether it supports an alpha channel.
 */
@EnumConvertible
public enum CImageFormat {

    /**
     * 일반형. Alpha 미지원
     */
    JPEG,

    /**
     * Progressive 형. Alpha 미지원
     */
    PJPEG4,

    /**
     * Google제안형식. Alpha 지원
     */
    WEBP,
    ;

}
