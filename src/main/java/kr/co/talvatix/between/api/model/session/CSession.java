package kr.co.talvatix.between.api.model.session;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One signed-in session of the account.
 */
@Keep
@KeepClassMembers
public class CSession {
}
