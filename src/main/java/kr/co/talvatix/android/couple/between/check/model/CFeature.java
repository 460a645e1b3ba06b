package kr.co.talvatix.android.couple.between.check.model;

import android.net.Uri;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A feature the check server turns on for this user: its action (an internal deep link when on) and
 * its new-badge.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CFeature {

    @JsonField(name = "id")
    @SerializedName("id")
    String id;

    @JsonField(name = "action")
    @SerializedName("action")
    CAction action;

    @JsonField(name = "badge")
    @SerializedName("badge")
    CBadge badge;

    /**
     * A missing badge counts as no badge.
     */
    public boolean isBadge() {
        return badge != null && Boolean.TRUE.equals(badge.getValue());
    }

    public static boolean useDeepLink(CFeature feature, String host) {
        return useDeepLink(feature, host, null, null, null);
    }

    public static boolean useDeepLink(CFeature feature, String host, String path) {
        return useDeepLink(feature, host, path, null, null);
    }

    /**
     * True when the feature's action is an internal deep link to the given host and, where given,
     * the path and the query parameter value.
     */
    public static boolean useDeepLink(CFeature feature, String host, String path, String key, String value) {
        if (feature == null || feature.getAction() == null || feature.getAction().getType() != CActionType.INTERNAL
                || feature.getAction().getInternal() == null || feature.getAction().getInternal().getUrl() == null) {
            return false;
        }
        Uri uri = Uri.parse(feature.getAction().getInternal().getUrl());
        return host.equals(uri.getHost())
                && (path == null || path.equals(uri.getPath()))
                && (key == null || (value != null && value.equals(uri.getQueryParameter(key))));
    }

}
