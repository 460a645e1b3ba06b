/*
 * Carries one push notice as fixed values: object type, action type, parent id, creation time and
 * message. Three public constructors read these from a push-channel event, a Bundle of strings or
 * a JSON object. All three pass through one private constructor, which turns the two type names
 * into enum constants.
 */
package kr.co.talvatix.android.couple.core.observer;

import android.os.Bundle;

import org.json.JSONObject;

import kr.co.talvatix.android.libs.observer.ObservableMessage;
import kr.co.talvatix.between.api.model.CActionType;
import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.between.sdk.thrift.event.PushEvent;

/**
 * A push: which object changed and how, from the push channel, GCM or AOM, with the text its
 * notification shows. A push without an object type (as from the push channel) means "something
 * changed" and matches every observer that asks for no type.
 */
public class PushObservableMessage extends ObservableMessage {

    private static final String KEY_OBJECT_TYPE = "object_type";
    private static final String KEY_ACTION_TYPE = "action_type";
    private static final String KEY_PARENT_ID = "parent_id";
    private static final String KEY_CREATED = "created";
    private static final String KEY_MESSAGE = "message";

    private final CObjectType objectType;
    private final CActionType actionType;
    private final String parentId;
    private final long createdTime;
    private final String message;

    public PushObservableMessage(PushEvent event) {
        // A channel event supplies only the time and the message, so object type, action type and
        // parent id stay null.
        this(null, null, null, event.getCreated(), event.getMessage());
    }

    public PushObservableMessage(Bundle data) {
        // Bundle values arrive as strings, so created is parsed here. A missing created gives 0,
        // and a non-numeric one throws NumberFormatException.
        this(data.getString(KEY_OBJECT_TYPE), data.getString(KEY_ACTION_TYPE), data.getString(KEY_PARENT_ID),
                parseLong(data.getString(KEY_CREATED)), data.getString(KEY_MESSAGE));
    }

    public PushObservableMessage(JSONObject json) {
        // optString with a null fallback keeps a missing key null instead of empty, and a missing
        // created reads as 0 through optLong.
        this(json.optString(KEY_OBJECT_TYPE, null), json.optString(KEY_ACTION_TYPE, null),
                json.optString(KEY_PARENT_ID, null), json.optLong(KEY_CREATED), json.optString(KEY_MESSAGE, null));
    }

    private PushObservableMessage(String objectType, String actionType, String parentId, long createdTime,
                                  String message) {
        // valueOf throws IllegalArgumentException for a name that is not a constant, so an unknown
        // type name stops construction instead of being kept as null.
        this.objectType = objectType == null ? null : CObjectType.valueOf(objectType);
        this.actionType = actionType == null ? null : CActionType.valueOf(actionType);
        this.parentId = parentId;
        this.createdTime = createdTime;
        this.message = message;
    }

    private static long parseLong(String value) {
        return value == null ? 0L : Long.parseLong(value);
    }

    public CObjectType getObjectType() {
        return objectType;
    }

    public CActionType getActionType() {
        return actionType;
    }

    public String getParentId() {
        return parentId;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    /**
     * Returns the same creation time as getCreatedTime.
     */
    public long getTimestamp() {
        return createdTime;
    }

    public String getMessage() {
        return message;
    }
}
