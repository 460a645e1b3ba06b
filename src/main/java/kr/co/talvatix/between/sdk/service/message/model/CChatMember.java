package kr.co.talvatix.between.sdk.service.message.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A member of the chat room.
 */
@Keep
@KeepClassMembers
public class CChatMember extends CBaseObject {
}
