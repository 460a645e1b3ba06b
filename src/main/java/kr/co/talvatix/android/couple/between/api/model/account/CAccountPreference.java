/*
 * Account preference flags plus optional email settings, with the same JSON keys declared for
 * LoganSquare, Gson and Moshi; CAccountPreference$$JsonObjectMapper reads and writes the
 * package-private fields.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import kr.co.talvatix.between.api.model.account.CEmailSettings;

@Keep
@JsonObject
public class CAccountPreference {

    /**
     * The Java name differs from its JSON key agree_personalized_marketing, which the annotations
     * supply.
     */
    @JsonField(name = "agree_personalized_marketing")
    @SerializedName("agree_personalized_marketing")
    @Json(name = "agree_personalized_marketing")
    boolean agreeMarketing;

    // null-allowed
    @JsonField(name = "email_settings")
    @SerializedName("email_settings")
    @Json(name = "email_settings")
    CEmailSettings emailSettings;

    /**
     * Primitive flags start false and cannot hold null, so a fresh instance has all three flags
     * off.
     */
    @JsonField(name = "enable_notification_ads")
    @SerializedName("enable_notification_ads")
    @Json(name = "enable_notification_ads")
    boolean enableNotificationAds;

    @JsonField(name = "enable_login_notification")
    @SerializedName("enable_login_notification")
    @Json(name = "enable_login_notification")
    boolean enableLoginNotification;

    /**
     * Only the two notification flags have accessors; the marketing flag and email settings are
     * reached as fields from within the package.
     */
    public boolean isEnableLoginNotification() {
        return enableLoginNotification;
    }

    public boolean isEnableNotificationAds() {
        return enableNotificationAds;
    }

    public void setEnableLoginNotification(boolean enableLoginNotification) {
        this.enableLoginNotification = enableLoginNotification;
    }

    public void setEnableNotificationAds(boolean enableNotificationAds) {
        this.enableNotificationAds = enableNotificationAds;
    }

}
