package kr.co.talvatix.between.sdk.service.api.model.user;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A word of a notification text with its type.
 */
@Keep
@KeepClassMembers
public class CWord extends CBaseObject {
}
