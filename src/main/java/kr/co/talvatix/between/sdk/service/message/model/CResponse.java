package kr.co.talvatix.between.sdk.service.message.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One response of a batched message call.
 */
@Keep
@KeepClassMembers
public class CResponse extends CBaseObject {
}
