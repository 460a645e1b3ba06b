/*
 * Holds a user's preferences: push settings and a partner phone number, each tied to its keyed
 * field. Both start null. CPushSettings carries its own true default for message previews, which
 * applies only once a CPushSettings instance exists.
 */
package kr.co.talvatix.between.api.model.user;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CUserPreference {

    @Bind("push_settings")
    private CPushSettings pushSettings;

    @Bind("partner_phone_number")
    private CPhoneNumber partnerPhoneNumber;

    public CPushSettings getPushSettings() {
        return pushSettings;
    }

    public void setPushSettings(CPushSettings pushSettings) {
        this.pushSettings = pushSettings;
    }

    public CPhoneNumber getPartnerPhoneNumber() {
        return partnerPhoneNumber;
    }

    public void setPartnerPhoneNumber(CPhoneNumber partnerPhoneNumber) {
        this.partnerPhoneNumber = partnerPhoneNumber;
    }

}
