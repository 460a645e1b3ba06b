/*
 * Wraps a notification with a string primary key and an isNew flag, like the banner view but with
 * isNew starting true. Chaining setters let from() build an instance in one expression, and
 * equals, hashCode and toString all cover the three fields.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.apt.RealmPrimaryKey;
import kr.co.talvatix.android.couple.between.api.model.notification.CNotification;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@RealmGenerate
@Keep
@KeepClassMembers
public class CNotificationView {

    private CNotification notification;
    @RealmPrimaryKey
    private String  key;
    /**
     * Defaults to true so a view built by from() counts as new. getIsNew turns a stored null into
     * false, while equals and hashCode still use the raw value.
     */
    private Boolean isNew = true;

    /**
     * Takes the key from notification.getId(), so a null notification throws NullPointerException.
     */
    public static CNotificationView from(CNotification notification){
        return new CNotificationView().setKey(notification.getId()).setNotification(notification);
    }

    public CNotification getNotification() {
        return notification;
    }

    public CNotificationView setNotification(CNotification notification) {
        this.notification = notification;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CNotificationView setKey(String key) {
        this.key = key;
        return this;
    }

    public Boolean getIsNew() {
        return isNew == null ? false : isNew;
    }

    public CNotificationView setIsNew(Boolean isNew) {
        this.isNew = isNew;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CNotificationView that = (CNotificationView) o;

        return Objects.equal(notification, that.notification) && Objects.equal(key, that.key) && Objects.equal(isNew, that.isNew);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(notification, key, isNew);
    }

    @Override
    public String toString() {
        // Prints the raw isNew, so a null shows as null here even though getIsNew returns false.
        return MoreObjects.toStringHelper(this)
                .add("isNew", isNew)
                .add("notification", notification)
                .add("key", key)
                .toString();
    }
}
