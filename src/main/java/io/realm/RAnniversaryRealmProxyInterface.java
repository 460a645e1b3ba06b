/*
 * Each persisted field of a managed RAnniversary gets one realmGet$/realmSet$ pair, and proxy code
 * reads and writes fields only through these pairs. The boxed Boolean and Long types let the
 * recurrent, asTitle and date fields hold null, and the alert pair carries a reference to another
 * model object rather than a scalar value.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;

/**
 * Accessors that the proxy overrides in order to redirect field access to the underlying row.
 */
public interface RAnniversaryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$method();
    public void realmSet$method(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$recurrentIntervalType();
    public void realmSet$recurrentIntervalType(String value);
    public Boolean realmGet$recurrent();
    public void realmSet$recurrent(Boolean value);
    public Boolean realmGet$asTitle();
    public void realmSet$asTitle(Boolean value);
    public String realmGet$birthdayUserId();
    public void realmSet$birthdayUserId(String value);
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public RAlert realmGet$alert();
    public void realmSet$alert(RAlert value);
}
