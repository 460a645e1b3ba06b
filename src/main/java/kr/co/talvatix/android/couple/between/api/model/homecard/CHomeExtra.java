package kr.co.talvatix.android.couple.between.api.model.homecard;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The home card server's extras for this user: the ad settings and the country it places them in.
 */
@JsonObject
public class CHomeExtra {

    @JsonField(name = "mopub")
    CMopub mopub;

    @JsonField(name = "country_code")
    String countryCode;

    public CMopub getMopub() {
        return mopub;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
