package kr.co.talvatix.between.sdk.service.api.model.account;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One signed-in session of the account.
 */
@Keep
@KeepClassMembers
public class CSession extends CBaseObject {
}
