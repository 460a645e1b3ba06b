/*
 * Empty marker event; subscribers react to its type alone, since it carries no data.
 */
package kr.co.talvatix.android.couple.eventbus.msg;

public class DisconnectEvent {
}
