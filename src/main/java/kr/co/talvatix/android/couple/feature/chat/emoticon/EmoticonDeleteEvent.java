/*
 * Carries no data; the event's type alone signals a deletion.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

@SuppressWarnings({"WeakerAccess"})
public class EmoticonDeleteEvent {

}
