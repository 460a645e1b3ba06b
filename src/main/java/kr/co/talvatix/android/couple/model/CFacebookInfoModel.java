/*
 * Mutable bean of seven nullable properties that the generated LoganSquare mapper reads and writes
 * only through its getters and setters, while Gson reaches the fields directly by reflection under
 * their SerializedName keys. The ProGuard keep annotations stop members from being renamed or
 * removed, because both bindings find them by name.
 */
package kr.co.talvatix.android.couple.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Plain data holder filled by two JSON bindings, the Gson SerializedName names and LoganSquare; keep
 * both name sets identical or one path will drop fields.
 */
@Keep
@KeepClassMembers
@JsonObject
public class CFacebookInfoModel {

    /**
     * The JSON key is "accesToken" while the field is accessToken; the mapper's parse and
     * serialize use that same key string, so changing the key in one place alone breaks round
     * trips.
     */
    @SerializedName("accesToken")
    @JsonField(name = "accesToken")
    String accessToken;
    /**
     * Boxed so that a missing or null value stays null and is omitted on serialize, instead of
     * becoming 0.
     */
    @SerializedName("birthdayTimeMillis")
    @JsonField(name = "birthdayTimeMillis")
    Long birthdayTimeMillis;
    @SerializedName("email")
    @JsonField(name = "email")
    String email;
    @SerializedName("facebookId")
    @JsonField(name = "facebookId")
    String facebookId;
    /**
     * Boxed Integer written as a JSON number; a null gender is left out of the output entirely.
     */
    @SerializedName("gender")
    @JsonField(name = "gender")
    Integer gender;
    @SerializedName("profileFilePath")
    @JsonField(name = "profileFilePath")
    String profileFilePath;
    @SerializedName("userName")
    @JsonField(name = "userName")
    String userName;

    public String getAccessToken() {
        return accessToken;
    }

    public Long getBirthdayTimeMillis() {
        return birthdayTimeMillis;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public Integer getGender() {
        return gender;
    }

    public String getProfileFilePath() {
        return profileFilePath;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBirthdayTimeMillis(Long birthdayTimeMillis) {
        this.birthdayTimeMillis = birthdayTimeMillis;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setProfileFilePath(String profileFilePath) {
        this.profileFilePath = profileFilePath;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
