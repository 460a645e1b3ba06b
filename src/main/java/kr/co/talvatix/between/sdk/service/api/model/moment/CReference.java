package kr.co.talvatix.between.sdk.service.api.model.moment;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * What a moment refers to.
 */
@Keep
@KeepClassMembers
public class CReference extends CBaseObject {
}
