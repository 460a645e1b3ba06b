package kr.co.talvatix.between.sdk.service.api.model.photo;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Photos grouped by date with the next page token.
 */
@Keep
@KeepClassMembers
public class CSortedPhotoResult extends CBaseObject {
}
