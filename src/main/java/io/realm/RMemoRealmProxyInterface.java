/*
 * Declares paired read and write accessors for the fields of a memo record: text fields,
 * timestamps, counts, a list of comments and a single like. Each field has one realmGet$ and one
 * realmSet$ method.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RLike;

/**
 * Accessors that the proxy overrides in order to redirect field access to the underlying row.
 */
public interface RMemoRealmProxyInterface {
    public String realmGet$momentId();
    public void realmSet$momentId(String value);
    /**
     * Boxed Integer, so this count can hold null, unlike the primitive commentsCount below, which
     * is a separate field.
     */
    public Integer realmGet$commentCount();
    public void realmSet$commentCount(Integer value);
    public String realmGet$date();
    public void realmSet$date(String value);
    /**
     * Both timestamps are boxed Long values and may be null.
     */
    public Long realmGet$createdTime();
    public void realmSet$createdTime(Long value);
    public Long realmGet$updatedTime();
    public void realmSet$updatedTime(Long value);
    public int realmGet$commentsCount();
    public void realmSet$commentsCount(int value);
    /**
     * Holds a list of RComment entries.
     */
    public RealmList<RComment> realmGet$comments();
    public void realmSet$comments(RealmList<RComment> value);
    /**
     * A single RLike reference, not a list.
     */
    public RLike realmGet$like();
    public void realmSet$like(RLike value);
    public String realmGet$from();
    public void realmSet$from(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$ownershipState();
    public void realmSet$ownershipState(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
}
