package kr.co.talvatix.between.sdk.service.check.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * An extra banner from the check server.
 */
@Keep
@KeepClassMembers
public class CExtraBanner {
}
