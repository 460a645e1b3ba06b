/*
 * Links an account to an external login: an id, the provider type, the user's identifier at that
 * provider and that provider's access token. Each value is bound under its own key and read or
 * written through plain accessors. There is no validation, so any field may be null.
 */
package kr.co.talvatix.between.api.model.authentication;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CExternalCredential {

    @Bind("id")
    private String                  id;
    @Bind("type")
    private CExternalCredentialType type;
    @Bind("external_unique_id")
    private String                  externalUniqueId;
    /**
     * Kept as a plain String and returned as is by its getter.
     */
    @Bind("external_access_token")
    private String                  externalAccessToken;

    public String getId() {
        return this.id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public CExternalCredentialType getType() {
        return this.type;
    }

    public void setType(final CExternalCredentialType type) {
        this.type = type;
    }

    public String getExternalUniqueId() {
        return this.externalUniqueId;
    }

    public void setExternalUniqueId(final String externalUniqueId) {
        this.externalUniqueId = externalUniqueId;
    }

    public String getExternalAccessToken() {
        return this.externalAccessToken;
    }

    public void setExternalAccessToken(final String externalAccessToken) {
        this.externalAccessToken = externalAccessToken;
    }
}
