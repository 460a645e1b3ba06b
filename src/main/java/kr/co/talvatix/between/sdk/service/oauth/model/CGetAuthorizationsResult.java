/*
 * OAuth result holding a list of authorization data objects under the JSON key data;
 * GetAuthorizationsRequest parses its response into this type.
 */
package kr.co.talvatix.between.sdk.service.oauth.model;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CGetAuthorizationsResult extends COAuthResult {

    @Bind("data")
    private List<CAuthorizationData> data;

    public List<CAuthorizationData> getData() {
        return this.data;
    }

    public void setData(List<CAuthorizationData> data) {
        this.data = data;
    }

}
