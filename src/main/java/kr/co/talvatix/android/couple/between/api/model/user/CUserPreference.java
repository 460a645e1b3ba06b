/*
 * Holds a user's preference settings exchanged as JSON: push settings, the partner's phone number,
 * a sticker set ordering and three nullable ad flags. Each field carries the same key for
 * LoganSquare (@JsonField) and for Gson (@SerializedName), so both libraries read and write
 * identical names. The Boolean wrappers let null stand for a flag that was not sent. equals and
 * hashCode both cover all six fields.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
@JsonObject
public class CUserPreference {

    @JsonField(name = "push_settings")
    @SerializedName("push_settings")
    CPushSettings pushSettings;

    @JsonField(name = "partner_phone_number")
    @SerializedName("partner_phone_number")
    CPhoneNumber partnerPhoneNumber;

    /**
     * All three Boolean flags are nullable wrappers, and the mapper writes a flag only when it is
     * non-null.
     */
    @Deprecated
    @JsonField(name = "disable_notification_ads")
    @SerializedName("disable_notification_ads")
    Boolean disableNotificationAds;

    @JsonField(name = "disable_inhouse_ads")
    @SerializedName("disable_inhouse_ads")
    Boolean disableInhouseAds;

    /**
     * The list is held by reference. setStickerSetOrder stores the caller's list as given, so
     * later changes to that list show up here and in equals.
     */
    @JsonField(name = "sticker_set_order")
    @SerializedName("sticker_set_order")
    List<String> stickerSetOrder;

    @JsonField(name = "force_home_ads")
    @SerializedName("force_home_ads")
    Boolean forceHomeAds;

    public CPushSettings getPushSettings() {
        return pushSettings;
    }

    public CPhoneNumber getPartnerPhoneNumber() {
        return partnerPhoneNumber;
    }

    @Deprecated
    public Boolean getDisableNotificationAds() {
        return disableNotificationAds;
    }
    
    public Boolean getDisableInhouseAds() {
        return disableInhouseAds;
    }
    
    public List<String> getStickerSetOrder() {
        return this.stickerSetOrder;
    }
    
    public Boolean getForceHomeAds() {
        return this.forceHomeAds;
    }

    public void setPushSettings(CPushSettings pushSettings) {
        this.pushSettings = pushSettings;
    }

    public void setPartnerPhoneNumber(CPhoneNumber partnerPhoneNumber) {
        this.partnerPhoneNumber = partnerPhoneNumber;
    }

    @Deprecated
    public void setDisableNotificationAds(Boolean disableNotificationAds) {
        this.disableNotificationAds = disableNotificationAds;
    }
    
    public void setDisableInhouseAds(Boolean disableInhouseAds) {
        this.disableInhouseAds = disableInhouseAds;
    }
    
    /**
     * This setter and setForceHomeAds return this, so calls can be chained. The other setters
     * return nothing.
     */
    public CUserPreference setStickerSetOrder(List<String> stickerSetOrder) {
        this.stickerSetOrder = stickerSetOrder;
        return this;
    }
    
    public CUserPreference setForceHomeAds(Boolean forceHomeAds) {
        this.forceHomeAds = forceHomeAds;
        return this;
    }

    /**
     * The getClass comparison means an instance of a subclass never equals a CUserPreference, even
     * with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        
        CUserPreference target = (CUserPreference) o;
        // Objects.equal treats two nulls as equal, so two preferences with all fields unset are
        // equal.
        return Objects.equal(pushSettings, target.pushSettings) &&
               Objects.equal(partnerPhoneNumber, target.partnerPhoneNumber) &&
               Objects.equal(disableNotificationAds, target.disableNotificationAds) &&
               Objects.equal(disableInhouseAds, target.disableInhouseAds) &&
               Objects.equal(stickerSetOrder, target.stickerSetOrder) &&
               Objects.equal(forceHomeAds, target.forceHomeAds);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares, so equal instances get equal hash
        // codes. The sticker list contributes through its contents.
        return Objects.hashCode(pushSettings, partnerPhoneNumber, disableNotificationAds, disableInhouseAds, stickerSetOrder, forceHomeAds);
    }
}
