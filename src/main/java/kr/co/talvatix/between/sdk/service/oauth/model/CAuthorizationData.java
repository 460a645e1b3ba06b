/*
 * Groups a client, an issued value and a list of scopes into one object, each bound from the JSON
 * key in its Bind annotation; it is the element type of CGetAuthorizationResult and
 * CGetAuthorizationsResult.
 */
package kr.co.talvatix.between.sdk.service.oauth.model;

import java.util.List;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAuthorizationData extends BetweenObject {

    @Bind("client")
    private CClient client;

    /**
     * Being a primitive, this reads 0 rather than null until it is set.
     */
    @Bind("issued")
    private long issued;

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

    public long getIssued() {
        return this.issued;
    }

    public void setIssued(long issued) {
        this.issued = issued;
    }

}
