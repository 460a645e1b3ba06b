package kr.co.talvatix.between.api.model.user;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The partner as the user sees them.
 */
@Keep
@KeepClassMembers
public class CPartner {
}
