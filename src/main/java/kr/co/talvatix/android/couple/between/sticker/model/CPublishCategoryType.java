/*
 * Four publish category values, with UNKNOWN as an ordinary constant.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

@EnumConvertible
public enum CPublishCategoryType {
    TOP,
    NEW,
    EVENT,
    UNKNOWN;
}
