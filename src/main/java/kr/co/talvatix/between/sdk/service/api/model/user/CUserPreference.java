/*
 * Groups a user's preferences bound from two serialized keys: push settings as a CPushSettings and
 * the partner phone number as a CPhoneNumber. Each is a plain accessor pair with no default, so
 * both start null.
 */
package kr.co.talvatix.between.sdk.service.api.model.user;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CUserPreference extends CBaseObject {

    @Bind("push_settings")
    private CPushSettings pushSettings;
    
    /**
     * Bound to the key partner_phone_number, but the Java field and accessors use the name
     * parterPhoneNumber, so code must call getParterPhoneNumber and setParterPhoneNumber.
     */
    @Bind("partner_phone_number")
    private CPhoneNumber parterPhoneNumber;

    public CUserPreference() {

    }

    public CPushSettings getPushSettings() {
        return pushSettings;
    }

    public void setPushSettings(CPushSettings pushSettings) {
        this.pushSettings = pushSettings;
    }

    public CPhoneNumber getParterPhoneNumber() {
        return parterPhoneNumber;
    }

    public void setParterPhoneNumber(CPhoneNumber parterPhoneNumber) {
        this.parterPhoneNumber = parterPhoneNumber;
    }
}
