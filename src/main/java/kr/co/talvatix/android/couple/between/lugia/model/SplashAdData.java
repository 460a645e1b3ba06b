package kr.co.talvatix.android.couple.between.lugia.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.between.check.model.CAction;

/**
 * One splash ad: its icon, what a tap does, and the group and creative ids its views and clicks are
 * logged under.
 */
@JsonObject
public class SplashAdData {

    @SerializedName("icon")
    @JsonField(name = "icon")
    IconImageInfo icon;

    @SerializedName("action")
    @JsonField(name = "action")
    CAction action;

    @SerializedName("groupId")
    @JsonField(name = "groupId")
    String groupId;

    @SerializedName("creativeId")
    @JsonField(name = "creativeId")
    String creativeId;

    public IconImageInfo getIcon() {
        return icon;
    }

    public CAction getAction() {
        return action;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
