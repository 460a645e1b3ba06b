package kr.co.talvatix.between.sdk.service.api.model.collection;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A page of chat messages.
 */
@Keep
@KeepClassMembers
public class CMessages extends CBaseObject {
}
