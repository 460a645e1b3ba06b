package kr.co.talvatix.android.couple.between.api.model.user;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A phone number as a country calling code and the number within that country.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CPhoneNumber {

    @SerializedName("country_code")
    @JsonField(name = "country_code")
    String countryCode;

    @SerializedName("local_number")
    @JsonField(name = "local_number")
    String localNumber;

    /** The number in international form, "+" then the calling code and the local number, as the pairing screens parse it. */
    @Override
    public String toString() {
        return "+" + countryCode + localNumber;
    }
}
