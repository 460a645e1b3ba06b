package kr.co.talvatix.between.sdk.service.message.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A chat thread.
 */
@Keep
@KeepClassMembers
public class CThread extends CBaseObject {
}
