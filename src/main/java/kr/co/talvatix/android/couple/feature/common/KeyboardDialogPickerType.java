/*
 * Names the three picker views that KeyboardDialogPicker can show and cache.
 */
package kr.co.talvatix.android.couple.feature.common;

public enum KeyboardDialogPickerType {
    EMOTICON, EMOTICON_STIKCER, ATTACHMENT
}
