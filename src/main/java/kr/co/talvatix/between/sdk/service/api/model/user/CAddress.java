package kr.co.talvatix.between.sdk.service.api.model.user;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A postal address.
 */
@Keep
@KeepClassMembers
public class CAddress extends CBaseObject {
}
