/*
 * Declares the container that groups a notification's extension parts: one to-one link each to a
 * comment, occurrence, event and anniversary extension object. Each link is read and written
 * through its own realmGet$/realmSet$ pair. RNotification reaches this container through its
 * extensions link, so a reader goes from the notification to its extensions and then to the part
 * it needs.
 */
package io.realm;

public interface RNotificationExtensionsRealmProxyInterface {
    public kr.co.talvatix.android.couple.between.api.model.notification.RNotificationCommentExtension realmGet$comment();
    public void realmSet$comment(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationCommentExtension value);
    public kr.co.talvatix.android.couple.between.api.model.notification.RNotificationOccurrenceExtension realmGet$occurrence();
    public void realmSet$occurrence(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationOccurrenceExtension value);
    public kr.co.talvatix.android.couple.between.api.model.notification.RNotificationEventExtension realmGet$event();
    public void realmSet$event(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationEventExtension value);
    public kr.co.talvatix.android.couple.between.api.model.notification.RNotificationAnniversaryExtension realmGet$anniversary();
    public void realmSet$anniversary(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationAnniversaryExtension value);
}
