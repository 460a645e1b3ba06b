/*
 * Wraps one response page of notifications. LoganSquare reads the data array into a list of
 * CNotification, which is null when the key is missing, and only a getter exposes the list.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * One page of the user's notifications, newest first.
 */
@JsonObject
public class CNotificationsGetV3Result {

    @JsonField(name = "data")
    List<CNotification> data;

    public List<CNotification> getData() {
        return data;
    }
}
