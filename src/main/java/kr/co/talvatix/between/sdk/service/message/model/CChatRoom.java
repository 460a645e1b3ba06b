package kr.co.talvatix.between.sdk.service.message.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The couple's chat room.
 */
@Keep
@KeepClassMembers
public class CChatRoom extends CBaseObject {
}
