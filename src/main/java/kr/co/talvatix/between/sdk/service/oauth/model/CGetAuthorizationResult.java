/*
 * OAuth result wrapping a single authorization data object under the JSON key data, which stays
 * null until it is bound or set.
 */
package kr.co.talvatix.between.sdk.service.oauth.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CGetAuthorizationResult extends COAuthResult {

    @Bind("data")
    private CAuthorizationData data;

    public CAuthorizationData getData() {
        return this.data;
    }

    public void setData(CAuthorizationData data) {
        this.data = data;
    }

}
