package kr.co.talvatix.android.couple.feature.chat.emoticon;

/**
 * The keyboard tab last selected, kept in UserStates.KEYBOARD_SELECTED_TAB_INFO as JSON.
 */
public class EmoticonStickerKeyboardTabInfo {
}
