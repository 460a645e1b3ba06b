package kr.co.talvatix.between.sdk.service.api.model.user;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The user's unread counts.
 */
@Keep
@KeepClassMembers
public class CUnreadCounts extends CBaseObject {
}
