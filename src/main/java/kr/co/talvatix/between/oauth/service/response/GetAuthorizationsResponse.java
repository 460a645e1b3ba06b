/*
 * Same shape as GetAuthorizationResponse, but data holds a list of CAuthorizationData. Both fields
 * stay null until set, so check getData for null before iterating. getData returns the stored list
 * itself rather than a copy.
 */
package kr.co.talvatix.between.oauth.service.response;

import java.util.List;

import kr.co.talvatix.between.oauth.model.CAuthorizationData;
import kr.co.talvatix.between.oauth.model.COAuthStatus;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class GetAuthorizationsResponse {

    @Bind("status")
    private COAuthStatus status;

    @Bind("data")
    private List<CAuthorizationData> data;

    public GetAuthorizationsResponse() {
    }

    public COAuthStatus getStatus() {
        return status;
    }

    public void setStatus(COAuthStatus status) {
        this.status = status;
    }

    public List<CAuthorizationData> getData() {
        return data;
    }

    public void setData(List<CAuthorizationData> data) {
        this.data = data;
    }

}
