/*
 * Holds one external login credential: an id, a credential type, an external unique id and an
 * access token. Lombok generates its accessors, and the ProGuard keep annotations preserve the
 * members.
 */
package kr.co.talvatix.between.sdk.service.api.model.account;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import lombok.Getter;
import lombok.Setter;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@KeepClassMembers
@Keep
@Getter
@Setter
public class CExternalCredential extends CBaseObject {

    @Bind("id")
    private String id;

    @Bind("type")
    private CExternalCredentialType type;

    @Bind("external_unique_id")
    private String externalUniqueId;

    @Bind("external_access_token")
    private String externalAccessToken;
}
