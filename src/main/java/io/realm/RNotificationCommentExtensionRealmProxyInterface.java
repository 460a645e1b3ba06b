/*
 * Declares accessors for the comment part of a notification: a skeleton string, a RealmList of
 * PairStringCWordMapper words, and a link to one RAttachment.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.PairStringCWordMapper;
import kr.co.talvatix.android.couple.between.api.model.attachment.RAttachment;

public interface RNotificationCommentExtensionRealmProxyInterface {
    public String realmGet$skeleton();
    public void realmSet$skeleton(String value);
    public RealmList<PairStringCWordMapper> realmGet$words();
    public void realmSet$words(RealmList<PairStringCWordMapper> value);
    public RAttachment realmGet$attachment();
    public void realmSet$attachment(RAttachment value);
}
