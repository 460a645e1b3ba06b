/*
 * Declares accessors for a Realm notification view entry that wraps one RNotification link with a
 * string key and a boxed isNew flag that may be null.
 */
package io.realm;

public interface RNotificationViewRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public Boolean realmGet$isNew();
    public void realmSet$isNew(Boolean value);
    public kr.co.talvatix.android.couple.between.api.model.notification.RNotification realmGet$notification();
    public void realmSet$notification(kr.co.talvatix.android.couple.between.api.model.notification.RNotification value);
}
