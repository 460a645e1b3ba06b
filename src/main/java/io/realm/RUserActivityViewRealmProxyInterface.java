/*
 * Getter and setter pairs for the seven fields of a user activity view model: time values, a new
 * flag, type and key strings, and links to a notification and a banner.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.banner.RBanner;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotification;

public interface RUserActivityViewRealmProxyInterface {

    public String realmGet$createdTimeTZ();

	public void realmSet$createdTimeTZ(String value);

    public Long realmGet$createdTime();

    public void realmSet$createdTime(Long value);

    public Boolean realmGet$isNew();

    public void realmSet$isNew(Boolean value);

    public String realmGet$type();

    public void realmSet$type(String value);

    /**
     * Returns a linked RNotification object rather than a plain value.
     */
    public RNotification realmGet$notification();

    public void realmSet$notification(RNotification value);

    public RBanner realmGet$banner();

    public void realmSet$banner(RBanner value);

    public String realmGet$key();

    public void realmSet$key(String value);

}
