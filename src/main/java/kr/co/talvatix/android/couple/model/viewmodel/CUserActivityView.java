/*
 * Holds one activity-feed entry for display and storage: the notification or banner it shows, when
 * it was created, whether it is new, its kind and a string key. No constructor sets any field, so
 * each stays null until its setter runs. Each setter returns the object, so calls chain.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.between.api.model.banner.CBanner;
import kr.co.talvatix.android.couple.between.api.model.notification.CNotification;
import org.threeten.bp.ZonedDateTime;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * View model stored as RUserActivityView; key is its primary key.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CUserActivityView {

    /**
     * Nothing here keeps notification and banner apart, so both may be set at once or neither.
     */
    private CNotification notification;
    private CBanner banner;
    private ZonedDateTime createdTime;
    private Boolean isNew;
    private CUserActivityType type;
    private String key;

    public CNotification getNotification() {
        return notification;
    }

    public CUserActivityView setNotification(CNotification notification) {
        this.notification = notification;
        return this;
    }

    public CBanner getBanner() {
        return banner;
    }

    public CUserActivityView setBanner(CBanner banner) {
        this.banner = banner;
        return this;
    }

    public ZonedDateTime getCreatedTime() {
        return createdTime;
    }

    public CUserActivityView setCreatedTime(ZonedDateTime createdTime) {
        this.createdTime = createdTime;
        return this;
    }

    /**
     * Returns the boxed value, so unboxing it before setIsNew has run throws NullPointerException.
     */
    public Boolean getIsNew() {
        return isNew;
    }

    public CUserActivityView setIsNew(Boolean isNew) {
        this.isNew = isNew;
        return this;
    }

    public CUserActivityType getType() {
        return type;
    }

    public CUserActivityView setType(CUserActivityType type) {
        this.type = type;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CUserActivityView setKey(String key) {
        this.key = key;
        return this;
    }
}
