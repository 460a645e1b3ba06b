/*
 * Declares the get/set pairs through which a message's data is read and written: two Long
 * timestamps, a RealmList of RAttachment, and the String fields contentType, from, id and content.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RAttachment;

/**
 * Accessors that the proxy overrides in order to redirect field access to the underlying row.
 */
public interface RMessageRealmProxyInterface {
    public Long realmGet$createdTime();
    public void realmSet$createdTime(Long value);
    public Long realmGet$updatedTime();
    public void realmSet$updatedTime(Long value);
    /**
     * Attachments are handled as one RealmList value, so a caller replaces or reads the whole list
     * through this pair.
     */
    public RealmList<RAttachment> realmGet$attachments();
    public void realmSet$attachments(RealmList<RAttachment> value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
    public String realmGet$from();
    public void realmSet$from(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
}
