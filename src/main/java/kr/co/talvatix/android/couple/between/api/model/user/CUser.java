package kr.co.talvatix.android.couple.between.api.model.user;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.between.api.model.place.CPlacemark;

import lombok.Getter;
import lombok.Setter;

/**
 * A user of the couple: the signed-in user or the partner. Boxed fields stay null when their key is
 * absent.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CUser {

    @SerializedName("id")
    @JsonField(name = "id")
    String id;

    @SerializedName("gender")
    @JsonField(name = "gender", typeConverter = CGenderConverter.class)
    CGender gender;

    @SerializedName("email")
    @JsonField(name = "email")
    String email;

    @SerializedName("nickname")
    @JsonField(name = "nickname")
    String nickname;

    @SerializedName("status")
    @JsonField(name = "status")
    String status;

    @SerializedName("profile_photo")
    @JsonField(name = "profile_photo")
    CProfilePhoto profilePhoto;

    @SerializedName("birthdate")
    @JsonField(name = "birthdate")
    String birthdate;

    @SerializedName("birthdate_anniversary_id")
    @JsonField(name = "birthdate_anniversary_id")
    String birthdateAnniversaryId;

    @SerializedName("profile_required")
    @JsonField(name = "profile_required")
    Boolean profileRequired;

    @SerializedName("account_id")
    @JsonField(name = "account_id")
    String accountId;

    @SerializedName("relationship_id")
    @JsonField(name = "relationship_id")
    String relationshipId;

    /**
     * Where the user is, as the weather of the home screen uses it.
     */
    @SerializedName("placemark")
    @JsonField(name = "placemark")
    CPlacemark placemark;

    /**
     * The user's offset from UTC in milliseconds, as the sign-up sent it; null when absent.
     */
    @SerializedName("timezone")
    @JsonField(name = "timezone")
    Integer timezone;

    /**
     * Takes the date part and the id of the birthday anniversary; an anniversary without a date
     * leaves both unchanged.
     */
    public void setBirthdateAndBirthdateAnniversaryId(CAnniversary anniversary) {
        if (anniversary == null || anniversary.getDate() == null) {
            return;
        }
        this.birthdate = anniversary.getDate().toString();
        this.birthdateAnniversaryId = anniversary.getId();
    }

    /**
     * The nickname, or the email while no nickname is set.
     */
    public String getDisplayName() {
        return Strings.isNullOrEmpty(this.nickname) ? Strings.nullToEmpty(this.email) : this.nickname;
    }

    /**
     * A photo counts only when its image list is not empty.
     */
    public boolean hasProfilePhoto() {
        if (profilePhoto != null) {
            List<CImage> images = profilePhoto.getImages();
            return images != null && !images.isEmpty();
        }
        return false;
    }

}
