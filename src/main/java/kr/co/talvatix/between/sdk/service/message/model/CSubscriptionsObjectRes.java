/*
 * Holds the raw "addRes" map that a subscriptions call returns, without any typed fields.
 */
package kr.co.talvatix.between.sdk.service.message.model;

import java.util.Map;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The result of a subscriptions call: the subscriptions now held.
 */
@Keep
@KeepClassMembers
public class CSubscriptionsObjectRes extends CBaseObject {

    /**
     * The values are untyped Objects, so callers must check and cast each entry themselves.
     */
    @Bind("addRes")
    private Map<String, Object> addRes;

    public Map<String, Object> getAddRes() {
        return addRes;
    }
}
