/*
 * Realm accessors for one occurrence: a link to its REvent and a link to the REventInterval it
 * spans; either link may be null.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.calendar.REvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.REventInterval;

public interface REventOccurrenceRealmProxyInterface {
    public REventInterval realmGet$interval();
    public void realmSet$interval(REventInterval value);
    public REvent realmGet$event();
    public void realmSet$event(REvent value);
}
