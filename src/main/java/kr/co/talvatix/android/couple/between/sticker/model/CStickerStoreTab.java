/*
 * Lists the three sticker store tabs: TOP, NEW and EVENT.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

@EnumConvertible
public enum CStickerStoreTab {
    TOP
    , NEW
    , EVENT
    ;
}
