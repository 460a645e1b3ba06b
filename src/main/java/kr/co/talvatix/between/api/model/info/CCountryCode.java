package kr.co.talvatix.between.api.model.info;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The region the server sees the client in, as an ISO 3166 country code such as "KR".
 */
@Keep
@KeepClassMembers
public class CCountryCode {

    @Bind("country_code")
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
