/*
 * Realm accessors for a comment: String id, message and from fields, boxed Long created and
 * updated times that can be null, and a link to one RAttachment, which may be null.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RAttachment;

public interface RCommentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Long realmGet$createdTime();
    public void realmSet$createdTime(Long value);
    public Long realmGet$updatedTime();
    public void realmSet$updatedTime(Long value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$from();
    public void realmSet$from(String value);
    public RAttachment realmGet$attachment();
    public void realmSet$attachment(RAttachment value);
}
