/*
 * Holds one authorization record: a CClient, an issued value and a list of CScope entries, each
 * field carrying a @Bind name and kept by the ProGuard annotations.
 */
package kr.co.talvatix.between.oauth.model;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAuthorizationData {

    @Bind("client")
    private CClient client;

    /**
     * This is a primitive long, so it reads 0 when never set, while client and scopes stay null.
     */
    @Bind("issued")
    private long issued;

    @Bind("scopes")
    private List<CScope> scopes;

    public CAuthorizationData() {
    }

    public CClient getClient() {
        return client;
    }

    public void setClient(CClient client) {
        this.client = client;
    }

    public List<CScope> getScopes() {
        return scopes;
    }

    public void setScopes(List<CScope> scopes) {
        this.scopes = scopes;
    }

    public long getIssued() {
        return issued;
    }

    public void setIssued(long issued) {
        this.issued = issued;
    }

}
