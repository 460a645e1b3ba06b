/*
 * Models a user bound field by field from serialized keys: ids, names, gender, email, relationship
 * link and state, profile photo, nickname, status, account state, placemark and birthdate. Most
 * members are plain accessors, and a few add derived logic. The has- methods test for non-empty
 * values, and getDisplayName prefers the nickname over the email. getProfileRequired maps null to
 * false. setBirthdateAndBirthdateAnniversaryId copies a trimmed date and an id from a CAnniversary
 * in one call.
 */
package kr.co.talvatix.between.sdk.service.api.model.user;

import com.google.common.base.Strings;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.CProfilePhoto;
import kr.co.talvatix.between.sdk.service.api.model.account.CAccountState;
import kr.co.talvatix.between.sdk.service.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CImage;
import kr.co.talvatix.between.sdk.service.api.model.relationship.CRelationshipState;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CUser extends CBaseObject {

    @Bind("id")
    private String id;

    @Bind("account_id")
    private String accountId;

    @Bind("name")
    private String name;

    @Bind("family_name")
    private String familyName;

    @Bind("given_name")
    private String givenName;

    @Bind("gender")
    private CGender gender;

    @Bind("email")
    private String email;

    /**
     * Stored apart from relationshipId; nothing here keeps this state consistent with whether an
     * id is set.
     */
    @Bind("relationship_state")
    private CRelationshipState relationshipState;

    @Bind("relationship_id")
    private String relationshipId;

    @Bind("profile_photo")
    private CProfilePhoto profilePhoto;

    @Bind("nickname")
    private String nickname;

    @Bind("status")
    private String status;

    @Bind("updated_time")
    private Long updatedTime;

    @Bind("account_state")
    private CAccountState accountState;

    /**
     * May stay null; getProfileRequired reports null as false without changing the field.
     */
    @Bind("profile_required")
    private Boolean profileRequired;

    @Bind("placemark")
    private CPlacemark placemark;

    /**
     * Set either directly or by setBirthdateAndBirthdateAnniversaryId, which keeps only the part
     * of the anniversary date before the first T.
     */
    @Bind("birthdate")
    private String birthdate;

    @Bind("birthdate_anniversary_id")
    private String birthdateAnniversaryId;

    public CUser() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public CGender getGender() {
        return gender;
    }

    public void setGender(CGender gender) {
        this.gender = gender;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    /**
     * Guava's Strings.isNullOrEmpty treats both null and an empty string as no id; any other
     * value, even one made only of spaces, counts as present.
     */
    public boolean hasRelationshipId() {
        return Strings.isNullOrEmpty(this.relationshipId) == false;
    }

    /**
     * Same test as CRelationship.hasProfilePhoto: true only when a photo exists and its image list
     * is non-null and non-empty.
     */
    public boolean hasProfilePhoto() {
        List<CImage> images = profilePhoto != null ? profilePhoto.getImages() : null;

        return images != null && images.size() > 0;
    }

    public CProfilePhoto getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(CProfilePhoto profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the nickname when it is non-null and non-empty. Otherwise it returns the email, with
     * Strings.nullToEmpty turning a null email into an empty string, so the result is never null.
     * For example, an empty nickname and a null email give an empty string.
     */
    public String getDisplayName() {
        return Strings.isNullOrEmpty(nickname) == false ? nickname : Strings.nullToEmpty(email);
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

    /**
     * Turns a null field into false, so callers always get a non-null Boolean while the stored
     * field can still be null.
     */
    public Boolean getProfileRequired() {
        return this.profileRequired == null ? Boolean.valueOf(false) : profileRequired;
    }

    public void setProfileRequired(Boolean profileRequired) {
        this.profileRequired = profileRequired;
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

    /**
     * Splits the anniversary date at T and keeps the first piece, so a value with no T is stored
     * whole and one shaped like xTy becomes x. It then copies the anniversary's id into
     * birthdateAnniversaryId.
     */
    public void setBirthdateAndBirthdateAnniversaryId(CAnniversary anniversary) {
        try {
            // Any exception is caught and ignored. A null anniversary or a null date throws before
            // either field is assigned, so both keep their earlier values.
            this.birthdate = anniversary.getDate().split("T")[0];
            this.birthdateAnniversaryId = anniversary.getId();
        } catch (Exception e) {
        }
    }
}
