package kr.co.talvatix.between.sdk.service.api.model.user;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A phone number split into country code and local number.
 */
@Keep
@KeepClassMembers
public class CPhoneNumber {

    @Bind("country_code")
    private String countryCode;

    @Bind("local_number")
    private String localNumber;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLocalNumber() {
        return localNumber;
    }

    public void setLocalNumber(String localNumber) {
        this.localNumber = localNumber;
    }

    /** The number in international form, "+" then the calling code and the local number, as the pairing screens parse it. */
    @Override
    public String toString() {
        return "+" + countryCode + localNumber;
    }
}
