/*
 * Declares the accessor pairs for REventView: a String key and icon type, split start and end
 * times each held as a Long plus a TZ string, and links to an REventInterval and an REvent.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.calendar.REvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.REventInterval;

/**
 * Accessors that the proxy overrides in order to redirect field access to the underlying row.
 */
public interface REventViewRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$iconType();
    public void realmSet$iconType(String value);
    /**
     * The split times are boxed Long, so null is a value that can be stored and read back.
     */
    public Long realmGet$splittedEndTime();
    public void realmSet$splittedEndTime(Long value);
    public String realmGet$splittedEndTimeTZ();
    public void realmSet$splittedEndTimeTZ(String value);
    public Long realmGet$splittedStartTime();
    public void realmSet$splittedStartTime(Long value);
    public String realmGet$splittedStartTimeTZ();
    public void realmSet$splittedStartTimeTZ(String value);
    public REventInterval realmGet$interval();
    public void realmSet$interval(REventInterval value);
    public REvent realmGet$event();
    public void realmSet$event(REvent value);
}
