/*
 * Realm accessors for a comment view: String key, lastObjectId and parentId, a boxed Long
 * createdTime whose timezone is kept apart in the String createdTimeTZ, and a link to one RComment
 * model.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;

public interface RCommentViewRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$lastObjectId();
    public void realmSet$lastObjectId(String value);
    public Long realmGet$createdTime();
    public void realmSet$createdTime(Long value);
    public String realmGet$createdTimeTZ();
    public void realmSet$createdTimeTZ(String value);
    public RComment realmGet$model();
    public void realmSet$model(RComment value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
}
