package kr.co.talvatix.between.sdk.service.api.model.info;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The push settings the server gives Android clients.
 */
@Keep
@KeepClassMembers
public class CAndroidPushFeature extends CBaseObject {
}
