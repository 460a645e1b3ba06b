/*
 * Declares the Realm accessor pairs that a proxy implements for each persisted folder field: the
 * title, per-kind moment counts, the main moment with its id, pin flag and zoom window, and
 * creation and update metadata. Each getter reads, and each setter writes, the field named after
 * the dollar sign.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RZoomWindow;

public interface RFolderRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * The counts are boxed Integer, so each can hold null as well as zero.
     */
    public Integer realmGet$memoCount();
    public void realmSet$memoCount(Integer value);
    public Integer realmGet$photoCount();
    public void realmSet$photoCount(Integer value);
    public Integer realmGet$videoCount();
    public void realmSet$videoCount(Integer value);
    public RMomentV3 realmGet$mainMoment();
    public void realmSet$mainMoment(RMomentV3 value);
    public String realmGet$mainMomentId();
    public void realmSet$mainMomentId(String value);
    public Boolean realmGet$mainMomentPinned();
    public void realmSet$mainMomentPinned(Boolean value);
    public RZoomWindow realmGet$mainMomentZoomWindow();
    public void realmSet$mainMomentZoomWindow(RZoomWindow value);
    public Long realmGet$createdTime();
    public void realmSet$createdTime(Long value);
    public String realmGet$createdUserId();
    public void realmSet$createdUserId(String value);
    public Long realmGet$updatedTime();
    public void realmSet$updatedTime(Long value);
}
