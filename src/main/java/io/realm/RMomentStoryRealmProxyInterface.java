/*
 * Declares eleven realmGet$/realmSet$ accessor pairs that an implementing class can route to
 * stored columns instead of plain Java fields. Each getter returns the same type its matching
 * setter takes.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RZoomWindow;

/**
 * Accessors that the proxy overrides in order to redirect field access to the underlying row.
 */
public interface RMomentStoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    /**
     * These two pairs pass model objects, RMomentV3 and RZoomWindow, rather than scalar values.
     */
    public RMomentV3 realmGet$mainMoment();
    public void realmSet$mainMoment(RMomentV3 value);
    public RZoomWindow realmGet$mainMomentZoomWindow();
    public void realmSet$mainMomentZoomWindow(RZoomWindow value);
    /**
     * Counts and the pinned flag use boxed Integer and Boolean, so null is a legal value distinct
     * from zero or false.
     */
    public Integer realmGet$photoCount();
    public void realmSet$photoCount(Integer value);
    public String realmGet$mainMomentId();
    public void realmSet$mainMomentId(String value);
    public Integer realmGet$memoCount();
    public void realmSet$memoCount(Integer value);
    public Integer realmGet$videoCount();
    public void realmSet$videoCount(Integer value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public Boolean realmGet$mainMomentPinned();
    public void realmSet$mainMomentPinned(Boolean value);
}
