/*
 * Event type with no fields; its only information is its class.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

public class FrequentlyUsedStickerUpdatedEvent {
}
