/*
 * Jackson-mapped response holder with one CMessageObjectMethodNames value and four payload slots.
 * Three are CMessages collections under the JSON keys getV4Res, getV3Res and getV2Res, and one is
 * a single CMessage under addRes. Keep and KeepClassMembers stop ProGuard from renaming or
 * stripping the class and its members, because the JsonProperty keys and reflective construction
 * depend on them.
 */
package kr.co.talvatix.android.couple.between.sdk.service.message.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.api.model.collection.CMessages;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CMessageObjectRes extends CBaseObject {

    @JsonProperty("methodName")
    private CMessageObjectMethodNames methodName;

    @JsonProperty("getV4Res")
    private CMessages getV4Res;

    @JsonProperty("getV3Res")
    private CMessages getV3Res;

    @JsonProperty("getV2Res")
    private CMessages getV2Res;

    @JsonProperty("addRes")
    private CMessage addRes;

    /**
     * Jackson builds the object through this no-argument constructor and then fills the fields. A
     * slot whose key is absent from the JSON stays null, so readers must null-check every payload
     * field.
     */
    public CMessageObjectRes() {
        super();
    }

    public CMessageObjectMethodNames getMethodName() {
        return methodName;
    }

    public void setMethodName(CMessageObjectMethodNames methodName) {
        this.methodName = methodName;
    }

    public CMessages getGetV2Res() {
        return getV2Res;
    }

    public void setGetV2Res(CMessages getV2Res) {
        this.getV2Res = getV2Res;
    }

    public CMessage getAddRes() {
        return addRes;
    }

    public void setAddRes(CMessage addRes) {
        this.addRes = addRes;
    }

    public CMessages getGetV3Res() {
        return getV3Res;
    }

    public void setGetV3Res(CMessages getV3Res) {
        this.getV3Res = getV3Res;
    }

    public CMessages getGetV4Res() {
        return getV4Res;
    }

    public void setGetV4Res(CMessages getV4Res) {
        this.getV4Res = getV4Res;
    }
}
