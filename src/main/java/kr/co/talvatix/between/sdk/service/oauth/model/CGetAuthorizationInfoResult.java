/*
 * OAuth result holding a client, a code string and a list of scopes, each bound from the JSON key
 * in its Bind annotation and kept by ProGuard for that reflective binding.
 */
package kr.co.talvatix.between.sdk.service.oauth.model;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CGetAuthorizationInfoResult extends COAuthResult {

    @Bind("client")
    private CClient client;

    @Bind("code")
    private String code;

    /**
     * Stored and returned as the same list object, so edits made through either side are shared.
     */
    @Bind("scopes")
    private List<CScope> scopes;

    public CClient getClient() {
        return this.client;
    }

    public void setClient(CClient client) {
        this.client = client;
    }

    public List<CScope> getScopes() {
        return this.scopes;
    }

    public void setScopes(List<CScope> scopes) {
        this.scopes = scopes;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
