package kr.co.talvatix.between.sdk.service.api.model.memory;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A memory: photos of the same day in past years.
 */
@Keep
@KeepClassMembers
public class CMemory extends CBaseObject {
}
