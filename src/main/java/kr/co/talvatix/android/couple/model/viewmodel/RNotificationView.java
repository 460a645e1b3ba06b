/*
 * Holds an optional RNotification, a nullable Boolean flag and a required string primary key as a
 * Realm object. The constructor converts a CNotificationView in, wrapping its notification as a
 * new RNotification, and toCObject converts it back with RNotification.toCObject; both leave an
 * absent notification null. Public accessors pass through the realmGet$/realmSet$ methods, which
 * on an unmanaged instance read and write the fields.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RNotificationViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.notification.RNotification;

public class RNotificationView extends RealmObject implements RNotificationViewRealmProxyInterface {
    private RNotification notification;

    /**
     * Boxed Boolean with three states, true, false or null; both conversions copy it as is, with
     * no default for null.
     */
    private Boolean isNew;

    /**
     * Required primary key: it must be non-null when the object is stored, and no two stored
     * objects share it.
     */
    @PrimaryKey
    @Required
    private String key;

    public RNotificationView() {
    }

    /**
     * The source must be non-null. The notification is wrapped only when present, so a missing one
     * stays null.
     */
    public RNotificationView(CNotificationView source) {
        if (source.getNotification() != null) {
            setNotification(new RNotification(source.getNotification()));
        }
        setIsNew(source.getIsNew());
        setKey(source.getKey());
    }

    /**
     * Going through realmSet$/realmGet$ lets a Realm proxy subclass that overrides them redirect
     * access to stored data.
     */
    public void setNotification(final RNotification notification) {
        this.realmSet$notification(notification);
    }

    public RNotification getNotification() {
        return realmGet$notification();
    }

    public void setIsNew(final Boolean isNew) {
        this.realmSet$isNew(isNew);
    }

    public Boolean getIsNew() {
        return realmGet$isNew();
    }

    public void setKey(final String key) {
        this.realmSet$key(key);
    }

    public String getKey() {
        return realmGet$key();
    }

    /**
     * Returns null for null input; the notification is converted only when non-null, and the flag
     * and key are copied straight across.
     */
    public static CNotificationView toCObject(final RNotificationView rObject) {
        if (rObject == null) {
            return null;
        }
        final CNotificationView cObject = new CNotificationView();
        if (rObject.getNotification() != null) {
            cObject.setNotification(RNotification.toCObject(rObject.getNotification()));
        }
        cObject.setIsNew(rObject.getIsNew());
        cObject.setKey(rObject.getKey());
        return cObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        try {

            // Because runtime classes must match exactly, a subclass instance such as a generated
            // proxy never equals an instance of this class.
            if (o == null || getClass() != o.getClass())
                return false;

            RNotificationView other = (RNotificationView)o;
            // Null-safe field checks: two null flags count as equal, while a null flag and false
            // do not; notification equality rests on RNotification.equals.
            if (!Objects.equal(getNotification(), other.getNotification())) return false;
            if (!Objects.equal(getIsNew(), other.getIsNew())) return false;
            if (!Objects.equal(getKey(), other.getKey())) return false;

            return true;
        } catch (Exception e) {
            // any failure while comparing counts as not equal
        }

        return false;
    }

    @Override
    public Boolean realmGet$isNew() {
        return isNew;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public RNotification realmGet$notification() {
        return notification;
    }

    @Override
    public void realmSet$isNew(Boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$notification(RNotification notification) {
        this.notification = notification;
    }
}
