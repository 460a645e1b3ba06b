package kr.co.talvatix.android.couple.between.api.model.session;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * The push device of a session; the server asks for a new registration through
 * registration_required.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CDevice {

    @SerializedName("device_type")
    @JsonField(name = "device_type")
    CDeviceType deviceType;

    @SerializedName("registration_id")
    @JsonField(name = "registration_id")
    String registrationId;

    @SerializedName("registration_required")
    @JsonField(name = "registration_required")
    Boolean registrationRequired;

}
