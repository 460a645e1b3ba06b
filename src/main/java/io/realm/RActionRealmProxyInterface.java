/*
 * Realm accessors for an action: a String type alongside links to one RActionAppLink and one
 * RActionUrlLink object. The interface itself does not tie type to either link.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLink;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionUrlLink;

public interface RActionRealmProxyInterface {
    public RActionAppLink realmGet$appLink();
    public void realmSet$appLink(RActionAppLink value);
    public RActionUrlLink realmGet$urlLink();
    public void realmSet$urlLink(RActionUrlLink value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
