/*
 * Response holder that pairs a COAuthStatus with a single CAuthorizationData under the @Bind names
 * status and data. Both fields start null until set. It is the single-record counterpart of
 * GetAuthorizationsResponse.
 */
package kr.co.talvatix.between.oauth.service.response;

import kr.co.talvatix.between.oauth.model.CAuthorizationData;
import kr.co.talvatix.between.oauth.model.COAuthStatus;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class GetAuthorizationResponse {

    @Bind("status")
    private COAuthStatus status;

    @Bind("data")
    private CAuthorizationData data;

    public GetAuthorizationResponse() {
    }

    public COAuthStatus getStatus() {
        return status;
    }

    public void setStatus(COAuthStatus status) {
        this.status = status;
    }

    public CAuthorizationData getData() {
        return data;
    }

    public void setData(CAuthorizationData data) {
        this.data = data;
    }

}
