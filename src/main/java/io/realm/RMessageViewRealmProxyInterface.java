/*
 * Declares the get/set pairs for a message view record: boxed Integer and Long values (statusOrd,
 * bubbleType, index), the Strings readStatus, syncState, status, localID and key, and a model link
 * to an RMessage.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.chat.RMessage;

/**
 * Accessors that the proxy overrides in order to redirect field access to the underlying row.
 */
public interface RMessageViewRealmProxyInterface {
    public Integer realmGet$statusOrd();
    public void realmSet$statusOrd(Integer value);
    public Long realmGet$index();
    public void realmSet$index(Long value);
    public String realmGet$readStatus();
    public void realmSet$readStatus(String value);
    public String realmGet$syncState();
    public void realmSet$syncState(String value);
    public Integer realmGet$bubbleType();
    public void realmSet$bubbleType(Integer value);
    /**
     * model links to a separate RMessage object rather than holding copies of its fields.
     */
    public RMessage realmGet$model();
    public void realmSet$model(RMessage value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$localID();
    public void realmSet$localID(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
}
