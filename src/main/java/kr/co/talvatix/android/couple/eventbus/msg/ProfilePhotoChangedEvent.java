/*
 * Carries no data; subscribers react to the event type alone.
 */
package kr.co.talvatix.android.couple.eventbus.msg;

public class ProfilePhotoChangedEvent {

}
