package kr.co.talvatix.between.sdk.service.api.model.memo;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Memos grouped by date with the next page token.
 */
@Keep
@KeepClassMembers
public class CSortedMemoResult extends CBaseObject {
}
