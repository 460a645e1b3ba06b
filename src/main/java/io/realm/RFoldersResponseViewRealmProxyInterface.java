/*
 * Declares accessor pairs for a keyed view over one folders response, holding the wrapped response
 * and the id of its last object.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.service.moment.response.RFoldersResponse;

public interface RFoldersResponseViewRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$lastObjectId();
    public void realmSet$lastObjectId(String value);
    public RFoldersResponse realmGet$model();
    public void realmSet$model(RFoldersResponse value);
}
