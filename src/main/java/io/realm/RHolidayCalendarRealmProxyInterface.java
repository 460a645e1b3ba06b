/*
 * Declares accessor pairs for one country's holiday calendar: its country code, a revision string
 * and the list of holiday events it holds.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent;

public interface RHolidayCalendarRealmProxyInterface {
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$revision();
    public void realmSet$revision(String value);
    public RealmList<RHolidayEvent> realmGet$events();
    public void realmSet$events(RealmList<RHolidayEvent> value);
}
