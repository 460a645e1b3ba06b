/*
 * Mutable event carrying an unread message count and an optional message text; the one-argument
 * constructor leaves the message null.
 */
package kr.co.talvatix.android.couple.eventbus.msg;

public class ChatMessageEvent {

    private int   unreadCount;
    private String message;

    public ChatMessageEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public ChatMessageEvent(int unreadCount, String message) {
        this.unreadCount = unreadCount;
        this.message = message;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
