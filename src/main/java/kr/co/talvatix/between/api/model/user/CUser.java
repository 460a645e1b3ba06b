/*
 * Holds one user's profile and account data bound from keyed fields, extending CBaseObject. Most
 * members are plain accessors, and a few add logic. getProfileRequired turns a null flag into
 * false, and setBirthdateAndBirthdateAnniversaryId copies a birth date and its anniversary id from
 * a CAnniversary together. getDisplayName falls back from nickname to email, and hasProfilePhoto
 * checks for at least one image. The other Boolean and Integer getters return null when unset, so
 * unboxing them needs a null check.
 */
package kr.co.talvatix.between.api.model.user;

import com.google.common.base.Strings;

import java.util.List;

import kr.co.talvatix.between.api.model.account.CAccountState;
import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.attachment.CImage;
import kr.co.talvatix.between.api.model.place.CPlacemark;
import kr.co.talvatix.between.api.model.relationship.CRelationshipState;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CUser extends CBaseObject {

    @Bind("id")
    private String              id;

    @Bind("gender")
    private CGender             gender;

    @Bind("locale")
    private String              locale;

    /**
     * Timezone is an Integer with no unit fixed here; a null return means it was never set.
     */
    @Bind("timezone")
    private Integer             timezone;

    @Bind("email")
    private String              email;

    @Bind("status")
    private String              status;

    @Bind("nickname")
    private String              nickname;

    @Bind("profile_photo")
    private CProfilePhoto       profilePhoto;

    /**
     * Holds only the text before the first T of an anniversary date when set through
     * setBirthdateAndBirthdateAnniversaryId.
     */
    @Bind("birthdate")
    private String              birthdate;

    @Bind("birthdate_anniversary_id")
    private String              birthdateAnniversaryId;

    @Bind("relationship_state")
    private CRelationshipState  relationshipState;

    @Bind("placemark")
    private CPlacemark          placemark;

    @Bind("account_id")
    private String              accountId;

    @Bind("relationship_id")
    private String              relationshipId;

    @Bind("account_state")
    private CAccountState       accountState;

    /**
     * Unlike profileRequired, this flag is returned as-is by its getter, so it can be null.
     */
    @Bind("email_confirmed")
    private Boolean             emailConfirmed;

    @Bind("profile_required")
    private Boolean             profileRequired;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CGender getGender() {
        return gender;
    }

    public void setGender(CGender gender) {
        this.gender = gender;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public Integer getTimezone() {
        return timezone;
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public CProfilePhoto getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(CProfilePhoto profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public CPlacemark getPlacemark() {
        return placemark;
    }

    public void setPlacemark(CPlacemark placemark) {
        this.placemark = placemark;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getBirthdateAnniversaryId() {
        return birthdateAnniversaryId;
    }

    public void setBirthdateAnniversaryId(String birthdateAnniversaryId) {
        this.birthdateAnniversaryId = birthdateAnniversaryId;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public CRelationshipState getRelationshipState() {
        return relationshipState;
    }

    public void setRelationshipState(CRelationshipState relationshipState) {
        this.relationshipState = relationshipState;
    }

    public CAccountState getAccountState() {
        return accountState;
    }

    public void setAccountState(CAccountState accountState) {
        this.accountState = accountState;
    }

    public Boolean getProfileRequired() {
        // Null becomes false, so this getter never returns null.
        return profileRequired == null ? false : profileRequired;
    }

    public void setProfileRequired(Boolean profileRequired) {
        this.profileRequired = profileRequired;
    }

    public Boolean getEmailConfirmed() {
        return emailConfirmed;
    }

    public void setEmailConfirmed(Boolean emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
    }

    public void setBirthdateAndBirthdateAnniversaryId(CAnniversary anniversary) {
        // Splits the anniversary date at T and keeps the part before it; for example,
        // 1990-05-01T00:00:00 becomes 1990-05-01. A date without T is kept whole, and an empty
        // date stores an empty birthdate. If the anniversary or its date is null, the throw comes
        // before either assignment, is swallowed, and both fields keep their values.
        try {
            this.birthdate = anniversary.getDate().split("T")[0];
            this.birthdateAnniversaryId = anniversary.getId();
        } catch (Exception e) {
            // Missing anniversary or date: keep the current values
        }
    }

    /**
     * Returns the nickname unless it is null or empty, and otherwise the email, with a null email
     * giving an empty string, so the result is never null. For example, an empty nickname with a
     * null email returns an empty string.
     */
    public String getDisplayName() {
        return Strings.isNullOrEmpty(this.nickname) ? Strings.nullToEmpty(this.email) : this.nickname;
    }

    /**
     * True only when the photo and its image list exist and the list has at least one image; this
     * is the same rule as CRelationship.hasProfilePhoto.
     */
    public boolean hasProfilePhoto() {
        if (profilePhoto != null) {
            List<CImage> images = profilePhoto.getImages();
            if (images != null && images.size() > 0) {
                return true;
            }
        }
        return false;
    }
}
