package kr.co.talvatix.android.couple.between.api.model.attachment;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

/**
 * Tag of a palette swatch; a stored name this build does not know reads as UNKNOWN.
 */
@EnumConvertible
public enum CPaletteSwatchTag {

    UNKNOWN
}
