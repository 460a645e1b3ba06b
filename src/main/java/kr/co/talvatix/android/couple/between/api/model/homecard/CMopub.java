package kr.co.talvatix.android.couple.between.api.model.homecard;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * Native ad settings: targeting keywords, the ad units of the screens and those shown among the
 * notifications.
 */
@JsonObject
public class CMopub {

    @JsonField(name = "keywords")
    List<String> keywords;

    @JsonField(name = "units")
    List<CAdEventUnit> units;

    @JsonField(name = "notifications")
    List<CAdEventUnit> notifications;

    public List<String> getKeywords() {
        return keywords;
    }

    public List<CAdEventUnit> getUnits() {
        return units;
    }

    public List<CAdEventUnit> getNotifications() {
        return notifications;
    }
}
